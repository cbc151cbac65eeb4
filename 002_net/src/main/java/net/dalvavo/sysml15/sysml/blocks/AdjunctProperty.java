/*
 * Declares an adjunct property as a base UML Property paired with a UML Element.
 */
package net.dalvavo.sysml15.sysml.blocks;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Property;

public interface AdjunctProperty extends EObject {

	Property getBase_Property();


	void setBase_Property(Property value);


	Element getElement();


	void setElement(Element value);
}
