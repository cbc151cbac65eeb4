/*
 * Stand-in for the host application's stream helpers.
 */
package app.support;

import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.function.Predicate;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import org.eclipse.emf.common.util.TreeIterator;

public final class StreamUtil {

	private StreamUtil() {
	}

	/** The tree's objects in order; the tree is not entered below an object that {@code prune} accepts. */
	public static <T> Stream<T> toStream(TreeIterator<T> tree, Predicate<? super T> prune) {
		Iterator<T> pruning = new Iterator<T>() {
			@Override
			public boolean hasNext() {
				return tree.hasNext();
			}

			@Override
			public T next() {
				T next = tree.next();
				if (prune.test(next)) {
					tree.prune();
				}
				return next;
			}
		};
		return StreamSupport.stream(Spliterators.spliteratorUnknownSize(pruning, Spliterator.ORDERED), false);
	}
}
