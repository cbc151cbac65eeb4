/*
 * Stand-in for the host application's command event: what a diagram mode fires to have a command
 * run; it carries the command with the event's source, id, name and modifiers.
 */
package net.dalvavo.golf.control;

import java.awt.event.ActionEvent;

public class CommandEvent extends ActionEvent {
	private static final long serialVersionUID = 1L;

	private final transient Command command;

	public CommandEvent(Object source, int id, String name, Command command, int modifiers) {
		super(source, id, name, modifiers);
		this.command = command;
	}

	public Command getCommand() {
		return command;
	}
}
