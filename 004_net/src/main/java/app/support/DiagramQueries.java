package app.support;

import java.util.Collection;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Queries on lists of diagrams.
 */
public final class DiagramQueries {
	private DiagramQueries() {
	}

	/** The diagrams of the list that are of the type. */
	public static <T> Stream<T> ofType(Collection<?> diagrams, Class<T> type) {
		return diagrams.stream().filter(type::isInstance).map(type::cast);
	}

	/** The elements of the stream, to iterate over. */
	public static <T> Iterable<T> toIterable(Stream<T> elements) {
		return elements.collect(Collectors.toList());
	}
}
