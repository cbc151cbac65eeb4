/*
 * Stand-in for the host application's command factory: the command that deletes objects (and the
 * references to them) on an editing domain.
 */
package app.support;

import java.util.Collection;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.edit.command.DeleteCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

public final class CommandFactory {
	private CommandFactory() {
	}

	public static Command createDeleteCommand(EditingDomain domain, Collection<?> objects) {
		return DeleteCommand.create(domain, objects);
	}
}
