/*
 * Creates a flow property as an owned attribute of a structured classifier. A public composite
 * Property, typed by the preferred default type, is inserted at a computed position by an
 * ApplyStereotypeCommand that also applies the flow property stereotype. A PropertySetCommand then
 * sets the direction on the stereotype application. A non-structured classifier or a failed
 * stereotype run gives null. This project variant targets the project classifier and selects the
 * new element in the project view.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.ApplyStereotypeCommand;
import app.support.PreferenceHolder;
import app.support.PropertySetCommand;
import app.support.CommandRunner;
import app.sysml.support.ClassifierLookup;
import app.sysml.support.StereotypeHelper;

import java.util.Collections;

import java.util.List;

import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jomt.jcontrol.CreateFeatureCommand;
import net.dalvavo.jomt.jcontrol.SelectionManager;
import net.dalvavo.jomt.jutil.ElementKinds;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;
import net.dalvavo.sysml15.sysml.portsandflows.FlowProperty;
import net.dalvavo.sysml15.sysml.portsandflows.PortsAndFlowsPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.uml2.uml.AggregationKind;
import org.eclipse.uml2.uml.AttributeOwner;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Feature;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.StructuredClassifier;
import org.eclipse.uml2.uml.UMLFactory;
import org.eclipse.uml2.uml.UMLPackage;
import org.eclipse.uml2.uml.VisibilityKind;
import org.eclipse.uml2.uml.util.UMLUtil;

public class CreateFlowPropertyAttributeFromPrjCommand extends CreateFeatureCommand {

    protected Feature createFeature(ProjectModel s, Classifier classifier) {
        if (classifier instanceof StructuredClassifier) {
            EReference feature = UMLPackage.Literals.STRUCTURED_CLASSIFIER__OWNED_ATTRIBUTE;
            EditingDomain domain = s.getDomain();
            Property fp = UMLFactory.eINSTANCE.createProperty();
            fp.setAggregation(AggregationKind.COMPOSITE_LITERAL);
            fp.setVisibility(VisibilityKind.PUBLIC_LITERAL);
            // The type is looked up by the name stored in the default type preference, within the
            // domain's resource set and the classifier's model.
            fp.setType(ClassifierLookup.findClassifier(PreferenceHolder.instance.getString("sysml.flow_properties.default_type"), domain.getResourceSet(), classifier.getModel()));
            // The attribute list is only read here, to find the insert position.
            List<Property> structuredProperties = ((AttributeOwner) classifier).getOwnedAttributes();
            // -1 gives no position; it stays -1 when referenceFeature is unset or not owned by this
            // classifier.
            int index =-1;
            // For example, with attributes [a, b, c] and referenceFeature b, the index is 1 when
            // inserting before and 2 when inserting after.
            if (referenceFeature != null && structuredProperties.contains(referenceFeature)) {
                if (insertBefore) {
                    index = structuredProperties.indexOf(referenceFeature);
                } else {
                    index = structuredProperties.indexOf(referenceFeature) + 1;
                }
            }
            Stereotype sType = StereotypeHelper.flowPropertyStereotype(classifier);
            // Adding the property to owned attributes at the index and applying the stereotype
            // happen in this one command.
            ApplyStereotypeCommand applystereotype = new ApplyStereotypeCommand(domain, classifier, feature, fp, sType, index);
            if (!CommandRunner.run(applystereotype)) {
                return null;
            }
            // This must run after the stereotype is applied, because it targets the FlowProperty
            // application of fp; its result is not checked.
            CommandRunner.run(PropertySetCommand.create(domain,
                    UMLUtil.getStereotypeApplication(fp, FlowProperty.class),
                    PortsAndFlowsPackage.Literals.FLOW_PROPERTY__DIRECTION));
            return fp;
        }
        return null;
    }

    protected void selectObject(EObject element) {
        // Selects the new element in the project view.
        SelectionManager.getInstance().setSelection(Collections.singleton(getCreatedElement()));
    }

    protected Classifier getTargetClassifier() {
        return getProjectClassifier();
    }

    protected void applyPresentationKind() {
        // Marks the created presentation with the flow property presentation kind.
        ElementKinds.setKind(createdPresentation, SysMLNotationPackage.Literals.FLOW_PROPERTY_PRESENTATION);
    }
}
