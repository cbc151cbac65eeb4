/*
 * Stand-in for the host application's stereotype commands: unapplies stereotypes from an element
 * as an undoable command of the element's editing domain.
 */
package common;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Stereotype;

public final class RemoveStereotypeCommand {
	private RemoveStereotypeCommand() {
	}

	/** Unapplies each of the stereotypes (taken as they are now) from the element. */
	public static Command create(EditingDomain domain, Element element, Collection<Stereotype> stereotypes) {
		List<Stereotype> removed = new ArrayList<>(stereotypes);
		return new RecordingCommand((TransactionalEditingDomain) domain, "Unapply stereotypes") {
			@Override
			protected void doExecute() {
				for (Stereotype stereotype : removed) {
					element.unapplyStereotype(stereotype);
				}
			}
		};
	}
}
