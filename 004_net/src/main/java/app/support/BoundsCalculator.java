package app.support;

import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.jmodel.RectPresentation;

/**
 * Places an attached shape (a constraint parameter) on the border of its container.
 */
public final class BoundsCalculator {
	private BoundsCalculator() {
	}

	/**
	 * The location (top-left corner) of a shape of the given size whose centre is the point of the
	 * container's border nearest to the given point.
	 */
	public static Point2D computeLocation(Point2D point, RectPresentation container, double width, double height) {
		double cx = Math.max(container.getMinX(), Math.min(container.getMaxX(), point.x));
		double cy = Math.max(container.getMinY(), Math.min(container.getMaxY(), point.y));
		double left = cx - container.getMinX();
		double right = container.getMaxX() - cx;
		double top = cy - container.getMinY();
		double bottom = container.getMaxY() - cy;
		double nearest = Math.min(Math.min(left, right), Math.min(top, bottom));
		if (nearest == left) {
			cx = container.getMinX();
		} else if (nearest == right) {
			cx = container.getMaxX();
		} else if (nearest == top) {
			cy = container.getMinY();
		} else {
			cy = container.getMaxY();
		}
		return new Point2D(cx - width / 2, cy - height / 2);
	}
}
