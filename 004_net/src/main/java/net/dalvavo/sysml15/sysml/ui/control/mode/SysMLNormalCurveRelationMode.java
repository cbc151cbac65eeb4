/*
 * Curve relation mode in which a source counts as selected whenever selectedIndex is not -1,
 * whatever relation is passed.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import net.dalvavo.jmodel.BinaryRelationPresentation;
import net.dalvavo.jomt.jcontrol.mode.NormalCurveRelationMode;

public class SysMLNormalCurveRelationMode extends NormalCurveRelationMode {

	protected boolean hasSourceSelected(BinaryRelationPresentation selection) {
		return selectedIndex != -1;
	}
}
