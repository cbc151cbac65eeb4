/*
 * Creates trace dependencies between requirements: the command builds an abstraction and applies
 * the Trace stereotype through RequirementStereotypes. A drag must start on a requirement
 * presentation, and the pair is checked by areRequirementClasses.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import app.sysml.support.RequirementStereotypes;

import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jomt.jcontrol.CreateRelationCommand;
import net.dalvavo.sysml15.sysml.notation.RequirementPresentation;
import net.dalvavo.sysml15.sysml.ui.control.CreateAbstractionCommand;

import org.eclipse.emf.ecore.EObject;

public class CreateTraceDependencyMode extends CreateSysMLDependencyMode {
    @Override
    protected CreateRelationCommand createRelationCommand() {
        // The abstraction gets the Trace stereotype.
        return new CreateAbstractionCommand(RequirementStereotypes::applyTrace);
    }

    @Override
    protected boolean isValid() {
        EObject lhs = selectedPresentations[0].getModel();
        EObject rhs = selectedPresentations[1].getModel();

        // The models are passed in the order rhs, lhs, that is, the second selection first.
        return RequirementStereotypes.areRequirementClasses(rhs, lhs);
    }

    @Override
    public boolean isSourceAllowed(JomtPresentation p) {
        return p instanceof RequirementPresentation;
    }
}
