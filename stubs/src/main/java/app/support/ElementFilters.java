/*
 * Stand-in for the host application's selection filters: functions that map an item to itself
 * when it passes and to null when it doesn't, chained with andThen and applied by
 * CollectionUtil.select.
 */
package app.support;

import java.util.function.Function;
import java.util.function.Predicate;

public final class ElementFilters {
	private ElementFilters() {
	}

	/** The item as the type when it is one, else null. */
	public static <T> Function<Object, T> ofType(Class<T> type) {
		return item -> type.isInstance(item) ? type.cast(item) : null;
	}

	/** The item when it is not null and passes the test, else null. */
	public static <T> Function<T, T> matching(Predicate<? super T> test) {
		return item -> item != null && test.test(item) ? item : null;
	}
}
