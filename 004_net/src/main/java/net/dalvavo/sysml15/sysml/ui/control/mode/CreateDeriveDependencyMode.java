package net.dalvavo.sysml15.sysml.ui.control.mode;

import app.support.DependencyRules;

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
        return new CreateAbstractionCommand(DependencyRules::createDerive);
    }

    @Override
    protected boolean isValid() {
        // Arguments are passed target first, then source.
        EObject sourceElement = endPresentations[0].getModel();
        return DependencyRules.canDerive(endPresentations[1].getModel(), sourceElement);
    }

    @Override
    public boolean isSourceAllowed(JomtPresentation pp) {
        // Only requirements may start a derive dependency.
        return pp instanceof RequirementPresentation;
    }
}
