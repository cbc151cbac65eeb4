/*
 * Stand-in for the host application's font helper.
 */
package net.dalvavo.jomt.jutil;

import java.awt.Font;

public class FontUtil {

	public static Font createFont(FontStyleMap map) {
		return new Font(map.getFontName(), map.getFontStyle(), map.getFontSize());
	}
}
