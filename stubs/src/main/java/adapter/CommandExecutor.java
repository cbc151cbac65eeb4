/*
 * Stand-in for the host application's command executor: runs an EMF command on its editing
 * domain's command stack (so it can be undone), or directly when it has no domain.
 */
package adapter;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.edit.command.AbstractOverrideableCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.transaction.RollbackException;

public class CommandExecutor {

	/** Runs the command on the domain its EMF edit command was created for. */
	public static void execute(Command command) {
		EditingDomain domain = command instanceof AbstractOverrideableCommand
				? ((AbstractOverrideableCommand) command).getDomain()
				: null;
		if (domain != null) {
			domain.getCommandStack().execute(command);
		} else if (command.canExecute()) {
			command.execute();
		}
	}

	/** Runs the command on the domain's command stack. */
	public static void execute(EditingDomain domain, Command command) throws InterruptedException, RollbackException {
		if (domain == null) {
			execute(command);
		} else {
			domain.getCommandStack().execute(command);
		}
	}
}
