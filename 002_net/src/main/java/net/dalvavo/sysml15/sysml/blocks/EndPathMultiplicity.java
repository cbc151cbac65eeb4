/*
 * Declares an end-path multiplicity: a base UML Property with integer lower and upper bounds, each
 * of which can be set.
 */
package net.dalvavo.sysml15.sysml.blocks;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Property;

public interface EndPathMultiplicity extends EObject {

	Property getBase_Property();


	void setBase_Property(Property value);


	int getLower();


	void setLower(int value);


	int getUpper();


	void setUpper(int value);
}
