/*
 * Stand-in for the host application's model-tree builder: puts a tree model over an input and
 * providers, and a label renderer, into a ModelTree.
 */
package app.support;

import javax.swing.JTree;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.domain.EditingDomain;

import net.dalvavo.jomt.jview.ModelTree;

public final class TreeViewerBuilder {

	private TreeContentProvider contentProvider;

	private AdapterLabelProvider labelProvider;

	private Object input;

	private boolean rootVisible = true;

	private boolean editable;

	private TreeViewerBuilder() {
	}

	/** A builder for a tree of the domain's model. */
	public static TreeViewerBuilder create(EditingDomain domain) {
		return new TreeViewerBuilder();
	}

	/** The adapter factory whose item providers label the tree's rows: the domain's own. */
	public static AdapterFactory createAdapterFactory(EditingDomain domain, AdapterFactory adapterFactory, JTree tree) {
		return adapterFactory;
	}

	/** Rows and labels from one provider. */
	public TreeViewerBuilder withItemProvider(ChooserItemProvider provider) {
		return withContentProvider(provider).withLabelProvider(provider);
	}

	public TreeViewerBuilder withContentProvider(TreeContentProvider provider) {
		this.contentProvider = provider;
		return this;
	}

	public TreeViewerBuilder withLabelProvider(AdapterLabelProvider provider) {
		this.labelProvider = provider;
		return this;
	}

	public TreeViewerBuilder withInput(Object input) {
		this.input = input;
		return this;
	}

	public TreeViewerBuilder withRootVisible(boolean visible) {
		this.rootVisible = visible;
		return this;
	}

	public TreeViewerBuilder withEditable(boolean editable) {
		this.editable = editable;
		return this;
	}

	/** Builds the tree's model and renderer into the tree and returns it. */
	public ModelTree buildInto(ModelTree tree) {
		tree.setLabelProvider(labelProvider);
		tree.setModel(new ModelTreeModel(input, contentProvider));
		tree.setRootVisible(rootVisible);
		tree.setShowsRootHandles(true);
		tree.setEditable(editable);
		return tree;
	}
}
