/*
 * Stand-in for the host application's method object that draws the relations of one shown
 * element: between the target's shape and the shapes of the diagram's other elements
 * (collectRelatedPresentations), a line for each association, generalization and dependency that
 * joins them and for each connector at the element, unless the diagram has that line already.
 * The accepts* hooks turn a kind off; execute returns the lines made.
 */
package net.dalvavo.jomt.jcontrol;

import app.support.ApplicationContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import net.dalvavo.golf.model.ModelException;
import net.dalvavo.jmodel.ConnectorPresentation;
import net.dalvavo.jmodel.JmodelFactory;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.UMLDiagram;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Association;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.ConnectableElement;
import org.eclipse.uml2.uml.Connector;
import org.eclipse.uml2.uml.ConnectorEnd;
import org.eclipse.uml2.uml.Dependency;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Generalization;
import org.eclipse.uml2.uml.NamedElement;

public class AddRelatedPsForClassifierMethod {
	protected final UMLDiagram targetDiagram;
	protected final Element targetElement;
	protected final Presentation targetPresentation;
	private final List<Presentation> created = new ArrayList<>();

	public AddRelatedPsForClassifierMethod(UMLDiagram diagram, Element element, Presentation presentation) {
		this.targetDiagram = diagram;
		this.targetElement = element;
		this.targetPresentation = presentation;
	}

	/** Draws the lines; selects them in the front editor when select is set. */
	public Collection<? extends Presentation> execute(boolean select) throws ModelException {
		if (isSkipped()) {
			return Collections.emptyList();
		}
		for (Presentation other : collectRelatedPresentations()) {
			if (!(other.getModel() instanceof Element) || other == targetPresentation) {
				continue;
			}
			Element otherElement = (Element) other.getModel();
			if (acceptsRelations(other) && targetElement instanceof Classifier) {
				for (Association association : ((Classifier) targetElement).getAssociations()) {
					if (association.getEndTypes().contains(otherElement)) {
						addLine(association, JmodelFactory.eINSTANCE.createLinePresentation(), targetPresentation, other);
					}
				}
				for (Generalization generalization : ((Classifier) targetElement).getGeneralizations()) {
					if (generalization.getGeneral() == otherElement) {
						addLine(generalization, JmodelFactory.eINSTANCE.createLinePresentation(), targetPresentation, other);
					}
				}
			}
			if (acceptsDependencies(other) && targetElement instanceof NamedElement && otherElement instanceof NamedElement) {
				for (Dependency dependency : ((NamedElement) targetElement).getClientDependencies()) {
					if (getDependencyEndPresentations((NamedElement) otherElement, dependency).contains(other)
							&& dependency.getSuppliers().contains(otherElement)) {
						addLine(dependency, JmodelFactory.eINSTANCE.createDependencyPresentation(), targetPresentation, other);
					}
				}
			}
		}
		if (targetElement instanceof ConnectableElement && targetPresentation instanceof LabelPresentation
				&& acceptsConnectors(targetPresentation)) {
			for (ConnectorEnd end : ((ConnectableElement) targetElement).getEnds()) {
				Connector connector = (Connector) end.getOwner();
				List<ConnectorEnd> opposites = new ArrayList<>(connector.getEnds());
				opposites.remove(end);
				addConnectorPresentation(end, connector, opposites, (LabelPresentation) targetPresentation);
			}
		}
		if (select && ApplicationContext.instance.getCurrentDiagramView() != null
				&& ApplicationContext.instance.getCurrentDiagramView().getDiagram() == targetDiagram) {
			ApplicationContext.instance.getCurrentDiagramView().select(created.toArray());
		}
		return created;
	}

	/** Whether the element's relations are left alone: it has no shape. */
	protected boolean isSkipped() {
		return !(targetPresentation instanceof JomtPresentation) || targetElement == null;
	}

	/** The diagram's shapes that may be related to the element: those of the other model elements. */
	public List<Presentation> collectRelatedPresentations() throws ModelException {
		List<Presentation> related = new ArrayList<>();
		for (Presentation each : targetDiagram.getPresentations()) {
			if (each != targetPresentation && each.getModel() instanceof Element && !(each instanceof ConnectorPresentation)) {
				related.add(each);
			}
		}
		return related;
	}

	/** The diagram's shapes of the elements. */
	protected List<Presentation> collectPresentations(List<? extends EObject> elements) {
		List<Presentation> presentations = new ArrayList<>();
		for (Presentation each : targetDiagram.getPresentations()) {
			if (elements.contains(each.getModel()) && !(each instanceof ConnectorPresentation)) {
				presentations.add(each);
			}
		}
		return presentations;
	}

	protected boolean acceptsConnectors(Presentation presentation) {
		return true;
	}

	protected boolean acceptsRelations(Presentation presentation) {
		return true;
	}

	protected boolean acceptsDependencies(Presentation presentation) {
		return true;
	}

	/** The line of the connector from the target's part shape to the shape of each opposite end's role. */
	protected void addConnectorPresentation(ConnectorEnd targetEnd, Connector connector, List<ConnectorEnd> opposites,
			LabelPresentation targetPartPresentation) throws ModelException {
		for (ConnectorEnd opposite : opposites) {
			for (Presentation other : collectPresentations(Collections.singletonList(opposite.getRole()))) {
				ConnectorPresentation line = createConnectorPresentation(connector);
				if (line != null && addLine(connector, line, targetPartPresentation, other)) {
					applyVisibilitySettings(line);
					if (other instanceof LabelPresentation) {
						alignPortPresentations((LabelPresentation) other);
					}
				}
			}
		}
	}

	/** Sets which parts of a new connector line show; the host's defaults by default. */
	protected void applyVisibilitySettings(ConnectorPresentation line) {
	}

	/** Lines up the port shapes at the ends of a new connector line (the target's and the other end's); none by default. */
	protected void alignPortPresentations(LabelPresentation otherEnd) {
	}

	/** A new line for the connector. */
	protected ConnectorPresentation createConnectorPresentation(Connector link) {
		return JmodelFactory.eINSTANCE.createLinePresentation();
	}

	/** The shapes of the element on the diagram, as an end of the dependency. */
	protected List<Presentation> getDependencyEndPresentations(NamedElement namedElement, Dependency dependency) {
		return collectPresentations(Collections.singletonList(namedElement));
	}

	/** The shape that holds a part or label shape, or null. */
	protected LabelPresentation getOwnerPresentation(LabelPresentation presentation) {
		return presentation.getContainer() instanceof LabelPresentation ? (LabelPresentation) presentation.getContainer() : null;
	}

	/** Moves the port shape to the side of its holder that faces the other shape. */
	protected void alignPort(net.dalvavo.jmodel.PortPresentation port, JomtPresentation other) {
		if (other == null || other.getLocation() == null || !(port.getContainer() instanceof LabelPresentation)) {
			return;
		}
		LabelPresentation holder = (LabelPresentation) port.getContainer();
		double x = other.getLocation().x < holder.getLeft() ? holder.getLeft() - port.getWidth() / 2
				: holder.getRight() - port.getWidth() / 2;
		port.setLocation(new net.dalvavo.golf.geom2D.Point2D(x, port.getLocation() == null ? holder.getTop() : port.getLocation().y));
	}

	/** Puts the line on the diagram unless it has one of the element; whether it did. */
	private boolean addLine(Element model, ConnectorPresentation line, Presentation source, Presentation target) {
		for (Presentation each : targetDiagram.getPresentations()) {
			if (each instanceof ConnectorPresentation && each.getModel() == model) {
				return false;
			}
		}
		line.setModel(model);
		line.setSourcePresentation((JomtPresentation) source);
		line.setTargetPresentation((JomtPresentation) target);
		targetDiagram.getPresentations().add(line);
		created.add(line);
		return true;
	}
}
