/*
 * Adds SysML behavior to drag-and-drop presentation creation. Both presentation sub-commands are
 * SysML model presentation commands. After a drop onto an internal block diagram, the parts of the
 * created presentation are stacked vertically. If a property or classifier being added to an
 * internal block diagram already has a part presentation among the parent command's results, ports
 * are arranged on that part and no second presentation is added. On parametric diagrams, a drop
 * onto a block is refused when it includes a property that is not among the block's attributes.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.sysml.support.BlockStereotypes;

import com.google.common.collect.FluentIterable;

import java.awt.dnd.DropTargetDropEvent;
import java.util.Set;

import net.dalvavo.jmodel.PartPresentation;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jomt.jcontrol.CreateModelPresentationCommand;
import net.dalvavo.jomt.jcontrol.mode.CreateDndPresentationCommand;
import net.dalvavo.sysml15.sysml.notation.SysMLInternalBlockDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;
import net.dalvavo.sysml15.sysml.notation.SysMLParametricDiagram;
import net.dalvavo.sysml15.sysml.ui.control.mode.SysMLCreationMode;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Property;

public class CreateSysMLDnDPresentationCommand extends CreateDndPresentationCommand {

    protected CreateModelPresentationCommand createModelPresentationCommand() {
        // Both factories return a new instance on every call, so the parent and child commands
        // never share an instance.
        return new CreateSysMLModelPresentationCommand();
    }

    protected CreateModelPresentationCommand createChildPresentationCommand() {
        return new CreateSysMLModelPresentationCommand();
    }

    @Override
    public void drop(DropTargetDropEvent event, Set<EObject> elements, RectPresentation pos) {
        super.drop(event, elements, pos);
        // Vertical arrangement runs only when the base drop produced a presentation.
        if (diagram instanceof SysMLInternalBlockDiagram && createdPresentation != null) {
            SysMLCreationMode.arrangePartsVertically(createdPresentation);
        }
    }

    @Override
    protected void addPropertyPresentation(RectPresentation pos, CreateModelPresentationCommand parentCmd, Property property) {
        // The exact-EClass comparison matches only the internal block diagram class itself,
        // whereas drop uses an instanceof test.
        if (diagram.eClass() == SysMLNotationPackage.Literals.SYS_ML_INTERNAL_BLOCK_DIAGRAM) {
            FluentIterable<PartPresentation> presentations = FluentIterable.from(parentCmd.getCreatedPresentations())
                    .filter(PartPresentation.class);
            for (PartPresentation partPresentation : presentations) {
                // The match is by identity: the first part presentation showing this very property
                // gets its ports arranged, and the base addition is skipped.
                if (partPresentation.getModel() == property) {
                    SysMLCreationMode.arrangePorts(partPresentation);
                    return;
                }
            }
        }
        super.addPropertyPresentation(pos, parentCmd, property);
    }

    @Override
    protected void addClassifierPresentation(DropTargetDropEvent event, CreateModelPresentationCommand parentCmd, Classifier parentClassifier) {
        if (diagram.eClass() == SysMLNotationPackage.Literals.SYS_ML_INTERNAL_BLOCK_DIAGRAM) {
            FluentIterable<PartPresentation> presentations = FluentIterable.from(parentCmd.getCreatedPresentations()).filter(PartPresentation.class);
            for (PartPresentation partPresentation : presentations) {
                EObject part = partPresentation.getModel();
                // Parts whose model was itself among the dropped elements are skipped, so only an
                // already present part qualifies.
                if (droppedElements.contains(part)) {
                    continue;
                }
                // The first remaining part typed by the parent classifier gets its ports arranged,
                // and no new classifier presentation is added.
                if (part instanceof Property && ((Property) part).getType() == parentClassifier) {
                    SysMLCreationMode.arrangePorts(partPresentation);
                    return;
                }
            }
        }
        super.addClassifierPresentation(event, parentCmd, parentClassifier);
    }

    @Override
    protected boolean canExecute() {
        // parentPresentation is dereferenced without a check, so it must be set before canExecute
        // runs.
        EObject parent = this.parentPresentation.getModel();
        if (this.parentPresentation.getDiagram() instanceof SysMLParametricDiagram && parent instanceof org.eclipse.uml2.uml.Class && BlockStereotypes.isBlock((org.eclipse.uml2.uml.Class) parent)) {
            // if no reference exists, restrict.
            for (EObject e : (Set<EObject>) (Set) droppedElements) {
                // getAllAttributes includes inherited attributes, so a property from a block's
                // superclass passes. Any other dropped property refuses the whole drop, and
                // dropped elements that are not properties are not checked here.
                if (e instanceof Property && !((org.eclipse.uml2.uml.Class) parent).getAllAttributes().contains(e)) {
                    return false;
                }
            }
        }
        return super.canExecute();
    }
}
