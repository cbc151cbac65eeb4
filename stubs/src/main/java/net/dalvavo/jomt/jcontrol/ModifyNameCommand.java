/*
 * Stand-in for the host application's rename-on-the-diagram command: the name typed for the
 * selected shape (the parameter) is given to the shape's element through the name binding, in one
 * undoable step; a subclass may hand back another edit for some elements.
 */
package net.dalvavo.jomt.jcontrol;

import app.support.ApplicationContext;

import org.eclipse.emf.ecore.EObject;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.golf.control.AbstractCommand;
import net.dalvavo.golf.model.ModelCommand;
import net.dalvavo.golf.model.NameBinding;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jomt.jview.DiagramView;

public class ModifyNameCommand extends AbstractCommand {
	private String newName;

	/** The typed name. */
	@Override
	public void setParameter(String name) {
		newName = name;
	}

	@Override
	public void execute() {
		DiagramView view = ApplicationContext.instance.getCurrentDiagramView();
		if (view == null || newName == null || view.getSelectedElements().length == 0
				|| !(view.getSelectedElements()[0] instanceof Presentation)) {
			return;
		}
		Presentation presentation = (Presentation) view.getSelectedElements()[0];
		EObject target = presentation.getModel();
		if (target == null) {
			return;
		}
		ProjectModel model = ApplicationContext.instance.getSession().model;
		ModelCommand edit = createModifyCommand(target, presentation, newName, model);
		runInTransaction(model, () -> {
			edit.execute();
		});
		view.refresh();
	}

	/** The edit that gives the element the name. */
	protected ModelCommand createModifyCommand(EObject target, DiagramElement diagramElement, String newName,
			ProjectModel session) {
		return () -> NameBinding.setName(target, newName);
	}
}
