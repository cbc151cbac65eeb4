/*
 * EMF model interface for a named group of UML elements with a comment and description, exposing
 * elements, owned elements and members, size and title queries, and a search for groups containing
 * an element.
 */
package net.dalvavo.sysml15.sysml.modelelements;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Comment;
import org.eclipse.uml2.uml.Element;

public interface ElementGroup extends EObject {
	Comment getComment();

	void setComment(Comment value);

	String getDescription();

	void setDescription(String value);

	EList<Element> getElements();

	String getName();

	void setName(String value);

	EList<Element> getOwnedElements();

	int getSize();

	EList<ElementGroup> findGroupsContaining(Element element);

	String getTitle();

	EList<Element> getMembers();

	int size();
} // ElementGroup
