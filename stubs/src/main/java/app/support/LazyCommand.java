/*
 * Stand-in for the host application's lazy command: a command made only when it is executed, so
 * that it can read the model as the commands before it in a compound have left it.
 */
package app.support;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.emf.common.command.AbstractCommand;
import org.eclipse.emf.common.command.Command;

public abstract class LazyCommand extends AbstractCommand {
	private Command command;

	/** Makes the command to run; called once, at execution. */
	protected abstract Command createCommand();

	@Override
	protected boolean prepare() {
		return true;
	}

	@Override
	public void execute() {
		command = createCommand();
		if (command == null || !command.canExecute()) {
			throw new IllegalStateException("the command made at execution can't run: " + command);
		}
		command.execute();
	}

	@Override
	public boolean canUndo() {
		return command != null && command.canUndo();
	}

	@Override
	public void undo() {
		command.undo();
	}

	@Override
	public void redo() {
		command.redo();
	}

	@Override
	public Collection<?> getResult() {
		return command == null ? Collections.emptyList() : command.getResult();
	}

	@Override
	public void dispose() {
		if (command != null) {
			command.dispose();
		}
	}
}
