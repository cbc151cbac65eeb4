/*
 * Stand-in for the host application's port tool: a click on a shape that can own ports makes a
 * port of its element, shown on the shape's border nearest the mouse.
 */
package net.dalvavo.jomt.jcontrol.mode;

import java.awt.event.MouseEvent;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.StructuredClassifier;

import net.dalvavo.golf.control.Command;
import net.dalvavo.jmodel.JmodelFactory;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jmodel.PortPresentation;
import net.dalvavo.jmodel.PresentationContainer;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jomt.jcontrol.CreatePortCommand;

public class CreatePortMode extends CreateNodeMode {
	/** The size of a new port's square. */
	private static final double PORT_SIZE = 14;

	@Override
	protected LabelPresentation createPresentation() {
		PortPresentation port = JmodelFactory.eINSTANCE.createPortPresentation();
		port.setWidth(PORT_SIZE);
		port.setHeight(PORT_SIZE);
		initPortPresentation(port);
		return port;
	}

	/** A new port shows its name and type. */
	protected void initPortPresentation(PortPresentation pPres) {
		pPres.setNameVisible(true);
		pPres.setTypeVisible(true);
	}

	protected CreatePortCommand createPortCommand() {
		return new CreatePortCommand();
	}

	/** A shape whose element is a structured classifier, or a part of one, can own ports. */
	protected boolean isPortTarget(JomtPresentation jmpres) {
		EObject model = jmpres.getModel();
		if (model instanceof Property) {
			model = ((Property) model).getType();
		}
		return jmpres instanceof PresentationContainer && model instanceof StructuredClassifier;
	}

	@Override
	protected Command createNodeCommand(LabelPresentation presentation, RectPresentation container, MouseEvent event) {
		if (container == null || !isPortTarget(container)) {
			return null;
		}
		presentation.setLocation(new net.dalvavo.golf.geom2D.Point2D(currentPoint.x - PORT_SIZE / 2, currentPoint.y - PORT_SIZE / 2));
		MoveHelper.snapToBorder(presentation, (PresentationContainer) container);
		CreatePortCommand command = createPortCommand();
		command.setCreateModel(true);
		command.setParent((PresentationContainer) container);
		command.setPortPresentation((PortPresentation) presentation);
		command.setParentPresentation(container);
		command.setDiagram(getDiagram());
		return command;
	}

	@Override
	protected String modeName() {
		return "CreatePort";
	}
}
