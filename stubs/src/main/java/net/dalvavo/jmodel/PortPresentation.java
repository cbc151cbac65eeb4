/*
 * Stand-in for the host application's port presentation: a small square on its owner's border.
 */
package net.dalvavo.jmodel;

import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.golf.geom2D.Rect2D;

public interface PortPresentation extends LabelPresentation {

	/** Rounds the port's location to whole diagram units. */
	default void normalizeLocation() {
		if (getLocation() != null) {
			setLocation(new Point2D(Math.round(getLocation().x), Math.round(getLocation().y)));
		}
	}

	void setStereotypeVisible(boolean value);

	void setNameVisible(boolean value);

	void setTypeVisible(boolean value);

	void setMultiplicityVisible(boolean value);

	/**
	 * Moves the port as its owner moves from the first bounds to the second, keeping its centre on
	 * the border of the second.
	 */
	void adjustLocation(Rect2D from, Rect2D to);
}
