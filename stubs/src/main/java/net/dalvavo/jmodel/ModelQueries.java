/*
 * Stand-in for the host application's model queries: the attributes a box shows.
 */
package net.dalvavo.jmodel;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Port;
import org.eclipse.uml2.uml.Property;

/**
 * Gathers the shown non-port attributes of the presentation's classifier.
 */
public class ModelQueries {

	public static List<Property> getDisplayedProperties(ClassifierPresentation presentation) {
		List<Property> properties = new ArrayList<>();
		if (presentation.getModel() instanceof Classifier) {
			for (Property p : ((Classifier) presentation.getModel()).getAttributes()) {
				if (!(p instanceof Port) && presentation.isVisible(p)) {
					properties.add(p);
				}
			}
		}
		return properties;
	}
}
