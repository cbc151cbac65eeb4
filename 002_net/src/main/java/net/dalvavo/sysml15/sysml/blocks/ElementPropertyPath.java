/*
 * Declares a path of UML properties anchored on a base Element, with two create overloads that
 * build a property from a name and type; NestedConnectorEnd extends this interface.
 */
package net.dalvavo.sysml15.sysml.blocks;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Type;

public interface ElementPropertyPath extends EObject {

	Element getBase_Element();


	void setBase_Element(Element value);


	EList<Property> getPropertyPath();


	Property createProperty(String name, Type type);


	Property createProperty(String name, Type type, boolean isOrdered,
			EClass eClass);
}
