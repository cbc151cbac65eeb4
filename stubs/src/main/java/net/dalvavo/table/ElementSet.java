/*
 * Stand-in for the host application's table model: a group of columns.
 */
package net.dalvavo.table;

import java.util.ArrayList;
import java.util.List;

public class ElementSet {

	private final List<ObjectElement> elements = new ArrayList<>();

	public List<ObjectElement> getElements() {
		return elements;
	}
}
