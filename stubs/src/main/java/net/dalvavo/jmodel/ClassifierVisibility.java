/*
 * Stand-in for the host application's classifier visibility rules: sets the parts of a classifier
 * box (stereotype, tagged values, attribute, operation and constraint compartments) that a
 * diagram's visibility map names; the others are left as they are.
 */
package net.dalvavo.jmodel;

import java.util.Map;
import java.util.function.Consumer;

public final class ClassifierVisibility {
	private ClassifierVisibility() {
	}

	public static void applyClassifierVisibility(ClassifierPresentation presentation, Map<String, String> visibilities) {
		apply(visibilities, "class.stereotype.visibility", presentation::setStereotypeVisible);
		apply(visibilities, "class.taggedvalue.visibility", presentation::setTaggedValueVisible);
		apply(visibilities, "class.attributes.visibility", presentation::setAttributeCompartmentVisible);
		apply(visibilities, "class.operations.visibility", presentation::setOperationCompartmentVisible);
		apply(visibilities, "class.constraints.visibility", presentation::setConstraintCompartmentVisible);
	}

	private static void apply(Map<String, String> visibilities, String key, Consumer<Boolean> setter) {
		String value = visibilities.get(key);
		if (value != null) {
			setter.accept(Boolean.valueOf(value));
		}
	}
}
