/*
 * Shows or hides the compartment of requirement shapes; the base command filters elements with
 * isTargetElement, then reads and writes the flag.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.jomt.jcontrol.SetVisibleCommand;
import net.dalvavo.sysml15.sysml.notation.RequirementPresentation;

public class SetVisibleForRequirementCompartmentCommand extends SetVisibleCommand {

	@Override
	protected boolean isTargetElement(DiagramElement d) {
		return d instanceof RequirementPresentation;
	}

	@Override
	protected boolean isElementVisible(DiagramElement d) {
		return ((RequirementPresentation) d).isCompartmentVisible();
	}

	@Override
	protected void setElementVisible(DiagramElement d, boolean visible) {
		// The setter checks the type again and ignores other elements, while the getter casts
		// directly and needs a RequirementPresentation.
		if (d instanceof RequirementPresentation) {
			((RequirementPresentation) d).setCompartmentVisible(visible);
		}
	}
}
