/*
 * Dependency tool that creates an abstraction and applies the refine stereotype to it through the
 * method reference handed to CreateAbstractionCommand. Its source filter and its pair check both
 * come from RequirementStereotypes. Because neither override calls super, the internal-block frame
 * checks of CreateSysMLDependencyMode do not run for this mode.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import app.sysml.support.RequirementStereotypes;

import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jomt.jcontrol.CreateRelationCommand;
import net.dalvavo.sysml15.sysml.ui.control.CreateAbstractionCommand;

import org.eclipse.emf.ecore.EObject;

public class CreateRefineDependencyMode extends CreateSysMLDependencyMode {
    @Override
    protected CreateRelationCommand createRelationCommand() {
        return new CreateAbstractionCommand(RequirementStereotypes::applyRefine);
    }

    @Override
    protected boolean isValid() {
        EObject source = selectedPresentations[0].getModel();
        EObject target = selectedPresentations[1].getModel();
        // The source must be an element that can relate to a requirement, the target a requirement.
        return RequirementStereotypes.isRequirableToRequirement(source, target);
    }

    @Override
    public boolean isSourceAllowed(JomtPresentation src) {
        // Null is refused before getModel() would be dereferenced.
        if (src == null) {
            return false;
        }
        EObject selectedEObject = src.getModel();
        return RequirementStereotypes.canBeRequirement(selectedEObject);
    }
}
