/*
 * Restricts operation creation for SysML classifiers and makes every created operation public.
 * Classifiers that the checks below do not exclude are decided by the inherited rules.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.sysml.support.RequirementStereotypes;
import app.sysml.support.SysmlPredicates;

import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jomt.jcontrol.CreateMethodCommand;

import org.eclipse.uml2.uml.Behavior;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Feature;
import org.eclipse.uml2.uml.VisibilityKind;

/**
 * Operation creation for SysML. Requirements, behaviors and constraint blocks accept no operations
 * through this command.
 */
public class CreateSysMLOperationCommand extends CreateMethodCommand {

	@Override
	protected boolean isOperationAllowed(Classifier classifier) {
		// Behaviors are refused whatever their stereotypes; requirement and constraint block
		// checks apply only to Class instances.
		if (classifier instanceof org.eclipse.uml2.uml.Class
				&& RequirementStereotypes.isRequirement(
						(org.eclipse.uml2.uml.Class) classifier)) {
			return false;
		} else if (classifier instanceof Behavior) {
			return false;
		} else if (classifier instanceof org.eclipse.uml2.uml.Class && SysmlPredicates
				.isConstraintBlock(classifier)) {
			return false;
		}
		return super.isOperationAllowed(classifier);
	}

	@Override
	protected Feature createFeature(ProjectModel model, Classifier classifier) {
		Feature op = super.createFeature(model, classifier);
		// The feature returned by the superclass is made public before it is handed back.
		op.setVisibility(VisibilityKind.PUBLIC_LITERAL);
		return op;
	}
}
