/*
 * Declares a participant property as a base UML Property that refers to another UML Property.
 */
package net.dalvavo.sysml15.sysml.blocks;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Property;

public interface ParticipantProperty extends EObject {

	Property getBase_Property();


	void setBase_Property(Property value);


	Property getParticipantProperty();


	void setParticipantProperty(Property value);
}
