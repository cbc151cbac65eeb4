/*
 * Realization mode for SysML that allows a realization only between a usable port and an
 * Interface, with the checks flipped when the drag runs in reverse. An interface that already
 * shows a usage line cannot be the target of a realization. The relation itself is built by the
 * SysML realization command.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import java.util.List;

import app.sysml.support.SysmlPredicates;
import net.dalvavo.jmodel.BinaryRelationPresentation;
import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.UsagePresentation;
import net.dalvavo.jomt.jcontrol.CreateRealizationCommand;
import net.dalvavo.jomt.jcontrol.mode.CreateRealizationMode;
import net.dalvavo.sysml15.sysml.ui.control.CreateSysMLRealizationCommand;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.BehavioredClassifier;
import org.eclipse.uml2.uml.Interface;
import org.eclipse.uml2.uml.Port;
import org.eclipse.uml2.uml.Type;

public class CreateSysMLRealizationMode extends CreateRealizationMode {
    @Override
    protected boolean isValid() {
        // The pair is accepted when the first selection (the drag's start) is a usable port and the
        // second an Interface.
        EObject lhs = selectedPresentations[0].getModel();
        EObject rhs = selectedPresentations[1].getModel();

        if (isUsablePort(lhs) && rhs instanceof Interface) {
            return true;
        }
        return false;
    }

    @Override
    protected String getInvalidRealizationMessageKey() {
        return "invalid_realization_for_sysml.message";
    }

    @Override
    public boolean isSourceAllowed(JomtPresentation p) {
        // A null presentation is never a valid start.
        if (p == null) {
            return false;
        }
        EObject lhs = p.getModel();

        // In reverse direction the drag starts on the Interface; otherwise it must start on a
        // usable port.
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

        // Mirrors isSourceAllowed: in reverse the port is the end point; otherwise the target is
        // an Interface that has no usage line attached.
        if (isReverseDirection()) {
            if (isUsablePort(target)) {
                return true;
            }
        } else {
            if (target instanceof Interface) {
                // If interface already has a usage relation, realization should be disallowed
                if (!hasUsageRelation((ClassifierPresentation) p)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean hasUsageRelation(ClassifierPresentation targetInterface) {
        // Scans the relation lines drawn on the interface's presentation and returns true at the
        // first usage line; an interface with no lines gives false.
        for (BinaryRelationPresentation r : (List<BinaryRelationPresentation>) (List) targetInterface.getRelationPresentations()) {
            if (r instanceof UsagePresentation) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected CreateRealizationCommand createRelationCommand() {
        return new CreateSysMLRealizationCommand();
    }

    /**
     * Same port rule as the provided-interface mode: a Port with no type, or one typed by a
     * behaviored classifier that is not a value type, is usable; everything else is not.
     */
    private boolean isUsablePort(EObject port) {
        if (port instanceof Port) {
            Type portType = ((Port) port).getType();
            if (portType == null || (portType instanceof BehavioredClassifier && !SysmlPredicates.isValueType(portType))) {
                return true;
            }
            return false;
        }
        return false;
    }
}
