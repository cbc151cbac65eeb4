/*
 * Stand-in for the host application's table model: a table's column datasets and row datasets.
 */
package net.dalvavo.table;

import java.util.ArrayList;
import java.util.List;

public class Table {

	private final List<FixedDataset> columns = new ArrayList<>();

	private final List<DynamicDataset> rows = new ArrayList<>();

	public List<FixedDataset> getColumns() {
		return columns;
	}

	public List<DynamicDataset> getRows() {
		return rows;
	}
}
