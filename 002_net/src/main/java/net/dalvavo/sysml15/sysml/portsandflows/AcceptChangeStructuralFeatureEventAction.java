/*
 * Declares a model object that wraps a UML AcceptEventAction, read and written through a single
 * get and set pair.
 */
package net.dalvavo.sysml15.sysml.portsandflows;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.AcceptEventAction;

public interface AcceptChangeStructuralFeatureEventAction extends EObject {

	AcceptEventAction getAcceptEventAction();

	void setAcceptEventAction(AcceptEventAction value);
}
