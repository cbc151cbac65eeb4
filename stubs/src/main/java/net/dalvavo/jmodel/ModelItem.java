/*
 * Stand-in for the host application's selected item: an object of a view's selection (a shape of
 * a diagram, an element of the project tree) as the model element it stands for.
 */
package net.dalvavo.jmodel;

import org.eclipse.emf.ecore.EObject;

public interface ModelItem {
	EObject getModel();
}
