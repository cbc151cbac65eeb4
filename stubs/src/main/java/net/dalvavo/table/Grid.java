/*
 * Stand-in for the host application's table model: a table laid out for showing: its columns
 * (the elements of its column datasets, in order) and its rows (the tuples of its row datasets
 * for the bindings).
 */
package net.dalvavo.table;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class Grid {

	private final Table table;

	public Grid(Table table) {
		this.table = table;
	}

	public Table getTable() {
		return table;
	}

	public List<ObjectElement> getColumns() {
		List<ObjectElement> columns = new ArrayList<>();
		for (FixedDataset dataset : table.getColumns()) {
			for (ElementSet set : dataset.getElementSets()) {
				columns.addAll(set.getElements());
			}
		}
		return columns;
	}

	/** The rows of the row datasets for the bindings: one result of each query a row. */
	public List<Tuple> getRows(Object bindings) {
		List<Tuple> rows = new ArrayList<>();
		for (DynamicDataset dataset : table.getRows()) {
			List<DataQuery> queries = dataset.getQueries();
			if (queries.isEmpty()) {
				continue;
			}
			Iterator<?> results = rowSource((NativeDataQuery) queries.get(0)).rows(bindings);
			rows: while (results.hasNext()) {
				List<EObject> row = new ArrayList<>();
				row.add((EObject) results.next());
				for (int i = 1; i < queries.size(); i++) {
					JoinReference join = (JoinReference) queries.get(i);
					EObject source = row.get(queries.indexOf(join.getSourceQuery()));
					EObject joined = source == null ? null : join.getFeaturePath().follow(source);
					if (joined == null && join.getJoinType() == JoinType.INNER) {
						continue rows;
					}
					row.add(joined);
				}
				List<Element> elements = new ArrayList<>();
				row.forEach(object -> elements.add(new Element(object)));
				rows.add(new Tuple(elements));
			}
		}
		return rows;
	}

	private static RowSourceFactory rowSource(NativeDataQuery query) {
		try {
			RowSourceFactory.RowSource source = (RowSourceFactory.RowSource) query.getRowSourceClass()
					.getDeclaredConstructor().newInstance();
			return source.createRowSource(query);
		} catch (InstantiationException | IllegalAccessException | InvocationTargetException
				| NoSuchMethodException e) {
			throw new IllegalStateException("Cannot create the row source " + query.getRowSourceClass(), e);
		}
	}
}
