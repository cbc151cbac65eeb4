/*
 * Stand-in for the host application's colour entry: one colour of the colour settings.
 */
package net.dalvavo.golf.widget;

import java.awt.Color;

public class ColorEntry {

	private final Color color;

	public ColorEntry(Color color) {
		this.color = color;
	}

	public Color getColor() {
		return color;
	}
}
