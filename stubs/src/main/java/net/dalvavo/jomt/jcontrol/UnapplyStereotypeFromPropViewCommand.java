/*
 * Stand-in for the host application's property-view command that unapplies the stereotypes
 * selected in the shown stereotype tab from its element; canUnapply may keep one applied.
 */
package net.dalvavo.jomt.jcontrol;

import app.support.ApplicationContext;
import app.support.ComponentContainer;
import app.support.StereotypePanel;

import net.dalvavo.golf.control.AbstractCommand;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.util.UMLUtil;

public class UnapplyStereotypeFromPropViewCommand extends AbstractCommand {
	/** The element of the stereotype tab. */
	protected Element targetElement;

	@Override
	public void execute() {
		ComponentContainer container = ApplicationContext.instance.getPropertyContainer();
		if (container == null || !(container.getSelectedComponent() instanceof StereotypePanel)) {
			return;
		}
		StereotypePanel panel = (StereotypePanel) container.getSelectedComponent();
		EObject element = panel.getModel();
		targetElement = element instanceof Element ? (Element) element : UMLUtil.getBaseElement(element);
		if (targetElement == null) {
			return;
		}
		for (Stereotype stereotype : panel.getSelectedStereotypes()) {
			if (canUnapply(stereotype)) {
				targetElement.unapplyStereotype(stereotype);
			}
		}
		panel.refreshView();
	}

	/** Whether the stereotype may be unapplied: it is applied, and not required by the element's profile. */
	protected boolean canUnapply(Stereotype stereotype) {
		return targetElement.isStereotypeApplied(stereotype) && !targetElement.isStereotypeRequired(stereotype);
	}
}
