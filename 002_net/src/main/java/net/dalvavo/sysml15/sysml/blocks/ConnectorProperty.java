/*
 * Declares a connector property as a base UML Property linked to a UML Connector, both readable
 * and settable.
 */
package net.dalvavo.sysml15.sysml.blocks;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Connector;
import org.eclipse.uml2.uml.Property;

public interface ConnectorProperty extends EObject {

	Property getBase_Property();


	void setBase_Property(Property value);


	Connector getConnector();


	void setConnector(Connector value);
}
