package net.dalvavo.sysml15.sysml.ui.control;

import app.support.BlockUtils;

import net.dalvavo.jomt.jcontrol.SetNameCommand;

import org.eclipse.emf.ecore.EObject;

/**
 * Extends the set of elements that can be renamed.
 */
public class SetSysmlNameCommand extends SetNameCommand {

	@Override
	protected boolean canRename(EObject element) {
		// Passing either the base rule or the SysML check is enough to allow renaming.
		return super.canRename(element) || BlockUtils.isRenamableSysMLElement(element);
	}
}
