/*
 * Stand-in for the host application's release of Swing views over item providers: detaches a tree
 * from its model once its dialog is done with it.
 */
package net.dalvavo.emf.edit.provider.swing;

import javax.swing.JTree;

public final class SwingProviderUtil {

	private SwingProviderUtil() {
	}

	public static void release(JTree tree) {
		if (tree != null) {
			tree.clearSelection();
			tree.setModel(null);
		}
	}
}
