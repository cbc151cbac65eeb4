/*
 * Finds the namespace to use for a widget's selection. NAMESPACE_FILTER maps a Namespace to itself
 * when NamespaceChecker allows it, searches a Project or Facet for an allowed namespace, and maps
 * anything else to null.
 */
package app.support;

import com.google.common.collect.Iterables;

import java.util.function.Function;

import net.dalvavo.golf.widget.WidgetBase;
import net.dalvavo.project.Facet;
import net.dalvavo.project.Project;

import org.eclipse.uml2.uml.Namespace;

public class NamespaceFinder {
	private static final Function<Object, Namespace> NAMESPACE_FILTER = object -> {
		if (object instanceof Namespace) {
			return NamespaceChecker.isAllowed((Namespace) object) ? (Namespace) object : null;
		} else if (object instanceof Project) {
			return SelectionFinder.findNamespace((Project) object, NamespaceChecker::isAllowed);
		} else if (object instanceof Facet) {
			return SelectionFinder.findNamespace((Facet) object, NamespaceChecker::isAllowed);
		} else {
			return null;
		}
	};

	public static Namespace findNamespace(WidgetBase receiver) {
		// Returns the first result from CollectionUtil.select, or null when it yields nothing.
		return (Namespace) Iterables.getFirst(CollectionUtil.select(receiver, 1, 1, NAMESPACE_FILTER), null);
	}
}
