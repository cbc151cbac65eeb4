/*
 * Places a test case on a diagram with a single click, optionally inside a package under the
 * pointer. Mouse movement keeps hoveredPackage set to the package found at the pointer, and mouse
 * release builds a test-case presentation at that point. It then dispatches CreateTestCaseCommand
 * with the hovered package, which may be null, and restores the previous mode. Shift asks the
 * command to show the element after creation and resets the hover state for another placement. Key
 * events and clicks are swallowed while the mode is active.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import app.support.BoundingBox;
import app.support.MouseButtons;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.golf.control.CommandEvent;
import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.jmodel.ComponentPresentation;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jmodel.NodeInstancePresentation;
import net.dalvavo.jmodel.NodePresentation;
import net.dalvavo.jmodel.PackagePresentation;
import net.dalvavo.jmodel.PresentationUtils;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jcontrol.mode.DiagramMode;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationFactory;
import net.dalvavo.sysml15.sysml.notation.TestCasePresentation;
import net.dalvavo.sysml15.sysml.ui.control.CreateTestCaseCommand;

public class CreateTestCaseMode extends DiagramMode {

    /**
     * Sets the line style, line width and fill style codes of the hover box; this runs after the
     * field initializers, so hoverBounds already exists.
     */
    public CreateTestCaseMode() {
        hoverBounds.setLineStyle((byte) 3);
        hoverBounds.setLineWidth(2);
        hoverBounds.setFillStyle((byte) 0);
    }

    /**
     * The package under the pointer as of the last move, or null; it becomes the test case's
     * package on release.
     */
    protected PackagePresentation hoveredPackage = null;

    /**
     * The overlay box passed to findElementAt, shown while the pointer is inside the editor.
     */
    protected BoundingBox hoverBounds = new BoundingBox(0.0D, 0.0D, 0.0D, 0.0D);

    @Override
    public void mouseClicked(MouseEvent event) {
        event.consume();
    }

    @Override
    public void mouseReleased(MouseEvent event) {
        if (!MouseButtons.isPrimaryButton(event)) {
            return;
        }

        toWorld(event);

        editor.stopEditing();

        CreateTestCaseCommand command = new CreateTestCaseCommand();
        TestCasePresentation testCasePresentation = SysMLNotationFactory.eINSTANCE.createTestCasePresentation();
        // Without a presentation nothing is created and the event is left unconsumed.
        if (testCasePresentation == null) {
            return;
        }

        double insX = viewport.toWorldCoordX(event.getX());
        double insY = viewport.toWorldCoordY(event.getY());

        Point2D insS = new Point2D(insX, insY);

        positionLabel(testCasePresentation, insS);

        UMLDiagram dgm = (UMLDiagram) getDiagram();

        testCasePresentation.setDepth(PresentationUtils.getTopDepth(dgm) - 1);

        command.setTestCasePresentation(testCasePresentation);
        command.setPackagePresentation(hoveredPackage);
        command.setDiagram(dgm);
        // Shift both sets the show-after-create flag and keeps the tool for another test case.
        command.setShowAfterCreate(event.isShiftDown());

        dispatch(new CommandEvent(event.getSource(), event.getID(), "CreateTestCase", command, event.getModifiers()));

        event.consume();

        editor.refresh();
        // Runs before the Shift reset below.
        restoreMode(event, editor);

        if (event.isShiftDown()) {
            // continue creating
            hoveredPackage = null;
            hoverBounds.setBounds(0.0D, 0.0D, 0.0D, 0.0D);
            editor.addOverlay(hoverBounds);
        }
    }

    /**
     * Sets the label's location and gives it a depth one less than the diagram's top depth.
     */
    protected void positionLabel(LabelPresentation label, Point2D location) {
        label.setLocation(location);
        label.setDepth(PresentationUtils.getTopDepth(editor.getDiagram()) - 1);
    }

    @Override
    public void mousePressed(MouseEvent event) {
        // Secondary-button presses are not consumed and pass through; all other presses are
        // consumed.
        if (MouseButtons.isSecondaryButton(event)) {
            return;
        }
        event.consume();
    }

    @Override
    public void mouseEntered(MouseEvent event) {
        editor.addOverlay(hoverBounds);
        event.consume();
    }

    @Override
    public void mouseExited(MouseEvent event) {
        editor.removeOverlay(hoverBounds);
        event.consume();
    }

    @Override
    public void mouseDragged(MouseEvent event) {
        if (MouseButtons.isSecondaryButton(event)) {
            return;
        }
        // A drag with the primary button is treated like a move, so the hovered package stays
        // current.
        mouseMoved(event);
    }

    @Override
    public void mouseMoved(MouseEvent event) {
        double insX = viewport.toWorldCoordX(event.getX());
        double insY = viewport.toWorldCoordY(event.getY());

        Point2D insS = new Point2D(insX, insY);

        // The lookup starts from the current hover state; only a PackagePresentation hit is kept,
        // and any other result clears the hovered package.
        RectPresentation hit = findElementAt(hoveredPackage, hoverBounds, insS);
        if (hit instanceof PackagePresentation) {
            hoveredPackage = (PackagePresentation) hit;
        } else {
            hoveredPackage = null;
        }

        updateHover(insS);

        event.consume();
    }

    /**
     * Hook for subclasses; it is called on every move after the hovered package is updated.
     */
    protected void updateHover(Point2D insS) {
        // do nothing.
    }

    @Override
    public void keyTyped(KeyEvent event) {
        // do nothing.
    }

    @Override
    public void keyPressed(KeyEvent event) {
        // do nothing.
    }

    @Override
    public void keyReleased(KeyEvent event) {
        // do nothing.
    }

    @Override
    protected boolean isAcceptableElement(DiagramElement element) {
        if (element instanceof PackagePresentation || element instanceof ComponentPresentation
                || element instanceof NodePresentation || element instanceof NodeInstancePresentation) {
            return true;
        }

        return false;
    }
}
