/*
 * Stand-in for the host application's drag-and-drop mode: model elements dragged onto the diagram
 * (from the project tree, as a java.util.List of EObjects under ELEMENTS) get presentations there,
 * placed at the drop point inside the shape under it when that shape takes the drop. Drop tools may
 * take a drop first; the hooks let a plug-in refuse elements, choose the target and make the
 * commands. Dropped mind-map topics are converted into model elements through the topic dialog,
 * before handleDrop (which a plug-in's mode may replace) sees the drop.
 */
package net.dalvavo.jomt.jcontrol.mode;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JFrame;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Enumeration;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.golf.control.CommandEvent;
import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.golf.geom2D.Rect2D;
import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jmodel.ConnectorPresentation;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jmodel.UMLDiagram;
import app.support.ApplicationContext;
import net.dalvavo.jomt.jcontrol.AdvancedConvertToUMLCommand;
import net.dalvavo.jomt.jcontrol.ConvertTopicsToFeaturesCommand;
import net.dalvavo.jomt.jcontrol.CreateModelPresentationCommand;
import net.dalvavo.jomt.jview.DiagramView;
import net.dalvavo.jomt.jview.TopicConvertDialog;
import net.dalvavo.notation.mindmap.MMTopicShape;

public class DiagramDnDMode extends DiagramMode implements DropTargetListener {
	/** The data flavour of dragged model elements: a java.util.List of EObjects. */
	public static final DataFlavor ELEMENTS = new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType + ";class=java.util.List",
			"model elements");

	/** The dragged elements under {@link #ELEMENTS}, as the project tree and the mind-map topics hand them on. */
	public static Transferable transferable(List<?> elements) {
		return new Transferable() {
			@Override
			public DataFlavor[] getTransferDataFlavors() {
				return new DataFlavor[] { ELEMENTS };
			}

			@Override
			public boolean isDataFlavorSupported(DataFlavor flavor) {
				return ELEMENTS.equals(flavor);
			}

			@Override
			public Object getTransferData(DataFlavor flavor) {
				return elements;
			}
		};
	}

	/** Tools that may take a drop before this mode places presentations. */
	protected final List<DropTool> tools = new ArrayList<>();
	/** The shape under the drop point that takes the drop, or null for the diagram. */
	protected RectPresentation dropTarget;
	/** The bounds of the connector highlighted under the cursor (empty when none). */
	protected final Rectangle2D connectorBounds = new Rectangle2D.Double();
	/** Feedback shown while dragging. */
	protected final List<Object> layer = new ArrayList<>();
	/** The presentations made by the last drop. */
	protected final List<DiagramElement> selection = new ArrayList<>();

	@Override
	public void dragEnter(DropTargetDragEvent dtde) {
		if (!dtde.isDataFlavorSupported(ELEMENTS)) {
			dtde.rejectDrag();
			return;
		}
		dtde.acceptDrag(DnDConstants.ACTION_COPY_OR_MOVE);
	}

	@Override
	public void dragOver(DropTargetDragEvent dtde) {
		Point2D point = toWorld(dtde.getLocation());
		List<Object> entities = new ArrayList<>(elements(dtde.getTransferable()));
		RectPresentation target = findTargetPresentation(entities, point, getDiagram());
		if (target != dropTarget) {
			onTargetSelected(target);
		}
		updateConnectorTarget(entities, point);
		editor.repaint();
	}

	@Override
	public void dropActionChanged(DropTargetDragEvent dtde) {
	}

	@Override
	public void dragExit(DropTargetEvent dte) {
		clearConnectorTarget();
		layer.clear();
		resetMode();
		updateTarget(null, true);
	}

	@Override
	public void drop(DropTargetDropEvent dtde) {
		if (!dtde.isDataFlavorSupported(ELEMENTS)) {
			dtde.rejectDrop();
			return;
		}
		dtde.acceptDrop(DnDConstants.ACTION_COPY_OR_MOVE);
		Set<EObject> elements = elements(dtde.getTransferable());
		dropTarget = findTargetPresentation(new ArrayList<>(elements), getDropPoint(dtde), getDiagram());
		try {
			if (!elements.isEmpty() && elements.stream().allMatch(MMTopicShape.class::isInstance)) {
				List<MMTopicShape> topics = new ArrayList<>();
				elements.forEach(element -> topics.add((MMTopicShape) element));
				convertTopics(dtde, topics);
			} else {
				handleDrop(dtde, elements);
			}
		} finally {
			clearConnectorTarget();
			layer.clear();
			resetMode();
			dtde.dropComplete(true);
		}
	}

	@SuppressWarnings("unchecked")
	private static Set<EObject> elements(Transferable transferable) {
		Set<EObject> elements = new LinkedHashSet<>();
		try {
			for (Object element : (List<Object>) transferable.getTransferData(ELEMENTS)) {
				if (element instanceof EObject) {
					elements.add((EObject) element);
				}
			}
		} catch (UnsupportedFlavorException | IOException e) {
			// nothing of ours is dragged
		}
		return elements;
	}

	/** Ends a drag: forgets what the last drop made. */
	protected void resetMode() {
		ModeUtils.clear(selection);
	}

	/** The feedback shown while dragging (preview lines). */
	public List<Object> getLayer() {
		return layer;
	}

		/** Takes the drop: presentations that are dragged are selected, model elements get presentations. */
	protected void handleDrop(DropTargetDropEvent dtde, Set<EObject> elements) {
		if (elements.isEmpty() || isHandledElsewhere(elements)) {
			return;
		}
		if (elements.stream().allMatch(DiagramElement.class::isInstance)) {
			List<DiagramElement> presentations = new ArrayList<>();
			elements.forEach(element -> presentations.add((DiagramElement) element));
			onDropList(dtde, presentations);
			return;
		}
		dropElements(dtde, elements);
		updateTarget(null, true);
	}

	/** Shows the dropped elements at the drop point (in the drop target through the drop command), as one undoable step. */
	protected void dropElements(DropTargetDropEvent dtde, Set<EObject> elements) {
		if (hasInvalidElements(elements)) {
			return;
		}
		if (dropTarget != null) {
			CreateDndPresentationCommand drop = createDndPresentationCommand();
			drop.setEditor(editor);
			drop.setEvent(dtde);
			drop.setElements(elements);
			drop.setTarget(dropTarget);
			drop.setCopy(dtde.getDropAction() == DnDConstants.ACTION_COPY);
			dispatch(new CommandEvent(editor.getComponent(), 0, "CreateDndPresentation", drop, 0));
			return;
		}
		CreateModelPresentationCommand command = createModelPresentationCommand();
		command.setModels(elements);
		command.setDiagram(getDiagram());
		command.setLocation(getDropPoint(dtde));
		command.setParentPresentation(dropTarget);
		dispatch(new CommandEvent(editor.getComponent(), 0, "CreateModelPresentation", command, 0));
		selection.clear();
		selection.addAll(command.getCreatedPresentations());
		editor.select(selection.toArray());
	}

	/**
	 * Converts dropped mind-map topics after the topic dialog's OK: into features of the classifier
	 * they are dropped on, else into elements of the diagram's package, shown at the drop point
	 * (one undoable step).
	 */
	protected void convertTopics(DropTargetDropEvent dtde, List<MMTopicShape> topics) {
		TopicConvertDialog dialog = createTopicDialog(topics, ApplicationContext.instance.getMainFrame());
		dialog.setVisible(true);
		if (!dialog.isConfirmed()) {
			return;
		}
		if (dropTarget != null && dropTarget.getModel() instanceof Classifier) {
			ConvertTopicsToFeaturesCommand features = createConvertTopicsToFeaturesCommand();
			features.setTopics(topics);
			features.setClassifier((Classifier) dropTarget.getModel());
			dispatch(new CommandEvent(editor.getComponent(), 0, "ConvertTopicsToFeatures", features, 0));
			return;
		}
		EObject context = getDiagram().getContextElement();
		AdvancedConvertToUMLCommand convert = createAdvancedConvertToUMLCommand();
		convert.setTopics(topics);
		convert.setPackage(context instanceof org.eclipse.uml2.uml.Package ? (org.eclipse.uml2.uml.Package) context
				: ((Element) context).getNearestPackage());
		CreateModelPresentationCommand show = createModelPresentationCommand();
		dispatch(new CommandEvent(editor.getComponent(), 0, "AdvancedConvertToUML", () -> {
			convert.execute();
			show.setModels(convert.getCreatedElements());
			show.setDiagram(getDiagram());
			show.setLocation(getDropPoint(dtde));
			show.execute();
		}, 0));
		editor.select(show.getCreatedPresentations().toArray());
	}

	protected TopicConvertDialog createTopicDialog(List<MMTopicShape> topics, JFrame parent) {
		return new TopicConvertDialog(parent, topics);
	}

	protected AdvancedConvertToUMLCommand createAdvancedConvertToUMLCommand() {
		return new AdvancedConvertToUMLCommand();
	}

	protected ConvertTopicsToFeaturesCommand createConvertTopicsToFeaturesCommand() {
		return new ConvertTopicsToFeaturesCommand();
	}

	protected CreateDndPresentationCommand createDndPresentationCommand() {
		return new CreateDndPresentationCommand();
	}

	protected CreateModelPresentationCommand createModelPresentationCommand() {
		return new CreateModelPresentationCommand();
	}

	/** Dragged presentations of this diagram are selected. */
	protected void onDropList(DropTargetDropEvent dtde, List<DiagramElement> selection) {
		editor.select(selection.stream().filter(getDiagram().getPresentations()::contains).toArray());
	}

	/** The shape under the cursor became the drop target. */
	protected void onTargetSelected(RectPresentation selection) {
		updateTarget(selection, true);
	}

	/** Sets the drop target (null for the diagram) and repaints when asked. */
	protected void updateTarget(RectPresentation target, boolean repaint) {
		dropTarget = target;
		if (repaint && editor != null) {
			editor.repaint();
		}
	}

	/**
	 * The shape that takes a drop at the point: the classifier under it when a drop there goes
	 * inside it, else none (the diagram).
	 */
	protected RectPresentation findTargetPresentation(List<Object> entities, Point2D point, UMLDiagram diagram) {
		JomtPresentation under = findPresentationAt(point);
		if (!(under instanceof ClassifierPresentation)) {
			return null;
		}
		dropTarget = (RectPresentation) under;
		boolean into = under.getModel() instanceof Enumeration ? canDropOnEnumeration(point) : canDropOnBlock(point);
		return into && canDropInto(under) ? (RectPresentation) under : null;
	}

	/** Whether a drop at the point goes inside the target classifier. */
	protected boolean canDropOnBlock(Point2D point) {
		return dropTarget != null && DiagramView.contains(dropTarget, point);
	}

	protected boolean canDropOnEnumeration(Point2D point) {
		return dropTarget != null && DiagramView.contains(dropTarget, point);
	}

	/** Whether the shape can hold dropped elements. */
	protected boolean canDropInto(DiagramElement target) {
		return target instanceof ClassifierPresentation;
	}

	/** Highlights the connector under the cursor. */
	protected void updateConnectorTarget(List<Object> elements, Point2D screenPoint) {
		ConnectorPresentation connector = findPresentation(screenPoint, ConnectorPresentation.class);
		if (connector == null) {
			clearConnectorTarget();
		} else if (connector.getSourcePresentation() instanceof RectPresentation
				&& connector.getTargetPresentation() instanceof RectPresentation) {
			Rect2D bounds = ((RectPresentation) connector.getSourcePresentation()).getBounds()
					.union(((RectPresentation) connector.getTargetPresentation()).getBounds());
			connectorBounds.setRect(bounds.x, bounds.y, bounds.width, bounds.height);
		}
	}

	protected void clearConnectorTarget() {
		connectorBounds.setRect(0, 0, 0, 0);
	}

	/** The front-most visible presentation of the kind at the point. */
	protected <T> T findPresentation(Point2D point, Class<T> kind) {
		JomtPresentation under = findPresentationAt(point);
		if (kind.isInstance(under)) {
			return kind.cast(under);
		}
		return getDiagram().getPresentations().stream().filter(kind::isInstance).filter(Presentation::isVisible)
				.sorted(Comparator.comparingInt(Presentation::getDepth))
				.filter(p -> !(p instanceof RectPresentation) || DiagramView.contains((RectPresentation) p, point))
				.filter(p -> p instanceof RectPresentation).map(kind::cast).findFirst().orElse(null);
	}

	/** UML elements can be dropped. */
	protected boolean isAcceptableDropObject(Object object) {
		return object instanceof Element;
	}

	/** Whether the dragged object may be dropped on this diagram: anything of the model. */
	protected boolean isDropAllowed(Object droppingObj) {
		return droppingObj instanceof EObject;
	}

	/** Whether some dropped element is not accepted or not allowed here. */
	protected boolean hasInvalidElements(Set<EObject> elements) {
		return elements.stream().anyMatch(element -> !isAcceptableDropObject(element) || !isDropAllowed(element));
	}

	/** Whether one of the drop tools took the drop. */
	protected boolean isHandledElsewhere(Set<EObject> elements) {
		for (DropTool tool : tools) {
			if (tool.drop(this, elements)) {
				return true;
			}
		}
		return false;
	}

	public Point2D getDropPoint(DropTargetDropEvent dtde) {
		return toWorld(dtde.getLocation());
	}

	private Point2D toWorld(Point point) {
		return new Point2D(viewport.toWorldCoordX(point.x), viewport.toWorldCoordY(point.y));
	}

	public DiagramView getEditor() {
		return editor;
	}
}
