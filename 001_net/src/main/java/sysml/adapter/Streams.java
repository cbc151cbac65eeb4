package sysml.adapter;

import java.util.Collection;
import java.util.stream.Stream;

/**
 * Stream helpers.
 */
public class Streams {

	/** The elements of the collection that are of the type, as that type. */
	public static <T> Stream<T> ofType(Collection<?> elements, Class<T> type) {
		return elements.stream().filter(type::isInstance).map(type::cast);
	}
}
