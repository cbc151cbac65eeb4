/*
 * Stand-in for the host application's feedback box: a rectangle that a mode draws over the diagram
 * editor (an added overlay), e.g. around the shape a tool would create into. An empty box draws
 * nothing.
 */
package app.support;

import net.dalvavo.golf.geom2D.Rect2D;

public class BoundingBox extends Rect2D {
	/** 0 solid, otherwise dashed. */
	private byte lineStyle;
	private int lineWidth = 1;
	/** 0 not filled, otherwise filled. */
	private byte fillStyle;

	public BoundingBox(double x, double y, double width, double height) {
		super(x, y, width, height);
	}

	public void setBounds(double x, double y, double width, double height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/** Takes the bounds of the rectangle. */
	public void setRect(Rect2D rect) {
		setBounds(rect.x, rect.y, rect.width, rect.height);
	}

	public byte getLineStyle() {
		return lineStyle;
	}

	public void setLineStyle(byte lineStyle) {
		this.lineStyle = lineStyle;
	}

	public int getLineWidth() {
		return lineWidth;
	}

	public void setLineWidth(int lineWidth) {
		this.lineWidth = lineWidth;
	}

	public byte getFillStyle() {
		return fillStyle;
	}

	public void setFillStyle(byte fillStyle) {
		this.fillStyle = fillStyle;
	}
}
