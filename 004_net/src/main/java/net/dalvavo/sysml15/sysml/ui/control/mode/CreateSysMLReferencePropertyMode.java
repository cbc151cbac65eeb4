/*
 * Places reference properties inside a target presentation, either as a new part or as the
 * existing properties the user picks in a dialog. On mouse release, selectContainedElements shows
 * AddPartsDialog for the current target and fills selectedElements with the chosen properties. If
 * the user picks the new-part option, the inherited creation runs. Otherwise one command places
 * the chosen properties at the click point inside the target. Shift keeps the tool active for the
 * next placement.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import app.support.MouseButtons;
import app.support.ApplicationContext;

import java.awt.event.MouseEvent;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JFrame;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.golf.control.CommandEvent;
import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.PartPresentation;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jcontrol.CreatePropertyCommand;
import net.dalvavo.jomt.jcontrol.mode.CreateExternalPartMode;
import net.dalvavo.jomt.sysml.model.SysmlVisibilityUtil;
import net.dalvavo.sysml15.sysml.notation.SysMLInternalBlockDiagram;
import net.dalvavo.sysml15.sysml.ui.control.CreateSysMLModelPresentationCommand;
import net.dalvavo.sysml15.sysml.ui.control.CreateSysMLReferencePropertyCommand;
import net.dalvavo.sysml15.sysml.ui.view.AddPartsDialog;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Property;

public class CreateSysMLReferencePropertyMode extends CreateExternalPartMode {

    /**
     * Holds the properties picked in the dialog between selectContainedElements and mouseReleased;
     * being a set, a property picked through two paths is placed once.
     */
    private Set<EObject> selectedElements = new HashSet<EObject>();

    @Override
    protected CreatePropertyCommand createPropertyCommand() {
        return new CreateSysMLReferencePropertyCommand();
    }

    @Override
    protected boolean isPartCreatable() {
        // Part presentations are accepted as targets in addition to whatever the inherited rule
        // allows.
        if (targetPresentation instanceof PartPresentation) {
            return true;
        }
        return super.isPartCreatable();
    }

    /**
     * True only when a target presentation is set and the editor shows an internal block diagram.
     */
    protected boolean isInInternalBlockTarget() {
        if (targetPresentation == null) {
            return false;
        }
        Diagram dgm = editor.getDiagram();
        if (dgm instanceof SysMLInternalBlockDiagram) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean isPartSelectable(DiagramElement element) {
        // Part presentations with any notation type other than 1 are selectable here; all other
        // elements fall back to the inherited rule.
        if (element instanceof PartPresentation && ((JomtPresentation) element).getNotationType() != 1) {
            return true;
        }
        return super.isPartSelectable(element);
    }

    @Override
    public void mouseReleased(MouseEvent event) {
        if (!MouseButtons.isPrimaryButton(event)) {
            return;
        }

        // Stops when there is no target, the dialog is cancelled or nothing was picked.
        if (!selectContainedElements(event)) {
            return;
        }
        // An empty set here means the dialog chose a new part, so creation goes through the
        // inherited path instead.
        if (selectedElements.isEmpty()) {
            super.mouseReleased(event);
            return;
        }

        toWorld(event);

        editor.stopEditing();

        double insX = viewport.toWorldCoordX(event.getX());
        double insY = viewport.toWorldCoordY(event.getY());

        Point2D insS = new Point2D(insX, insY);

        CreateSysMLModelPresentationCommand command = new CreateSysMLModelPresentationCommand();
        // The target serves as both container and parent of the placed presentations.
        command.setContainerPresentation(targetPresentation);
        command.setParentPresentation(targetPresentation);
        command.setDiagram((UMLDiagram) getDiagram());
        command.setModels(selectedElements);
        command.setLocation(insS);
        dispatch(new CommandEvent(event.getSource(), event.getID(), modeName(), command, event.getModifiers()));

        event.consume();

        editor.refresh();

        // With Shift held the target and drag box are reset and the picked properties forgotten,
        // so the next click starts a fresh placement.
        if (event.isShiftDown()) {
            // continue creating
            targetPresentation = null;
            dragBounds.setBounds(0.0D, 0.0D, 0.0D, 0.0D);
            editor.addOverlay(dragBounds);

            selectedElements.clear();
        }

        // Shift keeps the tool; otherwise the editor goes back to selecting.
        if (!event.isShiftDown()) {
            editor.setToolMode(null);
        }

    }

    /**
     * Returns false when there is no target, when the dialog is not confirmed (which also clears
     * the tool mode) or when no path is chosen; returns true for a new part or for at least one
     * chosen path.
     */
    protected boolean selectContainedElements(MouseEvent event) {
        if (targetPresentation == null) {
            return false;
        }

        // The main window is the dialog's parent.
        JFrame frame = ApplicationContext.instance.getMainFrame();
        AddPartsDialog dialog = new AddPartsDialog(frame, targetPresentation);
        dialog.setVisible(true);
        // Only a dialog result of 0 counts as confirmed; any other value returns the editor to
        // selecting and stops.
        boolean isOk = dialog.getResult() == 0;
        if (!isOk) {
            editor.setToolMode(null);
            return false;
        }

        if (dialog.isNewPartSelected()) {
            return true;
        }

        List<List<Property>> selectedPathLists = dialog.getSelectedPathLists();
        if (!selectedPathLists.isEmpty()) {
            for (List<Property> pathList : selectedPathLists) {
                // Each path is a chain of properties, and only its last element is placed; for a
                // path of three properties, index 2 is taken.
                selectedElements.add(pathList.get(pathList.size() - 1));
            }
        } else {
            return false;
        }

        return true;
    }

    @Override
    protected void placePart(PartPresentation presentation) {
        UMLDiagram dgm = (UMLDiagram) getDiagram();
        // Diagrams without a context element use the parent placement; otherwise the part takes the
        // diagram's part settings.
        if (dgm.getContextElement() == null) {
            super.placePart(presentation);
            return;
        }

        SysmlVisibilityUtil.applyPartVisibility(presentation, dgm);
    }

}
