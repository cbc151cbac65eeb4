package app.support;

import org.eclipse.uml2.uml.Class;

import net.dalvavo.emf.common.ecore.ReadOnlyUtil;

/**
 * Tests on blocks for the plug-in's dialogs.
 */
public final class BlockChecker {

	private BlockChecker() {
	}

	/** Whether the block may not be browsed into for new parts: it is read-only (a library block). */
	public static boolean isRestricted(Class block) {
		return ReadOnlyUtil.isReadOnly(block);
	}
}
