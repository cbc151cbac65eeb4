/*
 * Adapts the generic visibility command to block shapes. It accepts BlockPresentation elements and
 * forwards the read and write hooks, after a cast, to two abstract methods that each subclass
 * fills in for one compartment.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.jomt.jcontrol.SetVisibleCommand;
import net.dalvavo.sysml15.sysml.notation.BlockPresentation;

public abstract class SetVisibleForBlockCommand extends SetVisibleCommand {

	@Override
	protected boolean isTargetElement(DiagramElement d) {
		return d instanceof BlockPresentation;
	}

	@Override
	protected boolean isElementVisible(DiagramElement d) {
		return isBlockVisible((BlockPresentation) d);
	}

	@Override
	protected void setElementVisible(DiagramElement d, boolean visible) {
		setBlockVisible((BlockPresentation) d, visible);
	}

	protected abstract boolean isBlockVisible(BlockPresentation p);

	protected abstract void setBlockVisible(BlockPresentation p, boolean visible);
}
