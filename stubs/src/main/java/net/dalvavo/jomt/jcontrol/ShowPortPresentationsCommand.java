/*
 * Stand-in for the host application's command that shows the ports of a part or classifier shape
 * of the front diagram editor: the ports of its classifier (a part's type; inherited ports too
 * when isParentPortsIncluded) that getPropertiesToShow names get a port shape on its border
 * (made by the presentation command of createPresentationCommand), the others are hidden.
 */
package net.dalvavo.jomt.jcontrol;

import app.support.ApplicationContext;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.dalvavo.golf.control.AbstractCommand;
import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.PartPresentation;
import net.dalvavo.jmodel.PortPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jomt.jview.DiagramView;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Port;
import org.eclipse.uml2.uml.Property;

public class ShowPortPresentationsCommand extends AbstractCommand {
	/** The front diagram editor, taken when the command runs. */
	protected DiagramView diagramEditor;

	@Override
	public void execute() {
		diagramEditor = ApplicationContext.instance.getCurrentDiagramView();
		JomtPresentation target = getTargetPresentation();
		if (target != null) {
			updatePortVisibility(getPropertiesToShow(), target);
		}
	}

	/** The shape whose ports are shown: the first selected part or classifier shape of the editor. */
	protected JomtPresentation getTargetPresentation() {
		if (diagramEditor == null) {
			return null;
		}
		for (Object selected : diagramEditor.getSelectedElements()) {
			if (selected instanceof PartPresentation || selected instanceof ClassifierPresentation) {
				return (JomtPresentation) selected;
			}
		}
		return null;
	}

	/** The ports to show: all of the target's ports. */
	protected List<Property> getPropertiesToShow() {
		JomtPresentation target = getTargetPresentation();
		return target == null ? new ArrayList<>() : getApplicableProperties(target);
	}

	/** Whether the ports that the classifier inherits are shown too. */
	public boolean isParentPortsIncluded() {
		return true;
	}

	/** The ports of the shape's classifier (a part's type). */
	protected List<Property> getApplicableProperties(JomtPresentation presentation) {
		EObject model = presentation.getModel();
		Classifier classifier = model instanceof Property && ((Property) model).getType() instanceof Classifier
				? (Classifier) ((Property) model).getType()
				: model instanceof Classifier ? (Classifier) model : null;
		List<Property> ports = new ArrayList<>();
		if (classifier != null) {
			for (Property attribute : isParentPortsIncluded() ? classifier.getAllAttributes() : classifier.getAttributes()) {
				if (attribute instanceof Port) {
					ports.add(attribute);
				}
			}
		}
		return ports;
	}

	/** The port shape of the property on the shape, or null. */
	protected PortPresentation findPortPresentation(Property property, JomtPresentation presentation) {
		for (Presentation each : presentation.getDiagram().getPresentations()) {
			if (each instanceof PortPresentation && each.getContainer() == presentation && each.getModel() == property) {
				return (PortPresentation) each;
			}
		}
		return null;
	}

	/** Shows the ports of the list on the shape (making the missing ones) and hides its other ports. */
	protected void updatePortVisibility(List<Property> shown, JomtPresentation presentation) {
		Set<Property> missing = new HashSet<>();
		for (Property port : getApplicableProperties(presentation)) {
			PortPresentation existing = findPortPresentation(port, presentation);
			if (existing != null) {
				existing.setVisible(shown.contains(port));
				updatePresentation(existing);
			} else if (shown.contains(port)) {
				missing.add(port);
			}
		}
		if (!missing.isEmpty() && presentation instanceof RectPresentation) {
			createPortPresentations((RectPresentation) presentation, missing);
		}
	}

	/** Brings a port shape up to date with its port. */
	protected void updatePresentation(PortPresentation presentation) {
		presentation.updateSize();
	}

	/** Makes port shapes of the properties on the shape's border; returns them. */
	protected List<Presentation> createPortPresentations(RectPresentation presentation, Set<Property> ports) {
		CreateModelPresentationCommand command = createPresentationCommand();
		command.setModels(ports);
		command.setDiagram(presentation.getDiagram());
		command.setParentPresentation(presentation);
		command.setLocation(presentation.getLocation());
		command.setSelectCreated(false);
		executeSubCommand(command);
		return command.getCreatedPresentations();
	}

	/** The command that makes the port shapes. */
	protected CreateModelPresentationCommand createPresentationCommand() {
		return new CreateModelPresentationCommand();
	}
}
