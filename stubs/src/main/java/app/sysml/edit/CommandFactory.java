/*
 * Stand-in for the host application's command factory: a plug-in's factory that makes the command
 * to run when the given model objects change, or null when there is nothing to do.
 */
package app.sysml.edit;

import java.util.Collection;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.edit.domain.EditingDomain;

public interface CommandFactory<T> {
	Command createCommand(EditingDomain domain, Collection<T> objects);
}
