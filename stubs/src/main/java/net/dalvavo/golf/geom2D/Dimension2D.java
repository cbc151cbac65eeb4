/*
 * Stand-in for the host application's size: a width and a height.
 */
package net.dalvavo.golf.geom2D;

public class Dimension2D {

	public double width;

	public double height;

	public Dimension2D(double width, double height) {
		this.width = width;
		this.height = height;
	}
}
