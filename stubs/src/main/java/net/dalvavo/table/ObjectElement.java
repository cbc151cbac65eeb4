/*
 * Stand-in for the host application's table model: a column, its heading and its cells.
 */
package net.dalvavo.table;

public class ObjectElement {

	private TextLiteral label;

	private PropertyCellDescriptor cellDescriptor;

	public TextLiteral getLabel() {
		return label;
	}

	public void setLabel(TextLiteral label) {
		this.label = label;
	}

	public PropertyCellDescriptor getCellDescriptor() {
		return cellDescriptor;
	}

	public void setCellDescriptor(PropertyCellDescriptor cellDescriptor) {
		this.cellDescriptor = cellDescriptor;
	}
}
