/*
 * Stand-in for the host application's table model: a column's cells show the value that the
 * feature path reaches from the row's result of one query; editable cells set it.
 */
package net.dalvavo.table;

public class PropertyCellDescriptor {

	private int queryIndex;

	private boolean editable;

	private FeaturePath featurePath;

	public int getQueryIndex() {
		return queryIndex;
	}

	public void setQueryIndex(int queryIndex) {
		this.queryIndex = queryIndex;
	}

	public boolean isEditable() {
		return editable;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	public FeaturePath getFeaturePath() {
		return featurePath;
	}

	public void setFeaturePath(FeaturePath featurePath) {
		this.featurePath = featurePath;
	}
}
