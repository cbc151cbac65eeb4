/*
 * Specializes external part creation so that SysML reference properties behave like part
 * properties. The new property and any opposite end are public, and a new reference type is a
 * class that receives the block stereotype resolved for the namespace.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.ApplyStereotypeCommand;
import app.support.CommandRunner;
import app.sysml.support.BlockStereotypes;

import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jomt.jcontrol.CreateExternalPartCommand;

import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.Type;
import org.eclipse.uml2.uml.UMLFactory;
import org.eclipse.uml2.uml.VisibilityKind;

public class CreateSysMLReferencePropertyCommand extends
        CreateExternalPartCommand {

    public boolean isSysMLPart() {
        return true;
    }

    @Override
    protected Property createProperty(Classifier classifier) {
        Property property = super.createProperty(classifier);
        property.setVisibility(VisibilityKind.PUBLIC_LITERAL);

        // When getOpposite returns null, only the new property is made public.
        Property otherproperty = property.getOpposite();
        if (otherproperty != null) {
            otherproperty.setVisibility(VisibilityKind.PUBLIC_LITERAL);
        }
        return property;
    }

    protected org.eclipse.uml2.uml.Class createReferenceClass(ProjectModel model,
            Namespace ns) {
        // The class is placed in ns through ApplyStereotypeCommand together with the block
        // stereotype. The result is null if the command fails.
        org.eclipse.uml2.uml.Class c = UMLFactory.eINSTANCE
                .createClass();
        Stereotype block = BlockStereotypes.blockStereotype(ns);
        ApplyStereotypeCommand command =
                new ApplyStereotypeCommand(model.getDomain(), ns, c, block);
        boolean result = CommandRunner.run(command);
        return result ? c : null;
    }

    protected Type createReferenceType(ProjectModel model, Namespace ns) {
        // The reference type is always produced by createReferenceClass, so it is a block class or
        // null.
        return createReferenceClass(model, ns);
    }
}
