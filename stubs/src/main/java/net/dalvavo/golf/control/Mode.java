/*
 * Stand-in for the host application's diagram mode: one way of handling the mouse, keys and drops
 * of a diagram editor (selecting, moving, resizing, a creation tool ...). The editor binds each of
 * its modes to itself and hands a press to the first mode that accepts it.
 */
package net.dalvavo.golf.control;

import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import net.dalvavo.jomt.jview.DiagramView;

public interface Mode extends MouseListener, MouseMotionListener, KeyListener {
	void setEditor(DiagramView editor);

	/** Whether this mode takes the gesture that starts with this press. */
	boolean accepts(MouseEvent event);
}
