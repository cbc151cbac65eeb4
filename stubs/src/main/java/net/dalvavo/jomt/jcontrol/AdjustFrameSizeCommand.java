/*
 * Stand-in for the host application's frame fitting: the diagram's frame is moved and sized to
 * hold, with a margin (and room for its title above), every shape of the diagram that is
 * adjustable, measured by its frame edges, in one undoable step.
 */
package net.dalvavo.jomt.jcontrol;

import app.support.ApplicationContext;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.golf.control.AbstractCommand;
import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.FramePresentation;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jview.DiagramView;

public class AdjustFrameSizeCommand extends AbstractCommand {
	private static final double MARGIN = 10;

	@Override
	public void execute() {
		DiagramView view = ApplicationContext.instance.getCurrentDiagramView();
		if (view == null) {
			return;
		}
		UMLDiagram diagram = view.getDiagram();
		FramePresentation frame = null;
		double left = Double.MAX_VALUE;
		double top = Double.MAX_VALUE;
		double right = -Double.MAX_VALUE;
		double bottom = -Double.MAX_VALUE;
		for (Presentation p : diagram.getPresentations()) {
			if (p instanceof FramePresentation) {
				frame = frame == null ? (FramePresentation) p : frame;
			} else if (p instanceof LabelPresentation && isAdjustable(p)) {
				LabelPresentation label = (LabelPresentation) p;
				left = Math.min(left, getFrameLeft(label));
				top = Math.min(top, getFrameTop(label));
				right = Math.max(right, getFrameRight(label));
				bottom = Math.max(bottom, getFrameBottom(label));
			}
		}
		if (frame == null || left > right) {
			return;
		}
		ProjectModel model = ApplicationContext.instance.getSession().model;
		FramePresentation target = frame;
		double title = frame.getLabelHeight();
		Point2D location = new Point2D(left - MARGIN, top - MARGIN - title);
		double width = right - left + 2 * MARGIN;
		double height = bottom - top + 2 * MARGIN + title;
		runInTransaction(model, () -> {
			target.setLocation(location);
			target.setWidth(width);
			target.setHeight(height);
		});
		view.refresh();
	}

	/** Whether the shape counts for the frame: a visible shape not held by another one. */
	protected boolean isAdjustable(DiagramElement de) {
		return de instanceof LabelPresentation && ((LabelPresentation) de).isVisible()
				&& ((LabelPresentation) de).getContainer() == null;
	}

	protected double getFrameLeft(LabelPresentation p) {
		return p.getOuterLeft();
	}

	protected double getFrameRight(LabelPresentation p) {
		return p.getOuterRight();
	}

	protected double getFrameTop(LabelPresentation p) {
		return p.getOuterTop();
	}

	protected double getFrameBottom(LabelPresentation p) {
		return p.getOuterBottom();
	}
}
