/*
 * Stand-in for the host application's stereotype commands: applies a stereotype to an element as
 * an undoable command of the element's editing domain.
 */
package common;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Stereotype;

public final class AddStereotypeCommand {
	private AddStereotypeCommand() {
	}

	public static Command create(EditingDomain domain, Element element, Stereotype stereotype) {
		return new RecordingCommand((TransactionalEditingDomain) domain, "Apply stereotype") {
			@Override
			protected void doExecute() {
				element.applyStereotype(stereotype);
			}
		};
	}
}
