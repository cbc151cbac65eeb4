package net.dalvavo.sysml15.sysml.ui.control.mode;

import java.awt.event.MouseEvent;

import net.dalvavo.golf.control.CommandEvent;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jomt.jcontrol.DgmEditorPressedShiftEnterCommand;
import net.dalvavo.jomt.jcontrol.OpenNestedDiagramCommand;
import net.dalvavo.jomt.jcontrol.mode.DefaultSelectionMode;
import net.dalvavo.sysml15.sysml.ui.control.OpenNestedSysMLDiagramCommand;
import net.dalvavo.sysml15.sysml.ui.control.SysMLDgmEditorPressedShiftEnterCommand;

/**
 * To overwrite the label editor.
 * jUML has a shortcut 'shift-enter' to name an element in an element.
 * This class changes the behavior of creating a label editor.
 */
@Deprecated
public class SysMLDefaultSelectionMode extends DefaultSelectionMode {

	/**
	 * Opening a nested diagram uses the SysML command.
	 */
	protected OpenNestedDiagramCommand createOpenNestedDiagramCommand() {
		return new OpenNestedSysMLDiagramCommand();
	}

	protected CommandEvent createLabelEditorEvent(MouseEvent e, RectPresentation rect) {
		// The label editor event is built by SysMLCreationMode rather than the parent.
		return SysMLCreationMode.createInteraction(e, editor, viewport, rect);
	}

	protected DgmEditorPressedShiftEnterCommand createShiftEnterCommand() {
		// Shift-enter is handled by the SysML command.
		return new SysMLDgmEditorPressedShiftEnterCommand();
	}
}
