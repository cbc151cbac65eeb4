package sysml.adapter;

import org.eclipse.uml2.uml.Feature;
import org.eclipse.uml2.uml.Property;

import app.sysml.support.StereotypeHelper;
import app.sysml.support.SysmlPredicates;

/**
 * Which features a block lists in its own compartments.
 */
public class FeatureRules {

	/** Flow properties and value properties. */
	public static boolean isBlockFeature(Feature feature) {
		return feature instanceof Property
				&& (StereotypeHelper.isFlowProperty((Property) feature) || SysmlPredicates.isValueProperty(feature));
	}
}
