/*
 * EMF model interface with a settable UML Class, a stakeholder list, and a viewpoint getter
 * without setter.
 */
package net.dalvavo.sysml15.sysml.modelelements;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface View extends EObject {
	org.eclipse.uml2.uml.Class getUmlClass();

	void setUmlClass(org.eclipse.uml2.uml.Class value);

	EList<Stakeholder> getStakeholders();

	Viewpoint getViewpoint();

} // View
