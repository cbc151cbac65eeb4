/*
 * Stand-in for the host application's rectangle: the bounds of a shape on a diagram (the one
 * rectangle type of the host's geometry family).
 */
package net.dalvavo.golf.geom2D;

public class Rect2D {

	public double x;

	public double y;

	public double width;

	public double height;

	public Rect2D() {
	}

	public Rect2D(double x, double y, double width, double height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getWidth() {
		return width;
	}

	public double getHeight() {
		return height;
	}

	public double getMinX() {
		return x;
	}

	public double getMinY() {
		return y;
	}

	public double getMaxX() {
		return x + width;
	}

	public double getMaxY() {
		return y + height;
	}

	/** The smallest rectangle holding this one and the other. */
	public Rect2D union(Rect2D other) {
		double minX = Math.min(x, other.x);
		double minY = Math.min(y, other.y);
		return new Rect2D(minX, minY, Math.max(getMaxX(), other.getMaxX()) - minX,
				Math.max(getMaxY(), other.getMaxY()) - minY);
	}

	@Override
	public String toString() {
		return "[" + x + ", " + y + ", " + width + " x " + height + "]";
	}
}
