/*
 * Stand-in for the host application's command runner: runs an EMF command on the open project.
 * Inside a transaction of the project model the command runs at once and its changes join that
 * transaction; outside one it runs on the editing domain's command stack as its own undoable step.
 */
package app.support;

import net.dalvavo.golf.model.ProjectModel;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CommandStack;

public final class CommandRunner {
	private CommandRunner() {
	}

	/** Runs the command; false when it can't run or fails. */
	public static boolean run(Command command) {
		if (command == null || !command.canExecute()) {
			return false;
		}
		ProjectModel model = ApplicationContext.instance.getSession().model;
		if (model.isInTransaction()) {
			command.execute();
			return true;
		}
		CommandStack stack = model.getDomain().getCommandStack();
		stack.execute(command);
		return stack.getMostRecentCommand() == command;
	}
}
