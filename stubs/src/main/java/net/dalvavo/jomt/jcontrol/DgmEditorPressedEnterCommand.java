/*
 * Stand-in for the host application's Enter key command on a diagram: for the element of the
 * selected presentation, Enter adds a new feature of the same kind after it (an attribute after an
 * attribute, an operation after an operation) in the same classifier.
 */
package net.dalvavo.jomt.jcontrol;

import app.support.ApplicationContext;

import net.dalvavo.golf.control.AbstractCommand;
import net.dalvavo.golf.control.Command;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jomt.jview.DiagramView;

import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Operation;
import org.eclipse.uml2.uml.Property;

public class DgmEditorPressedEnterCommand extends AbstractCommand {

	@Override
	public void execute() {
		NamedElement selected = selectedElement();
		if (selected == null) {
			return;
		}
		ProjectModel model = ApplicationContext.instance.getSession().model;
		runInTransaction(model, () -> {
			handleEnter(selected);
		});
	}

	/** The element of the first selected presentation on the current diagram, or null. */
	static NamedElement selectedElement() {
		DiagramView view = ApplicationContext.instance.getCurrentDiagramView();
		if (view == null) {
			return null;
		}
		for (Object model : view.getSelectedModels()) {
			return model instanceof NamedElement ? (NamedElement) model : null;
		}
		return null;
	}

	/** Runs the command that Enter means for the element. */
	protected void handleEnter(NamedElement element) {
		Command command = featureCommand(element, false);
		if (command != null) {
			executeSubCommand(command);
		}
	}

	/** A command adding a feature like the given one next to it (before it or after it), or null. */
	static Command featureCommand(NamedElement element, boolean before) {
		if (element instanceof Property) {
			CreateAttributeCommand command = new CreateAttributeCommand();
			command.setFeature((Property) element, before);
			return command;
		}
		if (element instanceof Operation && ((Operation) element).getOwner() instanceof org.eclipse.uml2.uml.Classifier) {
			CreateMethodCommand command = new CreateMethodCommand();
			command.ownerClassifier = (org.eclipse.uml2.uml.Classifier) element.getOwner();
			return command;
		}
		return null;
	}
}
