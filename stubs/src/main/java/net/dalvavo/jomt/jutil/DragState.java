/*
 * Stand-in for the host application's drag state: whether a mode is dragging rows or shapes in a
 * diagram editor.
 */
package net.dalvavo.jomt.jutil;

public final class DragState {
	private static boolean dragging;

	private DragState() {
	}

	public static void setDragging(boolean dragging) {
		DragState.dragging = dragging;
	}

	public static boolean isDragging() {
		return dragging;
	}
}
