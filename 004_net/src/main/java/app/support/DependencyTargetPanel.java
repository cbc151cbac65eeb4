/*
 * Dependency tab for the target side: getTargetElement returns the dependency's first supplier, or
 * null when it has none. The containment feature is the client feature, the reverse of the source
 * tab, and the add and edit action names and the target label message complete the setup.
 */
package app.support;

import com.google.common.collect.Iterables;

import org.eclipse.emf.ecore.EReference;
import org.eclipse.uml2.uml.Dependency;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.UMLPackage;

public class DependencyTargetPanel extends DependencyTab {
	private static final long serialVersionUID = 3115774314848439930L;

	@Override
	protected Element getTargetElement(Dependency dep) {
		return (Element) Iterables.getFirst(dep.getSuppliers(), null);
	}

	@Override
	protected String getAddActionName() {
		return "net.dalvavo.sysml15.sysml.ui.control.CreateTargetAbstractionFromPropView";
	}

	@Override
	protected EReference getContainmentFeature() {
		return UMLPackage.Literals.DEPENDENCY__CLIENT;
	}

	@Override
	public String getTabName() {
		return getMessage("projectview.tab.target.label");
	}

	@Override
	protected String getEditActionName() {
		return "net.dalvavo.sysml15.sysml.ui.control.ModDependencyTargetFromPropView";
	}

}
