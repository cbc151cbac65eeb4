/*
 * Stand-in for the host application's table model: a table row, the result of each query of its
 * dataset in order.
 */
package net.dalvavo.table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Tuple {

	private final List<Element> elements;

	public Tuple(List<Element> elements) {
		this.elements = Collections.unmodifiableList(new ArrayList<>(elements));
	}

	public List<Element> getElements() {
		return elements;
	}

	/** The result of the query with the index. */
	public Object get(int index) {
		return elements.get(index).getTarget();
	}
}
