/*
 * Stand-in for the host application's table model: one query's result in a row.
 */
package net.dalvavo.table;

import org.eclipse.emf.ecore.EObject;

public class Element {

	private final EObject target;

	public Element(EObject target) {
		this.target = target;
	}

	/** The object, or null (a left outer join that found none). */
	public EObject getTarget() {
		return target;
	}
}
