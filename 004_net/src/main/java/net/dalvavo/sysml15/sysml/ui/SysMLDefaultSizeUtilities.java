/*
 * Works out default sizes for SysML shapes by extending JomtDefaultSizeUtilities. Each compute
 * method recognises SysML presentation kinds, sets the inherited sizeKey to one of the preference
 * prefixes below and fills width and height from the shape's own minimum or preferred size; it
 * defers to the superclass for any other kind. applyDefaultSize then reads the
 * "<prefix>.default_use", ".default_width" and ".default_height" preferences for those prefixes
 * only and raises width and height to the configured minimums.
 */
package net.dalvavo.sysml15.sysml.ui;

import net.dalvavo.jomt.sysml.model.BlockPresentationUtil;

import net.dalvavo.jomt.sysml.model.ValueTypeLayout;

import app.sysml.support.ConstraintBlockUtil;
import app.sysml.support.SysmlProfileAccess;
import app.sysml.support.StereotypeHelper;
import app.support.PreferenceHolder;

import net.dalvavo.jmodel.InstanceSpecificationPresentation;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jomt.jutil.JomtDefaultSizeUtilities;
import net.dalvavo.sysml15.sysml.notation.BlockPresentation;
import net.dalvavo.sysml15.sysml.notation.ConstraintPropertyPresentation;
import net.dalvavo.sysml15.sysml.notation.EnumerationPresentation;
import net.dalvavo.sysml15.sysml.notation.PartPresentation;
import net.dalvavo.sysml15.sysml.notation.RequirementPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLInternalBlockDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLParametricDiagram;
import net.dalvavo.sysml15.sysml.notation.TestCasePresentation;
import net.dalvavo.sysml15.sysml.notation.ValueTypePresentation;

import org.eclipse.uml2.uml.InstanceSpecification;

public class SysMLDefaultSizeUtilities extends JomtDefaultSizeUtilities {

	/**
	 * Preference key prefixes; each must also appear in the list in applyDefaultSize, or that
	 * method hands it to the superclass.
	 */
	protected static final String BLOCK_SIZE_KEY = "sysml.default_size.block";
	protected static final String INTERFACE_BLOCK_SIZE_KEY = "sysml.default_size.interfaceblock";
	protected static final String CONSTRAINT_BLOCK_SIZE_KEY = "sysml.default_size.constraintblock";
	protected static final String VALUE_TYPE_SIZE_KEY = "sysml.default_size.valuetype";
	protected static final String ENUMERATION_SIZE_KEY = "sysml.default_size.enumeration";
	protected static final String UNIT_SIZE_KEY = "sysml.default_size.unit";
	protected static final String QUANTITY_KIND_SIZE_KEY = "sysml.default_size.quantitykind";
	protected static final String CONSTRAINT_PROPERTY_SIZE_KEY = "sysml.default_size.constraint_property";
	protected static final String VALUE_PROPERTY_SIZE_KEY = "sysml.default_size.value_property";

	public SysMLDefaultSizeUtilities(Presentation presentation){
		super(presentation);
	}

	@Override
	protected void computeLabelSize(Presentation presentation) {
		// For instance-specification labels the preferred width is written back to the
		// presentation before any size key is chosen, so this happens even when the superclass
		// finishes the job.
		if (presentation instanceof InstanceSpecificationPresentation) {
			width = ((LabelPresentation) presentation).getPreferredWidth();
			((InstanceSpecificationPresentation) presentation).setWidth(width);
			height = ((LabelPresentation) presentation).getPreferredHeight();
			InstanceSpecification is = (InstanceSpecification)presentation.getModel();
			// Unit and quantity-kind instances are sized entirely here and return without calling
			// the superclass; other instance specifications fall through with width and height
			// already set.
			if(SysmlProfileAccess.isUnitInstance(is)) {
				this.sizeKey = UNIT_SIZE_KEY;
				this.applyDefaultSize();
				return;
			} else if(SysmlProfileAccess.isQuantityKindInstance(is)) {
				this.sizeKey = QUANTITY_KIND_SIZE_KEY;
				this.applyDefaultSize();
				return;
			}
		}
		super.computeLabelSize(presentation);
	}

	@Override
	protected void computeClassifierSize(Presentation presentation) {
		if (presentation instanceof ValueTypePresentation) {
			// Within this branch an EnumerationPresentation gets the enumeration prefix and any
			// other value type gets the value-type prefix; both start from the ValueTypeLayout
			// minimum size.
			this.sizeKey = presentation instanceof EnumerationPresentation ? ENUMERATION_SIZE_KEY : VALUE_TYPE_SIZE_KEY;
			this.width = ValueTypeLayout.getMinimumWidth((ValueTypePresentation) presentation);
			this.height = ValueTypeLayout.getMinimumHeight((ValueTypePresentation) presentation);
		} else if (presentation instanceof BlockPresentation) {
			applyBlockSizeKey((org.eclipse.uml2.uml.Class)presentation.getModel());
			this.width = BlockPresentationUtil.getBlockWidth((BlockPresentation) presentation);
			this.height = BlockPresentationUtil.getBlockHeight((BlockPresentation) presentation);
		} else {
			super.computeClassifierSize(presentation);
		}
	}

	@Override
	protected boolean isRequirementPresentation(Presentation presentation) {
		return presentation instanceof RequirementPresentation;
	}

	@Override
	protected boolean isTestCasePresentation(Presentation presentation) {
		return presentation instanceof TestCasePresentation;
	}


	private void applyBlockSizeKey(org.eclipse.uml2.uml.Class blockClass) {
		// The interface-block test comes first, so a class that is an interface block and also has
		// a constraint block gets the interface block prefix.
		if (StereotypeHelper.isInterfaceBlock(blockClass)) {
			this.sizeKey = INTERFACE_BLOCK_SIZE_KEY;
		} else if (ConstraintBlockUtil.hasConstraintBlock(blockClass)) {
			this.sizeKey = CONSTRAINT_BLOCK_SIZE_KEY;
		} else {
			this.sizeKey = BLOCK_SIZE_KEY;
		}
	}

	@Override
	protected void computePropertySize(Presentation presentation) {
		if (presentation instanceof ConstraintPropertyPresentation) {
			this.sizeKey = CONSTRAINT_PROPERTY_SIZE_KEY;
			this.width = ((ConstraintPropertyPresentation) presentation).getPreferredWidth();
			this.height = ((ConstraintPropertyPresentation) presentation).getPreferredHeight();
		} else if (presentation.getDiagram() instanceof SysMLParametricDiagram) {
			this.sizeKey = VALUE_PROPERTY_SIZE_KEY;
			width = ((PartPresentation) presentation).getPreferredWidth();
			height = ((PartPresentation) presentation).getPreferredHeight();
		} else {
			super.computePropertySize(presentation);
		}

	}

	@Override
	protected boolean isInInternalBlockDiagram(Presentation presentation) {
		return presentation.getDiagram() instanceof SysMLInternalBlockDiagram;
	}

	@Override
	protected void applyDefaultSize() {
		// sizeKey must already be set (non-null) by a compute method; keys outside this list go to
		// the superclass unchanged.
		if (sizeKey.equals(BLOCK_SIZE_KEY)
			|| sizeKey.equals(INTERFACE_BLOCK_SIZE_KEY)
			|| sizeKey.equals(CONSTRAINT_BLOCK_SIZE_KEY)
			|| sizeKey.equals(VALUE_TYPE_SIZE_KEY)
			|| sizeKey.equals(ENUMERATION_SIZE_KEY)
			|| sizeKey.equals(UNIT_SIZE_KEY)
			|| sizeKey.equals(QUANTITY_KIND_SIZE_KEY)
			|| sizeKey.equals(CONSTRAINT_PROPERTY_SIZE_KEY)
			|| sizeKey.equals(VALUE_PROPERTY_SIZE_KEY)) {
			// Boolean.parseBoolean is true only for "true" in any case, so null or any other value
			// turns default sizing off and leaves the computed size as it is.
			boolean useDefault = Boolean.parseBoolean(PreferenceHolder.instance.getString(sizeKey + ".default_use"));
			if (!useDefault) {
				useDefaultSize = false;
				return;
			}
			useDefaultSize = true;
			// Defaults only raise and never shrink: a width of 80 with a default of 120 becomes
			// 120, while a width of 150 stays 150; height works the same way.
			double defaultWidth = this.readDefaultSize(sizeKey + ".default_width");
			if (width < defaultWidth) {
				width = defaultWidth;
			}
			double defaultHeight = this.readDefaultSize(sizeKey + ".default_height");
			if (height < defaultHeight) {
				height = defaultHeight;
			}
		} else {
			super.applyDefaultSize();
		}
	}

	/**
	 * Text that Double.parseDouble rejects with NumberFormatException yields -1, which is below
	 * any non-negative width or height, so applyDefaultSize leaves that dimension unchanged.
	 */
	private double readDefaultSize(String key) {
		String value = PreferenceHolder.instance.getString(key);
		try {
			return Double.parseDouble(value);
		} catch (NumberFormatException e) {
			return -1;
		}
	}

}
