/*
 * Stand-in for the host application's chooser-tree provider: rows and labels of a model tree, the
 * rows given by a tree kind (TreeExtensions) and thinned by content decorators.
 */
package app.support;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;

public class ChooserItemProvider extends AdapterLabelProvider implements TreeContentProvider {

	/** Changes the children shown under a parent. */
	public interface ContentDecorator {
		Collection<?> decorate(Object parent, Collection<?> children);
	}

	private TreeExtensions.TreeProvider treeProvider = TreeExtensions.structure();

	private final List<ContentDecorator> decorators = new ArrayList<>();

	public ChooserItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/** The tree kind whose children are shown. */
	public void setTreeProvider(TreeExtensions.TreeProvider treeProvider) {
		this.treeProvider = treeProvider;
	}

	public void addContentDecorator(ContentDecorator decorator) {
		decorators.add(decorator);
	}

	@Override
	public Collection<?> getElements(Object inputElement) {
		return inputElement instanceof Collection ? (Collection<?>) inputElement : Collections.singletonList(inputElement);
	}

	@Override
	public Collection<?> getChildren(Object parentElement) {
		Collection<?> children = treeProvider.getChildren(parentElement);
		for (ContentDecorator decorator : decorators) {
			children = decorator.decorate(parentElement, children);
		}
		return children;
	}

	@Override
	public Object getParent(Object element) {
		return element instanceof EObject ? TreeExtensions.ownerOf((EObject) element) : null;
	}

	@Override
	public boolean hasChildren(Object element) {
		return !getChildren(element).isEmpty();
	}
}
