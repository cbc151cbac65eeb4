/*
 * EMF model interface with a single UML Comment, read and set through accessors.
 */
package net.dalvavo.sysml15.sysml.modelelements;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Comment;

public interface Rationale extends EObject {
	Comment getComment();

	void setComment(Comment value);

} // Rationale
