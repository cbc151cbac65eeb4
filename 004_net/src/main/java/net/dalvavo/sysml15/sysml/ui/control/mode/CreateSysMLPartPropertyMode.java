/*
 * Part-creation tool that lets the user pick existing part paths in an AddPartsDialog before
 * placing them. On a primary-button release, showSelectionDialog fills partLists. If the list
 * stays empty, the parent mode creates a new part. Otherwise mouseReleased builds a
 * CreateSysMLModelPresentationCommand that reuses the chosen properties, dispatches it with
 * autosave switched off, and afterwards arranges ports and stacks the new presentations. Part
 * visibility depends on whether the diagram has a context element.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import app.support.ApplicationContext;
import app.support.MouseButtons;

import com.google.common.collect.Iterables;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.emf.common.ecore.ReadOnlyUtil;
import net.dalvavo.golf.control.CommandEvent;
import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.golf.model.ModelException;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jmodel.PartPresentation;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jcontrol.CreatePropertyCommand;
import net.dalvavo.jomt.jcontrol.mode.CreatePartMode;
import net.dalvavo.sysml15.sysml.notation.SysMLInternalBlockDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationFactory;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;
import net.dalvavo.sysml15.sysml.ui.control.CreateSysMLModelPresentationCommand;
import net.dalvavo.sysml15.sysml.ui.control.CreateSysMLPartPropertyCommand;
import net.dalvavo.sysml15.sysml.ui.view.AddPartsDialog;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Property;

public class CreateSysMLPartPropertyMode extends CreatePartMode {

    /**
     * Property paths chosen in the dialog, one list per path; the last element of each list is the
     * property to show. Entries accumulate across releases and are cleared only on the shift path
     * of mouseReleased.
     */
    private List<List<Property>> partLists = new ArrayList<>();

    protected CreatePropertyCommand createPropertyCommand() {
        return new CreateSysMLPartPropertyCommand();
    }

    @Override
    protected boolean isPartCreatable() {
        // A part presentation is an acceptable target whatever the parent's rule says; other
        // targets use the parent's rule.
        if (targetPresentation instanceof PartPresentation) {
            return true;
        } else {
            return super.isPartCreatable();
        }
    }

    protected boolean isInInternalBlockDiagram() {
        if (targetPresentation != null && editor.getDiagram() instanceof SysMLInternalBlockDiagram) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean isPartSelectable(DiagramElement dpe) {
        if (dpe instanceof PartPresentation) {
            PartPresentation pp = (PartPresentation) dpe;
            Property part = (Property) pp.getModel();
            // Presentations with notation type 1, without a typed property, or whose type is
            // read-only defer to the parent; every other part presentation is selectable.
            if (pp.getNotationType() == 1 || part == null
                    || part.getType() == null
                    || ReadOnlyUtil.isReadOnly(part.getType())) {
                return super.isPartSelectable(pp);
            }
            return true;
        } else {
            return super.isPartSelectable(dpe);
        }
    }

    @Override
    public void mouseReleased(MouseEvent pMe) {
        // Only the primary button creates anything; other buttons leave the mode state untouched.
        if (!MouseButtons.isPrimaryButton(pMe)) {
            // do nothing
            return;
        }
        // A false result means there is no target, the dialog result was not 0, or the selection
        // was empty; creation stops there.
        if (!showSelectionDialog(pMe)) {
            return;
        }
        // With nothing selected and nothing left over from an earlier release, the parent mode
        // handles the click as a plain new-part creation.
        if (partLists.isEmpty()) {
            super.mouseReleased(pMe);
            return;
        }
        // Part paths selected in the AddPartsDialog are stored in partLists.
        toWorld(pMe);

        editor.stopEditing();

        // Convert the mouse position to world coordinates
        double realX = viewport.toWorldCoordX(pMe.getX());
        double realY = viewport.toWorldCoordY(pMe.getY());
        Point2D lLoc = new Point2D(realX, realY);

        //
        // Create target presentation
        //
        CreateSysMLModelPresentationCommand lCommand = new CreateSysMLModelPresentationCommand() {
            @Override
            protected void adjustCreatedPresentations() throws ModelException {
                super.adjustCreatedPresentations();
                // After base creation, the ports of SysML part presentations are arranged; all
                // created presentations are then stacked vertically.
                for (PartPresentation pres : (Iterable<PartPresentation>) (Iterable) Iterables.filter(createdPresentations,
                        PartPresentation.class)) {
                    EObject elm = pres;
                    // The eClass comparison is exact, so subclasses of the SysML part presentation
                    // pass the filter but get no port arrangement.
                    if (elm.eClass() == SysMLNotationPackage.Literals.PART_PRESENTATION) {
                        SysMLCreationMode.arrangePorts(pres);
                    }
                }
                SysMLCreationMode.arrangePartsVertically(createdPresentations);
            }
        };
        // The command uses existing model elements. Each path's last property becomes a model, and
        // the full paths are passed alongside.
        lCommand.setUseExistingModels(true);
        lCommand.setParentPresentation(targetPresentation);
        lCommand.setDiagram((UMLDiagram) getDiagram());
        List<EObject> uss = new ArrayList<>();
        for (List<Property> list : this.partLists) {
            // For example, the path [engine, piston] adds only piston, so each path yields exactly
            // one model.
            uss.add(list.get(list.size() - 1));
        }
        lCommand.setModels(uss);
        lCommand.setPartPropertyLists(partLists);
        lCommand.setLocation(lLoc);

        ProjectModel model = ApplicationContext.instance.getSession().model;
        // Autosave is turned off while the command runs and restored in finally, so a failing
        // dispatch still leaves the previous setting in place.
        boolean lAutoSaveEnabledOriginal = model.isAutoSaveEnabled();
        try {
            model.setAutoSaveEnabled(false);
            dispatch(new CommandEvent(
                    pMe.getSource(), pMe.getID(), modeName(), lCommand,
                    pMe.getModifiers())
            );
        } finally {
            model.setAutoSaveEnabled(lAutoSaveEnabledOriginal);
        }

        pMe.consume();

        editor.refresh();

        // In case the shift key is pressed, reset the state for the next model creation
        if (pMe.isShiftDown()) {
            // Clearing the target, the drag box and the part lists lets the next shift-click start
            // from an empty selection instead of adding the same paths again.
            targetPresentation = null;

            dragBounds.setBounds(0.0, 0.0, 0.0, 0.0);
            editor.refresh();

            partLists.clear();
        }

        // Shift keeps the tool; otherwise the editor goes back to selecting.
        if (!pMe.isShiftDown()) {
            editor.setToolMode(null);
        }
    }

    @Override
    protected LabelPresentation createPresentation() {
        net.dalvavo.sysml15.sysml.notation.PartPresentation pres = SysMLNotationFactory.eINSTANCE.createPartPresentation();
        initPartPresentation(pres);
        return pres;
    }

    // Shows the part selection dialog; returns false when the creation should stop
    protected boolean showSelectionDialog(MouseEvent me) {
        if (targetPresentation == null) {
            return false;
        }

        AddPartsDialog dialog = createSelectionDialog(ApplicationContext.instance.getMainFrame());
        dialog.setVisible(true);
        // Any result other than 0 also drops the tool mode before stopping.
        if (dialog.getResult() != 0) {
            editor.setToolMode(null);
            return false;
        }
        // When the dialog reports a new part, nothing is added and true is returned, leaving
        // partLists as it was.
        if (!dialog.isNewPartSelected()) {
            List<List<Property>> list = dialog.getSelectedPathLists();
            // An empty path selection stops creation without changing the tool mode.
            if (list.isEmpty()) {
                return false;
            }
            partLists.addAll(list);
        }
        return true;
    }

    protected AddPartsDialog createSelectionDialog(JFrame frame) {
        return new AddPartsDialog(frame, targetPresentation);
    }

    @Override
    protected void initPartPresentation(PartPresentation pPres) {
        UMLDiagram currentDiagram = (UMLDiagram) getDiagram();

        // Diagrams without a context element keep the parent's initialization; otherwise
        // visibility comes from the SysML rules for that diagram.
        if (currentDiagram.getContextElement() == null) {
            super.initPartPresentation(pPres);
        } else {
            net.dalvavo.jomt.sysml.model.SysmlVisibilityUtil.applyPartVisibility(pPres, currentDiagram);
        }
    }
}
