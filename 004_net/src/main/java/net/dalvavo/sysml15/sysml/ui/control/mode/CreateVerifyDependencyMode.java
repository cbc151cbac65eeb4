/*
 * Dependency creation mode for verify relations. Only test-case presentations may start one, and
 * the source and target models must pass the test-case-of-requirement check. The abstraction
 * command is given the verify-stereotype method reference.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import app.sysml.support.RequirementStereotypes;

import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jomt.jcontrol.CreateRelationCommand;
import net.dalvavo.sysml15.sysml.notation.TestCasePresentation;
import net.dalvavo.sysml15.sysml.ui.control.CreateAbstractionCommand;

import org.eclipse.emf.ecore.EObject;

public class CreateVerifyDependencyMode extends CreateSysMLDependencyMode {

	protected CreateRelationCommand createRelationCommand() {
		return new CreateAbstractionCommand(RequirementStereotypes::applyVerify);
	}

	/**
	 * The source must be a test case and the target a requirement. selectedPresentations must hold
	 * both ends.
	 */
	@Override
	protected boolean isValid() {
		// Index 0 is the source end and index 1 the target end; an array shorter than two throws
		// here.
		EObject source = selectedPresentations[0].getModel();
		EObject target = selectedPresentations[1].getModel();
		return RequirementStereotypes.isTestCaseOfRequirement(source, target);
	}

	@Override
	public boolean isSourceAllowed(JomtPresentation source) {
		return source instanceof TestCasePresentation;
	}
}
