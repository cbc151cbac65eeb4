/*
 * Stand-in for the host application's command: one user action, run by CommandExecutor as one
 * undoable step on the project's editing domain.
 */
package net.dalvavo.golf.control;

public interface Command {
	void execute();
}
