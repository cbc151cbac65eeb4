/*
 * A diagram view whose modes are the superclass defaults passed through ModeReplacer.replaceModes,
 * with createSelectionMode returning a SysMLDefaultSelectionMode.
 */
package net.dalvavo.sysml15.sysml.ui.view;

import app.support.AbstractDiagramView;

import java.util.List;

import net.dalvavo.golf.control.Mode;
import net.dalvavo.jomt.jview.DiagramView;
import net.dalvavo.sysml15.sysml.ui.control.mode.SysMLDefaultSelectionMode;

public class SysMLSelectionModeProvider extends AbstractDiagramView {

	@Override
	protected List<Mode> createModes(DiagramView view, boolean readOnly) {
		List<Mode> defaultModes = super.createModes(view, readOnly);
		return ModeReplacer.replaceModes(view, readOnly, defaultModes);
	}

	protected Mode createSelectionMode() {
		return new SysMLDefaultSelectionMode();
	}

}
