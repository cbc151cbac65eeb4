/*
 * Stand-in for the host application's link tools (what they share): press on the source shape,
 * release on the target shape; when both ends are allowed and make a valid relation, the tool's
 * relation command makes the relation and shows it as a line between the two shapes, as one
 * undoable step. Then the editor goes back to selecting (with shift held, the tool stays).
 */
package net.dalvavo.jomt.jcontrol.mode;

import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import app.support.ApplicationContext;
import app.support.PreferenceHolder;

import org.eclipse.uml2.uml.Element;

import net.dalvavo.golf.control.CommandEvent;
import net.dalvavo.jmodel.ConnectorPresentation;
import net.dalvavo.jmodel.JmodelFactory;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jomt.jcontrol.CreateRelationCommand;

abstract class CreateLinkMode extends DiagramMode {
	/** The ends: [0] the source, [1] the target (null until chosen). */
	protected JomtPresentation[] selectedPresentations = new JomtPresentation[2];
	/** The line and fill styles a new line gets: the preferences' defaults (null when unset). */
	protected String defaultLineStyle = PreferenceHolder.instance.getString("default.line.style");
	protected String defaultFillStyle = PreferenceHolder.instance.getString("default.fill.style");

	@Override
	public void mousePressed(MouseEvent event) {
		clear();
		JomtPresentation under = findPresentationAt(toWorld(event));
		if (SwingUtilities.isLeftMouseButton(event) && under instanceof RectPresentation && isSourceAllowed(under)) {
			selectedPresentations[0] = under;
		}
	}

	@Override
	public void mouseReleased(MouseEvent event) {
		if (selectedPresentations[0] == null) {
			return;
		}
		JomtPresentation under = findPresentationAt(toWorld(event));
		if (under instanceof RectPresentation && isTargetAllowed(under)) {
			selectedPresentations[1] = under;
			finishCreation(event);
			restoreMode(event, editor);
		}
		clear();
	}

	/** Makes the relation between the two chosen ends when they are valid. */
	public void finishCreation(MouseEvent event) {
		if (!isValid()) {
			clear();
			return;
		}
		CreateRelationCommand command = createRelationCommand();
		ConnectorPresentation line = createConnectorPresentation();
		initConnectorPresentation(line);
		line.setDepth(CreateNodeMode.topDepth(getDiagram()) - 1);
		command.setPresentation(line);
		command.setSourcePresentation(selectedPresentations[0]);
		command.setTargetPresentation(selectedPresentations[1]);
		command.setDiagram(getDiagram());
		command.setShiftDown(event.isShiftDown());
		dispatch(new CommandEvent(editor, event.getID(), modeName(), command, event.getModifiers()));
	}

	/**
	 * Puts the line on the diagram within the gesture's transaction (begun here when none is open;
	 * the mode that does this commits or aborts it when the gesture ends).
	 */
	protected void addToDiagram(ConnectorPresentation line) {
		beginGesture();
		getDiagram().getPresentations().add(line);
	}

	protected void linkSource(ConnectorPresentation line, JomtPresentation source) {
		beginGesture();
		line.setSourcePresentation(source);
	}

	protected void linkTarget(ConnectorPresentation line, JomtPresentation target) {
		beginGesture();
		line.setTargetPresentation(target);
	}

	private static void beginGesture() {
		if (!ApplicationContext.instance.getSession().model.isInTransaction()) {
			ApplicationContext.instance.getSession().model.beginTransaction();
		}
	}

	/** Sets up a new line before it is created (its label visibilities ...); nothing by default. */
	protected void initConnectorPresentation(ConnectorPresentation line) {
	}

	/** The relation's line. */
	protected ConnectorPresentation createConnectorPresentation() {
		return JmodelFactory.eINSTANCE.createLinePresentation();
	}

	/** Any shape of a model element can start a relation. */
	public boolean isSourceAllowed(JomtPresentation p) {
		return p.getModel() instanceof Element;
	}

	public boolean isTargetAllowed(JomtPresentation p) {
		return p.getModel() instanceof Element;
	}

	/** Whether the chosen ends make a relation: both are set. */
	protected boolean isValid() {
		return selectedPresentations[0] != null && selectedPresentations[1] != null;
	}

	/** Forgets the chosen ends. */
	public void clear() {
		selectedPresentations[0] = null;
		selectedPresentations[1] = null;
	}

	protected abstract CreateRelationCommand createRelationCommand();

	/** The name of the command event. */
	protected abstract String modeName();
}
