/*
 * Declares a distributed property that wraps a single base UML Property.
 */
package net.dalvavo.sysml15.sysml.blocks;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Property;

public interface DistributedProperty extends EObject {

	Property getBase_Property();


	void setBase_Property(Property value);
}
