/*
 * Dependency tab for the source side: getTargetElement returns the dependency's first client, or
 * null when it has none. It names the add and edit actions, gives the supplier feature as the
 * containment feature, and takes its tab title from the source label message.
 */
package app.support;

import com.google.common.collect.Iterables;

import org.eclipse.emf.ecore.EReference;
import org.eclipse.uml2.uml.Dependency;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.UMLPackage;

public class DependencySourcePanel extends DependencyTab {

	private static final long serialVersionUID = -3992006076805629153L;

	@Override
	protected Element getTargetElement(Dependency dep) {
		return (Element) Iterables.getFirst(dep.getClients(), null);
	}

	@Override
	protected String getAddActionName() {
		return "net.dalvavo.sysml15.sysml.ui.control.CreateSourceAbstractionFromPropView";
	}

	public String getTabName() {
		return getMessage("projectview.tab.source.label");
	}

	@Override
	protected String getEditActionName() {
		return "net.dalvavo.sysml15.sysml.ui.control.ModDependencySourceFromPropView";
	}

	@Override
	protected EReference getContainmentFeature() {
		return UMLPackage.Literals.DEPENDENCY__SUPPLIER;
	}

}
