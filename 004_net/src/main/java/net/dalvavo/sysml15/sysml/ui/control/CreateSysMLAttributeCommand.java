/*
 * Restricts plain attribute creation for SysML. Requirements, behaviors, blocks and value types
 * are refused, and any attribute created on another classifier is made public.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.sysml.support.BlockStereotypes;
import app.sysml.support.RequirementStereotypes;

import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jomt.jcontrol.CreateAttributeCommand;

import org.eclipse.uml2.uml.Behavior;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.DataType;
import org.eclipse.uml2.uml.Feature;
import org.eclipse.uml2.uml.VisibilityKind;

public class CreateSysMLAttributeCommand extends CreateAttributeCommand {

    @Override
    protected boolean isAttributeAllowed(Classifier classifier) {
        // Each check below returns false before the base rule runs, so the base rule decides only
        // for classifiers that none of the checks match.
        if (classifier instanceof org.eclipse.uml2.uml.Class && RequirementStereotypes.isRequirement((org.eclipse.uml2.uml.Class) classifier)) {
            return false;
        }

        // Behaviors are refused whatever stereotypes they carry.
        if (classifier instanceof Behavior) {
            return false;
        }

        // Blocks and value types are refused even where the base rule would allow an attribute.
        if (classifier instanceof org.eclipse.uml2.uml.Class && BlockStereotypes.isBlock((org.eclipse.uml2.uml.Class) classifier)) {
            return false;
        }
        if (classifier instanceof DataType && BlockStereotypes.isValueType((DataType) classifier)) {
            return false;
        }
        return super.isAttributeAllowed(classifier);
    }

    @Override
    protected Feature createFeature(ProjectModel model, Classifier classifier) {
        Feature feature = super.createFeature(model, classifier);
        // Visibility is forced to public after base creation, overriding whatever the base command
        // set.
        feature.setVisibility(VisibilityKind.PUBLIC_LITERAL);
        return feature;
    }
}
