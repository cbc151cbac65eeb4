/*
 * Stand-in for the host application's mode utilities.
 */
package net.dalvavo.jomt.jcontrol.mode;

import java.util.Collection;

public class ModeUtils {
	/** Forgets the elements a mode holds. */
	public static void clear(Collection<?> selection) {
		selection.clear();
	}
}
