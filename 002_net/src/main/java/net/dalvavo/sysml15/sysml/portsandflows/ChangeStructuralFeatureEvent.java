/*
 * Declares a model object that links a UML ChangeEvent with a UML StructuralFeature, each read and
 * written through its own get and set pair.
 */
package net.dalvavo.sysml15.sysml.portsandflows;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.ChangeEvent;
import org.eclipse.uml2.uml.StructuralFeature;

public interface ChangeStructuralFeatureEvent extends EObject {

	ChangeEvent getChangeEvent();

	void setChangeEvent(ChangeEvent value);

	StructuralFeature getStructuralFeature();

	void setStructuralFeature(StructuralFeature value);
}
