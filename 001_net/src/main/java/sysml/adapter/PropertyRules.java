package sysml.adapter;

import org.eclipse.uml2.uml.Feature;
import org.eclipse.uml2.uml.Port;
import org.eclipse.uml2.uml.Property;

import app.sysml.support.SysmlPredicates;

/**
 * Which properties are constraint parameters.
 */
public class PropertyRules {

	/** Ports are never shown as parameters. */
	public static boolean isExcluded(Property property) {
		return property instanceof Port;
	}

	/** Whether the feature is a parameter of its constraint block. */
	public static boolean isParameterFeature(Feature feature) {
		return SysmlPredicates.isConstraintValueProperty(feature) && !isExcluded((Property) feature);
	}
}
