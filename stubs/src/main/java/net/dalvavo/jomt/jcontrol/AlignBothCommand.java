/*
 * Stand-in for the host application's "same size" command: the selected shapes that are align
 * targets take the width and the height of the first of them, in one undoable step. The height
 * and width commands take only one of the two.
 */
package net.dalvavo.jomt.jcontrol;

import java.util.ArrayList;
import java.util.List;

import app.support.ApplicationContext;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.golf.control.AbstractCommand;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jomt.jview.DiagramView;

public class AlignBothCommand extends AbstractCommand {
	protected boolean alignWidth = true;
	protected boolean alignHeight = true;

	@Override
	public void execute() {
		DiagramView view = ApplicationContext.instance.getCurrentDiagramView();
		if (view == null) {
			return;
		}
		List<RectPresentation> targets = new ArrayList<>();
		for (DiagramElement element : view.getSelectedElements()) {
			if (element instanceof RectPresentation && isAlignTarget((Presentation) element)) {
				targets.add((RectPresentation) element);
			}
		}
		if (targets.size() < 2) {
			return;
		}
		RectPresentation reference = targets.get(0);
		ProjectModel model = ApplicationContext.instance.getSession().model;
		runInTransaction(model, () -> {
			for (RectPresentation target : targets.subList(1, targets.size())) {
				if (alignWidth) {
					target.setWidth(reference.getWidth());
				}
				if (alignHeight) {
					target.setHeight(reference.getHeight());
				}
			}
		});
		view.refresh();
	}

	/** A shape that holds no other presentation (resizing a container could cut off its contents). */
	protected boolean isAlignTarget(Presentation presentation) {
		return presentation instanceof RectPresentation && presentation.getChildren().isEmpty();
	}
}
