/*
 * Declares a property-specific type that holds one UML Classifier, readable and settable.
 */
package net.dalvavo.sysml15.sysml.blocks;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Classifier;

public interface PropertySpecificType extends EObject {

	Classifier getPropertySpecificType();


	void setPropertySpecificType(Classifier value);
}
