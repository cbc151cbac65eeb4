/*
 * Relation mode in which an index counts as an endpoint when it is the first point or, given a
 * non-null array, the last point.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import app.support.ItemProvider;

import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.jomt.jcontrol.mode.RelationMode;

public class SysMLRelationMode extends RelationMode {

	protected boolean isEndpoint(ItemProvider selection, int nearestIndex,Point2D[] points) {
		return nearestIndex == 0 || (points != null && nearestIndex == points.length - 1);
	}
}
