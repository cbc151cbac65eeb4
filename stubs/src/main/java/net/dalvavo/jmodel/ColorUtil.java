/*
 * Stand-in for the host application's colour helper: the fill colour of a presentation.
 */
package net.dalvavo.jmodel;

import net.dalvavo.golf.widget.ColorEntry;

public class ColorUtil {

	/** The presentation's own fill colour, else the default fill colour. */
	public static ColorEntry getDefaultColor(RectPresentation presentation) {
		ColorEntry fill = ColorSettings.getFillColorEntry(presentation);
		return fill != null ? fill : ColorSettings.getColorEntry("uml.color.default");
	}
}
