/*
 * Generalization tool with SysML rules. Requirement presentations are refused as either end, and a
 * pair starting from a block may only end at a block. Non-block sources keep the parent's
 * validation.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import app.sysml.support.BlockStereotypes;

import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jomt.jcontrol.mode.CreateGeneralizationMode;
import net.dalvavo.sysml15.sysml.notation.RequirementPresentation;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Generalization;

public class CreateSysMLGeneralizationMode extends CreateGeneralizationMode {

    @Override
    public boolean isSourceAllowed(JomtPresentation src) {
        if (src instanceof RequirementPresentation) {
            return false;
        }
        return super.isSourceAllowed(src);
    }

    @Override
    public boolean isTargetAllowed(JomtPresentation tgt) {
        if (tgt instanceof RequirementPresentation) {
            return false;
        }
        return super.isTargetAllowed(tgt);
    }

    @Override
    protected boolean isValid() {
        EObject target = selectedPresentations[1].getModel();
        EObject source = selectedPresentations[0].getModel();

        // When the selected source is an existing generalization, its general classifier is
        // checked in its place, so a generalization whose general is a block is held to the
        // block-to-block rule.
        if (source instanceof Generalization) {
            source = ((Generalization) source).getGeneral();
        }

        // A block source with a target that is not a Class, or not a block, returns false without
        // consulting super.
        if (source instanceof org.eclipse.uml2.uml.Class && BlockStereotypes.isBlock((org.eclipse.uml2.uml.Class) source)) {
            return (target instanceof org.eclipse.uml2.uml.Class)
                    && BlockStereotypes.isBlock((org.eclipse.uml2.uml.Class) target);
        } else {
            return super.isValid();
        }

    }
}
