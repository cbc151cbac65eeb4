package net.dalvavo.sysml15.sysml.ui.control.mode;

import app.support.DependencyRules;

import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jomt.jcontrol.CreateRelationCommand;
import net.dalvavo.sysml15.sysml.notation.RequirementPresentation;
import net.dalvavo.sysml15.sysml.ui.control.CreateAbstractionCommand;

import org.eclipse.emf.ecore.EObject;

public class CreateTraceDependencyMode extends CreateSysMLDependencyMode {
    @Override
    protected CreateRelationCommand createAbstractionCommand() {
        // The abstraction command is built with DependencyRules::canTrace as its rule.
        return new CreateAbstractionCommand(DependencyRules::canTrace);
    }

    @Override
    protected boolean isValid() {
        EObject lhs = selectedPresentations[0].getModel();
        EObject rhs = selectedPresentations[1].getModel();

        // Arguments go target first, source second.
        return DependencyRules.isTraceAllowed(rhs, lhs);
    }

    @Override
    public boolean isAcceptableSource(JomtPresentation p) {
        // Only requirements may start a trace.
        return p instanceof RequirementPresentation;
    }
}
