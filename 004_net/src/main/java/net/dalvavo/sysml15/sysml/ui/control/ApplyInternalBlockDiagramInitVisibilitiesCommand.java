/*
 * Applies initial visibility settings to port and part presentations on SysML internal block
 * diagrams, taking them only from a ProjectViewVisibilityPanel. Every other presentation kind is
 * left as it is.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import net.dalvavo.jomt.sysml.model.SysmlVisibilityUtil;

import app.support.ProjectViewVisibilityPanel;
import app.support.SelectedComponent;

import java.util.Map;

import net.dalvavo.jmodel.PartPresentation;
import net.dalvavo.jmodel.PortPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jcontrol.ApplyDiagramInitVisibilitiesCommand;
import net.dalvavo.sysml15.sysml.notation.SysMLInternalBlockDiagram;

public class ApplyInternalBlockDiagramInitVisibilitiesCommand extends ApplyDiagramInitVisibilitiesCommand {

    protected boolean isApplicableVisibility(SelectedComponent sc) {
        return sc instanceof ProjectViewVisibilityPanel;
    }

    protected boolean isApplicableDiagram(UMLDiagram d) {
        return d instanceof SysMLInternalBlockDiagram;
    }

    protected void applyVisibility(Presentation p, Map<String, String> visibilities) {
        // Ports and parts read the same settings map, and each is handed to its own
        // SysmlVisibilityUtil routine.
        if (p instanceof PortPresentation) {
			SysmlVisibilityUtil.applyPortVisibility((PortPresentation) p, visibilities);
        } else if (p instanceof PartPresentation) {
			SysmlVisibilityUtil.applyPartVisibility((PartPresentation) p, visibilities);
        }
    }
    
}
