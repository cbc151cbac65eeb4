package net.dalvavo.sysml15.sysml.ui.view;

import app.support.ModeListBase;

import java.util.List;

import net.dalvavo.golf.control.Mode;
import net.dalvavo.jomt.jview.ModeContext;

public class ListFilterView extends ModeListBase {
	/**
	 * Passes the base class's mode list through ModeReplacer, so the modes shown are whatever
	 * ModeReplacer returns for this context.
	 */
	@Override
	protected List<Mode> createModes(ModeContext propertiesForBlock, boolean requiresTreeFilter) {
		return ModeReplacer.replaceModes(propertiesForBlock, requiresTreeFilter, super.createModes(propertiesForBlock, requiresTreeFilter));
	}
}
