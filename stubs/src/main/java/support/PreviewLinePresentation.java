/*
 * Stand-in for the host application's preview line: the feedback line a mode shows while the user
 * drags (its points, thickness, end markers and visibility), with the model it stands for; the
 * diagram editor draws it.
 */
package support;

import net.dalvavo.golf.geom2D.Point2D;

public class PreviewLinePresentation {
	private int thickness = 1;
	private boolean visible;
	private Object model;
	private Point2D[] points = new Point2D[0];
	/** Per end (0 the first, 1 the last point): the length of the end marker drawn there. */
	private final int[] anchors = new int[2];

	/** The line's kind and dash style: this stand-in draws every preview line solid. */
	public void setKind(byte kind) {
	}

	public void setStyle(byte style) {
	}

	public void setThickness(int thickness) {
		this.thickness = thickness;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setModel(Object model) {
		this.model = model;
	}

	public Object getModel() {
		return model;
	}

	public void setPoints(Point2D[] points) {
		this.points = points;
	}

	public void setAnchor(int end, int length) {
		anchors[end] = length;
	}

	public boolean isVisible() {
		return visible;
	}

	public Point2D[] getPoints() {
		return points;
	}

	public int getThickness() {
		return thickness;
	}

	/** The length of the end marker drawn at the end (0 the first point, 1 the last). */
	public int getAnchor(int end) {
		return anchors[end];
	}
}
