/*
 * Stand-in for the host application's located presentation: a presentation with a position.
 */
package net.dalvavo.jmodel;

import net.dalvavo.golf.geom2D.Point2D;

public interface JomtPresentation extends Presentation {

	Point2D getLocation();

	void setLocation(Point2D location);
}
