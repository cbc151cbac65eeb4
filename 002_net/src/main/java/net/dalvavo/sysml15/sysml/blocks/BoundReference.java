/*
 * Declares a bound reference, which extends EndPathMultiplicity with a list of bound UML
 * properties, two overloads that create a property from a name and type, and one bound connector
 * end.
 */
package net.dalvavo.sysml15.sysml.blocks;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.uml2.uml.ConnectorEnd;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Type;

public interface BoundReference extends EndPathMultiplicity {

	EList<Property> getBoundProperties();


	Property createBoundProperty(String name, Type type);


	Property createBoundProperty(String name, Type type, boolean isOrdered,
			EClass eClass);

	ConnectorEnd getBoundConnectorEnd();


	void setBoundConnectorEnd(ConnectorEnd value);
}
