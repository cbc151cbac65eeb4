/*
 * Stand-in for the host application's name binding: what the host calls to give a model element
 * the name that the user typed.
 */
package net.dalvavo.golf.model;

import org.eclipse.emf.ecore.EObject;

public interface NameBinding {

	/** Gives the element the name. */
	void bindName(EObject element, String name);
}
