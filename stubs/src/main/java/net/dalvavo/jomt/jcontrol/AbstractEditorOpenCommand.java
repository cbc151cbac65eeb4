/*
 * Stand-in for the host application's base of the commands that open editors: a subclass finds
 * what to open (from the model it is given, or the selection) and runs an open command for each.
 */
package net.dalvavo.jomt.jcontrol;

import net.dalvavo.golf.control.AbstractCommand;
import net.dalvavo.golf.control.Command;

public abstract class AbstractEditorOpenCommand extends AbstractCommand {

	/** The model whose editors to open. */
	public abstract void setModel(Object model);

	/** Runs an open command. */
	protected void runCommand(Command command) {
		command.execute();
	}
}
