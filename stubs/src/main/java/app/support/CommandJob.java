/*
 * Stand-in for the host application's command job: runs a command on the editing domain's command
 * stack (one undoable step) from a job, the command given or made by the subclass when the job runs.
 */
package app.support;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.transaction.TransactionalEditingDomain;

public class CommandJob extends BaseJob {

	private final Command command;

	/** A job that runs the command. */
	public CommandJob(TransactionalEditingDomain domain, Command command) {
		super(domain, command.getLabel() == null ? "Command" : command.getLabel());
		this.command = command;
	}

	/** A job that runs the command that {@link #createCommand()} makes. */
	protected CommandJob(TransactionalEditingDomain domain, String name) {
		super(domain, name);
		this.command = null;
	}

	/** The command to run; by default the one given to the constructor. */
	protected Command createCommand() {
		return command;
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		return runInDomain(() -> {
			Command c = createCommand();
			if (c == null || !c.canExecute()) {
				return Status.CANCEL_STATUS;
			}
			editingDomain.getCommandStack().execute(c);
			return Status.OK_STATUS;
		});
	}
}
