/*
 * Narrows the class-diagram visibility initializer to requirement presentations and applies the
 * settings map to them through VisibilityApplier.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import java.util.Map;

import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jomt.jcontrol.ApplyClassDiagramInitVisibilitiesCommand;
import net.dalvavo.sysml15.sysml.notation.RequirementPresentation;

public class ApplyRequirementDiagramInitVisibilitiesCommand extends ApplyClassDiagramInitVisibilitiesCommand {

	/**
	 * The inherited version is not called, so presentations other than requirements get nothing
	 * from this command.
	 */
	protected void applyVisibility(Presentation p, Map<String, String> visibilities) {
		if (p instanceof RequirementPresentation) {
			RequirementPresentation r = (RequirementPresentation) p;
			VisibilityApplier.applyVisibility(r, visibilities);
		}
	}

}
