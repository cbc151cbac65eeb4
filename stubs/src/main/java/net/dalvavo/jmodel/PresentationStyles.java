/*
 * Stand-in for the host application's presentation styles: the font options of a presentation
 * ("font.name", "font.style", "font.size" properties).
 */
package net.dalvavo.jmodel;

import net.dalvavo.golf.model.IStyleMapOwner;
import net.dalvavo.jomt.jutil.FontStyleMap;

public class PresentationStyles {

	public static FontStyleMap getFontStyleMap(IStyleMapOwner owner) {
		FontStyleMap map = new FontStyleMap();
		if (owner.getProperty("font.name") != null) {
			map.setFontName(owner.getProperty("font.name"));
		}
		if (owner.getProperty("font.style") != null) {
			map.setFontStyle(owner.getProperty("font.style"));
		}
		if (owner.getProperty("font.size") != null) {
			map.setFontSize(Integer.parseInt(owner.getProperty("font.size")));
		}
		return map;
	}
}
