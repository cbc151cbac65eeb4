/*
 * Shows or hides the identifier of requirement shapes; the base command filters elements with
 * isTargetElement, then reads and writes the flag.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.jomt.jcontrol.SetVisibleCommand;
import net.dalvavo.sysml15.sysml.notation.RequirementPresentation;

public class SetRequirementIDVisibleCommand extends SetVisibleCommand {

	@Override
	protected boolean isTargetElement(DiagramElement d) {
		// The getter and setter cast without checking, so only elements accepted here may reach
		// them.
		return d instanceof RequirementPresentation;
	}

	@Override
	protected boolean isElementVisible(DiagramElement d) {
		return ((RequirementPresentation) d).isIdVisible();
	}

	@Override
	protected void setElementVisible(DiagramElement d, boolean visible) {
		((RequirementPresentation) d).setIdVisible(visible);
	}
}
