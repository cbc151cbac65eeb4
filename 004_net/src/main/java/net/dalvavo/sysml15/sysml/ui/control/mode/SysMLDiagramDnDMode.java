/*
 * Supplies the SysML forms of the commands and topic dialog that the base drag-and-drop mode
 * builds through its factory methods, and decides whether a drop point counts as a drop onto a
 * block or an enumeration. Both drop checks read the inherited dropTarget field, so it must be set
 * before they are called; any other kind of target is passed on to the base class.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import adapter.StereotypeUtil;

import java.util.List;

import javax.swing.JFrame;

import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.jomt.jcontrol.AdvancedConvertToUMLCommand;
import net.dalvavo.jomt.jcontrol.ConvertTopicsToFeaturesCommand;
import net.dalvavo.jomt.jcontrol.CreateModelPresentationCommand;
import net.dalvavo.jomt.jcontrol.mode.CreateDndPresentationCommand;
import net.dalvavo.jomt.jcontrol.mode.DiagramDnDMode;
import net.dalvavo.jomt.jview.TopicConvertDialog;
import net.dalvavo.notation.mindmap.MMTopicShape;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlock;
import net.dalvavo.sysml15.sysml.notation.BlockPresentation;
import net.dalvavo.sysml15.sysml.notation.EnumerationPresentation;
import net.dalvavo.sysml15.sysml.notation.ValueTypePresentation;
import net.dalvavo.sysml15.sysml.portsandflows.InterfaceBlock;
import net.dalvavo.sysml15.sysml.ui.control.CreateSysMLDnDPresentationCommand;
import net.dalvavo.sysml15.sysml.ui.control.CreateSysMLModelPresentationCommand;
import net.dalvavo.sysml15.sysml.ui.control.SysMLAdvancedConvertToUMLCommand;
import net.dalvavo.sysml15.sysml.ui.control.SysMLConvertTopicsToFeaturesCommand;
import net.dalvavo.sysml15.sysml.ui.view.MindmapTopicDialog;

import org.eclipse.emf.ecore.EObject;

public class SysMLDiagramDnDMode extends DiagramDnDMode {

	protected CreateDndPresentationCommand createDndPresentationCommand() {
		return new CreateSysMLDnDPresentationCommand();
	}
	
	protected CreateModelPresentationCommand createModelPresentationCommand() {
		return new CreateSysMLModelPresentationCommand();
	}

	protected TopicConvertDialog createTopicDialog(List<MMTopicShape> focusImageShapes, JFrame parent) {
		return new MindmapTopicDialog(parent, focusImageShapes);
	}

	protected AdvancedConvertToUMLCommand createAdvancedConvertToUMLCommand() {
		return new SysMLAdvancedConvertToUMLCommand();
	}

	protected ConvertTopicsToFeaturesCommand createConvertTopicsToFeaturesCommand() {
		return new SysMLConvertTopicsToFeaturesCommand();
	}

	@Override
	protected boolean canDropOnBlock(Point2D point) {
		// Stereotype applications are checked before any geometry, so an interface block always
		// refuses the drop and a constraint block always accepts it, whatever the point.
		if (dropTarget instanceof BlockPresentation) {
			BlockPresentation block = (BlockPresentation) dropTarget;
			// the first matching stereotype decides for interface and constraint blocks
			for (EObject eobject : StereotypeUtil.getStereotypeApplications(block.getModel())) {
				if (eobject instanceof InterfaceBlock) {
					return false;
				}
				if (eobject instanceof ConstraintBlock) {
					return true;
				}
			}
			// With the operation compartment hidden, any point on the block is accepted without
			// looking at y.
			if (!block.isOperationCompartmentVisible()) {
				return true;
			}
			if (!isAttributeCompartmentShown(block)) {
				return false;
			}
			// The drop is accepted only when y lies outside the values band, e.g. with top 40 and
			// bottom 90, y = 60 gives false and y = 100 gives true.
			return !isYInsideBlock(block, point.y);
		}
		return super.canDropOnBlock(point);
	}
	
	private boolean isAttributeCompartmentShown(BlockPresentation block) {
		// Value types are judged by their attribute compartment flag, while other blocks use the
		// values flag.
		return (block instanceof ValueTypePresentation)
				? block.isAttributeCompartmentVisible()
				: block.isValuesVisible();
	}
	
	private boolean isYInsideBlock(BlockPresentation block, double y) {
		double top = net.dalvavo.jomt.sysml.model.BlockPresentationUtil.getValuesTop(block);
		double bottom = net.dalvavo.jomt.sysml.model.BlockPresentationUtil.getValuesTopOrPorts(block);
		// Both bounds are strict, so a y exactly on the top or bottom edge counts as outside the
		// band.
		return top < y && y < bottom;
	}
	
	@Override
	protected boolean canDropOnEnumeration(Point2D point) {
		if (dropTarget instanceof EnumerationPresentation) {
			EnumerationPresentation enumeration = (EnumerationPresentation) dropTarget;
			// Unlike blocks, an enumeration with a visible compartment accepts the drop only
			// inside the properties band, e.g. with origin y 30 and bottom 80, y = 50 gives true
			// and y = 90 gives false.
			if (enumeration.isAttributeCompartmentVisible() || enumeration.isOperationCompartmentVisible()) {
				return isYInsideEnumeration(enumeration, point.y);
			}
			return true;
		}
		return super.canDropOnEnumeration(point);
	}
	
	private boolean isYInsideEnumeration(EnumerationPresentation enumeration, double y) {
		double top = net.dalvavo.jomt.sysml.model.ValueTypeLayout.getPropertiesOrigin(enumeration).y;
		double bottom = net.dalvavo.jomt.sysml.model.ValueTypeLayout.getPropertiesBottom(enumeration);
		return top < y && y < bottom;
	}
}
