/*
 * Stand-in for the host application's Shift+Enter key command on a diagram: for the element of the
 * selected presentation, Shift+Enter adds a new feature of the same kind before it, as a step of
 * its own.
 */
package net.dalvavo.jomt.jcontrol;

import net.dalvavo.golf.control.AbstractCommand;
import net.dalvavo.golf.control.Command;

import org.eclipse.uml2.uml.NamedElement;

public class DgmEditorPressedShiftEnterCommand extends AbstractCommand {

	@Override
	public void execute() {
		NamedElement selected = DgmEditorPressedEnterCommand.selectedElement();
		if (selected != null) {
			handleShiftEnter(selected);
		}
	}

	/** Runs the command that Shift+Enter means for the element. */
	protected void handleShiftEnter(NamedElement element) {
		Command command = DgmEditorPressedEnterCommand.featureCommand(element, true);
		if (command != null) {
			executeCommand(command);
		}
	}

	/** Runs the command as its own undoable step. */
	protected void executeCommand(Command command) {
		command.execute();
	}
}
