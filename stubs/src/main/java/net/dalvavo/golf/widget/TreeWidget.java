/*
 * Stand-in for the host application's widget toolkit: a tree widget; its selection is the node of
 * each selected path.
 */
package net.dalvavo.golf.widget;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

public class TreeWidget extends WidgetBase {

	public TreeWidget(JTree tree) {
		super(tree, () -> {
			List<Object> nodes = new ArrayList<>();
			TreePath[] paths = tree.getSelectionPaths();
			if (paths != null) {
				for (TreePath path : paths) {
					nodes.add(path.getLastPathComponent());
				}
			}
			return nodes;
		});
	}
}
