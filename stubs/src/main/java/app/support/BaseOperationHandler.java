/*
 * Stand-in for the host application's "create operation" menu handler: adds a new operation,
 * named "operation" plus the first number that no member of the owner has, to the owner that the
 * subclass finds.
 */
package app.support;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.Operation;
import org.eclipse.uml2.uml.UMLFactory;

public abstract class BaseOperationHandler extends BaseCreateCommandHandler {

	@Override
	protected NamedElement createElement(Namespace owner) {
		Operation operation = UMLFactory.eINSTANCE.createOperation();
		operation.setName(BaseAttributeHandler.uniqueName(owner, "operation"));
		return operation;
	}

	@Override
	protected Command createElementCommand(Namespace owner, NamedElement element) {
		return AddCommand.create(editingDomain, owner, getContainmentFeature(owner, element), element);
	}
}
