/*
 * Stand-in for the host application's property-view command that makes a new activity diagram:
 * for the element of the property view's selected component (a namespace, else its namespace),
 * a new activity with its diagram, opened.
 */
package net.dalvavo.jomt.jcontrol;

import app.support.ApplicationContext;
import app.support.ComponentContainer;
import app.support.SelectedComponent;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Namespace;

public abstract class OpenNewActivityDgmPropertyViewCommand extends CreateActivityDiagramFromPrjCommand {

	@Override
	protected EObject findTargetObject() {
		return target != null ? target : getDefaultNamespace();
	}

	@Override
	protected Namespace getDefaultNamespace() {
		Namespace namespace = namespaceOf(getSelectedComponent());
		return namespace != null ? namespace : super.getDefaultNamespace();
	}

	/** The property view's shown tab, or null. */
	protected SelectedComponent getSelectedComponent() {
		ComponentContainer container = ApplicationContext.instance.getPropertyContainer();
		return container == null ? null : container.getSelectedComponent();
	}

	/** The component's element when it is a namespace, else the element's namespace; null without one. */
	static Namespace namespaceOf(SelectedComponent component) {
		EObject element = component == null ? null : component.getModel();
		if (element instanceof Namespace) {
			return (Namespace) element;
		}
		return element instanceof NamedElement ? ((NamedElement) element).getNamespace() : null;
	}
}
