/*
 * Adds a composite association end, typed by the given classifier, to ownerClass. When no owner is
 * set, a new class with the constraint block stereotype is created in the namespace to serve as
 * owner. The end and its opposite, if any, are both made public, and the end's name comes from the
 * name generator.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.ApplyStereotypeCommand;
import app.support.AttributeFilters;
import app.support.NameGenerator;
import app.support.CommandRunner;
import app.sysml.support.ConstraintBlockUtil;

import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jomt.jcontrol.CreatePropertyCommand;

import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.uml2.uml.AggregationKind;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.UMLFactory;
import org.eclipse.uml2.uml.VisibilityKind;

public class CreateConstraintPropertyCommand extends CreatePropertyCommand {

    protected Property createProperty(final ProjectModel s, final org.eclipse.uml2.uml.Namespace namespace, final Classifier structureClassifier) {
        // ownerClass is inherited state; once created here it stays assigned, so later calls reuse
        // the same owner.
        if (ownerClass== null) {
            ownerClass = createOwnerClass(namespace);
            if (ownerClass == null) {
                // If the stereotype cannot be applied to the new owner, no property is created.
                return null;
            }
        }

        // The name is generated from the typing classifier and the constraint property label key.
        String classifierName = NameGenerator.generateName(structureClassifier, "uml.constraintproperty.label");
        Property property = AttributeFilters.createAssociationEnd(ownerClass, structureClassifier, AggregationKind.COMPOSITE_LITERAL, classifierName);
        property.setVisibility(VisibilityKind.PUBLIC_LITERAL);

        Property oppositeProperty  = property.getOpposite();
        // When the end has no opposite, only the end itself is made public.
        if (oppositeProperty != null) {
            oppositeProperty.setVisibility(VisibilityKind.PUBLIC_LITERAL);
        }
        return property;
    }

    private org.eclipse.uml2.uml.Class createOwnerClass(org.eclipse.uml2.uml.Namespace parent) {
        org.eclipse.uml2.uml.Class constraintBlock = UMLFactory.eINSTANCE.createClass();
        Stereotype stereotype = ConstraintBlockUtil.getConstraintBlockStereotype(parent);
        // The editing domain comes from the parent namespace, not from the session passed to
        // createProperty.
        ApplyStereotypeCommand command = new ApplyStereotypeCommand(TransactionUtil.getEditingDomain(parent), parent, constraintBlock, stereotype);
        constraintBlock = CommandRunner.run(command) ? constraintBlock : null;
        return constraintBlock;
    }
}
