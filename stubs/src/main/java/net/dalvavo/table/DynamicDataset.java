/*
 * Stand-in for the host application's table model: the rows of a table, one result of each query a
 * row (a Tuple), the first query giving the rows.
 */
package net.dalvavo.table;

import java.util.ArrayList;
import java.util.List;

public class DynamicDataset {

	private final List<DataQuery> queries = new ArrayList<>();

	public List<DataQuery> getQueries() {
		return queries;
	}
}
