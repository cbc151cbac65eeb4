/*
 * Adapts association creation to SysML. An association may not have a requirement class as an end,
 * and every member end of a created association is made public.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import adapter.StereotypeUtil;

import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jomt.jcontrol.CreateAssociationCommand;
import net.dalvavo.sysml15.sysml.requirements.Requirement;

import org.eclipse.uml2.uml.Association;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Relationship;
import org.eclipse.uml2.uml.VisibilityKind;

public class CreateSysMLAssociationCommand extends CreateAssociationCommand {

    @Override
    protected boolean isCreatable() {
        // A single requirement-stereotyped class among the end classifiers refuses creation before
        // the base checks run.
        for (Classifier classifier : getEndClassifiers()) {
            if (classifier instanceof org.eclipse.uml2.uml.Class && StereotypeUtil.hasStereotype(classifier, Requirement.class)) {
                return false;
            }
        }
        return super.isCreatable();
    }

    @Override
    public Relationship createRelationship(ProjectModel model) {
        Relationship r = super.createRelationship(model);
        if (r instanceof Association) {
            Association a = (Association) r;
            for (Property p : a.getMemberEnds()) {
                // Each member end is set to public, whichever classifier owns it.
                p.setVisibility(VisibilityKind.PUBLIC_LITERAL);
            }
        }
        return r;
    }

    public Element createElement(ProjectModel model) {
        // Generic element creation goes through createRelationship, so the public-visibility step
        // applies here too; results that are not associations are returned as is.
        return createRelationship(model);
    }
}
