package net.dalvavo.jomt.sysml.model;

import java.util.Map;

import net.dalvavo.jmodel.Presentation;

/**
 * Gives a new presentation the style settings of its diagram.
 */
public final class StyleApplier {
	private StyleApplier() {
	}

	/** Sets each setting of the style map on the presentation, under the same key. */
	public static void apply(Presentation presentation, Map<?, ?> styles) {
		for (Map.Entry<?, ?> entry : styles.entrySet()) {
			presentation.setProperty(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
		}
	}
}
