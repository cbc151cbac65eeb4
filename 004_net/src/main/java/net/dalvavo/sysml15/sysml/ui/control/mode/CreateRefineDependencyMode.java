package net.dalvavo.sysml15.sysml.ui.control.mode;

import app.support.DependencyRules;

import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jomt.jcontrol.CreateRelationCommand;
import net.dalvavo.sysml15.sysml.ui.control.CreateAbstractionCommand;

import org.eclipse.emf.ecore.EObject;

public class CreateRefineDependencyMode extends CreateSysMLDependencyMode {
    @Override
    protected CreateRelationCommand createRelationCommand() {
        // The applyRefine callback is what sets this mode apart from the satisfy mode.
        return new CreateAbstractionCommand(DependencyRules::applyRefine);
    }

    @Override
    protected boolean isValid() {
        EObject source = relationEnds[0].getModel();
        EObject target = relationEnds[1].getModel();
        // Arguments go target first, then source, the reverse of relationEnds order.
        return DependencyRules.isValidAbstraction(target, source);
    }

    /**
     * Replaces the parent's restricted-for-dependency check entirely, since super is never called.
     */
    @Override
    public boolean isSourceAllowed(JomtPresentation src) {
        if (src == null) {
            return false;
        }
        EObject selectedEObject = src.getModel();
        return DependencyRules.isValidSource(selectedEObject);
    }
}
