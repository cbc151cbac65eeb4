/*
 * Stand-in for the host application's table model: the rows of a native query, for the query's
 * bindings (the table shown).
 */
package net.dalvavo.table;

import java.util.Iterator;

@FunctionalInterface
public interface RowSourceFactory {

	Iterator<?> rows(Object bindings);

	/** A plug-in class that makes the rows of a native query (created by reflection). */
	interface RowSource {
		RowSourceFactory createRowSource(DataQuery dataQuery);
	}
}
