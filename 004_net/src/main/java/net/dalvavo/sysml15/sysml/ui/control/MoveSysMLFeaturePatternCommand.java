/*
 * Chooses the compartment feature that selected features are moved into on a block presentation.
 * getTargetFeature runs two checks over the inherited features list. If every feature is a value
 * property and the model is a block Class for which ConstraintBlockUtil.hasConstraintBlock is
 * false, the target comes from the block's values. Failing that, if every feature is a part, the
 * target comes from its parts. Otherwise the inherited rule decides. The value check runs first,
 * so a list that passes both checks goes to the values.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.sysml.support.BlockStereotypes;
import app.sysml.support.ConstraintBlockUtil;
import app.sysml.support.PropertyKind;
import app.sysml.support.SysmlPredicates;

import net.dalvavo.jomt.jcontrol.MoveFeaturePatternCommand;
import net.dalvavo.jomt.sysml.model.BlockPresentationUtil;
import net.dalvavo.sysml15.sysml.notation.BlockPresentation;
import net.dalvavo.sysml15.sysml.notation.ValueTypePresentation;

import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Feature;
import org.eclipse.uml2.uml.Property;

public class MoveSysMLFeaturePatternCommand extends MoveFeaturePatternCommand {

	@Override
	protected Feature getTargetFeature() {
		if (!(presentation instanceof BlockPresentation) || presentation instanceof ValueTypePresentation) {
			return super.getTargetFeature();
		}
		BlockPresentation sbBlock = (BlockPresentation) presentation;
		Classifier classifier = (Classifier) presentation.getModel();
		if (allPropertiesAreValueProperties()
				&& classifier instanceof org.eclipse.uml2.uml.Class
				&& BlockStereotypes.isBlock((org.eclipse.uml2.uml.Class) classifier)
				&& !ConstraintBlockUtil.hasConstraintBlock((org.eclipse.uml2.uml.Class) classifier)) {
			return toTargetFeature(BlockPresentationUtil.getValues(sbBlock));
		}
		if (allPropertiesAreParts()) {
			return toTargetFeature(BlockPresentationUtil.getParts(sbBlock));
		}
		return super.getTargetFeature();
	}
	
	private boolean allPropertiesAreParts() {
		// Both checks first require every feature to be a Property, so the cast in the next stream
		// cannot fail. With no features, allMatch on the empty stream is true, so both checks
		// pass.
		if (features.stream().allMatch(Property.class::isInstance)) {
			return features.stream().map(Property.class::cast).allMatch(PropertyKind.PART::isKind);
		}
		return false;
	}

	private boolean allPropertiesAreValueProperties() {
		if (features.stream().allMatch(Property.class::isInstance)) {
			return features.stream().map(Property.class::cast).allMatch(SysmlPredicates::isValueProperty);
		}
		return false;
	}
}
