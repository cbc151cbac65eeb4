/*
 * Stand-in for the host application's preview line: the feedback line a mode shows while the user
 * drags (its points, look and visibility), with the model it stands for.
 */
package support;

import net.dalvavo.golf.geom2D.Point2D;

public class PreviewLinePresentation {
	private byte kind;
	private byte style;
	private int thickness = 1;
	private boolean visible;
	private Object model;
	private Point2D[] points = new Point2D[0];
	/** Per end (0 the first, 1 the last point): the length of the end marker drawn there. */
	private final int[] anchors = new int[2];

	public void setKind(byte kind) {
		this.kind = kind;
	}

	public void setStyle(byte style) {
		this.style = style;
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
}
