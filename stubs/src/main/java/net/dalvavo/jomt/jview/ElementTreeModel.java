/*
 * Stand-in for the host application's collected element tree: a Swing tree model to which elements
 * are added one by one, each under the node of its nearest added owner (else under the root).
 */
package net.dalvavo.jomt.jview;

import java.util.HashMap;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

import org.eclipse.emf.ecore.EObject;

public class ElementTreeModel extends DefaultTreeModel {
	private static final long serialVersionUID = 1L;

	private final Map<EObject, DefaultMutableTreeNode> nodes = new HashMap<>();

	public ElementTreeModel(TreeNode root) {
		super(root);
	}

	/** Adds the element (once) under the node of its nearest added container. */
	public void addElement(EObject element) {
		if (nodes.containsKey(element)) {
			return;
		}
		MutableTreeNode parent = (MutableTreeNode) getRoot();
		for (EObject owner = element.eContainer(); owner != null; owner = owner.eContainer()) {
			if (nodes.containsKey(owner)) {
				parent = nodes.get(owner);
				break;
			}
		}
		DefaultMutableTreeNode node = new DefaultMutableTreeNode(element);
		nodes.put(element, node);
		insertNodeInto(node, parent, parent.getChildCount());
	}
}
