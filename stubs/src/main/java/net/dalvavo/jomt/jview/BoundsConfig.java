/*
 * Stand-in for the host application's window-bounds settings of the views: the screen area that a
 * window opened from a view keeps inside (the main window's screen).
 */
package net.dalvavo.jomt.jview;

import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;

public class BoundsConfig {

	/** Moves the window so that it lies inside the screen area. */
	public void fit(Window window) {
		Rectangle screen = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
		Rectangle bounds = window.getBounds();
		bounds.width = Math.min(bounds.width, screen.width);
		bounds.height = Math.min(bounds.height, screen.height);
		bounds.x = Math.max(screen.x, Math.min(bounds.x, screen.x + screen.width - bounds.width));
		bounds.y = Math.max(screen.y, Math.min(bounds.y, screen.y + screen.height - bounds.height));
		window.setBounds(bounds);
	}
}
