/*
 * Stand-in for the host application's model-tree model: a Swing tree model over a content provider,
 * its root the tree's input.
 */
package app.support;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class ModelTreeModel implements TreeModel {

	private final Object input;

	private final TreeContentProvider contentProvider;

	private final List<TreeModelListener> listeners = new ArrayList<>();

	public ModelTreeModel(Object input, TreeContentProvider contentProvider) {
		this.input = input;
		this.contentProvider = contentProvider;
	}

	public TreeContentProvider getContentProvider() {
		return contentProvider;
	}

	private List<?> children(Object parent) {
		// A collection input lists the top rows; a single input object is the root row itself.
		Collection<?> children = parent == input && input instanceof Collection ? contentProvider.getElements(input)
				: contentProvider.getChildren(parent);
		return children instanceof List ? (List<?>) children : new ArrayList<>(children);
	}

	/** The path from the root to the element, through its parents. */
	public Object[] getPath(Object element) {
		LinkedList<Object> path = new LinkedList<>();
		for (Object node = element; node != null && node != input; node = contentProvider.getParent(node)) {
			path.addFirst(node);
			if (contentProvider.getElements(input).contains(node)) {
				break;
			}
		}
		path.addFirst(input);
		return path.toArray();
	}

	@Override
	public Object getRoot() {
		return input;
	}

	@Override
	public Object getChild(Object parent, int index) {
		return children(parent).get(index);
	}

	@Override
	public int getChildCount(Object parent) {
		return children(parent).size();
	}

	@Override
	public boolean isLeaf(Object node) {
		return node != input && !contentProvider.hasChildren(node);
	}

	@Override
	public void valueForPathChanged(TreePath path, Object newValue) {
	}

	@Override
	public int getIndexOfChild(Object parent, Object child) {
		return children(parent).indexOf(child);
	}

	@Override
	public void addTreeModelListener(TreeModelListener l) {
		listeners.add(l);
	}

	@Override
	public void removeTreeModelListener(TreeModelListener l) {
		listeners.remove(l);
	}
}
