/*
 * Stand-in for the host application's part tool: a press picks the shape the part goes in (a
 * classifier or a part), the release makes a part of that shape's classifier, shown at the mouse
 * inside it (sized to its text, unless the tool gave it a size).
 */
package net.dalvavo.jomt.jcontrol.mode;

import app.support.BoundingBox;

import java.awt.event.MouseEvent;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.StructuredClassifier;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.golf.control.Command;
import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.jmodel.JmodelFactory;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jmodel.PartPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.PresentationContainer;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jomt.jcontrol.CreatePartCommand;
import net.dalvavo.jomt.jcontrol.CreatePropertyCommand;

public class CreatePartMode extends CreateNodeMode {
	/** The shape the new part goes in, picked by the press. */
	protected RectPresentation targetPresentation;
	/** The outline of the target shape while the button is down (empty otherwise). */
	protected BoundingBox dragBounds = new BoundingBox(0.0, 0.0, 0.0, 0.0);

	@Override
	public void mousePressed(MouseEvent event) {
		JomtPresentation under = findPresentationAt(toWorld(event));
		targetPresentation = under instanceof RectPresentation && isPartSelectable(under) ? (RectPresentation) under : null;
		if (targetPresentation != null) {
			dragBounds.setRect(targetPresentation.getBounds());
			editor.addOverlay(dragBounds);
		}
	}

	@Override
	public void mouseReleased(MouseEvent event) {
		dragBounds.setBounds(0.0, 0.0, 0.0, 0.0);
		editor.removeOverlay(dragBounds);
		super.mouseReleased(event);
	}

	@Override
	protected LabelPresentation createPresentation() {
		PartPresentation part = JmodelFactory.eINSTANCE.createPartPresentation();
		initPartPresentation(part);
		return part;
	}

	/** A new part shows its name and type. */
	protected void initPartPresentation(PartPresentation pPres) {
		pPres.setVisible(true);
	}

	protected CreatePropertyCommand createPropertyCommand() {
		return new CreatePartCommand();
	}

	/** Shapes of structured classifiers and their parts can hold parts. */
	protected boolean isPartSelectable(DiagramElement dpe) {
		if (!(dpe instanceof PresentationContainer)) {
			return false;
		}
		EObject model = ((Presentation) dpe).getModel();
		if (model instanceof Property) {
			model = ((Property) model).getType();
		}
		return model instanceof StructuredClassifier;
	}

	protected boolean isPartCreatable() {
		return targetPresentation != null;
	}

	/** Puts the new part at the mouse. */
	protected void placePart(PartPresentation presentation) {
		presentation.setLocation(new Point2D(currentPoint.x, currentPoint.y));
	}

	@Override
	protected Command createNodeCommand(LabelPresentation presentation, RectPresentation container, MouseEvent event) {
		if (!isPartCreatable()) {
			return null;
		}
		placePart((PartPresentation) presentation);
		CreatePropertyCommand command = createPropertyCommand();
		command.setPresentation(presentation);
		command.setParentPresentation(targetPresentation);
		command.setDiagram(getDiagram());
		command.setShiftDown(event.isShiftDown());
		// A new part shape that its set-up left without a size starts sized to its text.
		return () -> {
			command.execute();
			if (presentation.getWidth() == 0) {
				presentation.updateSize();
			}
		};
	}

	@Override
	protected String modeName() {
		return "CreatePart";
	}
}
