/*
 * Stand-in for the host application's mouse button tests: the primary (left) and secondary
 * (right) buttons of a mouse event.
 */
package app.support;

import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

public final class MouseButtons {
	private MouseButtons() {
	}

	public static boolean isPrimaryButton(MouseEvent event) {
		return SwingUtilities.isLeftMouseButton(event);
	}

	public static boolean isSecondaryButton(MouseEvent event) {
		return SwingUtilities.isRightMouseButton(event);
	}
}
