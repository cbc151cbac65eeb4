/*
 * Stand-in for the host application's table model: the columns of a table, by group.
 */
package net.dalvavo.table;

import java.util.ArrayList;
import java.util.List;

public class FixedDataset {

	private final List<ElementSet> elementSets = new ArrayList<>();

	public List<ElementSet> getElementSets() {
		return elementSets;
	}
}
