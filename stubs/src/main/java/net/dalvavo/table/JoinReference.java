/*
 * Stand-in for the host application's table model: a query whose result in a row is the object
 * that its feature path reaches from the source query's result (null in a left outer join when
 * there is none; an inner join drops the row).
 */
package net.dalvavo.table;

public class JoinReference extends DataQuery {

	private JoinType joinType = JoinType.INNER;

	private DataQuery sourceQuery;

	private FeaturePath featurePath;

	public JoinType getJoinType() {
		return joinType;
	}

	public void setJoinType(JoinType joinType) {
		this.joinType = joinType;
	}

	public DataQuery getSourceQuery() {
		return sourceQuery;
	}

	public void setSourceQuery(DataQuery sourceQuery) {
		this.sourceQuery = sourceQuery;
	}

	public FeaturePath getFeaturePath() {
		return featurePath;
	}

	public void setFeaturePath(FeaturePath featurePath) {
		this.featurePath = featurePath;
	}
}
