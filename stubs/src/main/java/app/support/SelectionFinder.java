/*
 * Stand-in for the host application's selection utilities: namespaces found in a widget's
 * selection or among the root elements of a project or facet.
 */
package app.support;

import java.util.function.Function;
import java.util.function.Predicate;

import net.dalvavo.golf.widget.WidgetBase;
import net.dalvavo.project.Facet;
import net.dalvavo.project.Project;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Namespace;

public final class SelectionFinder {
	private SelectionFinder() {
	}

	/** The first non-null result of the function over the selected namespaces, or null. */
	public static Namespace findFirst(WidgetBase widget, Function<? super Namespace, ? extends Namespace> function) {
		for (Object each : widget.getSelection()) {
			if (each instanceof Namespace) {
				Namespace found = function.apply((Namespace) each);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** The first root namespace of the project's facets that passes the test, or null. */
	public static Namespace findNamespace(Project project, Predicate<Namespace> test) {
		for (Facet facet : project.getFacets()) {
			Namespace found = findNamespace(facet, test);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** The first root namespace of the facet that passes the test, or null. */
	public static Namespace findNamespace(Facet facet, Predicate<Namespace> test) {
		for (EObject root : facet.getRootElements()) {
			if (root instanceof Namespace && test.test((Namespace) root)) {
				return (Namespace) root;
			}
		}
		return null;
	}
}
