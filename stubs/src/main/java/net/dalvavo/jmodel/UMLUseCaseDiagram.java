/*
 * Stand-in for the host application's use case diagram.
 */
package net.dalvavo.jmodel;

import org.eclipse.emf.ecore.EObject;

public interface UMLUseCaseDiagram extends UMLDiagram {

	/** The element that owns the diagram: its context element. */
	default EObject getOwnerModel() {
		return getContextElement();
	}
}
