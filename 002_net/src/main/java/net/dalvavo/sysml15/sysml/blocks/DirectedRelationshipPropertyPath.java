/*
 * Declares a property path on a directed relationship. Besides the base relationship, each of the
 * source and target sides has a classifier, a list of properties forming the path, and two create
 * overloads that take a name and type. The longer overload also takes an ordering flag and an
 * EClass.
 */
package net.dalvavo.sysml15.sysml.blocks;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.DirectedRelationship;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Type;

public interface DirectedRelationshipPropertyPath extends EObject {

	DirectedRelationship getBase_DirectedRelationship();


	void setBase_DirectedRelationship(DirectedRelationship value);


	Classifier getSourceClassifier();


	void setSourceClassifier(Classifier value);


	EList<Property> getSourcePropertyPath();


	Property createSourceProperty(String name, Type type);


	Property createSourceProperty(String name, Type type, boolean isOrdered,
			EClass eClass);


	Classifier getTargetClassifier();


	void setTargetClassifier(Classifier value);


	EList<Property> getTargetPropertyPath();


	Property createTargetProperty(String name, Type type);


	Property createTargetProperty(String name, Type type, boolean isOrdered,
			EClass eClass);
}
