/*
 * Adds a value or parameter property to a classifier from a diagram. setParameter selects the
 * naming key, the preference key for the property type, and whether to add to the diagram.
 * createFeature builds a public composite Property, inserts it relative to referenceFeature and
 * names it. applyElementStereotype then puts the owner on the current diagram as a data type or
 * block presentation. The owner comes from getTargetClassifier.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.CommandRunner;
import app.support.PreferenceHolder;
import app.sysml.support.ClassifierLookup;

import com.google.common.base.Strings;

import java.util.List;

import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.JmodelPackage;
import net.dalvavo.jomt.jcontrol.CreateFeatureCommand;
import net.dalvavo.jomt.jutil.DiagramPresentationUtil;
import net.dalvavo.project.DefaultNameUtil;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;
import net.dalvavo.sysml15.sysml.provider.SysMLEditPlugin;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.uml2.uml.AggregationKind;
import org.eclipse.uml2.uml.AttributeOwner;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.DataType;
import org.eclipse.uml2.uml.Feature;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.StructuredClassifier;
import org.eclipse.uml2.uml.UMLFactory;
import org.eclipse.uml2.uml.UMLPackage;
import org.eclipse.uml2.uml.VisibilityKind;

public class CreateValueOrParameterFromDgmCommand extends CreateFeatureCommand {
    private String propertyKey;
    private String typePreferenceKey;

    @Override
    public void setParameter(String argument) {
        // The argument must have at least two comma-separated parts. For example, "k,T,dgm" sets
        // key k, type preference key T and addToDiagram true.
        String[] arguments = argument.split(",");
        propertyKey = arguments[0];
        typePreferenceKey = arguments[1];

        // With exactly two parts, addToDiagram keeps its previous value. With four or more parts,
        // everything past the first two is ignored.
        if (arguments.length == 3) {
            addToDiagram = "dgm".equalsIgnoreCase(arguments[2]);
        }
    }

    @Override
    protected Feature createFeature(ProjectModel m, Classifier classifier) {
        EReference ref = null;

        // The containment reference depends on the kind of owner. Classifiers that are neither
        // structured classifiers nor data types get no feature.
        if (classifier instanceof StructuredClassifier) {
            ref = UMLPackage.Literals.STRUCTURED_CLASSIFIER__OWNED_ATTRIBUTE;
        }
        else if (classifier instanceof DataType) {
            ref = UMLPackage.Literals.DATA_TYPE__OWNED_ATTRIBUTE;
        }
        else {
            return null;
        }

        EditingDomain domain = m.getDomain();

        Property feature = UMLFactory.eINSTANCE.createProperty();
        feature.setAggregation(AggregationKind.COMPOSITE_LITERAL);
        feature.setVisibility(VisibilityKind.PUBLIC_LITERAL);
        // The type named by the preference under typePreferenceKey is resolved against the resource
        // set and the classifier's model.
        feature.setType(ClassifierLookup.findClassifier(PreferenceHolder.instance.getString(typePreferenceKey), domain.getResourceSet(), classifier.getModel()));

        AttributeOwner owner = (AttributeOwner)classifier;
        List<Property> ownedAttributes = owner.getOwnedAttributes();
        // Position -1 appends at the end. For owned attributes [a, b, c] with b as the reference,
        // insertBefore gives 1 and otherwise 2. A reference not owned here falls back to
        // appending.
        int pos = -1;
        if (referenceFeature != null && ownedAttributes.contains(referenceFeature)) {
            if (insertBefore) {
                pos = ownedAttributes.indexOf(referenceFeature);
            } else {
                pos = ownedAttributes.indexOf(referenceFeature) + 1;
            }
        }

        // If the add fails, the property is dropped and null is returned before any name is set.
        if (!CommandRunner.run(AddCommand.create(domain, classifier, ref, feature, pos))) {
            return null;
        }
        // An explicit featureName takes precedence. Otherwise DefaultNameUtil builds a default
        // name for propertyKey under the net.dalvavo.sysml id, also passing the key's localized
        // string.
        String name = !Strings.isNullOrEmpty(featureName) ? featureName : DefaultNameUtil.createDefaultName(feature, "net.dalvavo.sysml", propertyKey, SysMLEditPlugin.INSTANCE.getString(propertyKey),
                UMLPackage.Literals.NAMED_ELEMENT__NAME);

        CommandRunner.run(SetCommand.create(domain, feature, UMLPackage.Literals.NAMED_ELEMENT__NAME, name));

        return feature;
    }

    @Override
    protected void afterFeatureCreated() {
    }

    @Override
    protected Classifier getOwningClassifier() {
        return getTargetClassifier();
    }

    @Override
    protected void selectObject(EObject element) {
        super.selectObject(element);
    }

    @Override
    protected void applyElementStereotype() {
        // Data types get a data type presentation and classes a block presentation. Other owners
        // are not added.
        if (ownerClassifier instanceof DataType) {
            DiagramPresentationUtil.addToCurrentDiagram(ownerClassifier, JmodelPackage.Literals.DATA_TYPE_PRESENTATION);
        } else if (ownerClassifier instanceof org.eclipse.uml2.uml.Class){
            DiagramPresentationUtil.addToCurrentDiagram(ownerClassifier, SysMLNotationPackage.Literals.BLOCK_PRESENTATION);
        }
    }
}
