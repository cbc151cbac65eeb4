/*
 * Stand-in for the host application's command base. A command either opens its own transaction
 * on the project model (useTransaction, the default) or, run as a sub-command, joins the
 * transaction of the command that runs it. A command named by a string gets the text after '%'
 * through setParameter.
 */
package net.dalvavo.golf.control;

import net.dalvavo.golf.model.ProjectModel;

public abstract class AbstractCommand implements Command {
	/** Whether the command opens, commits and aborts its own transaction. */
	protected boolean useTransaction = true;

	public void setUseTransaction(boolean useTransaction) {
		this.useTransaction = useTransaction;
	}

	/** Takes the parameter of the command's string id; a command that has none ignores it. */
	public void setParameter(String parameter) {
	}

	/** Runs the command inside this command's transaction. */
	protected void executeSubCommand(Command command) {
		if (command instanceof AbstractCommand) {
			((AbstractCommand) command).setUseTransaction(false);
		}
		command.execute();
	}

	/** Runs the work on the project model as one undoable step: in this command's own transaction when it opens one. */
	protected void runInTransaction(ProjectModel model, Runnable work) {
		if (useTransaction) {
			model.beginTransaction();
		}
		try {
			work.run();
			if (useTransaction) {
				model.commitTransaction();
			}
		} catch (RuntimeException e) {
			if (useTransaction) {
				model.abortTransaction();
			}
			throw e;
		}
	}
}
