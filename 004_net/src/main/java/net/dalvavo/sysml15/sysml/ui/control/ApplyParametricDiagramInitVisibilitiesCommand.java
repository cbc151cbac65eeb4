/*
 * Applies initial visibility settings on SysML parametric diagrams, accepting any VisibilityPanel.
 * It updates constraint properties, constraint parameters and part presentations, treating parts
 * as value properties; other presentations are unchanged.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import net.dalvavo.jomt.sysml.model.SysmlVisibilityUtil;

import app.support.SelectedComponent;
import app.support.VisibilityPanel;

import java.util.Map;

import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jcontrol.ApplyDiagramInitVisibilitiesCommand;
import net.dalvavo.sysml15.sysml.notation.SysMLParametricDiagram;

public class ApplyParametricDiagramInitVisibilitiesCommand extends ApplyDiagramInitVisibilitiesCommand {

    protected boolean isApplicableVisibility(SelectedComponent sc) {
        return sc instanceof VisibilityPanel;
    }

    protected boolean isApplicableDiagram(UMLDiagram d) {
        return d instanceof SysMLParametricDiagram;
    }

    protected void applyVisibility(Presentation p, Map<String, String> visibilities) {
        // The SysML notation types are fully qualified here; the PartPresentation below is the
        // notation class, not the jmodel one.
        if (p instanceof net.dalvavo.sysml15.sysml.notation.ConstraintPropertyPresentation) {
			SysmlVisibilityUtil.applyConstraintPropertyVisibility((net.dalvavo.sysml15.sysml.notation.ConstraintPropertyPresentation) p, visibilities);
        } else if (p instanceof net.dalvavo.sysml15.sysml.notation.ConstraintParameterPresentation) {
			SysmlVisibilityUtil.applyConstraintParameterVisibility((net.dalvavo.sysml15.sysml.notation.ConstraintParameterPresentation) p, visibilities);
        } else if (p instanceof net.dalvavo.sysml15.sysml.notation.PartPresentation) {
			// Parts on a parametric diagram get the value-property visibility rules.
			SysmlVisibilityUtil.applyValuePropertyVisibility((net.dalvavo.sysml15.sysml.notation.PartPresentation) p, visibilities);
        }
    }

}
