/*
 * Stand-in for the host application's table model: a query of a table's row dataset, annotated
 * like an Ecore model element; its results are objects of its element type.
 */
package net.dalvavo.table;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EModelElementImpl;

public abstract class DataQuery extends EModelElementImpl {

	private EClass elementType;

	public EClass getElementType() {
		return elementType;
	}

	public void setElementType(EClass elementType) {
		this.elementType = elementType;
	}
}
