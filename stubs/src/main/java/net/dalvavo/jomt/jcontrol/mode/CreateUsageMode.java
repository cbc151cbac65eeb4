/*
 * Stand-in for the host application's usage tool: between an element (or a port, whose type uses)
 * and an interface, in either drag direction; the element uses the interface. An invalid pair
 * shows the tool's warning.
 */
package net.dalvavo.jomt.jcontrol.mode;

import org.eclipse.uml2.uml.Interface;

import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jomt.jcontrol.CreateRelationCommand;
import net.dalvavo.jomt.jcontrol.CreateUsageCommand;
import net.dalvavo.jomt.jview.MessageDialogs;

public class CreateUsageMode extends CreateLinkMode {
	/** Whether the drag went from the interface to the user. */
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
			MessageDialogs.showWarningMessage("uml", getInvalidUsageMessageKey());
		}
		return valid;
	}

	protected String getInvalidUsageMessageKey() {
		return "invalid_usage.message";
	}

	@Override
	protected CreateRelationCommand createRelationCommand() {
		return new CreateUsageCommand();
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
		return "CreateUsage";
	}
}
