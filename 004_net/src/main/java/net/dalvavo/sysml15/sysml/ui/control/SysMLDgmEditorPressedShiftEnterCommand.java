/*
 * Handles Shift+Enter by asking ElementCommandFactory for an insert-before command: a Command is
 * executed, TRUE stops handling, and FALSE falls back to the inherited Shift+Enter behaviour.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import net.dalvavo.golf.control.Command;
import net.dalvavo.jomt.jcontrol.DgmEditorPressedShiftEnterCommand;

import org.eclipse.uml2.uml.NamedElement;

public class SysMLDgmEditorPressedShiftEnterCommand extends DgmEditorPressedShiftEnterCommand {

	@Override
	protected void handleShiftEnter(NamedElement ne) {
		Object cmd = ElementCommandFactory.createCommandForElement(ne, true);
		if (cmd instanceof Command) {
			executeCommand((Command) cmd);
		} else if (Boolean.TRUE.equals(cmd)) {
			// nothing to do
		} else {
			super.handleShiftEnter(ne);
		}
	}
}
