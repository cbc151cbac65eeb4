/*
 * Stand-in for the host application's selectable model: a selected item inside a shape (a
 * feature row of a classifier box), with its element and the element of the shape that owns it.
 */
package net.dalvavo.jmodel;

import org.eclipse.emf.ecore.EObject;

public interface SelectableModel {
	EObject getModel();

	EObject getOwner();
}
