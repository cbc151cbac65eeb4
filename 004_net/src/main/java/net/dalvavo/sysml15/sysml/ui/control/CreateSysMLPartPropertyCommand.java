/*
 * Specializes part creation for SysML. Each new part property is public, and so is its opposite
 * end when one exists. A new part type is a class that receives the block stereotype resolved for
 * the target namespace.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.ApplyStereotypeCommand;
import app.support.CommandRunner;
import app.sysml.support.BlockStereotypes;

import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jomt.jcontrol.CreatePartCommand;

import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.Type;
import org.eclipse.uml2.uml.UMLFactory;
import org.eclipse.uml2.uml.VisibilityKind;

public class CreateSysMLPartPropertyCommand extends CreatePartCommand {

    public boolean isSysMLPart() {
        return true;
    }

    @Override
    protected Property createProperty(Classifier classifier) {
        // When getOpposite returns null, only the new property is made public.
        Property property = super.createProperty(classifier);
        property.setVisibility(VisibilityKind.PUBLIC_LITERAL);

        Property otherproperty = property.getOpposite();
        if (otherproperty != null) {
            otherproperty.setVisibility(VisibilityKind.PUBLIC_LITERAL);
        }
        return property;
    }

    protected Type createPartType(ProjectModel model,
            Namespace ns) {
        // The class is added to ns through ApplyStereotypeCommand together with the block
        // stereotype. The result is null when the command fails.
        org.eclipse.uml2.uml.Class c = UMLFactory.eINSTANCE
                .createClass();
        Stereotype block = BlockStereotypes.blockStereotype(ns);
        ApplyStereotypeCommand command =
                new ApplyStereotypeCommand(model.getDomain(), ns, c, block);
        boolean result = CommandRunner.run(command);
        return result ? c : null;
    }
}
