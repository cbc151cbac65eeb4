/*
 * Stand-in for the host application's creation mode: a click creates the diagram's default element
 * there (inside the shape under the mouse). The host's own diagram kinds have no default element in
 * this stand-in; a plug-in's creation mode gives its own.
 */
package net.dalvavo.jomt.jcontrol.mode;

import java.awt.event.MouseEvent;

import app.support.DefaultLocation;

import net.dalvavo.golf.control.CommandEvent;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jomt.jview.DiagramView;

public class CreationMode extends DiagramMode {

	@Override
	public void mouseReleased(MouseEvent event) {
		JomtPresentation under = findPresentationAt(toWorld(event));
		dispatch(createInteraction(event, editor, viewport, under instanceof RectPresentation ? (RectPresentation) under : null));
	}

	/** The event that creates the diagram's default element at the mouse: none for the host's own diagrams. */
	public static CommandEvent createInteraction(MouseEvent event, DiagramView view, DefaultLocation location,
			RectPresentation container) {
		return null;
	}
}
