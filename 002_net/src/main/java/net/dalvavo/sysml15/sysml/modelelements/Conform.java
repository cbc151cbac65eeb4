/*
 * EMF model interface holding one UML Generalization, read and set through accessors.
 */
package net.dalvavo.sysml15.sysml.modelelements;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Generalization;

public interface Conform extends EObject {
	Generalization getGeneralization();

	void setGeneralization(Generalization value);

} // Conform
