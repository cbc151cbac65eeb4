/*
 * Gives a diagram view the base class's interaction modes after passing them, with the same view
 * and read-only flag, through ModeReplacer.replaceModes.
 */
package net.dalvavo.sysml15.sysml.ui.view;

import app.support.AbstractDiagramView;

import java.util.List;

import net.dalvavo.golf.control.Mode;
import net.dalvavo.jomt.jview.DiagramView;

public class ListFilterView extends AbstractDiagramView {
	@Override
	protected List<Mode> createModes(DiagramView view, boolean readOnly) {
		return ModeReplacer.replaceModes(view, readOnly, super.createModes(view, readOnly));
	}
}
