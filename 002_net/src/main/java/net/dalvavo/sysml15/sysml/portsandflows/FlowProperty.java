/*
 * Pairs a UML Property with a FlowDirection value, each read and written through its own get and
 * set pair.
 */
package net.dalvavo.sysml15.sysml.portsandflows;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Property;

public interface FlowProperty extends EObject {

	Property getProperty();

	void setProperty(Property value);

	FlowDirection getDirection();

	void setDirection(FlowDirection value);
}
