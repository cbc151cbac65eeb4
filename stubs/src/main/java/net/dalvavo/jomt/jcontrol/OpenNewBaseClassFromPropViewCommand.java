/*
 * Stand-in for the host application's property-view command that gives the element of the shown
 * tab (a port, a property) a new class as its type: the class is made in the owner namespace
 * (getOwnerNamespace; by default the element's nearest package), named after the element.
 */
package net.dalvavo.jomt.jcontrol;

import app.support.ApplicationContext;
import app.support.ComponentContainer;
import app.support.SelectedComponent;

import net.dalvavo.golf.control.AbstractCommand;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Class;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.Package;
import org.eclipse.uml2.uml.TypedElement;
import org.eclipse.uml2.uml.UMLPackage;

public class OpenNewBaseClassFromPropViewCommand extends AbstractCommand {

	@Override
	public void execute() {
		SelectedComponent component = getSelectedComponent();
		EObject element = component == null ? null : component.getModel();
		Namespace owner = element instanceof TypedElement ? getOwnerNamespace() : null;
		if (owner == null) {
			return;
		}
		TypedElement typed = (TypedElement) element;
		String name = typed.getName() == null || typed.getName().isEmpty() ? "Class" : typed.getName() + "Type";
		Class type = (Class) (owner instanceof Package
				? ((Package) owner).createPackagedElement(name, UMLPackage.Literals.CLASS)
				: owner.getNearestPackage().createPackagedElement(name, UMLPackage.Literals.CLASS));
		typed.setType(type);
		component.refreshView();
	}

	/** The namespace the new class goes into: the nearest package of the shown element. */
	protected Namespace getOwnerNamespace() {
		SelectedComponent component = getSelectedComponent();
		EObject element = component == null ? null : component.getModel();
		return element instanceof TypedElement ? ((TypedElement) element).getNearestPackage() : null;
	}

	/** The property view's shown tab, or null. */
	protected SelectedComponent getSelectedComponent() {
		ComponentContainer container = ApplicationContext.instance.getPropertyContainer();
		return container == null ? null : container.getSelectedComponent();
	}
}
