/*
 * Multi-selection move mode for SysML diagrams. On internal block diagrams, the selection must
 * contain a part presentation, and selected parts that are not nested in another selected part
 * must share a container. Constraint parameter presentations are selectable as constraints and
 * attach to whichever side of their parent they touch. When moved, they are placed as labels just
 * inside the nearest corner of the previous bounds. Other cases defer to PluralMoveMode.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import java.util.ArrayList;
import java.util.List;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.golf.geom2D.Rect2D;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jmodel.PresentationContainer;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jomt.jcontrol.mode.PluralMoveMode;
import net.dalvavo.sysml15.sysml.notation.ConstraintParameterPresentation;
import net.dalvavo.sysml15.sysml.notation.PartPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLInternalBlockDiagram;

public class SysMLPluralMoveMode extends PluralMoveMode {

	@Override
	protected boolean canMoveElements(DiagramElement[] selectedElems) {
		// A selection without a part on an internal block diagram returns true at once; any other
		// selection is decided by the superclass.
		if (hasValidSelection(selectedElems) == false) {
			return true;
		}
		return super.canMoveElements(selectedElems);
	}

	@Override
	protected boolean isSameContainer() {
		if (super.isSameContainer() == false) {
			return false;
		}
		/*
		 * Selected parts that are not nested in another selected part
		 * must share one container.
		 */
		if (getDiagram() instanceof SysMLInternalBlockDiagram
				&& selectedElements.contains(movingElement)) {
			// Two passes collect every selected part and then remove each part nested in a
			// selected part. Because the passes are separate, a nested part is removed even when
			// its parent appears later in the selection.
			List<PartPresentation> parts = new ArrayList<>();
			for (DiagramElement elem : (List<DiagramElement>) (List) selectedElements) {
				if (elem instanceof PartPresentation) {
					parts.add((PartPresentation) elem);
				}
			}
			for (DiagramElement elem : (List<DiagramElement>) (List) selectedElements) {
				if (elem instanceof PartPresentation) {
					parts.removeAll(((PartPresentation) elem).getNestedPresentations());
				}
			}
			// Containers are compared by identity, and zero or one remaining part passes.
			PresentationContainer container = null;
			for(PartPresentation part : parts) {
				if(container == null) {
					container = part.getContainer();
				} else if(container != part.getContainer()) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Outside internal block diagrams every selection is valid, even an empty one; on them, at
	 * least one part presentation is required.
	 */
	private boolean hasValidSelection(Object[] selection) {
		if (getDiagram() instanceof SysMLInternalBlockDiagram) {
			for (Object selected : selection) {
				if (selected instanceof PartPresentation) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	protected boolean isSelectionValid() {
		return hasValidSelection(selectedElements.toArray());
	}

	@Override
	protected boolean isConstraintSelectable(DiagramElement element) {
		if (element instanceof ConstraintParameterPresentation) {
			return true;
		}
		return super.isConstraintSelectable(element);
	}

	@Override
	protected boolean isConstraintLabelSelectable() {
		if (hasSelectionOfType(new Class<?>[] { ConstraintParameterPresentation.class })) {
			return true;
		}
		return super.isConstraintLabelSelectable();
	}

	@Override
	protected String getAttachSide(DiagramElement selectedElement,
			boolean pluralSelection) {
		// Elements that are not constraint-selectable get no side.
		if (isConstraintSelectable(selectedElement) == false) {
			return null;
		}
		// Assumes a rectangular presentation inside a rectangular container.
		Rect2D bounds = ((RectPresentation) selectedElement)
				.getBounds();
		Rect2D parentBounds = ((RectPresentation) ((RectPresentation) selectedElement)
				.getContainer()).getBounds();
		double parentMinY = parentBounds.getMinY();
		double parentMaxY = parentBounds.getMaxY();
		double parentMinX = parentBounds.getMinX();
		double parentMaxX = parentBounds.getMaxX();
		if (selectedElement instanceof ConstraintParameterPresentation) {
			// For a plural selection sitting in a corner of its parent, the current attachSide is
			// kept when it names one of the two sides that meet at that corner.
			if (pluralSelection) {
				if (isClose(parentMinY, bounds.getMinY())
						&& isClose(parentMinX, bounds.getMinX())
						&& (attachSide.equals("top") || attachSide.equals("left"))) {
					return attachSide;
				} else if (isClose(parentMaxY,
						bounds.getMaxY())
						&& isClose(parentMinX, bounds.getMinX())
						&& (attachSide.equals("bottom") || attachSide.equals("left"))) {
					return attachSide;
				} else if (isClose(parentMinY, bounds.getMinY())
						&& isClose(parentMaxX, bounds.getMaxX())
						&& (attachSide.equals("top") || attachSide.equals("right"))) {
					return attachSide;
				} else if (isClose(parentMaxY, bounds.getMaxY())
						&& isClose(parentMaxX, bounds.getMaxX())
						&& (attachSide.equals("bottom") || attachSide.equals("right"))) {
					return attachSide;
				}
			}
			// Sides are otherwise tried in the order top, bottom, left, right, so a parameter in
			// the top-left corner gets top. A parameter near no side gets null.
			if (isClose(parentMinY, bounds.getMinY())) {
				return "top";
			} else if (isClose(parentMaxY, bounds.getMaxY())) {
				return "bottom";
			} else if (isClose(parentMinX, bounds.getMinX())) {
				return "left";
			} else if (isClose(parentMaxX, bounds.getMaxX())) {
				return "right";
			}
			return null;
		}
		return super.getAttachSide(selectedElement, pluralSelection);
	}

	@Override
	protected Point2D computeLabelPosition(LabelPresentation label,
			Point2D point, Rect2D previousBounds, Rect2D currentBounds) {
		// Each tolerance measures how far an edge at the new position lies from the matching edge
		// of the previous bounds; ties go to the right and bottom.
		double toleranceLeft = Math.abs(point.x
				- previousBounds.getMinX());
		double toleranceRight = Math.abs(point.x + currentBounds.getWidth()
				- previousBounds.getMaxX());
		double toleranceTop = Math.abs(point.y
				- previousBounds.getMinY());
		double toleranceBottom = Math.abs(point.y
				+ currentBounds.getHeight() - previousBounds.getMaxY());
		// The position is set half the label width plus one inside the nearer horizontal and
		// vertical edges. Example: previous bounds x 0..100 and y 0..50, label width 10, point
		// (80,5) and current size 20x20 give left 80 and right 0, so x=100-6=94. Top is 5 and
		// bottom 25, so y=0+6=6.
		if (label instanceof ConstraintParameterPresentation) {
			double space = (label.getWidth() / 2.0 + 1.0);
			double x = (toleranceLeft < toleranceRight) ? previousBounds
					.getMinX() + space : previousBounds.getMaxX()
					- space;
			double y = (toleranceTop < toleranceBottom) ? previousBounds
					.getMinY() + space : previousBounds.getMaxY()
					- space;
			return new Point2D(x, y);
		}
		return super.computeLabelPosition(label, point, previousBounds, currentBounds);
	}
}
