/*
 * Stand-in for the host application's table model: how a join treats a row whose join finds nothing.
 */
package net.dalvavo.table;

public enum JoinType {
	INNER, LEFT_OUTER
}
