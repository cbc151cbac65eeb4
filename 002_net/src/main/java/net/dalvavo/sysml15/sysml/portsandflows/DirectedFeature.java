/*
 * Pairs a UML Feature with a FeatureDirection value, each read and written through its own get and
 * set pair.
 */
package net.dalvavo.sysml15.sysml.portsandflows;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Feature;

public interface DirectedFeature extends EObject {

	Feature getFeature();

	void setFeature(Feature value);

	FeatureDirection getDirection();

	void setDirection(FeatureDirection value);
}
