/*
 * Stand-in for the host application's default style of new shapes: a shape made by a tool takes
 * the default style options set in the preferences (the "default.font.name", "default.font.style"
 * and "default.font.size" keys become its "font.*" options) and fits its size to its text.
 */
package net.dalvavo.jomt.jcontrol;

import app.support.PreferenceHolder;

import net.dalvavo.jmodel.LabelPresentation;

public final class PresentationInitializer {
	private static final String[] FONT_OPTIONS = { "font.name", "font.style", "font.size" };

	private PresentationInitializer() {
	}

	public static void initialize(LabelPresentation presentation) {
		for (String option : FONT_OPTIONS) {
			String value = PreferenceHolder.instance.getString("default." + option);
			if (value != null) {
				presentation.setProperty(option, value);
			}
		}
		presentation.setAutoResize(true);
	}
}
