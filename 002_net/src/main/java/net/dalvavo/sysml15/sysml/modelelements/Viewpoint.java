/*
 * EMF model interface around a settable UML Class, carrying settable text, stakeholders, string
 * lists of names, labels and keywords, comments, and UML behaviors that can be looked up by name
 * or created.
 */
package net.dalvavo.sysml15.sysml.modelelements;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Behavior;
import org.eclipse.uml2.uml.Comment;

public interface Viewpoint extends EObject {
	org.eclipse.uml2.uml.Class getUmlClass();

	void setUmlClass(org.eclipse.uml2.uml.Class value);

	EList<String> getNames();

	EList<Comment> getComments();

	EList<String> getLabels();

	EList<Behavior> getBehaviors();

	Behavior getBehavior(String name);

	/**
	 * Takes the behavior's name, an abstract flag and the EClass of the behavior to create.
	 */
	Behavior createBehavior(String name, boolean isAbstract, EClass eClass);

	EList<String> getKeywords();

	String getText();

	void setText(String value);

	EList<Stakeholder> getStakeholders();

} // Viewpoint
