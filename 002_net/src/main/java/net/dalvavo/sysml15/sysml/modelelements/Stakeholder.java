/*
 * EMF model interface tying a settable UML Classifier to EMF lists of names and UML Comments.
 */
package net.dalvavo.sysml15.sysml.modelelements;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Comment;

public interface Stakeholder extends EObject {
	Classifier getClassifier();

	void setClassifier(Classifier value);

	EList<String> getNames();

	EList<Comment> getComments();

} // Stakeholder
