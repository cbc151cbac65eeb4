/*
 * EMF model interface holding one UML Dependency through a getter and setter.
 */
package net.dalvavo.sysml15.sysml.modelelements;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Dependency;

public interface Expose extends EObject {
	Dependency getDependency();

	void setDependency(Dependency value);

} // Expose
