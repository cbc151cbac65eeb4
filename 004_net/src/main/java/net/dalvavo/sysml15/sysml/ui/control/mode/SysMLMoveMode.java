/*
 * Move mode for SysML diagrams. It enables moving on block definition, internal block and
 * parametric diagrams. Constraint parameter presentations get special handling: they snap, cannot
 * be reparented or selected, and get their own bounds when they are the last target. canNest
 * refuses nesting in every case, and all other cases defer to MoveMode.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.golf.geom2D.Rect2D;
import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jomt.jcontrol.mode.MoveHelper;
import net.dalvavo.jomt.jcontrol.mode.MoveMode;
import net.dalvavo.sysml15.sysml.notation.ConstraintParameterPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLBlockDefinitionDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLInternalBlockDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLParametricDiagram;

public class SysMLMoveMode extends MoveMode {

	@Override
	protected boolean allowsMove(Diagram diagram) {
		if (diagram instanceof SysMLBlockDefinitionDiagram
				|| diagram instanceof SysMLInternalBlockDiagram
				|| diagram instanceof SysMLParametricDiagram) {
			return true;
		}
		return super.allowsMove(diagram);
	}

	@Override
	protected Rect2D computeMoveBounds(RectPresentation target,
			RectPresentation lastTarget, Rect2D initialBounds) {
		// The target's bounds are shifted by the pointer's offset from the start corner plus one
		// unit of padding, and shrunk by the start size plus two paddings. Example: bounds
		// (10,10,50,40), current point (30,25) and start bounds (20,20,5,5) give x=10+10+1=21,
		// y=10+5+1=16, width=50-7=43 and height=40-7=33.
		if (lastTarget instanceof ConstraintParameterPresentation) {
			Rect2D rect = target.getBounds();
			double paddings = 1;
			rect.x += currentPoint.x - initialBounds.getMinX() + paddings;
			rect.y += currentPoint.y - initialBounds.getMinY() + paddings;
			rect.width -= initialBounds.getWidth() + paddings * 2;
			rect.height -= initialBounds.getHeight() + paddings * 2;
			return rect;
		}
		return super.computeMoveBounds(target, lastTarget, initialBounds);
	}

	@Override
	protected boolean allowsSnap(RectPresentation presentation) {
		if (presentation instanceof ConstraintParameterPresentation) {
			return true;
		}
		return super.allowsSnap(presentation);
	}

	@Override
	protected MoveHelper getMoveHelper() {
		return super.getMoveHelper();
	}

	@Override
	protected boolean isReparentable(RectPresentation presentation) {
		if (presentation instanceof ConstraintParameterPresentation) {
			return false;
		}
		return super.isReparentable(presentation);
	}

	@Override
	protected boolean isSelectable(DiagramElement selection) {
		if (selection instanceof ConstraintParameterPresentation) {
			return false;
		}
		return super.isSelectable(selection);
	}

	@Override
	protected void onMoveDrag(net.dalvavo.golf.geom2D.Point2D dragPoint) {
		super.onMoveDrag(dragPoint);
	}

	/**
	 * Returns false for every input, so a move in this mode never nests one presentation into
	 * another.
	 */
	protected boolean canNest(ClassifierPresentation parent, Presentation target,
			boolean targetShift) {
		return false;
	}
}
