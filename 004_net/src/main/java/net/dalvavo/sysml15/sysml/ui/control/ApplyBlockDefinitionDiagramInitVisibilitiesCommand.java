/*
 * Applies initial visibility settings to presentations on SysML block definition diagrams,
 * accepting settings only from a DiagramVisibilityPanel. applyVisibility dispatches on the
 * presentation kind: classifiers go through VisibilityApplier, ports through SysmlVisibilityUtil,
 * and for associations it sets whether the name direction is shown. Other presentations are left
 * unchanged.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import net.dalvavo.jomt.sysml.model.SysmlVisibilityUtil;

import app.support.DiagramVisibilityPanel;
import app.support.PreferenceHolder;
import app.support.SelectedComponent;

import java.util.Map;

import net.dalvavo.jmodel.AssociationPresentation;
import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jmodel.PortPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jcontrol.ApplyDiagramInitVisibilitiesCommand;
import net.dalvavo.sysml15.sysml.notation.SysMLBlockDefinitionDiagram;

public class ApplyBlockDefinitionDiagramInitVisibilitiesCommand extends ApplyDiagramInitVisibilitiesCommand {

    protected boolean isApplicableVisibility(SelectedComponent sc) {
        return sc instanceof DiagramVisibilityPanel;
    }

    protected boolean isApplicableDiagram(UMLDiagram d) {
        return d instanceof SysMLBlockDefinitionDiagram;
    }
    
    protected void applyVisibility(Presentation p, Map<String, String> visibilities) {
        if (p instanceof ClassifierPresentation) {
            VisibilityApplier.applyVisibility((ClassifierPresentation) p, visibilities);
        }
        else if (p instanceof PortPresentation) {
            SysmlVisibilityUtil.applyPortVisibility((PortPresentation) p, visibilities);
        }
        else if (p instanceof AssociationPresentation) {
            boolean isAdorned = true;
            // A present value is parsed with Boolean.valueOf, so any value other than "true" (in
            // any letter case) hides the direction.
            if (visibilities.get("association.name.direction.visibility") != null) {
                isAdorned = Boolean.valueOf(visibilities.get("association.name.direction.visibility"));
            }
            else { // if not found, fall back to the application preference
                isAdorned = PreferenceHolder.instance.getBoolean("uml.association_name_direction_visibility");
            }
            ((AssociationPresentation) p).setNameDirectionVisible(isAdorned);
        }
    }
}
