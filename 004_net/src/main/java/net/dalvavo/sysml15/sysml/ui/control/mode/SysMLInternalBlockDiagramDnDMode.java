/*
 * Handles drag and drop onto SysML internal block diagrams. During a drag, updateConnectorTarget
 * looks for a connector under the pointer. When it finds one, it shows connectorPreview over that
 * connector, stores the targeted end in the preview's ConnectorEndModel, and clears the ordinary
 * drop target. On drop, handleDrop first tries to attach the dropped elements as conveyed items on
 * that previewed connector end. Otherwise it checks every element and dispatches a
 * presentation-creating command, using the first block presentation as parent when no target was
 * found. Other diagram kinds go to the superclass.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import app.sysml.support.ConstraintBlockUtil;
import app.sysml.support.BlockStereotypes;
import app.support.PresentationFinder;
import adapter.StereotypeUtil;
import support.PreviewLinePresentation;
import app.sysml.support.SysmlPredicates;

import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.golf.control.CommandExecutor;
import net.dalvavo.golf.control.CommandEvent;
import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jmodel.ConnectorEndModel;
import net.dalvavo.jmodel.ConnectorPresentation;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.PartPresentation;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jcontrol.mode.ModeUtils;
import net.dalvavo.jomt.jcontrol.mode.PartDropTool;
import net.dalvavo.sysml15.sysml.blocks.Block;
import net.dalvavo.sysml15.sysml.blocks.ValueType;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlock;
import net.dalvavo.sysml15.sysml.notation.BlockPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLInternalBlockDiagram;
import net.dalvavo.sysml15.sysml.ui.control.CreateSysMLDnDPresentationCommand;
import net.dalvavo.sysml15.sysml.ui.control.SetConveyCommand;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Actor;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.ConnectableElement;
import org.eclipse.uml2.uml.Connector;
import org.eclipse.uml2.uml.ConnectorEnd;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Interface;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Type;
import org.eclipse.uml2.uml.UseCase;

public class SysMLInternalBlockDiagramDnDMode extends SysMLDiagramDnDMode {

	/**
	 * Line drawn over the connector under the pointer; its model records which connector end is
	 * targeted, and dropConveyOnConnector reads that model back, so the preview also carries state
	 * from the drag to the drop.
	 */
	private PreviewLinePresentation connectorPreview = new PreviewLinePresentation();

	/**
	 * Sets the preview's look once and adds a PartDropTool to the inherited tools.
	 */
	public SysMLInternalBlockDiagramDnDMode() {
		connectorPreview.setKind((byte) 11);
		connectorPreview.setStyle((byte) 0);
		connectorPreview.setThickness(2);
		tools.add(new PartDropTool());
	}

	@Override
	public void dragEnter(DropTargetDragEvent dtde) {
		// The preview joins the layer on every drag enter; showConnectorPreview then controls
		// whether it is visible.
		layer.add(connectorPreview);
		super.dragEnter(dtde);
	}

	protected void resetMode() {
		ModeUtils.clear(selection);
	}

	@Override
	protected void updateConnectorTarget(List<Object> elements, Point2D screenPoint) {
		ConnectorPresentation connector = (ConnectorPresentation) findPresentation(screenPoint,
				ConnectorPresentation.class);
		// A hit connector takes the drop, so the ordinary target bounds are zeroed and dropTarget
		// is cleared before the superclass update runs.
		if (showConnectorPreview(connector, screenPoint)) {
			connectorBounds.setRect(0.0, 0.0, 0.0, 0.0);
			dropTarget = null;
		}
		super.updateConnectorTarget(elements, screenPoint);
	}

	@Override
	protected void clearConnectorTarget() {
		// Hides the preview and removes its model, so a later drop no longer finds a connector
		// end.
		showConnectorPreview((ConnectorPresentation) null, null);
		super.clearConnectorTarget();
	}

	/**
	 * Both anchors are reset to 0 first. With null, the preview gets no model and two default
	 * points. Otherwise it copies the connector's points and sets anchor 14 at index 0 when the
	 * pointer is nearer the first point, else at index 1. Returns whether a connector was given.
	 */
	private boolean showConnectorPreview(ConnectorPresentation connector,
			Point2D screenPoint) {
		connectorPreview.setVisible(connector != null);
		connectorPreview.setAnchor(0, 0);
		connectorPreview.setAnchor(1, 0);
		if (connector == null) {
			connectorPreview.setModel(null);
			connectorPreview.setPoints(new Point2D[] { new Point2D(), new Point2D() });
		} else {
			boolean near = isNearSourceEnd(connector, screenPoint);
			ConnectableElement endRole = findConnectableEnd(connector,
					screenPoint);
			connectorPreview.setModel(new ConnectorEndModel(endRole, connector));
			connectorPreview.setPoints((Point2D[]) connector.getPoints().toArray(
					new Point2D[0]));
			connectorPreview.setAnchor(near ? 0 : 1, 14);
		}
		return connector != null;
	}

	/**
	 * Returns the role of end 1 when the pointer is nearer the first point, else the role of end
	 * 0. Example: with points (0,0) to (100,0) and the pointer at (10,0), the first point is
	 * nearer, so ends.get(1).getRole() is returned. Returns null when the connector has too few
	 * ends for that index.
	 */
	private ConnectableElement findConnectableEnd(ConnectorPresentation conn,
			Point2D screenPoint) {
		Connector connector = (Connector) PresentationFinder.findElement(conn,
				Connector.class);
		int index = isNearSourceEnd(conn, screenPoint) ? 1 : 0;
		EList<ConnectorEnd> ends = connector.getEnds();
		if (ends.size() > index) {
			return ends.get(index).getRole();
		}
		return null;
	}

	/**
	 * Ties count as near the first point, and a connector with fewer than two points always counts
	 * as near.
	 */
	private boolean isNearSourceEnd(ConnectorPresentation conn,
			Point2D screenPoint) {
		List<Point2D> points = conn.getPoints();
		if (points.size() < 2) {
			return true;
		}
		Point2D head = points.get(0);
		Point2D tail = points.get(points.size() - 1);
		return screenPoint.distance(head.getX(), head.getY()) <= screenPoint
				.distance(tail.getX(), tail.getY());
	}

	/**
	 * Succeeds only while the preview holds a ConnectorEndModel that pairs a connector
	 * presentation with a connectable element. It then runs a SetConveyCommand for all dropped
	 * elements through the CommandExecutor. A true result tells handleDrop the drop is consumed.
	 */
	private boolean dropConveyOnConnector(
			DropTargetDropEvent dtde, Set<EObject> elements) {
		if (elements.isEmpty()) {
			return false;
		}
		if ( !(connectorPreview.getModel() instanceof ConnectorEndModel) ) {
			return false;
		}
		ConnectorEndModel connectable = (ConnectorEndModel) connectorPreview.getModel();
		if ( !((connectable.getPresentation() instanceof ConnectorPresentation) && (connectable.getElement() instanceof ConnectableElement)) ) {
			return false;
		}
		Connector conn = (Connector) PresentationFinder.findElement(
				(ConnectorPresentation) connectable.getPresentation(), Connector.class);
		ConnectableElement end = (ConnectableElement) connectable.getElement();
		SetConveyCommand command = new SetConveyCommand(conn, end, elements);
		CommandExecutor.getInstance().execute(command);
		return true;
	}

	@Override
	protected void handleDrop(DropTargetDropEvent dtde,
			Set<EObject> elements) {
		// An empty drop returns before the target reset at the end of the method.
		if (elements.isEmpty()) {
			return;
		}
		UMLDiagram diagram = getDiagram();
		if (diagram instanceof SysMLInternalBlockDiagram) {
			// A drop on a previewed connector end takes precedence over creating presentations.
			if (dropConveyOnConnector(dtde, elements)) {
				return;
			}
			if (isHandledElsewhere(elements)) {
				return;
			}
			// With no target, a set without interfaces gets the first block presentation as
			// parent, which is null if the diagram has none. A set that mixes interfaces with
			// other elements is abandoned, and a set of only interfaces continues with a null
			// target.
			if (dropTarget == null) {
				if (anyInterface(elements) == false) {
					dropTarget = findFirstBlockPresentation(diagram);
				} else if (allInterfaces(elements) == false) {
					return;
				}
			}
			// A single failing element cancels the whole drop.
			if (canCreatePresentations(elements) == false) {
				return;
			}
			CreateSysMLDnDPresentationCommand cmd = new CreateSysMLDnDPresentationCommand();
			cmd.setEditor(editor);
			cmd.setEvent(dtde);
			cmd.setElements(elements);
			cmd.setTarget(dropTarget);
			// Only the copy action marks the command as a copy.
			if (dtde.getDropAction() == DnDConstants.ACTION_COPY) {
				cmd.setCopy(true);
			}
			dispatch(new CommandEvent(editor.getComponent(), 0,
					"CreateSysMLDnDPresentationCommand", cmd, 0));
		} else {
			super.handleDrop(dtde, elements);
		}
		// Runs after both branches, but not after the early returns above.
		updateTarget(null, true);
	}

	/**
	 * The order of getPresentations decides which block is chosen; the result is null when the
	 * diagram has no block presentation.
	 */
	private BlockPresentation findFirstBlockPresentation(UMLDiagram diagram) {
		return (BlockPresentation) diagram.getPresentations().stream().filter(BlockPresentation.class::isInstance)
				.map(BlockPresentation.class::cast).findFirst().orElse(null);
	}

	private boolean allInterfaces(Set<EObject> elements) {
		return elements.stream().allMatch(Interface.class::isInstance);
	}

	private boolean anyInterface(Set<EObject> elements) {
		return elements.stream().anyMatch(Interface.class::isInstance);
	}

	/**
	 * One failing element refuses the whole drop; a part property passes without a type check.
	 */
	private boolean canCreatePresentations(Set<EObject> elements) {
		for (EObject element : elements) {
			// A classifier must be an interface or pass isBlockOrValueType, and a use case is
			// refused even if it passed that test.
			if (element instanceof Classifier) {
				if (element instanceof Interface == false
						&& isBlockOrValueType(element) == false) {
					return false;
				}
				if (element instanceof UseCase) {
					return false;
				}
			}
			// Parts owned by a block must belong to the diagram's context element.
			if (isOwnedByDiagramContext(element) == false) {
				return false;
			}
			if (element instanceof Property) {
				if (SysmlPredicates.isPartProperty((Property) element)) {
					continue;
				}
				// A property that is not a part property needs a type that passes
				// isBlockOrValueType.
				Classifier type = (Classifier) ((Property) element).getType();
				if (isBlockOrValueType(type) == false) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Actors pass directly. Otherwise an element passes if it has a ValueType stereotype
	 * application, or a Block application that is not a ConstraintBlock.
	 */
	private boolean isBlockOrValueType(Object element) {
		if (element instanceof Actor) {
			return true;
		}
		for (Iterator iterator = StereotypeUtil.getStereotypeApplications(element).iterator(); iterator.hasNext();) {
			EObject st = (EObject) iterator.next();
			if (st instanceof ValueType) {
				return true;
			}
			if (st instanceof Block && (st instanceof ConstraintBlock) == false) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Only properties accepted by isOwnedBlockPart are compared with the diagram's context
	 * element; everything else passes. The cast assumes an internal block diagram, which
	 * handleDrop guarantees before reaching this check.
	 */
	private boolean isOwnedByDiagramContext(Object entity) {
		if (entity instanceof Property == false
				|| isOwnedBlockPart((Property) entity) == false) {
			return true;
		}
		EObject context = ((SysMLInternalBlockDiagram) editor.getDiagram())
				.getContextElement();
		return ((Property) entity).getOwner().equals(context);
	}

	/**
	 * The owner must be a class with the Block stereotype. The property must then be a part
	 * property, or be typed by a class that has no constraint block.
	 */
	private boolean isOwnedBlockPart(Property property) {
		Element owner = property.getOwner();
		if (owner instanceof org.eclipse.uml2.uml.Class == false
				|| BlockStereotypes.isBlock((org.eclipse.uml2.uml.Class) owner) == false) {
			return false;
		}
		if (SysmlPredicates.isPartProperty(property)) {
			return true;
		}
		Type type = property.getType();
		return type instanceof org.eclipse.uml2.uml.Class
				&& ConstraintBlockUtil.hasConstraintBlock((org.eclipse.uml2.uml.Class) type) == false;
	}

	/**
	 * Accepts any property; only the kind of diagram matters.
	 */
	protected boolean acceptsProperty(UMLDiagram diagram, Property property) {
		return diagram instanceof SysMLInternalBlockDiagram;
	}

	/**
	 * If every entity is a block, value type or actor, the block or part presentation under the
	 * pointer becomes the target. Otherwise, or when the pointer is over anything else, the first
	 * block presentation is used. An empty list passes allMatch.
	 */
	protected RectPresentation findTargetPresentation(List<Object> entities,
			Point2D screenPoint, UMLDiagram diagram) {
		if (entities.stream().allMatch(this::isBlockOrValueType)) {
			DiagramElement element = findPresentationAt(screenPoint);
			if (element instanceof BlockPresentation
					|| element instanceof PartPresentation) {
				return (RectPresentation) element;
			}
		}
		return findFirstBlockPresentation(getDiagram());
	}

	/**
	 * A part presentation whose notation type is not 1 accepts at once. Otherwise, only a
	 * classifier presentation with notation type 1 accepts, and everything else is refused.
	 */
	protected boolean canDropInto(DiagramElement target) {
		if (target instanceof PartPresentation
				&& ((JomtPresentation) target).getNotationType() != 1) {
			return true;
		}
		if (target instanceof ClassifierPresentation
				&& 1 == ((ClassifierPresentation) target).getNotationType()) {
			return true;
		}
		return false;
	}
}
