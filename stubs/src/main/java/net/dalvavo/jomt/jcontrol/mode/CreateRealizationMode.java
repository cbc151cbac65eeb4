/*
 * Stand-in for the host application's realization tool: between a classifier (or a port, whose type
 * realizes) and an interface, in either drag direction; the classifier realizes the interface.
 * An invalid pair shows the tool's warning.
 */
package net.dalvavo.jomt.jcontrol.mode;

import org.eclipse.uml2.uml.Interface;

import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jomt.jcontrol.CreateRealizationCommand;
import net.dalvavo.jomt.jcontrol.CreateRelationCommand;
import net.dalvavo.jomt.jview.MessageDialogs;

public class CreateRealizationMode extends CreateLinkMode {
	/** Whether the drag went from the interface to the classifier. */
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
			MessageDialogs.showWarningMessage("uml", getInvalidRealizationMessageKey());
		}
		return valid;
	}

	protected String getInvalidRealizationMessageKey() {
		return "invalid_realization.message";
	}

	@Override
	protected CreateRelationCommand createRelationCommand() {
		CreateRealizationCommand command = new CreateRealizationCommand();
		return command;
	}

	@Override
	public void finishCreation(java.awt.event.MouseEvent event) {
		if (isReverseDirection()) {
			JomtPresentation first = selectedPresentations[0];
			selectedPresentations[0] = selectedPresentations[1];
			selectedPresentations[1] = first;
		}
		super.finishCreation(event);
	}

	@Override
	protected String modeName() {
		return "CreateRealization";
	}
}
