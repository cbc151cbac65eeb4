/*
 * Finds diagram presentations that a dependency drawn from a port can target, and shows the
 * interface on the matching port of the chosen one. A source part or block is resolved to its UML
 * class. Candidates are presentations of that class's typed attributes and block presentations of
 * the class on other diagrams. Candidates whose copy of the source port is hidden are dropped.
 * When a dependency is created, the candidate's existing port presentation is reused, or a new one
 * is created through a dispatched command, and then a show-interface command is dispatched. The
 * host supplies both the current diagram and the dispatch channel.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import app.support.AttributeFilters;

import com.google.common.collect.Iterables;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.golf.control.CommandEvent;
import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jmodel.ConnectorPresentation;
import net.dalvavo.jmodel.PresentationUtils;
import net.dalvavo.jmodel.JmodelFactory;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.PartPresentation;
import net.dalvavo.jmodel.PortPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.PresentationContainer;
import net.dalvavo.jmodel.PresentationUtil;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.sysml15.sysml.notation.BlockPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLInternalBlockDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLParametricDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLBlockDefinitionDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLUseCaseDiagram;
import net.dalvavo.sysml15.sysml.ui.control.CreateSysMLPortCommand;
import net.dalvavo.sysml15.sysml.ui.control.ShowSysMLInterfaceCommand;

import org.eclipse.uml2.uml.Dependency;
import org.eclipse.uml2.uml.Port;
import org.eclipse.uml2.uml.Property;

public class InterfaceDependencyHelper {

	/**
	 * Offset in diagram units between a new port presentation and the top-left corner of the part
	 * it is placed on.
	 */
	private static final double PORT_WIDTH = 14;
	private static final double PORT_HEIGHT = 14;
	/**
	 * Required, never null: supplies the diagram to skip when collecting blocks and receives every
	 * command this helper issues.
	 */
	private final DiagramModeHost hostMode;

	public InterfaceDependencyHelper(DiagramModeHost mode) {
		this.hostMode = Objects.requireNonNull(mode, "mode");
	}

	public List<Presentation> collectPortPresentations(
			Presentation fromPresentation,
			PortPresentation source) {

		List<Presentation> ret = new ArrayList<>();
		// Any presentation other than a class-typed part or a block resolves to null, and then no
		// candidates are returned.
		org.eclipse.uml2.uml.Class from = resolveClass(fromPresentation);

		if (from == null) {
			return ret;
		}

		ret.addAll(collectPartCandidates(from, source));
		ret.addAll(collectBlockCandidates(from, source));
		// The presentation the drag started from is never offered as its own target.
		ret.remove(fromPresentation);

		return ret;
	}

	/**
	 * For a part, the class is the part's type, and a part typed by a non-class gives null; for a
	 * block, the model itself is cast to Class.
	 */
	private org.eclipse.uml2.uml.Class resolveClass(Presentation from) {
		org.eclipse.uml2.uml.Class ret = null;
		if (from instanceof PartPresentation) {
			Property property = (Property) from.getModel();
			if (property.getType() instanceof org.eclipse.uml2.uml.Class) {
				ret = (org.eclipse.uml2.uml.Class) property.getType();
			}
		} else if (from instanceof BlockPresentation) {
			ret = (org.eclipse.uml2.uml.Class) from.getModel();
		}
		return ret;
	}

	/**
	 * Collects every container presentation, on any diagram, of each typed attribute of the class,
	 * then applies the port-visibility filter.
	 */
	private List<Presentation> collectPartCandidates(org.eclipse.uml2.uml.Class from, PortPresentation source) {
		List ret = new ArrayList<>();

		for (Property property : getTypedProperties(from)) {
			Iterable<PresentationContainer> presentations = Iterables.filter(
					PresentationUtil.getPresentations(property),
					PresentationContainer.class);
			Iterables.addAll(ret, presentations);
		}
		return filterByPort(source, ret);
	}

	/**
	 * Attributes without a type are skipped because they cannot stand for a part.
	 */
	private List<Property> getTypedProperties(org.eclipse.uml2.uml.Class from) {
		List<Property> typedAttributes = new ArrayList<>();
		for (Property property : (List<Property>) (List) AttributeFilters.getProperties(from)) {
			if (property.getType() != null) {
				typedAttributes.add(property);
			}
		}
		return typedAttributes;
	}

	/**
	 * Block presentations of the class on the host's current diagram, on parametric diagrams and
	 * on use case diagrams are never candidates.
	 */
	private List<Presentation> collectBlockCandidates(org.eclipse.uml2.uml.Class from, PortPresentation source) {

		List<Presentation> ret = new ArrayList<>();
		for (Object presentation : PresentationUtil.getPresentations(from)) {
			if (presentation instanceof BlockPresentation) {
				BlockPresentation bp = (BlockPresentation) presentation;
				if (bp.getDiagram() == hostMode.getDiagram()
						|| bp.getDiagram() instanceof SysMLParametricDiagram
						|| bp.getDiagram() instanceof SysMLUseCaseDiagram) {
					continue;
				}
				ret.add(bp);
			}
		}
		return filterByPort(source, ret);
	}

	/**
	 * Removes a candidate only when it already shows the source port and that port is hidden;
	 * candidates without the port are kept because a port can be created on them later.
	 */
	private List<Presentation> filterByPort(
			PortPresentation source,
			List<Presentation> candidates) {

		List<Presentation> ret = new ArrayList<>();

		for (Presentation candidate : candidates) {
			// The source port's model must be a Property, and each candidate must be a
			// JomtPresentation, or the casts throw.
			PortPresentation targetPort = findMatchingPort((Property) source.getModel(), (JomtPresentation) candidate);
			if (targetPort != null) {
				if (targetPort.isVisible()) {
					ret.add(candidate);
				}
			} else {
				ret.add(candidate);
			}
		}

		return ret;
	}

	/**
	 * Shows the dependency's interface at the candidate's copy of the source port, creating that
	 * port presentation first if the candidate has none.
	 */
	public void createDependency(
			MouseEvent event,
			Presentation fromTypePP,
			ClassifierPresentation fromPP,
			PortPresentation sourcePort,
			ConnectorPresentation dependencyPresentation,
			Presentation candidatePP) {

		Port sourceUmlPort = (Port) sourcePort.getModel();
		Dependency dependency = (Dependency) dependencyPresentation.getModel();

		PortPresentation wiredPort = findMatchingPort(sourceUmlPort, (JomtPresentation) candidatePP);

		if (wiredPort != null) {
			showInterface(event, wiredPort, dependency, computeInterfaceLocation(fromPP, sourcePort, wiredPort));
		} else {
			// createPort returns null for a hidden part or an unsupported diagram, and then
			// nothing is shown.
			PortPresentation create = createPort(event, (RectPresentation) candidatePP, sourcePort,
					candidatePP.getDiagram());
			if (create != null) {
				// The new port starts at the source port's location and is then moved relative to
				// the source type's bounds and the candidate's bounds.
				create.setLocation(sourcePort.getLocation());
				create.adjustLocation(((RectPresentation) fromTypePP).getBounds(),
						((RectPresentation) candidatePP).getBounds());
				showInterface(
						event,
						create,
						dependency,
						computeInterfaceLocation(fromPP, sourcePort, create));
			}
		}
	}

	/**
	 * Keeps the interface at the same offset from the target port as the source classifier has
	 * from the source port; for example, target port (100,50), classifier (20,30) and source port
	 * (10,10) give (110,70).
	 */
	private Point2D computeInterfaceLocation(
			ClassifierPresentation fromPP,
			PortPresentation sourcePort,
			PortPresentation targetPort) {

		double x = targetPort.getLocation().x + fromPP.getLocation().x
				- sourcePort.getLocation().x;
		double y = targetPort.getLocation().y + fromPP.getLocation().y
				- sourcePort.getLocation().y;
		return new Point2D(x, y);
	}

	/**
	 * Looks through every presentation of the port model for one that is a direct child of the
	 * target; a target that is not a container never matches.
	 */
	private PortPresentation findMatchingPort(Property sourcePort, JomtPresentation targetPart) {
		List diagramPorts = PresentationUtil.getPresentations(sourcePort);
		if (diagramPorts == null || diagramPorts.isEmpty()) {
			return null;
		}

		for (Object o : diagramPorts) {
			if (o instanceof PortPresentation) {
				PortPresentation port = (PortPresentation) o;
				if (targetPart instanceof PresentationContainer
						&& ((PresentationContainer) targetPart).getChildren().contains(port)) {
					return port;
				}
			}
		}
		return null;
	}

	private PortPresentation createPort(
			MouseEvent event,
			RectPresentation fromPartPP,
			PortPresentation sourcePort, UMLDiagram diagram) {

		// No port is created for a hidden part or on diagrams other than internal block and
		// block definition diagrams.
		if (fromPartPP instanceof PartPresentation
				&& !((PartPresentation) fromPartPP).isVisible()) {
			return null;
		}

		// Only internal block diagrams and block definition diagrams get new port presentations.
		if (!(diagram instanceof SysMLInternalBlockDiagram
				|| diagram instanceof SysMLBlockDefinitionDiagram)) {
			return null;
		}

		PortPresentation create = JmodelFactory.eINSTANCE.createPortPresentation();
		create.setLocation(portLocation(fromPartPP));
		// One below the diagram's top depth, so the port is stacked just under the topmost
		// presentation.
		create.setDepth(PresentationUtils.getTopDepth(diagram) - 1);

		CreateSysMLPortCommand cmd = new CreateSysMLPortCommand();
		// The UML port already exists, so the command only adds a presentation for it under the
		// part.
		cmd.setCreateModel(false);
		cmd.setPort((Port) sourcePort.getModel());
		cmd.setDiagram(diagram);
		cmd.setParent((PresentationContainer) fromPartPP);
		cmd.setPortPresentation(create);

		// Reuses the mouse event's source, id and modifiers so the command is tied to the
		// triggering gesture.
		hostMode.dispatch(new CommandEvent(event.getSource(),
				event.getID(), "CreateSysMLPort", cmd, event.getModifiers()));

		return create;
	}

	/**
	 * For example, a part at (40,60) gives a port at (26,74): 14 to the left and 14 down.
	 */
	private Point2D portLocation(RectPresentation fromPartPP) {
		Point2D point = fromPartPP.getLocation();
		return new Point2D(point.x - PORT_WIDTH, point.y + PORT_HEIGHT);
	}

	private void showInterface(MouseEvent event,
			PortPresentation port,
			Dependency dependency,
			Point2D location) {

		ShowSysMLInterfaceCommand showInterfaceCommand = new ShowSysMLInterfaceCommand();
		showInterfaceCommand.setRecordUndo(false);
		// Only the interface of the given dependency is shown, not every interface of the port.
		showInterfaceCommand.setShowAll(false);
		showInterfaceCommand.setPortPresentation(port);
		showInterfaceCommand.setDependency(dependency);
		showInterfaceCommand.setPosition(location);
		hostMode.dispatch(new CommandEvent(event.getSource(),
				event.getID(), "ShowSysmlInterface", showInterfaceCommand, event.getModifiers()));
	}

	/**
	 * Lets the helper work inside any mode that can report its diagram and dispatch command
	 * events.
	 */
	interface DiagramModeHost {

		Diagram getDiagram();

		void dispatch(CommandEvent command);
	}

}
