/*
 * Stand-in for the host application's command launcher: an action listener that runs the command
 * named by a string "<package>.<Name>[%parameter]", the class <package>.<Name>Command, with the
 * parameter handed to its setParameter, through CommandExecutor.
 */
package net.dalvavo.golf.control;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ActionDelegate implements ActionListener {
	private final String commandId;

	public ActionDelegate(String commandId) {
		this.commandId = commandId;
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		int separator = commandId.indexOf('%');
		String name = separator < 0 ? commandId : commandId.substring(0, separator);
		Command command;
		try {
			command = (Command) Class.forName(name + "Command").getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("No command " + name + "Command", e);
		}
		if (separator >= 0) {
			((AbstractCommand) command).setParameter(commandId.substring(separator + 1));
		}
		CommandExecutor.getInstance().execute(command);
	}
}
