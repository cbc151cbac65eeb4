/*
 * Usage mode for SysML that allows a usage only between a usable port and an Interface, with the
 * checks flipped for a reverse drag. An interface that already shows a realization line cannot be
 * the target of a usage. The relation is built by the SysML usage command.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import java.util.List;

import app.sysml.support.SysmlPredicates;
import net.dalvavo.jmodel.BinaryRelationPresentation;
import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.RealizationPresentation;
import net.dalvavo.jomt.jcontrol.CreateUsageCommand;
import net.dalvavo.jomt.jcontrol.mode.CreateUsageMode;
import net.dalvavo.sysml15.sysml.ui.control.CreateSysMLUsageCommand;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Interface;
import org.eclipse.uml2.uml.Port;
import org.eclipse.uml2.uml.Type;

public class CreateSysMLUsageMode extends CreateUsageMode {
    @Override
    protected boolean isValid() {
        // Accepted when the first selection (the drag's start) is a usable port and the second an
        // Interface.
        EObject lhs = selectedPresentations[0].getModel();
        EObject rhs = selectedPresentations[1].getModel();

        if (isUsablePort(lhs) && rhs instanceof Interface) {
            return true;
        }
        return false;
    }

    @Override
    protected String getInvalidUsageMessageKey() {
        return "invalid_usage_for_sysml.message";
    }

    @Override
    public boolean isSourceAllowed(JomtPresentation p) {
        // A null presentation is never a valid start.
        if (p == null) {
            return false;
        }
        EObject lhs = p.getModel();

        // In reverse the drag starts on the Interface; otherwise it starts on a usable port.
        if (isReverseDirection()) {
            return lhs instanceof Interface;
        } else {
            if (!isUsablePort(lhs)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isTargetAllowed(JomtPresentation p) {
        if (p == null) {
            return false;
        }
        EObject target = p.getModel();

        // Mirrors isSourceAllowed: in reverse a usable port ends the drag; otherwise an Interface
        // does, as long as it has no realization line.
        if (isReverseDirection()) {
            if (isUsablePort(target)) {
                return true;
            }
        } else {
            if (target instanceof Interface) {
                // If interface already has a realization relation, usage should be disallowed
                if (!hasRealizationRelation((ClassifierPresentation) p)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean hasRealizationRelation(ClassifierPresentation targetInterface) {
        // Returns true at the first realization line among the interface's relation lines, and
        // false when there is none.
        for (BinaryRelationPresentation r : (List<BinaryRelationPresentation>) (List) targetInterface.getRelationPresentations()) {
            if (r instanceof RealizationPresentation) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected CreateUsageCommand createRelationCommand() {
        return new CreateSysMLUsageCommand();
    }

    /**
     * Looser than the realization mode's rule: any Port that is untyped or not typed by a value
     * type is usable.
     */
    private boolean isUsablePort(EObject port) {
        if (port instanceof Port) {
            Type portType = ((Port) port).getType();
            if (portType == null || !SysmlPredicates.isValueType(portType)) {
                return true;
            }
            return false;
        }
        return false;
    }
}
