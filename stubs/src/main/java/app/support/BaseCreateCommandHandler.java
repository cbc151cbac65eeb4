/*
 * Stand-in for the host application's base of the "create element" menu handlers. Evaluate finds
 * the namespace that gets the new element in the widget's selection, makes the element and the
 * command that adds it there (the enablement is whether that command can execute); Execute runs
 * the command on the editing domain's command stack, one undoable step.
 */
package app.support;

import jakarta.inject.Inject;

import net.dalvavo.golf.widget.WidgetBase;

import org.eclipse.e4.core.di.annotations.Evaluate;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.UnexecutableCommand;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Namespace;

public abstract class BaseCreateCommandHandler {

	@Inject
	protected TransactionalEditingDomain editingDomain;

	/** The command that the last evaluation made. */
	protected Command command = UnexecutableCommand.INSTANCE;

	/** The namespace that gets the new element, or null when the selection offers none. */
	protected abstract Namespace findTargetNamespace(WidgetBase widget);

	/** The new element, not yet in the model. */
	protected abstract NamedElement createElement(Namespace owner);

	/** The command that adds the new element to the owner. */
	protected abstract Command createElementCommand(Namespace owner, NamedElement element);

	/** The owner's containment feature that holds the element. */
	protected EReference getContainmentFeature(Namespace owner, NamedElement element) {
		return ApplyStereotypeCommand.containmentFeature(owner, element);
	}

	@Evaluate
	public boolean isEnabled(WidgetBase widget) {
		Namespace owner = findTargetNamespace(widget);
		if (owner == null) {
			return false;
		}
		command.dispose();
		command = createElementCommand(owner, createElement(owner));
		return command.canExecute();
	}

	@Execute
	public void execute() {
		editingDomain.getCommandStack().execute(command);
	}
}
