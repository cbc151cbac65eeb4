/*
 * Stand-in for the host application's control command: a command that acts on the user interface
 * (opens an editor) rather than on the model.
 */
package net.dalvavo.golf.control;

public interface ControlCommand extends Command {
}
