package net.dalvavo.sysml15.sysml.ui.control.mode;

import app.support.DependencyRules;

import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jomt.jcontrol.CreateRelationCommand;
import net.dalvavo.sysml15.sysml.notation.TestCasePresentation;
import net.dalvavo.sysml15.sysml.ui.control.CreateAbstractionCommand;

import org.eclipse.emf.ecore.EObject;

public class CreateVerifyDependencyMode extends CreateSysMLDependencyMode {

	protected CreateRelationCommand createAbstractionCommand() {
		return new CreateAbstractionCommand(DependencyRules::isValidAbstraction);
	}

	/**
	 * The target's model element is passed first and the source's second. connectedPresentations
	 * must hold at least two entries.
	 */
	@Override
	protected boolean isValid() {
		EObject source = connectedPresentations[0].getModelElement();
		EObject target = connectedPresentations[1].getModelElement();
		return DependencyRules.isValidDependency(target, source);
	}

	/**
	 * Only test case presentations may start this dependency.
	 */
	@Override
	public boolean isSourceAllowed(JomtPresentation source) {
		return source instanceof TestCasePresentation;
	}
}
