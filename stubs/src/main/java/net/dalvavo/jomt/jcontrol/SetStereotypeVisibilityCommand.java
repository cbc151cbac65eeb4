/*
 * Stand-in for the host application's stereotype visibility toggle: the selected shapes that are
 * targets show or hide their stereotypes (the "stereotype.visibility" style option), all set to
 * the opposite of the first one's, in one undoable step.
 */
package net.dalvavo.jomt.jcontrol;

import java.util.ArrayList;
import java.util.List;

import app.support.ApplicationContext;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.golf.control.AbstractCommand;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jomt.jview.DiagramView;

public class SetStereotypeVisibilityCommand extends AbstractCommand {
	private static final String KEY = "stereotype.visibility";

	@Override
	public void execute() {
		DiagramView view = ApplicationContext.instance.getCurrentDiagramView();
		if (view == null) {
			return;
		}
		List<Presentation> targets = new ArrayList<>();
		for (DiagramElement element : view.getSelectedElements()) {
			if (element instanceof Presentation && isStereotypeVisibilityTarget((Presentation) element)) {
				targets.add((Presentation) element);
			}
		}
		if (targets.isEmpty()) {
			return;
		}
		String visible = String.valueOf("false".equals(targets.get(0).getProperty(KEY)));
		ProjectModel model = ApplicationContext.instance.getSession().model;
		runInTransaction(model, () -> {
			for (Presentation target : targets) {
				target.setProperty(KEY, visible);
			}
		});
		view.refresh();
	}

	protected boolean isStereotypeVisibilityTarget(Presentation p) {
		return p instanceof ClassifierPresentation;
	}
}
