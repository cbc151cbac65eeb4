/*
 * Mode for derive dependencies between requirements, built like the copy mode. Only requirement
 * presentations may be the source, both models are checked by areRequirementClasses, and the
 * abstraction is given RequirementStereotypes::applyDeriveReqt.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import app.sysml.support.RequirementStereotypes;

import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jomt.jcontrol.CreateRelationCommand;
import net.dalvavo.sysml15.sysml.notation.RequirementPresentation;
import net.dalvavo.sysml15.sysml.ui.control.CreateAbstractionCommand;

import org.eclipse.emf.ecore.EObject;

public class CreateDeriveDependencyMode extends CreateSysMLDependencyMode {
    /**
     * Creates the command for a derive dependency.
     */
    protected CreateRelationCommand createRelationCommand() {
        return new CreateAbstractionCommand(RequirementStereotypes::applyDeriveReqt);
    }

    @Override
    protected boolean isValid() {
        EObject sourceElement = selectedPresentations[0].getModel();
        // Target first, source second, in the same order as the copy mode.
        return RequirementStereotypes.areRequirementClasses(selectedPresentations[1].getModel(), sourceElement);
    }

    @Override
    public boolean isSourceAllowed(JomtPresentation pp) {
        // Any non-requirement presentation, including null, is refused as a source without
        // consulting the inherited rule.
        return pp instanceof RequirementPresentation;
    }
}
