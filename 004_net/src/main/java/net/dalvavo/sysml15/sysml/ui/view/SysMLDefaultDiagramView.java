/*
 * Default SysML diagram view: the base modes go through ModeReplacer.replaceModes with the same
 * view and read-only flag, and selection uses a SysMLDefaultSelectionMode.
 */
package net.dalvavo.sysml15.sysml.ui.view;

import app.support.AbstractDiagramView;

import java.util.List;

import net.dalvavo.golf.control.Mode;
import net.dalvavo.jomt.jview.DiagramView;
import net.dalvavo.sysml15.sysml.ui.control.mode.SysMLDefaultSelectionMode;

public class SysMLDefaultDiagramView extends AbstractDiagramView {

    @Override
    protected List<Mode> createModes(DiagramView view, boolean readOnly) {
        return ModeReplacer.replaceModes(view, readOnly, super.createModes(view, readOnly));
    }

    protected Mode createSelectionMode() {
        return new SysMLDefaultSelectionMode();
    }

}
