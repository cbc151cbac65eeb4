/*
 * Stand-in for the host application's interface link tools (what the realization and usage tools
 * share): between an interface and an end that is not one, in either drag direction; the relation
 * goes from the other end to the interface. An invalid pair shows the tool's warning.
 */
package net.dalvavo.jomt.jcontrol.mode;

import org.eclipse.uml2.uml.Interface;

import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jomt.jview.MessageDialogs;

abstract class CreateInterfaceLinkMode extends CreateLinkMode {
	/** Whether the drag went from the interface to the other end. */
	protected boolean isReverseDirection() {
		return selectedPresentations[0] != null && selectedPresentations[0].getModel() instanceof Interface
				&& (selectedPresentations[1] == null || !(selectedPresentations[1].getModel() instanceof Interface));
	}

	/** One end is an interface, the other is not. */
	@Override
	protected boolean isValid() {
		if (!super.isValid()) {
			return false;
		}
		boolean valid = selectedPresentations[0].getModel() instanceof Interface != selectedPresentations[1].getModel() instanceof Interface;
		if (!valid) {
			MessageDialogs.showWarningMessage("uml", invalidMessageKey());
		}
		return valid;
	}

	/** The key of the warning that an invalid pair shows. */
	abstract String invalidMessageKey();

	@Override
	public void finishCreation(java.awt.event.MouseEvent event) {
		if (isReverseDirection()) {
			JomtPresentation first = selectedPresentations[0];
			selectedPresentations[0] = selectedPresentations[1];
			selectedPresentations[1] = first;
		}
		super.finishCreation(event);
	}
}
