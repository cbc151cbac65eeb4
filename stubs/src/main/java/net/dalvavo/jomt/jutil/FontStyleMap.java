/*
 * Stand-in for the host application's font style map: the name, style and size of a font.
 */
package net.dalvavo.jomt.jutil;

import java.awt.Font;

public class FontStyleMap {

	private String fontName = Font.DIALOG;

	private int fontStyle = Font.PLAIN;

	private int fontSize = 12;

	public void setFontName(String name) {
		fontName = name;
	}

	/** Sets the style by name: PLAIN, BOLD, ITALIC or BOLD_ITALIC. */
	public void setFontStyle(String style) {
		switch (style) {
		case "BOLD":
			fontStyle = Font.BOLD;
			break;
		case "ITALIC":
			fontStyle = Font.ITALIC;
			break;
		case "BOLD_ITALIC":
			fontStyle = Font.BOLD | Font.ITALIC;
			break;
		default:
			fontStyle = Font.PLAIN;
		}
	}

	public void setFontSize(int size) {
		fontSize = size;
	}

	String getFontName() {
		return fontName;
	}

	int getFontStyle() {
		return fontStyle;
	}

	int getFontSize() {
		return fontSize;
	}
}
