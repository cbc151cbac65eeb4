/*
 * Stand-in for the host application's command executor: runs a command as one undoable step on
 * the open project's editing domain (one transaction of its project model, rolled back when the
 * command fails).
 */
package net.dalvavo.golf.control;

import app.support.ApplicationContext;

import net.dalvavo.golf.model.ProjectModel;

public class CommandExecutor {
	private static final CommandExecutor INSTANCE = new CommandExecutor();

	public static CommandExecutor getInstance() {
		return INSTANCE;
	}

	public void execute(Command command) {
		ProjectModel model = ApplicationContext.instance.getSession().model;
		model.beginTransaction();
		try {
			command.execute();
			model.commitTransaction();
		} catch (RuntimeException | Error e) {
			model.abortTransaction();
			throw e;
		}
	}
}
