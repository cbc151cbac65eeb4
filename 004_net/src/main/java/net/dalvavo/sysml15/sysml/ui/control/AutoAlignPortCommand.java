/*
 * Picks a side for each SysML port from its flow direction: effective inputs go left, outputs
 * right, in-out ports top, and everything else bottom. The direction comes from the stereotype on
 * the port's type, and conjugation swaps in and out. getAlignElements falls back to the first
 * block on the diagram when nothing is selected.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.sysml.support.StereotypeHelper;

import com.google.common.collect.Iterables;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jmodel.PortPresentation;
import net.dalvavo.jomt.jview.DiagramView;
import net.dalvavo.sysml15.sysml.notation.BlockPresentation;
import net.dalvavo.sysml15.sysml.portsandflows.FlowDirection;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Port;

/**
 * AutoAlignPortCommand for SysML
 */
@SuppressWarnings("rawtypes")
public class AutoAlignPortCommand extends net.dalvavo.jomt.jcontrol.AutoAlignPortCommand {

    @Override
    protected DiagramElement[] getAlignElements(DiagramView context) {
        DiagramElement[] aligns = super.getAlignElements(context);
        if (aligns.length == 0) {
            // Used context menu.
            DiagramElement align = (DiagramElement) Iterables.find(context.getDiagram().getPresentations(), BlockPresentation.class::isInstance, null);
            if (align != null) {
                return new DiagramElement[] {align};
            }
        }
        return aligns;
    }

    protected void classifyPort(PortPresentation p) {
        EObject e = p.getModel();
        // The model is cast to Port, so a port presentation whose model isn't a Port fails here.
        if (isIncomingPort((Port)e)) {
            leftAttachments.add(p);
        } else if (isOutgoingPort((Port)e)) {
            rightAttachments.add(p);
        } else if (isBidirectionalPort((Port)e)) {
            topAttachments.add(p);
        } else {
            bottomAttachments.add(p);
        }
    }
    
    /**
     * A port counts as incoming when it is IN and not conjugated, or OUT and conjugated. Example:
     * an OUT port with isConjugated true goes to the left.
     */
    private boolean isIncomingPort(Port p) {
        if (FlowDirection.IN.equals(getFlowDirection(p))) {
            return !p.isConjugated();
        }
        if (FlowDirection.OUT.equals(getFlowDirection(p))) {
            return p.isConjugated();
        }
        return false;
    }

    private boolean isOutgoingPort(Port p) {
        if (FlowDirection.OUT.equals(getFlowDirection(p))) {
            return !p.isConjugated();
        }
        if (FlowDirection.IN.equals(getFlowDirection(p))) {
            return p.isConjugated();
        }
        return false;
    }

    private boolean isBidirectionalPort(Port p) {
        return FlowDirection.INOUT.equals(getFlowDirection(p));
    }

    /**
     * Returns null when the type isn't a Classifier, including an untyped port, so such ports fall
     * through to the bottom side.
     */
    private FlowDirection getFlowDirection(Port p) {
        if(p.getType() instanceof Classifier){
            return StereotypeHelper.flowDirectionOf((Classifier)p.getType());
        }else{
            return null;
        }
    }

    /**
     * Forwards to classifyPort, so the argument must be a PortPresentation.
     */
    protected void classifyLabel(LabelPresentation p) {
        classifyPort((PortPresentation) p);
    }
}
