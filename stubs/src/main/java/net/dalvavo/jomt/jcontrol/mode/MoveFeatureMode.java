/*
 * Stand-in for the host application's feature move mode: an alt-drag on a classifier shape moves
 * the feature row under the mouse (its attributes, then its operations, or its literals, one line
 * each below the title) to the row where the mouse is released, as one undoable step.
 */
package net.dalvavo.jomt.jcontrol.mode;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Enumeration;
import org.eclipse.uml2.uml.EnumerationLiteral;
import org.eclipse.uml2.uml.Feature;
import org.eclipse.uml2.uml.Operation;

import app.support.ItemProvider;

import net.dalvavo.golf.control.CommandEvent;
import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.golf.geom2D.Rect2D;
import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jmodel.JmodelFactory;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jomt.jcontrol.MoveFeaturePatternCommand;
import net.dalvavo.jomt.jutil.DragState;
import net.dalvavo.jomt.jutil.TextMeasure;

public class MoveFeatureMode extends DiagramMode {
	/** The classifier shape whose rows are moved. */
	protected ClassifierPresentation targetPresentation;
	/** The row the moved features go to (-1: none). */
	protected int insertIndex = -1;
	/** A row that a plug-in computed instead of insertIndex (-1: none). */
	protected int adjustedIndex = -1;
	protected List<Feature> movingFeatures = new ArrayList<>();
	/** The moved rows: item providers of row presentations whose model is the feature (or literal). */
	protected List<ItemProvider> movingPanels = new ArrayList<>();
	private boolean commandRun;

	@Override
	public boolean accepts(MouseEvent event) {
		if (!SwingUtilities.isLeftMouseButton(event) || !event.isAltDown() || event.isPopupTrigger()) {
			return false;
		}
		Point2D point = toWorld(event);
		JomtPresentation under = findPresentationAt(point);
		if (!(under instanceof ClassifierPresentation) || !(under.getModel() instanceof Classifier)) {
			return false;
		}
		ClassifierPresentation shape = (ClassifierPresentation) under;
		List<EObject> rows = rows(shape);
		int row = (int) Math.floor((point.y - getLiteralsTop(shape)) / lineHeight(shape));
		if (row < 0 || row >= rows.size()) {
			return false;
		}
		targetPresentation = shape;
		movingFeatures = new ArrayList<>();
		movingPanels = new ArrayList<>();
		EObject moved = rows.get(row);
		if (moved instanceof Feature) {
			movingFeatures.add((Feature) moved);
		}
		movingPanels.add(itemProvider(moved, shape));
		DragState.setDragging(true);
		return true;
	}

	@Override
	public void mouseDragged(MouseEvent event) {
		if (targetPresentation != null && DragState.isDragging()) {
			Point2D point = toWorld(event);
			moveFeatures(event, movingFeatures, point, targetPresentation.getBounds());
		}
	}

	@Override
	public void mouseReleased(MouseEvent event) {
		if (targetPresentation == null) {
			return;
		}
		Point2D point = toWorld(event);
		Rect2D bounds = targetPresentation.getBounds();
		insertIndex = isInsertable(bounds, point) ? getInsertIndex(bounds, point) : -1;
		commandRun = false;
		finishMove(event);
	}

	/** Follows the drag: the row the features would go to. */
	protected void moveFeatures(MouseEvent me, List all, Point2D movedPoint, Rect2D iAction) {
		insertIndex = getInsertIndex(iAction, movedPoint);
		editor.repaint();
	}

	/** Ends the move: the features go to the insert row, unless the mode already ran its own move command. */
	protected void finishMove(MouseEvent me) {
		if (!commandRun && insertIndex >= 0 && !movingFeatures.isEmpty()) {
			MoveFeaturePatternCommand command = new MoveFeaturePatternCommand();
			command.setFeatures(movingFeatures);
			command.setIndex(adjustedIndex != -1 ? adjustedIndex : insertIndex);
			command.setTarget(targetPresentation);
			dispatch(new CommandEvent(me.getSource(), me.getID(), "MoveFeaturePattern", command, me.getModifiers()));
		}
		targetPresentation = null;
		insertIndex = -1;
		DragState.setDragging(false);
	}

	@Override
	public void dispatch(CommandEvent event) {
		commandRun = true;
		super.dispatch(event);
	}

	/** The row under the point, among the rows of the moved kind. */
	protected int getInsertIndex(Rect2D selectedRect, Point2D movedPoint) {
		List<ItemProvider> providers = new ArrayList<>();
		for (EObject row : rows(targetPresentation)) {
			if (isMovingLiterals() ? row instanceof EnumerationLiteral
					: isMovingOperations() == row instanceof Operation && row instanceof Feature) {
				providers.add(itemProvider(row, targetPresentation));
			}
		}
		return findIndex(movedPoint, targetPresentation, getLiteralsTop(targetPresentation), providers);
	}

	/** The y of the insert marker. */
	protected double getInsertPosition(Rect2D selectedRect, Point2D movedPoint) {
		return getLiteralsTop(targetPresentation) + Math.max(insertIndex, 0) * lineHeight(targetPresentation);
	}

	protected boolean isInsertable(Rect2D selectedRect, Point2D movedPoint) {
		return movedPoint.x >= selectedRect.getMinX() && movedPoint.x <= selectedRect.getMaxX()
				&& movedPoint.y >= selectedRect.getMinY() && movedPoint.y <= selectedRect.getMaxY();
	}

	protected boolean isMovingOperations() {
		return !movingFeatures.isEmpty() && movingFeatures.stream().allMatch(Operation.class::isInstance);
	}

	protected boolean isMovingLiterals() {
		return !movingPanels.isEmpty()
				&& movingPanels.stream().allMatch(panel -> ((LabelPresentation) panel.getModel()).getModel() instanceof EnumerationLiteral);
	}

	/** The rows of the operations, for their positions. */
	protected List<ItemProvider> createItemProviders(EList<Operation> operations, ClassifierPresentation presentation) {
		List<ItemProvider> providers = new ArrayList<>();
		for (Operation operation : operations) {
			providers.add(itemProvider(operation, presentation));
		}
		return providers;
	}

	/** The row of the point among the providers' rows, counted from the offset: 0 to their number. */
	protected int findIndex(Point2D point, ClassifierPresentation presentation, double offset, List providers) {
		int index = (int) Math.round((point.y - offset) / lineHeight(presentation));
		return Math.max(0, Math.min(providers.size(), index));
	}

	/** The top of the rows: below the title. */
	protected double getLiteralsTop(ClassifierPresentation clsPre) {
		return clsPre.getLocation().y + clsPre.getLabelHeight();
	}

	private static List<EObject> rows(ClassifierPresentation shape) {
		Classifier classifier = (Classifier) shape.getModel();
		List<EObject> rows = new ArrayList<>(classifier instanceof Enumeration ? ((Enumeration) classifier).getOwnedLiterals()
				: classifier.getAttributes());
		rows.addAll(classifier.getOperations());
		return rows;
	}

	private static ItemProvider itemProvider(EObject row, ClassifierPresentation shape) {
		LabelPresentation presentation = row instanceof Operation ? JmodelFactory.eINSTANCE.createOperationPresentation()
				: JmodelFactory.eINSTANCE.createAttributePresentation();
		presentation.setModel(row);
		return new ItemProvider(presentation, RelationMode.adapterFactory());
	}

	private static double lineHeight(LabelPresentation shape) {
		return TextMeasure.getMetrics(shape.getFont()).getHeight();
	}
}
