/*
 * Stand-in for the host application's diagram: a named view (a graphical diagram or a table).
 */
package net.dalvavo.dd.di;

import org.eclipse.emf.ecore.EObject;

public interface Diagram extends EObject {

	String getName();

	void setName(String value);
}
