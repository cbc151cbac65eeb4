/*
 * Creates an association from a selected classifier, to be shown as a SysML part property or
 * reference property. The kind string from setParameter sets the target aggregation in execute and
 * the element kind in applyPresentation, so setParameter must run before execute. execute sets
 * navigability and aggregation, takes the first classifier from the diagram selection and hands it
 * to the superclass. createRelationship then makes every member end public.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.ApplicationContext;
import app.support.CommandRunner;
import app.support.ApplyStereotypeCommand;
import app.sysml.support.BlockStereotypes;

import java.util.Iterator;

import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jomt.jcontrol.CreateAssociationCommand;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.AggregationKind;
import org.eclipse.uml2.uml.Association;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Relationship;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.UMLFactory;
import org.eclipse.uml2.uml.VisibilityKind;

public class CreateSysMLPartOrReferenceFromDgmCommand extends
        CreateAssociationCommand {

    /**
     * Holds an AggregationKind literal, such as "composite", taken from the first comma-separated
     * part of the parameter.
     */
    private String kind;

    public void setParameter(String kindSpec) {
        // kindSpec must not be null. For example, "composite,dgm" gives kind "composite" with
        // fromDiagram true, and "composite,prj" gives fromDiagram false. "shared" alone leaves
        // fromDiagram unchanged, and a spec with three or more parts sets only kind.
        String[] ary = kindSpec.split(",");
        this.kind = ary[0];

        if (ary.length == 2) {
            this.fromDiagram = "dgm".equalsIgnoreCase(ary[1]);
        }
    }

    @Override
    public void execute() {
        // Both ends are navigable and the source end has no aggregation, so only the target end
        // carries the chosen kind.
        setSourceNavigable(true);
        setTargetNavigable(true);
        setSourceAggregation(AggregationKind.NONE_LITERAL);
        // kind must be an AggregationKind literal, such as "composite", so setParameter has to
        // run first.
        setTargetAggregation(AggregationKind.get(this.kind));

        Classifier selected = getSelectedClassifier();
        // With no classifier selected, execute returns before the superclass runs and nothing is
        // created.
        if (selected == null) {
            return;
        }
        setSelectedClassifier(selected);
        super.execute();
    }

    @Override
    public Relationship createRelationship(ProjectModel model) {
        Relationship relationship = super.createRelationship(model);
        if (relationship instanceof Association) {
            Association association = (Association) relationship;
            // Every member end is made public. A result that is not an Association is returned
            // unchanged.
            Iterator<Property> i = association.getMemberEnds().iterator();
            while (i.hasNext()) {
                Property property = i.next();
                property.setVisibility(VisibilityKind.PUBLIC_LITERAL);
            }
        }
        return relationship;
    }

    private Classifier getSelectedClassifier() {
        // Needs a current diagram view. Returns null when the selection is empty or its first
        // entry is not a Presentation. Otherwise it returns the model of the first selected
        // presentation that is a Classifier.
        Object[] selected = ApplicationContext.instance.getCurrentDiagramView()
                .getSelectedElements();

        if (selected == null || selected.length == 0
                || !(selected[0] instanceof Presentation)) {
            return null;
        }

        for (Object o : selected) {
            EObject object = ((Presentation) o).getModel();
            if (object instanceof Classifier) {
                return (Classifier) object;
            }

        }

        return null;
    }

    protected Classifier createClassifier() {
        org.eclipse.uml2.uml.Class object = UMLFactory.eINSTANCE
                .createClass();
        // The new class is returned only when sourceModel is a UML Class. The block stereotype is
        // resolved for that source, and the command places the new class in the source's
        // namespace. The result is null if the command fails.
        if (!(this.sourceModel instanceof org.eclipse.uml2.uml.Class)) {
            return null;
        }
        org.eclipse.uml2.uml.Class self = (org.eclipse.uml2.uml.Class) this.sourceModel;
        ProjectModel model = ApplicationContext.instance.getSession().model;
        Stereotype block = BlockStereotypes.blockStereotype(self);
        ApplyStereotypeCommand command =
                new ApplyStereotypeCommand(model.getDomain(), self.getNamespace(), object, block);
        boolean result = CommandRunner.run(command);

        return result ? object : null;
    }

    protected void applyPresentation() {
        // Only the exact string "composite" yields a part property. Any other kind, such as
        // "shared" or "none", marks the source as a reference property.
        if ("composite".equals(this.kind)) {
            net.dalvavo.jomt.jutil.ElementKinds.setKind(sourceModel,
                    SysMLNotationPackage.Literals.PART_PROPERTY);
        } else {
            net.dalvavo.jomt.jutil.ElementKinds.setKind(sourceModel,
                    SysMLNotationPackage.Literals.REFERENCE_PROPERTY);
        }
    }

    public Element createElement(ProjectModel model) {
        // Creating the element and creating the relationship are the same step here.
        return createRelationship(model);
    }
}
