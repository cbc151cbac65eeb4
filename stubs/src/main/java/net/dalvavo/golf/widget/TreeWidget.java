/*
 * Stand-in for the host application's widget toolkit: a tree widget; its selection is the node of
 * each selected path, and its diagram the selected node when that is the one selected diagram.
 */
package net.dalvavo.golf.widget;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

import net.dalvavo.dd.di.Diagram;

public class TreeWidget extends DiagramWidget {

	public TreeWidget(JTree tree) {
		super(tree, () -> selectedNodes(tree), () -> {
			List<Object> nodes = selectedNodes(tree);
			return nodes.size() == 1 && nodes.get(0) instanceof Diagram ? (Diagram) nodes.get(0) : null;
		});
	}

	private static List<Object> selectedNodes(JTree tree) {
		List<Object> nodes = new ArrayList<>();
		TreePath[] paths = tree.getSelectionPaths();
		if (paths != null) {
			for (TreePath path : paths) {
				nodes.add(path.getLastPathComponent());
			}
		}
		return nodes;
	}
}
