/*
 * Drives feature dragging in SysML diagrams when the drop target is a block presentation; other
 * targets keep the inherited behaviour. getInsertIndex picks an insertion index, getInsertPosition
 * a marker y-position from the inherited insertIndex field, and isInsertable whether the matching
 * compartment is shown. Each chooses by target kind (value type, interface block, constraint block
 * or plain block) and by what is dragged (operations, part-like properties or value properties).
 * moveFeatures skips block targets whose insertIndex is -1. finishMove dispatches a
 * MoveSysMLFeaturePatternCommand using adjustedIndex when set, else insertIndex.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import app.sysml.support.ConstraintBlockUtil;
import app.sysml.support.BlockStereotypes;
import app.sysml.support.SysmlPredicates;
import app.sysml.support.StereotypeHelper;
import app.support.ItemProvider;

import com.google.common.collect.Iterables;

import java.awt.event.MouseEvent;
import java.util.List;

import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.golf.geom2D.Rect2D;
import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jomt.jcontrol.MoveFeaturePatternCommand;
import net.dalvavo.jomt.jcontrol.mode.MoveFeatureMode;
import net.dalvavo.jomt.jutil.DragState;
import net.dalvavo.sysml15.sysml.notation.BlockPresentation;
import net.dalvavo.sysml15.sysml.notation.EnumerationPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLInternalBlockDiagram;
import net.dalvavo.sysml15.sysml.notation.ValueTypePresentation;
import net.dalvavo.sysml15.sysml.ui.control.MoveSysMLFeaturePatternCommand;

import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.DataType;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Type;

public class MoveSysMLFeatureMode extends MoveFeatureMode {

	protected boolean isInternalBlockDiagram() {
		// True only for SysMLInternalBlockDiagram instances; every other diagram gives false.
		if (getDiagram() instanceof SysMLInternalBlockDiagram) {
			return true;
		}
		return false;
	}

	/**
	 * Order matters. Value types are tested first, then interface blocks, then constraint blocks,
	 * and any other block uses the block rule. Non-block targets keep the parent behaviour.
	 */
	@Override
	protected int getInsertIndex(Rect2D selectedRect, Point2D movedPoint) {
		if (targetPresentation instanceof BlockPresentation) {
			// Assumes every block presentation's model is a Classifier, because the cast throws
			// otherwise.
			Classifier type = (Classifier) ((BlockPresentation) targetPresentation).getModel();
			if (type instanceof DataType && SysmlPredicates.isValueType((DataType) type)) {
				return findValueTypeIndex(selectedRect, movedPoint);
			}

			if (type instanceof org.eclipse.uml2.uml.Class && StereotypeHelper.isInterfaceBlock((org.eclipse.uml2.uml.Class) type)) {
				return findInterfaceBlockIndex(selectedRect, movedPoint);
			}

			if (type instanceof org.eclipse.uml2.uml.Class && ConstraintBlockUtil.hasConstraintBlock((org.eclipse.uml2.uml.Class) type)) {
				return findConstraintBlockIndex(selectedRect, movedPoint);
			}

			return findBlockIndex(selectedRect, movedPoint);
		}
		// Non-block targets, including plain classifier presentations, use the inherited index
		// logic unchanged.
		return super.getInsertIndex(selectedRect, movedPoint);
	}

	/**
	 * Chooses the compartment by what is dragged. A point above that compartment's top gives 0 and
	 * a point below its bottom gives the item count, i.e. append. Points in between are hit-tested
	 * by findIndex. For example, with three value properties and the point below
	 * getValuesTopOrPorts, the result is 3.
	 */
	private int findBlockIndex(Rect2D selectedRect, Point2D movedPoint) {
		double offset = 0, top = 0, bottom = 0;
		BlockPresentation target = (BlockPresentation) targetPresentation;

		// Cleared on every call so that a value left over from an earlier drag is never picked up
		// by finishMove, which prefers adjustedIndex whenever it is not -1.
		adjustedIndex = -1;
		List providers = null;

		// The order of tests matters: operations first, then part-like properties, then value
		// properties. A mixed selection matches none of them and falls through to -1.
		if (isMovingOperations()) {
			// hold operations
			providers = createItemProviders(((org.eclipse.uml2.uml.Class) target.getModel()).getOwnedOperations(), target);
			// A hidden compartment skips hit-testing and appends at the end, so the index equals
			// the provider count.
			if (!target.isOperationCompartmentVisible()) {
				return providers.size();
			}
			top = net.dalvavo.jomt.sysml.model.BlockPresentationUtil.getOperationsTop(target);
			// The operations compartment is treated as ending where the flow-properties area
			// begins.
			bottom = net.dalvavo.jomt.sysml.model.BlockPresentationUtil.getFlowPropertiesTop(target);

		} else if (allPropertiesReferenceBlocks()) {
			// hold properties
			providers = net.dalvavo.jomt.sysml.model.BlockPresentationUtil.getParts(target);
			if (!target.isPartsVisible()) {
				return providers.size();
			}
			top = net.dalvavo.jomt.sysml.model.BlockPresentationUtil.getFlowPropertiesTop(target);
			// The parts area ends at the parts top plus the parts height, which is computed from
			// the block's title height.
			bottom = (net.dalvavo.jomt.sysml.model.BlockPresentationUtil.getPartsTop(target) + net.dalvavo.jomt.sysml.model.BlockPresentationUtil.getPartsHeight(target, target.getTitleHeight()));

		} else if (allPropertiesDataType()) {
			// hold value property
			providers = net.dalvavo.jomt.sysml.model.BlockPresentationUtil.getValues(target);
			if (!target.isValuesVisible()) {
				return providers.size();
			}
			top = net.dalvavo.jomt.sysml.model.BlockPresentationUtil.getValuesTop(target);
			bottom = net.dalvavo.jomt.sysml.model.BlockPresentationUtil.getValuesTopOrPorts(target);

		} else {
			// Mixed selections, or those that are neither operations nor purely part-like or value
			// properties, get -1.
			return -1;
		}

		if (movedPoint.y < top) {
			return 0;
		}
		if (movedPoint.y > bottom) {
			return providers.size();
		}
		// Hit-testing starts at the compartment top plus compartmentPadding rather than at the raw
		// top.
		offset = top + net.dalvavo.jomt.sysml.model.BlockPresentationUtil.compartmentPadding;
		return findIndex(movedPoint, target, offset, providers);
	}

	/**
	 * Same as findBlockIndex but without the value property case, so value properties give -1
	 * here.
	 */
	private int findInterfaceBlockIndex(Rect2D selectedRect, Point2D movedPoint) {
		double offset = 0, top = 0, bottom = 0;
		BlockPresentation target = (BlockPresentation) targetPresentation;

		adjustedIndex = -1;
		List providers = null;

		if (isMovingOperations()) {
			// hold operations
			providers = createItemProviders(((org.eclipse.uml2.uml.Class) target.getModel()).getOwnedOperations(), target);
			if (!target.isOperationCompartmentVisible()) {
				return providers.size();
			}
			top = net.dalvavo.jomt.sysml.model.BlockPresentationUtil.getOperationsTop(target);
			bottom = net.dalvavo.jomt.sysml.model.BlockPresentationUtil.getFlowPropertiesTop(target);

		} else if (allPropertiesReferenceBlocks()) {
			// hold properties
			providers = net.dalvavo.jomt.sysml.model.BlockPresentationUtil.getParts(target);
			if (!target.isPartsVisible()) {
				return providers.size();
			}
			top = net.dalvavo.jomt.sysml.model.BlockPresentationUtil.getFlowPropertiesTop(target);
			bottom = (net.dalvavo.jomt.sysml.model.BlockPresentationUtil.getPartsTop(target) + net.dalvavo.jomt.sysml.model.BlockPresentationUtil.getPartsHeight(target, target.getTitleHeight()));

		} else {
			// Value-property drags land here on an interface block and always yield -1.
			return -1;
		}

		if (movedPoint.y < top) {
			return 0;
		}
		if (movedPoint.y > bottom) {
			return providers.size();
		}
		offset = top + net.dalvavo.jomt.sysml.model.BlockPresentationUtil.compartmentPadding;
		return findIndex(movedPoint, target, offset, providers);
	}

	/**
	 * Only value-property drags are indexed on a constraint block; every other drag gives -1.
	 */
	private int findConstraintBlockIndex(Rect2D selectedRect, Point2D movedPoint) {
		double offset = 0, top = 0, bottom = 0;
		BlockPresentation target = (BlockPresentation) targetPresentation;
		adjustedIndex = -1;
		List providers = null;
		if (allPropertiesDataType()) {
			// hold value property
			providers = net.dalvavo.jomt.sysml.model.BlockPresentationUtil.getValues(target);
			if (!target.isValuesVisible()) {
				return providers.size();
			}
			top = net.dalvavo.jomt.sysml.model.BlockPresentationUtil.getOperationsTop(target);
			// The lower bound is the bottom of selectedRect rather than a compartment edge. For
			// example, with selectedRect.y 50 and height 120, any point below y 170 appends at the
			// value count.
			bottom = selectedRect.y + selectedRect.height;

		} else {
			return -1;
		}

		if (movedPoint.y < top) {
			return 0;
		}
		if (movedPoint.y > bottom) {
			return providers.size();
		}
		offset = top + net.dalvavo.jomt.sysml.model.BlockPresentationUtil.compartmentPadding;
		return findIndex(movedPoint, target, offset, providers);
	}

	/**
	 * Value-type variant of the same clamp-then-hit-test scheme: operations use the operation
	 * compartment and value properties use the value-type layout. Enumeration-literal drags defer
	 * to the inherited logic; anything else gives -1.
	 */
	private int findValueTypeIndex(Rect2D selectedRect, Point2D movedPoint) {
		double offset = 0, top = 0, bottom = 0;
		ValueTypePresentation target = (ValueTypePresentation) targetPresentation;
		adjustedIndex = -1;
		List providers = null;
		DataType dt = (DataType) target.getModel();

		if (isMovingOperations()) {
			// hold operations
			providers = createItemProviders(dt.getOwnedOperations(), target);
			if (!target.isOperationCompartmentVisible()) {
				// A hidden operation compartment appends, counting the data type's owned
				// operations directly.
				return dt.getOwnedOperations().size();
			}
			top = net.dalvavo.jomt.sysml.model.BlockPresentationUtil.getOperationsTop(target);
			bottom = net.dalvavo.jomt.sysml.model.BlockPresentationUtil.getFlowPropertiesTop(target);
		} else if (allPropertiesDataType()) {
			// hold properties
			if (!target.isAttributeCompartmentVisible()) {
				return net.dalvavo.jomt.sysml.model.BlockPresentationUtil.getValues(target).size();
			}
			top = net.dalvavo.jomt.sysml.model.BlockPresentationUtil.getFlowPropertiesTop(target);
			bottom = net.dalvavo.jomt.sysml.model.ValueTypeLayout.getCompartmentsBottom(target);
			// Hit-testing runs over the presentation's owned value properties, and their size is
			// also the append index used below.
			providers = net.dalvavo.jomt.sysml.model.ValueTypeLayout.getOwnedValueProperties(target);

		} else {
			if (isMovingLiterals()) {
				// Literal drags onto a value-type presentation are indexed by the parent's rules.
				return super.getInsertIndex(selectedRect, movedPoint);
			}
			return -1;
		}

		if (movedPoint.y < top) {
			return 0;
		}
		if (movedPoint.y > bottom) {
			return providers.size();
		}
		offset = top + net.dalvavo.jomt.sysml.model.BlockPresentationUtil.compartmentPadding;
		return findIndex(movedPoint, target, offset, providers);
	}

	/**
	 * Mirrors getInsertIndex, but here value types are detected by presentation class and
	 * constraint blocks are tested before interface blocks. Keep both in step so the marker
	 * matches the index.
	 */
	@Override
	protected double getInsertPosition(Rect2D selectedRect, Point2D movedPoint) {
		if (targetPresentation instanceof BlockPresentation) {
			if (targetPresentation instanceof ValueTypePresentation) {
				return getValueTypeOffset(selectedRect, movedPoint);
			}
			// ValueTypePresentation was handled above, so any other block presentation reaching
			// here must model a UML Class, or the cast throws.
			org.eclipse.uml2.uml.Class cls = (org.eclipse.uml2.uml.Class) ((BlockPresentation) targetPresentation).getModel();
			if (ConstraintBlockUtil.hasConstraintBlock(cls)) {
				return getConstraintBlockOffset(selectedRect, movedPoint);
			}
			if (StereotypeHelper.isInterfaceBlock(cls)) {
				return getInterfaceBlockOffset(selectedRect, movedPoint);
			}

			return getBlockOffset(selectedRect, movedPoint);
		}

		return super.getInsertPosition(selectedRect, movedPoint);
	}

	/**
	 * The marker y is top + compartmentPadding + 2.0 + insertIndex × line height. For example,
	 * with top 100, line height 15 and insertIndex 2, the result is 100 + compartmentPadding + 2.0
	 * + 30. It returns 0 when the selection matches no branch or the point lies outside the range.
	 */
	private double getBlockOffset(Rect2D selectedRect, Point2D movedPoint) {
		double top = 0, bottom = 0, offset = 0;
		BlockPresentation target = (BlockPresentation) targetPresentation;
		// Reads the insertIndex field, so that field must already hold the index for this same
		// drag point.
		double _base = insertIndex * net.dalvavo.jomt.sysml.model.BlockPresentationUtil.getLineHeight(target);

		if (isMovingOperations()) {
			top = net.dalvavo.jomt.sysml.model.BlockPresentationUtil.getOperationsTop(target);
			bottom = net.dalvavo.jomt.sysml.model.BlockPresentationUtil.getFlowPropertiesTop(target);
			offset = _base;
		} else if (allPropertiesReferenceBlocks()) {
			top = net.dalvavo.jomt.sysml.model.BlockPresentationUtil.getFlowPropertiesTop(target);
			bottom = (net.dalvavo.jomt.sysml.model.BlockPresentationUtil.getPartsTop(target) + net.dalvavo.jomt.sysml.model.BlockPresentationUtil.getPartsHeight(target, target.getTitleHeight()));
			offset = _base;
		} else if (allPropertiesDataType()) {
			top = net.dalvavo.jomt.sysml.model.BlockPresentationUtil.getValuesTop(target);
			bottom = selectedRect.y + selectedRect.height;
			offset = _base;
		} else {
			return 0;
		}
		// The upper test uses selectedRect.y, not the compartment top. A point between the
		// rectangle's top and the compartment top still gets a position.
		if (movedPoint.y < selectedRect.y || movedPoint.y > bottom) {
			return 0;
		}
		return top + net.dalvavo.jomt.sysml.model.BlockPresentationUtil.compartmentPadding + 2.0 + offset;
	}

	/**
	 * Interface-block variant: only operations and part-like properties get a marker position.
	 */
	private double getInterfaceBlockOffset(Rect2D selectedRect, Point2D movedPoint) {
		double top = 0, bottom = 0, offset = 0;
		BlockPresentation target = (BlockPresentation) targetPresentation;
		// The line height comes from the target block, so all rows are assumed to share one
		// height.
		double _base = insertIndex * net.dalvavo.jomt.sysml.model.BlockPresentationUtil.getLineHeight(target);

		if (isMovingOperations()) {
			top = net.dalvavo.jomt.sysml.model.BlockPresentationUtil.getOperationsTop(target);
			bottom = net.dalvavo.jomt.sysml.model.BlockPresentationUtil.getFlowPropertiesTop(target);
			offset = _base;
		} else if (allPropertiesReferenceBlocks()) {
			top = net.dalvavo.jomt.sysml.model.BlockPresentationUtil.getFlowPropertiesTop(target);
			bottom = (net.dalvavo.jomt.sysml.model.BlockPresentationUtil.getPartsTop(target) + net.dalvavo.jomt.sysml.model.BlockPresentationUtil.getPartsHeight(target, target.getTitleHeight()));
			offset = _base;
		} else {
			return 0;
		}
		if (movedPoint.y < selectedRect.y || movedPoint.y > bottom) {
			return 0;
		}
		return top + net.dalvavo.jomt.sysml.model.BlockPresentationUtil.compartmentPadding + 2.0 + offset;
	}

	/**
	 * Only value-property drags get a marker on a constraint block. The top is the operations top
	 * and the bottom is the selectedRect bottom, matching findConstraintBlockIndex.
	 */
	private double getConstraintBlockOffset(Rect2D selectedRect, Point2D movedPoint) {
		double top = 0, bottom = 0, offset = 0;
		BlockPresentation target = (BlockPresentation) targetPresentation;
		double _base = insertIndex * net.dalvavo.jomt.sysml.model.BlockPresentationUtil.getLineHeight(target);

		if (allPropertiesDataType()) {
			top = net.dalvavo.jomt.sysml.model.BlockPresentationUtil.getOperationsTop(target);
			bottom = selectedRect.y + selectedRect.height;
			offset = _base;
		} else {
			return 0;
		}
		if (movedPoint.y < selectedRect.y || movedPoint.y > bottom) {
			return 0;
		}
		return top + net.dalvavo.jomt.sysml.model.BlockPresentationUtil.compartmentPadding + 2.0 + offset;
	}

	/**
	 * Operations and value properties follow the block formula with value-type bounds. Literal
	 * drags use the inherited position and any other selection gives 0.
	 */
	private double getValueTypeOffset(Rect2D selectedRect, Point2D movedPoint) {
		double top = 0, bottom = 0, offset = 0;
		ValueTypePresentation target = (ValueTypePresentation) targetPresentation;
		double _base = insertIndex * net.dalvavo.jomt.sysml.model.BlockPresentationUtil.getLineHeight(target);

		if (isMovingOperations()) {
			top = net.dalvavo.jomt.sysml.model.BlockPresentationUtil.getOperationsTop(target);
			bottom = net.dalvavo.jomt.sysml.model.BlockPresentationUtil.getFlowPropertiesTop(target);
			offset = _base;
		} else if (allPropertiesDataType()) {
			top = net.dalvavo.jomt.sysml.model.BlockPresentationUtil.getFlowPropertiesTop(target);
			bottom = net.dalvavo.jomt.sysml.model.ValueTypeLayout.getCompartmentsBottom(target);
			offset = _base;
		} else {
			if (isMovingLiterals()) {
				// Enumeration-literal drags onto a value type take the parent's marker position,
				// mirroring findValueTypeIndex.
				return super.getInsertPosition(selectedRect, movedPoint);
			}
			return 0;
		}
		if (movedPoint.y < selectedRect.y || movedPoint.y > bottom) {
			return 0;
		}
		return top + net.dalvavo.jomt.sysml.model.BlockPresentationUtil.compartmentPadding + 2.0 + offset;
	}

	@Override
	protected boolean isInsertable(Rect2D selectedRect, Point2D movedPoint) {
		// For blocks, the answer is whether the compartment that would receive the drag is
		// currently visible. Cases not handled here fall through to the parent.
		if (this.targetPresentation instanceof BlockPresentation) {
			BlockPresentation target = (BlockPresentation) targetPresentation;
			// Operation drags are tested first and decide the result on their own, whatever else
			// is selected.
			if (isMovingOperations()) {
				return target.isOperationCompartmentVisible();
			}
			// Part-like drags check parts visibility only on plain and interface blocks. On value
			// types and constraint blocks this test is skipped, and the value-property test below
			// may still apply.
			if (allPropertiesReferenceBlocks() && !(target instanceof ValueTypePresentation)
					&& !ConstraintBlockUtil.hasConstraintBlock((org.eclipse.uml2.uml.Class) target.getModel())) {
				return target.isPartsVisible();
			}
			if (allPropertiesDataType()) {
				// Value types show value properties in their attribute compartment, while other
				// blocks use the values compartment.
				if (target instanceof ValueTypePresentation) {
					return target.isAttributeCompartmentVisible();
				}
				return target.isValuesVisible();
			}
		}
		return super.isInsertable(selectedRect, movedPoint);
	}

	@Override
	protected void moveFeatures(MouseEvent me, List all, Point2D movedPoint, Rect2D iAction) {
		// A block target with insertIndex -1 means no compartment matched the selection, so
		// nothing is moved. Non-block targets always reach the parent.
		if (targetPresentation instanceof BlockPresentation && insertIndex == -1) {
			return;
		}
		super.moveFeatures(me, all, movedPoint, iAction);
	}

	@Override
	protected void finishMove(MouseEvent me) {
		// Block targets get a MoveSysMLFeaturePatternCommand carrying the moving features, the
		// target block and an index. The parent finishMove runs afterwards for every target,
		// including blocks.
		if (targetPresentation instanceof BlockPresentation) {
			MoveFeaturePatternCommand command = new MoveSysMLFeaturePatternCommand();
			command.setFeatures(movingFeatures);
			// adjustedIndex wins when set. Otherwise the plain insertIndex, which may be -1, is
			// passed on.
			if (adjustedIndex != -1) {
				command.setIndex(adjustedIndex);
			} else {
				command.setIndex(insertIndex);
			}
			command.setTarget((BlockPresentation) targetPresentation);
			dispatch(new net.dalvavo.golf.control.CommandEvent(me.getSource(), me.getID(), "MoveSysMLFeaturePatternCommand",
					command, me.getModifiers()));
			// The global drag flag is cleared before the parent's finishMove runs.
			DragState.setDragging(false);
		}
		super.finishMove(me);
	}

	/**
	 * Only ItemProvider entries of movingPanels are checked; other panel types are ignored by the
	 * filter. With no ItemProvider at all the loop never runs and the result is true. In that case
	 * the part-like branches are chosen before the value-property branches.
	 */
	private boolean allPropertiesReferenceBlocks() {
		for (ItemProvider prov : Iterables.filter(movingPanels, ItemProvider.class)) {
			// getModel must return a Presentation, or the cast throws.
			Presentation presentation = (Presentation) prov.getModel();
			if (presentation.getModel() instanceof Property && isBlockReferenceProperty((Property) presentation.getModel())) {
				continue;
			}
			return false;
		}
		return true;
	}

	/**
	 * Accepts part properties typed by a value type, or by a block that is not a constraint block.
	 * A null type fails both instanceof tests and gives false.
	 */
	private boolean isBlockReferenceProperty(Property property) {
		if (!SysmlPredicates.isPartProperty(property)) {
			return false;
		}
		Type type = property.getType();
		if ((type instanceof DataType && SysmlPredicates.isValueType((DataType) type))
				|| (type instanceof org.eclipse.uml2.uml.Class && BlockStereotypes.isBlock((org.eclipse.uml2.uml.Class) type)
						&& !ConstraintBlockUtil.hasConstraintBlock((org.eclipse.uml2.uml.Class) type))) {
			return true;
		}
		return false;
	}

	/**
	 * Same filtering and vacuous-true rule as allPropertiesReferenceBlocks, but with the
	 * value-type test.
	 */
	private boolean allPropertiesDataType() {
		for (ItemProvider prov : Iterables.filter(movingPanels, ItemProvider.class)) {
			Presentation presentation = (Presentation) prov.getModel();
			if (presentation.getModel() instanceof Property && isDataTypeProperty((Property) presentation.getModel())) {
				continue;
			}
			return false;
		}
		return true;
	}

	private boolean isDataTypeProperty(Property property) {
		Type type = property.getType();
		// Only value-type typing counts here; part-ness is not checked, and a null or non-DataType
		// type gives false.
		if (type instanceof DataType && SysmlPredicates.isValueType((DataType) type)) {
			return true;
		}
		return false;
	}

	protected boolean isEnumerationExpandable(ClassifierPresentation targetClass) {
		// Only enumeration presentations with literals shown are expandable; every other
		// classifier gives false.
		if (targetClass instanceof EnumerationPresentation) {
			return ((EnumerationPresentation) targetClass).isLiteralsVisible();
		}
		return false;
	}

	@Override
	protected double getLiteralsTop(ClassifierPresentation clsPre) {
		if (clsPre instanceof EnumerationPresentation) {
			EnumerationPresentation enumPre = (EnumerationPresentation) clsPre;
			// For enumerations, the literals start at the y of the value-type layout's properties
			// origin.
			return net.dalvavo.jomt.sysml.model.ValueTypeLayout.getPropertiesOrigin(enumPre).y;
		}
		return super.getLiteralsTop(clsPre);
	}

}
