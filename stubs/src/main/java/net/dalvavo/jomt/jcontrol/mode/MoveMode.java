/*
 * Stand-in for the host application's move mode: dragging a selected shape moves it (with the
 * rest of a single selection's shape); on release the new bounds are set as one undoable step. A
 * shift-drop onto another container nests the shape there when the hooks allow it; ports snap
 * back onto their container's border.
 */
package net.dalvavo.jomt.jcontrol.mode;

import java.awt.event.MouseEvent;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.SwingUtilities;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.golf.geom2D.Rect2D;
import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.PortPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.PresentationContainer;
import net.dalvavo.jmodel.RectPresentation;

public class MoveMode extends DiagramMode {
	/** The new top-left of the grabbed shape while dragging. */
	protected Point2D currentPoint;
	private RectPresentation grabbed;
	private Rect2D initialBounds;
	private Point2D grabOffset;
	private final MoveHelper moveHelper = new MoveHelper();

	@Override
	public boolean accepts(MouseEvent event) {
		if (!SwingUtilities.isLeftMouseButton(event) || event.isPopupTrigger() || event.getClickCount() > 1
				|| !allowsMove(getDiagram())) {
			return false;
		}
		JomtPresentation presentation = findPresentationAt(toWorld(event));
		return presentation instanceof RectPresentation && isSelectable(presentation);
	}

	@Override
	public void mousePressed(MouseEvent event) {
		Point2D point = toWorld(event);
		grabbed = (RectPresentation) findPresentationAt(point);
		if (event.isShiftDown()) {
			// shift adds the shape to the selection, as a click with the selection mode does
			editor.addToSelection(grabbed);
		} else if (!editor.isSelected(grabbed)) {
			editor.select(grabbed);
		}
		initialBounds = grabbed.getBounds();
		grabOffset = new Point2D(point.x - initialBounds.x, point.y - initialBounds.y);
		currentPoint = new Point2D(initialBounds.x, initialBounds.y);
	}

	@Override
	public void mouseDragged(MouseEvent event) {
		if (grabbed == null) {
			return;
		}
		Point2D point = toWorld(event);
		onMoveDrag(new Point2D(point.x - grabOffset.x, point.y - grabOffset.y));
	}

	@Override
	public void mouseReleased(MouseEvent event) {
		if (grabbed == null || (currentPoint.x == initialBounds.x && currentPoint.y == initialBounds.y)) {
			grabbed = null;
			return;
		}
		Map<RectPresentation, Rect2D> bounds = new LinkedHashMap<>();
		bounds.put(grabbed, computeMoveBounds(grabbed, grabbed, initialBounds));
		getMoveHelper().move(bounds, this::allowsSnap);
		JomtPresentation drop = findOther(toWorld(event));
		if (drop instanceof ClassifierPresentation && isReparentable(grabbed)
				&& canNest((ClassifierPresentation) drop, grabbed, event.isShiftDown())) {
			RectPresentation moved = grabbed;
			dispatch(new net.dalvavo.golf.control.CommandEvent(editor, event.getID(), "Nest",
					() -> moved.setContainer((PresentationContainer) drop), event.getModifiers()));
		}
		grabbed = null;
		editor.refresh();
	}

	private JomtPresentation findOther(Point2D point) {
		for (Presentation presentation : getDiagram().getPresentations()) {
			if (presentation != grabbed && presentation instanceof RectPresentation && presentation.isVisible()
					&& net.dalvavo.jomt.jview.DiagramView.contains((RectPresentation) presentation, point)) {
				return (JomtPresentation) presentation;
			}
		}
		return null;
	}

	/** Follows the drag: the grabbed shape's new top-left. */
	protected void onMoveDrag(Point2D dragPoint) {
		currentPoint = dragPoint;
		editor.repaint();
	}

	/** The bounds of a moved shape: shifted as the grabbed one (lastTarget) moved from its initial bounds. */
	protected Rect2D computeMoveBounds(RectPresentation target, RectPresentation lastTarget, Rect2D initialBounds) {
		Rect2D rect = target.getBounds();
		rect.x += currentPoint.x - initialBounds.getMinX();
		rect.y += currentPoint.y - initialBounds.getMinY();
		return rect;
	}

	protected boolean allowsMove(Diagram diagram) {
		return diagram != null;
	}

	/** Ports stay on their container's border. */
	protected boolean allowsSnap(RectPresentation presentation) {
		return presentation instanceof PortPresentation;
	}

	protected MoveHelper getMoveHelper() {
		return moveHelper;
	}

	/** Whether a moved shape may get a new container; shapes on a border (ports) keep theirs. */
	protected boolean isReparentable(RectPresentation presentation) {
		return !(presentation instanceof PortPresentation);
	}

	protected boolean isSelectable(DiagramElement selection) {
		return selection instanceof RectPresentation;
	}

	/** Nesting into another classifier needs shift held during the drop. */
	protected boolean canNest(ClassifierPresentation parent, Presentation target, boolean targetShift) {
		return targetShift && parent != target;
	}
}
