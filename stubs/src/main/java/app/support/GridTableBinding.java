/*
 * Stand-in for the host application's binding of a table grid to a Swing table: one column per
 * column element of the grid, its cells the value that the element's feature path reaches from
 * the row's result of its query, edited through the editing domain.
 */
package app.support;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;

import net.dalvavo.table.FeaturePath;
import net.dalvavo.table.Grid;
import net.dalvavo.table.ObjectElement;
import net.dalvavo.table.PropertyCellDescriptor;
import net.dalvavo.table.Tuple;

public class GridTableBinding {

	private final TransactionalEditingDomain domain;

	private AdapterFactory adapterFactory;

	private Grid grid;

	public GridTableBinding(TransactionalEditingDomain domain) {
		this.domain = domain;
	}

	public TransactionalEditingDomain getDomain() {
		return domain;
	}

	public AdapterFactory getAdapterFactory() {
		return adapterFactory;
	}

	public void setAdapterFactory(AdapterFactory adapterFactory) {
		this.adapterFactory = adapterFactory;
	}

	public void setGrid(Grid grid) {
		this.grid = grid;
	}

	/** The columns of the grid. */
	public List<ColumnBuilder> getColumns() {
		List<ColumnBuilder> columns = new ArrayList<>();
		for (ObjectElement element : grid.getColumns()) {
			PropertyCellDescriptor cell = element.getCellDescriptor();
			FeaturePath path = cell.getFeaturePath();
			int query = cell.getQueryIndex();
			columns.add(ColumnBuilder.forFeature(element.getLabel() == null ? "" : element.getLabel().getText(), path.getFeature())
					.valueSource(Tuple.class, row -> path.featureOwner((EObject) row.get(query))));
		}
		return columns;
	}
}
