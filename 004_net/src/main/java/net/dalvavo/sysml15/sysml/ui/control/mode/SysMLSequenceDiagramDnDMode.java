package net.dalvavo.sysml15.sysml.ui.control.mode;

import app.sysml.support.RequirementStereotypes;

import net.dalvavo.jomt.jcontrol.mode.SequenceDiagramDnDMode;

public class SysMLSequenceDiagramDnDMode extends SequenceDiagramDnDMode {

	@Override
	protected boolean isDropAllowed(Object droppingObj) {
		// Adds one rule to the superclass: requirement classes are
		// refused, and everything else keeps the superclass answer.
		if (super.isDropAllowed(droppingObj)) {
			if (droppingObj instanceof org.eclipse.uml2.uml.Class) {
				org.eclipse.uml2.uml.Class clazz = (org.eclipse.uml2.uml.Class) droppingObj;
				if (RequirementStereotypes.isRequirement(clazz)) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

}
