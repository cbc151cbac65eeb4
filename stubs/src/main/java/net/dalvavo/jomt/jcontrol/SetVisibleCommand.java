/*
 * Stand-in for the host application's visibility toggle: shows or hides one part (a compartment,
 * a label ...) of the selected presentations of the current diagram view. The targets are the
 * selected elements that the command applies to; each gets the opposite of the first target's
 * state, in one undoable step.
 */
package net.dalvavo.jomt.jcontrol;

import java.util.ArrayList;
import java.util.List;

import app.support.ApplicationContext;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.golf.control.AbstractCommand;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jomt.jview.DiagramView;

public abstract class SetVisibleCommand extends AbstractCommand {

	@Override
	public void execute() {
		DiagramView view = ApplicationContext.instance.getCurrentDiagramView();
		if (view == null) {
			return;
		}
		List<DiagramElement> targets = new ArrayList<>();
		for (DiagramElement element : view.getSelectedElements()) {
			if (isTargetElement(element)) {
				targets.add(element);
			}
		}
		if (targets.isEmpty()) {
			return;
		}
		boolean visible = !isElementVisible(targets.get(0));
		ProjectModel model = ApplicationContext.instance.getSession().model;
		runInTransaction(model, () -> {
			for (DiagramElement target : targets) {
				setElementVisible(target, visible);
			}
		});
		view.refresh();
	}

	/** Whether the command applies to the element. */
	protected abstract boolean isTargetElement(DiagramElement element);

	protected abstract boolean isElementVisible(DiagramElement element);

	protected abstract void setElementVisible(DiagramElement element, boolean visible);
}
