/*
 * Creates a SysML parametric diagram whose owner must be a block, meaning a UML class with a Block
 * stereotype application that is not an InterfaceBlock. canCreateFrom and canCreateIn both apply
 * that block test after the superclass checks. Once the superclass has built the diagram,
 * initialize turns off block presentation support and populates the diagram, and configure copies
 * visibility preferences into diagram properties. afterCreate then syncs constraint parameters
 * between the first BlockPresentation and the selected block. refreshDiagram also refreshes every
 * open view of the diagram.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import adapter.StereotypeUtil;
import app.support.ApplicationContext;
import app.support.BlockPresentationSupport;
import app.support.PreferenceHolder;
import app.sysml.support.SysmlPredicates;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.golf.model.ModelException;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jview.DiagramView;
import net.dalvavo.sysml15.sysml.blocks.Block;
import net.dalvavo.sysml15.sysml.notation.BlockPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLBlockDefinitionDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;
import net.dalvavo.sysml15.sysml.notation.SysMLParametricDiagram;
import net.dalvavo.sysml15.sysml.portsandflows.InterfaceBlock;
import net.dalvavo.sysml15.sysml.ui.control.mode.SysMLCreationMode;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Namespace;

public class CreateSysMLParametricDiagramFromPrjCommand extends CreateSysMLDiagramFromPrjCommand {

    @Override
    protected boolean canCreateFrom(Object obj) {
        // The superclass check runs first, so its rejection wins and isValidParent is not reached.
        // A non-Namespace object is rejected without setting messageKey.
        if (!super.canCreateFrom(obj)) {
            return false;
        }

        if (obj instanceof Namespace) {
            Namespace namespace = (Namespace) obj;
            return isValidParent(namespace);
        }
        return false;
    }

    protected Diagram createDiagram(ProjectModel model, EObject parentElement) {
        // parentElement must be a NamedElement, or the cast throws. The parametric diagram literal
        // tells the inherited createDiagram which diagram kind to build.
        return createDiagram(model, (NamedElement) parentElement,
                SysMLNotationPackage.Literals.SYS_ML_PARAMETRIC_DIAGRAM);
    }

    protected boolean isValidParent(EObject parent) {
        boolean result = isBlockClass(parent);
        if (result) {
            return true;
        } else {
            // messageKey is set only on rejection. A valid parent leaves any earlier key in place.
            messageKey = "invalid_parent_of_parametric_diagram.message";
            return false;
        }
    }

    @Override
    protected boolean canCreateIn(Namespace space) {
        // The && short-circuits, so the block test runs only when the superclass accepts the
        // namespace.
        return super.canCreateIn(space) && isBlockClass(space);
    }

    @Override
    protected boolean isValidDiagram(EObject selected) {
        return false;
    }

    protected boolean isNull(EObject selected) {
        return selected == null;
    }

    /**
     * Looks only at the current view, and only when it shows a block definition or parametric
     * diagram. Every selected entry is treated as a Presentation, and the selection is scanned in
     * order. The model of the first entry that is a block class is returned. The result is null
     * when there is no view, the diagram is of another type, nothing is selected, or no selected
     * model is a block.
     */
    protected org.eclipse.uml2.uml.Class getSelectedClass() {
        DiagramView view = ApplicationContext.instance.getCurrentDiagramView();
        if (view != null) {
            Diagram diagram = view.getDiagram();
            if (diagram instanceof SysMLBlockDefinitionDiagram
                    || diagram instanceof SysMLParametricDiagram) {
                Object[] selected = view.getSelectedElements();
                if (selected != null) {
                    for (int i = 0; i < selected.length; i++) {
                        EObject element = ((net.dalvavo.jmodel.Presentation) selected[i])
                                .getModel();
                        if (isBlockClass(element)) {
                            return (org.eclipse.uml2.uml.Class) element;
                        }
                    }
                }
            }
        }
        return null;
    }

    // A block is a class with an applied Block stereotype that is not an InterfaceBlock.
    private boolean isBlockClass(EObject element) {
        // Checking the type first means a non-class element gets false without reading
        // stereotypes. anyMatch on an empty application list also gives false, so a class with no
        // stereotypes is not a block.
        if (element instanceof org.eclipse.uml2.uml.Class) {
            return StereotypeUtil.getStereotypeApplications(element).stream()
                    .anyMatch(s -> s instanceof Block && !(s instanceof InterfaceBlock));
        }
        return false;
    }

    @Override
    public void configure(UMLDiagram diagram) {
        // Each call copies the current string value of a sysml.* preference into the matching
        // diagram property when the diagram is configured.
        diagram.setProperty(
                "constraintproperty.name.visibility",
                PreferenceHolder.instance
                        .getString("sysml.constraint_property.name.visibility"));
        diagram.setProperty(
                "constraintproperty.type.visibility",
                PreferenceHolder.instance
                        .getString("sysml.constraint_property.type.visibility"));
        diagram.setProperty(
                "constraintproperty.constraints.visibility",
                PreferenceHolder.instance
                        .getString("sysml.constraint_property.constraints.visibility"));

        diagram.setProperty("constraintparameter.name.visibility",
                PreferenceHolder.instance
                        .getString("sysml.constraint_parameter.name.visibility"));
        diagram.setProperty("constraintparameter.type.visibility",
                PreferenceHolder.instance
                        .getString("sysml.constraint_parameter.type.visibility"));
        diagram.setProperty("constraintparameter.multiplicity.visibility",
                PreferenceHolder.instance
                        .getString("sysml.constraint_parameter.multiplicity.visibility"));

        diagram.setProperty("parametricdgm.valueproperty.name.visibility",
                PreferenceHolder.instance
                        .getString("sysml.value_property.name.visibility"));
        diagram.setProperty("parametricdgm.valueproperty.type.visibility",
                PreferenceHolder.instance
                        .getString("sysml.value_property.type.visibility"));
        diagram.setProperty("parametricdgm.valueproperty.initialvalue.visibility",
                PreferenceHolder.instance
                        .getString("sysml.value_property.initial_value.visibility"));

        // This value is fixed to "false" and is not taken from a preference, so association-end
        // visibility kinds are hidden on every new parametric diagram.
        diagram.setProperty("association_end.visibility_kind.visibility", "false");
    }

    @Override
    protected void initialize() throws ModelException {
        // The superclass runs first so that getCreatedDiagram returns the new diagram. The cast
        // assumes that diagram is a SysMLParametricDiagram.
        super.initialize();
        SysMLParametricDiagram diagram = (SysMLParametricDiagram) getCreatedDiagram();
        BlockPresentationSupport bps = BlockPresentationSupport
                .forDiagram(diagram);
        // Block presentation support is switched off for this diagram before
        // populateClassifierDiagram fills it.
        bps.setEnabled(false);
        SysMLCreationMode.populateClassifierDiagram(diagram);
    }

    @Override
    protected void afterCreate() throws ModelException {
        super.afterCreate();

        BlockPresentation blockPresentation = getBlockPresentation();
        // When the created diagram has no BlockPresentation, nothing is synced.
        if (blockPresentation == null) {
            return;
        }

        EObject selected = getSelectedElement();
        // Syncing runs only when the selected element passes SysmlPredicates.isBlock. It uses the
        // first BlockPresentation found in the diagram.
        if (SysmlPredicates.isBlock(selected)) {
            sysml.adapter.DiagramUtils.syncConstraintParameters(blockPresentation,
                    (org.eclipse.uml2.uml.Class) selected);
        }
    }

    @Override
    protected void refreshDiagram(Diagram dgm) {
        super.refreshDiagram(dgm);
        // After the inherited refresh, each DiagramView that ApplicationContext reports for dgm is
        // refreshed through the returned iterator.
        ApplicationContext.instance.getDiagramViews(dgm).forEachRemaining(DiagramView::refresh);
    }

    private BlockPresentation getBlockPresentation() {
        Diagram dgm = getCreatedDiagram();
        // The created diagram is cast to UMLDiagram. The result is the first BlockPresentation in
        // presentation-list order, or null if there is none.
        return (BlockPresentation) ((UMLDiagram) dgm).getPresentations().stream().filter(d -> d instanceof BlockPresentation)
                .map(d -> (BlockPresentation) d).findFirst().orElse(null);
    }

    protected Classifier getSelectedClassifier() {
        // Because getSelectedClass passes only block classes, the result is always a block class
        // or null.
        return getSelectedClass();
    }
}
