/*
 * Creates SysML value properties. createPartType makes a DataType stereotyped as a value type in
 * the namespace. createPartProperty creates a public composite attribute through AttributeFilters
 * with a generated default name, using ownerNamespace or else the target classifier as the
 * namespace.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.ApplyStereotypeCommand;
import app.support.AttributeFilters;
import app.support.CommandRunner;
import app.support.NameGenerator;
import app.sysml.support.BlockStereotypes;

import net.dalvavo.golf.model.ProjectModel;

import org.eclipse.uml2.uml.AggregationKind;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.DataType;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.Type;
import org.eclipse.uml2.uml.UMLFactory;
import org.eclipse.uml2.uml.VisibilityKind;

public class CreateValuePropertyCommand extends CreateSysMLPartPropertyCommand {

    @Override
    public boolean isSysMLPart() {
        return true;
    }

    @Override
    protected Property createPartProperty(Classifier targetClassifier) {
        String defaultName = NameGenerator.generateName(targetClassifier, "sysml.valueproperty.label");

        Namespace namespace = ownerNamespace == null ? targetClassifier : ownerNamespace;
        Property ret = AttributeFilters.createAttribute(namespace, targetClassifier, AggregationKind.COMPOSITE_LITERAL, defaultName);

        ret.setVisibility(VisibilityKind.PUBLIC_LITERAL);
        // An opposite end, when the attribute has one, is made public too, so both ends have the
        // same visibility.
        Property ro = ret.getOpposite();
        if (ro != null) {
            ro.setVisibility(VisibilityKind.PUBLIC_LITERAL);
        }
        return ret;
    }

    @Override
    protected Type createPartType(ProjectModel m, Namespace namespace) {
        DataType def = UMLFactory.eINSTANCE.createDataType();
        Stereotype st = BlockStereotypes.valueTypeStereotype(namespace);
        ApplyStereotypeCommand cmd = new ApplyStereotypeCommand(m.getDomain(), namespace, def, st);
        // Null when the stereotype command fails to run.
        return CommandRunner.run(cmd) ? def : null;
    }

}
