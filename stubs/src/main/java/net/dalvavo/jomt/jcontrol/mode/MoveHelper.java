/*
 * Stand-in for the host application's move helper: moves presentations to new bounds as one
 * undoable step; a presentation that snaps is put back onto the nearest edge of its container.
 */
package net.dalvavo.jomt.jcontrol.mode;

import java.util.Map;
import java.util.function.Predicate;

import net.dalvavo.golf.control.CommandExecutor;
import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.golf.geom2D.Rect2D;
import net.dalvavo.jmodel.PresentationContainer;
import net.dalvavo.jmodel.RectPresentation;

public class MoveHelper {

	/** Sets each presentation's location (and size) to its bounds; those that snap go to their container's border. */
	public void move(Map<RectPresentation, Rect2D> bounds, Predicate<RectPresentation> snaps) {
		CommandExecutor.getInstance().execute(() -> bounds.forEach((presentation, rect) -> {
			presentation.setLocation(new Point2D(rect.x, rect.y));
			presentation.setWidth(rect.width);
			presentation.setHeight(rect.height);
			if (snaps.test(presentation) && presentation.getContainer() != null) {
				snapToBorder(presentation, presentation.getContainer());
			}
		}));
	}

	/** Moves the presentation so that its centre lies on the nearest edge of the container. */
	public static void snapToBorder(RectPresentation presentation, PresentationContainer container) {
		Rect2D outer = container.getBounds();
		double cx = presentation.getLocation().x + presentation.getWidth() / 2;
		double cy = presentation.getLocation().y + presentation.getHeight() / 2;
		cx = Math.max(outer.getMinX(), Math.min(outer.getMaxX(), cx));
		cy = Math.max(outer.getMinY(), Math.min(outer.getMaxY(), cy));
		double left = cx - outer.getMinX();
		double right = outer.getMaxX() - cx;
		double top = cy - outer.getMinY();
		double bottom = outer.getMaxY() - cy;
		double nearest = Math.min(Math.min(left, right), Math.min(top, bottom));
		if (nearest == left) {
			cx = outer.getMinX();
		} else if (nearest == right) {
			cx = outer.getMaxX();
		} else if (nearest == top) {
			cy = outer.getMinY();
		} else {
			cy = outer.getMaxY();
		}
		presentation.setLocation(new Point2D(cx - presentation.getWidth() / 2, cy - presentation.getHeight() / 2));
	}
}
