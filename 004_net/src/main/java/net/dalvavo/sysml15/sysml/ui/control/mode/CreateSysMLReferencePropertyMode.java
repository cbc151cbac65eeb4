package net.dalvavo.sysml15.sysml.ui.control.mode;

import app.support.MouseButtons;
import app.support.WindowSource;
import app.support.AppContext;
import app.support.MessageBundles;

import java.awt.event.MouseEvent;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JFrame;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.golf.control.CommandEvent;
import net.dalvavo.golf.geom2D.GeomPoint;
import net.dalvavo.golf.widget.ViewWidget;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.PartPresentation;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jcontrol.CreatePropertyCommand;
import net.dalvavo.jomt.jcontrol.mode.CreateExternalPartMode;
import net.dalvavo.jomt.sysml.model.PartPlacement;
import net.dalvavo.sysml15.sysml.notation.SysMLInternalBlockDiagram;
import net.dalvavo.sysml15.sysml.ui.control.CreateSysMLModelPresentationCommand;
import net.dalvavo.sysml15.sysml.ui.control.CreateSysMLReferencePropertyCommand;
import net.dalvavo.sysml15.sysml.ui.view.AddPartsDialog;

import org.eclipse.emf.ecore.EObject;

/**
 * Reference-property mode that can add existing elements, picked in a dialog, into a part or
 * block.
 */
public class CreateSysMLReferencePropertyMode extends CreateExternalPartMode {

    /**
     * Leaf elements picked in the dialog. Being a set, an element reached through two paths is
     * added once. It is cleared here only when shift keeps the mode running.
     */
    private Set<EObject> selectedElements = new HashSet<EObject>();

    @Override
    protected CreatePropertyCommand createReferencePropertyCommand() {
        return new CreateSysMLReferencePropertyCommand();
    }

    @Override
    protected boolean canCreateOnPart() {
        if (ownerPresentation instanceof PartPresentation) {
            return true;
        }
        return super.canCreateOnPart();
    }

    protected boolean isInInternalBlockTarget() {
        if (ownerPresentation == null) {
            return false;
        }
        Diagram dgm = host.getDiagram();
        if (dgm instanceof SysMLInternalBlockDiagram) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean isAcceptableElement(DiagramElement element) {
        // Parts are acceptable unless their display mode is 1; those fall through to the parent's
        // rule.
        if (element instanceof PartPresentation && ((JomtPresentation) element).getDisplayMode() != 1) {
            return true;
        }
        return super.isAcceptableElement(element);
    }

    @Override
    public void mouseReleased(MouseEvent event) {
        if (!MouseButtons.isPrimaryButton(event)) {
            return;
        }

        // The dialog opens on every primary release. Cancelling, or confirming with nothing
        // picked, ends the gesture here.
        if (!selectContainedElements(event)) {
            return;
        }
        // An empty set after a successful dialog means a new part was chosen, which the parent
        // mode creates.
        if (selectedElements.isEmpty()) {
            super.mouseReleased(event);
            return;
        }

        prepareMouse(event, true);

        modelEditor.stopEditing();

        double insX = viewport.toWorldCoordX(event.getX());
        double insY = viewport.toWorldCoordY(event.getY());

        GeomPoint insS = new GeomPoint(insX, insY);

        CreateSysMLModelPresentationCommand command = new CreateSysMLModelPresentationCommand();
        command.setNested(true);
        command.setOwnerPresentation(ownerPresentation);
        command.setDiagram((UMLDiagram) getDiagram());
        command.setElements(selectedElements);
        command.setLocation(insS);
        execute(new CommandEvent(event.getSource(), event.getID(), getCommandName(), command, event.getModifiers()));

        event.consume();

        canvas.refresh();

        // With shift held the mode stays active: the owner and hover box are reset and the overlay
        // is shown again for the next placement.
        if (event.isShiftDown()) {
            // continue creating
            ownerPresentation = null;
            hoverBounds.setRect(0.0D, 0.0D, 0.0D, 0.0D);
            canvas.addOverlay(hoverBounds);

            selectedElements.clear();
        }

        if (AppContext.statusBar != null) {
            AppContext.statusBar.setShiftMode(event.isShiftDown());
        }

    }

    protected boolean selectContainedElements(MouseEvent event) {
        if (ownerPresentation == null) {
            return false;
        }

        // Assumes the active view's source is a ViewWidget that is also a WindowSource whose
        // component is a JFrame; any other kind throws ClassCastException.
        JFrame frame = (JFrame) ((WindowSource) (ViewWidget) AppContext.views.activeView().getSource()).getComponent();
        AddPartsDialog dialog = new AddPartsDialog(frame, ownerPresentation);
        dialog.setVisible(true);
        // Only a dialog result of 0 counts as confirmed; any other value restores the default
        // status message and stops.
        boolean isOk = dialog.getResult() == 0;
        if (!isOk) {
            AppContext.statusBar.showMessage(MessageBundles.getBundle().getString(
                    "jude.default_selection_command_manager"));
            return false;
        }

        if (dialog.isNewPartSelected()) {
            return true;
        }

        List<List<EObject>> selectedPathLists = dialog.getSelectedPathLists();
        if (!selectedPathLists.isEmpty()) {
            for (List<EObject> pathList : selectedPathLists) {
                // Only the last element of each path is kept. Each path list must be non-empty, or
                // get(-1) throws.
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
        // Diagrams without a context element use the parent placement; otherwise PartPlacement
        // positions the part.
        if (dgm.getContextElement() == null) {
            super.placePart(presentation);
            return;
        }

        PartPlacement.place(presentation, dgm);
    }

}
