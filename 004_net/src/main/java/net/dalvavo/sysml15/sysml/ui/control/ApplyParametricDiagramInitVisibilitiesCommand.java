package net.dalvavo.sysml15.sysml.ui.control;

import app.support.SelectedComponent;
import app.support.VisibilityPanel;

import java.util.Map;

import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jcontrol.ApplyDiagramInitVisibilitiesCommand;
import net.dalvavo.jomt.sysml.model.PresentationVisibilities;
import net.dalvavo.sysml15.sysml.notation.SysMLParametricDiagram;

/**
 * Applies initial visibilities on parametric diagrams to constraint properties, constraint
 * parameters and parts. Other presentations keep their current state.
 */
public class ApplyParametricDiagramInitVisibilitiesCommand extends ApplyDiagramInitVisibilitiesCommand {

    protected boolean isApplicableVisibility(SelectedComponent sc) {
        return sc instanceof VisibilityPanel;
    }

    protected boolean isApplicableDiagram(UMLDiagram d) {
        return d instanceof SysMLParametricDiagram;
    }

    protected void applyVisibility(Presentation p, Map<String, String> visibilities) {
        if (p instanceof net.dalvavo.sysml15.sysml.notation.ConstraintPropertyPresentation) {
			PresentationVisibilities.apply((net.dalvavo.sysml15.sysml.notation.ConstraintPropertyPresentation) p, visibilities);
        } else if (p instanceof net.dalvavo.sysml15.sysml.notation.ConstraintParameterPresentation) {
			PresentationVisibilities.apply((net.dalvavo.sysml15.sysml.notation.ConstraintParameterPresentation) p, visibilities);
        } else if (p instanceof net.dalvavo.sysml15.sysml.notation.PartPresentation) {
			PresentationVisibilities.applyToParametricPart((net.dalvavo.sysml15.sysml.notation.PartPresentation) p, visibilities);
        }
    }

}
