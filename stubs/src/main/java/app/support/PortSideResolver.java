/*
 * Stand-in for the host application's port side look-up: on which side of its owner's bounds a
 * port lies ("north", "south", "east", "west", or a corner such as "north.east").
 */
package app.support;

import net.dalvavo.golf.geom2D.Rect2D;

public final class PortSideResolver {
	/** How near (diagram units) to an edge the port's centre counts as on it. */
	private static final double TOLERANCE = 2;

	private PortSideResolver() {
	}

	/** The side of the owner's bounds that the port's centre is on or beyond; null when it is inside, off every edge. */
	public static String getDirection(Rect2D owner, Rect2D port) {
		double cx = port.x + port.width / 2;
		double cy = port.y + port.height / 2;
		String vertical = cy <= owner.getMinY() + TOLERANCE ? "north" : cy >= owner.getMaxY() - TOLERANCE ? "south" : null;
		String horizontal = cx <= owner.getMinX() + TOLERANCE ? "west" : cx >= owner.getMaxX() - TOLERANCE ? "east" : null;
		if (vertical != null && horizontal != null) {
			return vertical + "." + horizontal;
		}
		return vertical != null ? vertical : horizontal;
	}
}
