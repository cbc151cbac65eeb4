/*
 * Stand-in for the host application's tree content provider: the rows of a model tree, from its
 * input down.
 */
package app.support;

import java.util.Collection;

public interface TreeContentProvider {

	/** The top rows for the tree's input. */
	Collection<?> getElements(Object inputElement);

	Collection<?> getChildren(Object parentElement);

	/** The row's parent row, or null for a top row. */
	Object getParent(Object element);

	boolean hasChildren(Object element);
}
