/*
 * Stand-in for the host application's row source of a table grid: the grid's rows for the table's
 * context (the table view being shown).
 */
package app.support;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;

import net.dalvavo.table.Grid;

public class QueryDataSource implements RowSource {

	private final TransactionalEditingDomain domain;

	private final EObject context;

	private Grid grid;

	public QueryDataSource(TransactionalEditingDomain domain, EObject context) {
		this.domain = domain;
		this.context = context;
	}

	public TransactionalEditingDomain getDomain() {
		return domain;
	}

	public EObject getContext() {
		return context;
	}

	public void setGrid(Grid grid) {
		this.grid = grid;
	}

	@Override
	public List<Object> rows(EObject owner) {
		return grid == null ? new ArrayList<>() : new ArrayList<>(grid.getRows(owner));
	}
}
