/*
 * Lets align-both also treat block presentations on internal block diagrams as targets, besides
 * what the superclass accepts. The static check is shared with the height and width align
 * commands.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jomt.jcontrol.AlignBothCommand;
import net.dalvavo.sysml15.sysml.notation.BlockPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLInternalBlockDiagram;

public class SysMLAlignBothCommand extends AlignBothCommand {

	@Override
	protected boolean isAlignTarget(Presentation presentation) {
		return isInternalBlockPresentation(presentation) 
				|| super.isAlignTarget(presentation);
	}

	static boolean isInternalBlockPresentation(Presentation presentation) {
		// True only for a BlockPresentation whose diagram is an internal block diagram.
		if (!(presentation instanceof BlockPresentation)) {
			return false;
		}
		return presentation.getDiagram() instanceof SysMLInternalBlockDiagram;
	}

}
