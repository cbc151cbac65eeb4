/*
 * Stand-in for the host application's point: a position on a diagram (the one point type of the
 * host's geometry family).
 */
package net.dalvavo.golf.geom2D;

public class Point2D {

	public double x;

	public double y;

	/** The origin. */
	public Point2D() {
	}

	public Point2D(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public Point2D(Point2D p) {
		this(p.x, p.y);
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public void setLocation(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public double distance(double px, double py) {
		return Math.hypot(px - x, py - y);
	}

	@Override
	public String toString() {
		return "(" + x + ", " + y + ")";
	}
}
