/*
 * Stand-in for the host application's resize command: what the resize mode runs when a shape's
 * handle is dragged. The shape gets its new size, and its location moves by the delta of the
 * dragged corner (zero when the bottom right one is dragged), in one undoable step.
 */
package net.dalvavo.jomt.jcontrol;

import app.support.ApplicationContext;

import net.dalvavo.golf.control.AbstractCommand;
import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.LabelPresentation;

public class ResizeCommand extends AbstractCommand {
	private LabelPresentation presentation;
	private double width;
	private double height;
	private Point2D delta = new Point2D(0, 0);

	/** The shape, its new size and how far its top left corner moves. */
	public void setResize(LabelPresentation presentation, double width, double height, Point2D delta) {
		this.presentation = presentation;
		this.width = width;
		this.height = height;
		this.delta = delta;
	}

	@Override
	public void execute() {
		if (presentation == null) {
			return;
		}
		ProjectModel model = ApplicationContext.instance.getSession().model;
		runInTransaction(model, () -> {
			resize(presentation, width, height, delta);
		});
	}

	protected void resize(LabelPresentation presentation, double width, double height, Point2D delta) {
		presentation.setAutoResize(false);
		presentation.move(delta);
		presentation.setWidth(width);
		presentation.setHeight(height);
	}
}
