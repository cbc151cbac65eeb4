/*
 * Stand-in for the host application's table model: a query whose rows come from a plug-in class
 * (a RowSourceFactory.RowSource, created by reflection).
 */
package net.dalvavo.table;

public class NativeDataQuery extends DataQuery {

	private Class<?> rowSourceClass;

	public Class<?> getRowSourceClass() {
		return rowSourceClass;
	}

	public void setRowSourceClass(Class<?> rowSourceClass) {
		this.rowSourceClass = rowSourceClass;
	}
}
