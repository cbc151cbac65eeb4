/*
 * Stand-in for the host application's rectangular presentation: location, size and the edges
 * derived from them.
 */
package net.dalvavo.jmodel;

import net.dalvavo.golf.geom2D.Rect2D;

public interface RectPresentation extends JomtPresentation {

	double getWidth();

	void setWidth(double value);

	double getHeight();

	void setHeight(double value);

	Rect2D getBounds();

	void setSize(double width, double height);

	double getLeft();

	double getRight();

	double getTop();

	double getBottom();

	double getCenterX();

	double getCenterY();

	double getMinX();

	double getMaxX();

	double getMinY();

	double getMaxY();
}
