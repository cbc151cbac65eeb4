/*
 * Stand-in for the host application's selection mode: a press selects the presentation under the
 * mouse (shift adds it to the selection) or clears the selection; a double click on empty space or
 * on the shape of the diagram's context element creates the diagram's default element there (in
 * that shape), on another shape it opens the shape's nested diagram; shift-enter runs the editor's
 * shift-enter command. Those commands act on the selection of the current diagram view.
 */
package net.dalvavo.jomt.jcontrol.mode;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import net.dalvavo.golf.control.ActionDelegate;
import net.dalvavo.golf.control.CommandEvent;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.PresentationContainer;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jomt.jcontrol.DgmEditorPressedEnterCommand;
import net.dalvavo.jomt.jcontrol.DgmEditorPressedShiftEnterCommand;
import net.dalvavo.jomt.jcontrol.OpenNestedDiagramCommand;

public abstract class DefaultSelectionMode extends DiagramMode {
	/** The key under which a plug-in's menu resources name the command that Enter runs. */
	public static final String ENTER_KEY = "diagramview.key.enter";

	@Override
	public void mousePressed(MouseEvent event) {
		JomtPresentation presentation = findPresentationAt(toWorld(event));
		if (presentation == null) {
			editor.select();
		} else if (event.isShiftDown()) {
			editor.addToSelection(presentation);
		} else if (!editor.isSelected(presentation)) {
			editor.select(presentation);
		}
	}

	@Override
	public void mouseClicked(MouseEvent event) {
		if (event.getClickCount() != 2) {
			return;
		}
		JomtPresentation presentation = findPresentationAt(toWorld(event));
		if (presentation == null || presentation instanceof PresentationContainer
				&& presentation.getModel() == getDiagram().getContextElement()) {
			dispatch(createLabelEditorEvent(event, (RectPresentation) presentation));
		} else {
			OpenNestedDiagramCommand command = createOpenNestedDiagramCommand();
			dispatch(new CommandEvent(editor, event.getID(), "OpenNestedDiagram", command, event.getModifiers()));
		}
	}

	@Override
	public void keyPressed(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.VK_ENTER && event.isShiftDown()) {
			DgmEditorPressedShiftEnterCommand command = createShiftEnterCommand();
			dispatch(new CommandEvent(editor, event.getID(), "DgmEditorPressedShiftEnter", command, event.getModifiers()));
		} else if (event.getKeyCode() == KeyEvent.VK_ENTER) {
			// the command that a plug-in's menu resources bind to Enter, else the host's own
			String id = PopupMenus.find(ENTER_KEY);
			if (id != null) {
				new ActionDelegate(id).actionPerformed(new ActionEvent(editor, event.getID(), id));
			} else {
				dispatch(new CommandEvent(editor, event.getID(), "DgmEditorPressedEnter", new DgmEditorPressedEnterCommand(), event.getModifiers()));
			}
		}
	}

	/** The command that opens a nested diagram, with the plug-in's diagram kinds. */
	protected abstract OpenNestedDiagramCommand createOpenNestedDiagramCommand();

	/** The event that creates the diagram's default element at the click, inside the container. */
	protected CommandEvent createLabelEditorEvent(MouseEvent event, RectPresentation container) {
		return CreationMode.createInteraction(event, editor, viewport, container);
	}

	protected DgmEditorPressedShiftEnterCommand createShiftEnterCommand() {
		return new DgmEditorPressedShiftEnterCommand();
	}
}
