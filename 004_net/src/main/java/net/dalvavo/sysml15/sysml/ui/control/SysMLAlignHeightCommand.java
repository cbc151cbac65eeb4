/*
 * Extends height alignment to block presentations on internal block diagrams, using
 * SysMLAlignBothCommand's check before the superclass rule.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jomt.jcontrol.AlignHeightCommand;

public class SysMLAlignHeightCommand extends AlignHeightCommand {

	@Override
	protected boolean isAlignTarget(Presentation presentation) {
		return SysMLAlignBothCommand.isInternalBlockPresentation(presentation) 
				|| super.isAlignTarget(presentation);
	}

}
