/*
 * Stand-in for the host application's model command: one edit of the model, run by the command
 * that made it inside its transaction.
 */
package net.dalvavo.golf.model;

public interface ModelCommand {
	void execute();
}
