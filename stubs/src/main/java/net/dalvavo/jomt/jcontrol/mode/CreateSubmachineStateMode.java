/*
 * Stand-in for the host application's submachine state tool: a click on a state selects it and
 * runs the submachine command (which gives the selected state a state machine of its own).
 */
package net.dalvavo.jomt.jcontrol.mode;

import java.awt.event.MouseEvent;

import net.dalvavo.golf.control.Command;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jomt.jcontrol.CreateSubmachineStateFromDgmCommand;

public abstract class CreateSubmachineStateMode extends CreateNodeMode {
	/** None: the tool gives a state already shown a state machine; it makes no new shape. */
	@Override
	protected LabelPresentation createPresentation() {
		return null;
	}

	/** The submachine command, with the plug-in's state machine diagram. */
	protected abstract CreateSubmachineStateFromDgmCommand createSubmachineStateCommand();

	@Override
	protected Command createNodeCommand(LabelPresentation presentation, RectPresentation container, MouseEvent event) {
		if (container == null) {
			return null;
		}
		editor.select(container);
		return createSubmachineStateCommand();
	}

	@Override
	protected String modeName() {
		return "CreateSubmachineState";
	}
}
