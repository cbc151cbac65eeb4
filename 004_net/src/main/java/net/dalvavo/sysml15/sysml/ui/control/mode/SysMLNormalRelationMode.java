/*
 * Relation mode in which a source counts as selected whenever selectedIndex is not -1, whatever
 * relation is passed.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import net.dalvavo.jmodel.BinaryRelationPresentation;
import net.dalvavo.jomt.jcontrol.mode.NormalRelationMode;

public class SysMLNormalRelationMode extends NormalRelationMode {

	protected boolean hasSourceSelected(BinaryRelationPresentation selection) {
		return selectedIndex != -1;
	}
}
