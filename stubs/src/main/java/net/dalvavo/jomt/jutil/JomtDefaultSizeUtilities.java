/*
 * Stand-in for the host application's default-size rules: the size that a new presentation takes.
 * Its natural size is computed by kind (classifier, property or label) under a preference key; when
 * the preference "<key>.default_use" is "true", "<key>.default_width" and "<key>.default_height"
 * enlarge it to those minimums. Plug-ins refine the hooks.
 */
package net.dalvavo.jomt.jutil;

import app.support.PreferenceHolder;

import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jmodel.PartPresentation;
import net.dalvavo.jmodel.Presentation;

public class JomtDefaultSizeUtilities {
	private final Presentation presentation;
	private boolean computed;
	protected String sizeKey;
	protected double width;
	protected double height;
	protected boolean useDefaultSize;

	public JomtDefaultSizeUtilities(Presentation presentation) {
		this.presentation = presentation;
	}

	/** Whether the presentation takes a default size (its preference is on). */
	public boolean hasDefaultSize() {
		compute();
		return useDefaultSize;
	}

	public double getDefaultWidth() {
		compute();
		return width;
	}

	public double getDefaultHeight() {
		compute();
		return height;
	}

	private void compute() {
		if (computed) {
			return;
		}
		computed = true;
		if (presentation instanceof ClassifierPresentation) {
			computeClassifierSize(presentation);
		} else if (presentation instanceof PartPresentation) {
			computePropertySize(presentation);
		} else {
			computeLabelSize(presentation);
		}
		applyDefaultSize();
	}

	protected void computeClassifierSize(Presentation presentation) {
		sizeKey = isRequirementPresentation(presentation) ? "uml.default_size.requirement"
				: isTestCasePresentation(presentation) ? "uml.default_size.testcase" : "uml.default_size.class";
		computeLabelSize(presentation);
	}

	protected void computePropertySize(Presentation presentation) {
		sizeKey = isInInternalBlockDiagram(presentation) ? "uml.default_size.part" : "uml.default_size.property";
		computeLabelSize(presentation);
	}

	/** The presentation's preferred size; a presentation without text has none. */
	protected void computeLabelSize(Presentation presentation) {
		if (sizeKey == null) {
			sizeKey = "uml.default_size.label";
		}
		if (presentation instanceof LabelPresentation) {
			width = ((LabelPresentation) presentation).getPreferredWidth();
			height = ((LabelPresentation) presentation).getPreferredHeight();
		}
	}

	protected boolean isRequirementPresentation(Presentation presentation) {
		return false;
	}

	protected boolean isTestCasePresentation(Presentation presentation) {
		return false;
	}

	protected boolean isInInternalBlockDiagram(Presentation presentation) {
		return false;
	}

	/** Enlarges the computed size to the key's default size when its preference is on. */
	protected void applyDefaultSize() {
		useDefaultSize = PreferenceHolder.instance.getBoolean(sizeKey + ".default_use");
		if (useDefaultSize) {
			width = Math.max(width, readSize(sizeKey + ".default_width"));
			height = Math.max(height, readSize(sizeKey + ".default_height"));
		}
	}

	private static double readSize(String key) {
		String value = PreferenceHolder.instance.getString(key);
		try {
			return value == null ? 0 : Double.parseDouble(value);
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
