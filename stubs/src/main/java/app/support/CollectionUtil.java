/*
 * Stand-in for the host application's selection utilities: read a widget's selection for the
 * menu handlers.
 */
package app.support;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import net.dalvavo.golf.widget.WidgetBase;

public final class CollectionUtil {
	private CollectionUtil() {
	}

	/**
	 * Each selected item mapped through the function, leaving out the null results; empty when the
	 * number of selected items is not within min..max.
	 */
	public static <T> List<T> select(WidgetBase widget, int min, int max, Function<Object, ? extends T> function) {
		List<Object> selection = widget.getSelection();
		if (selection.size() < min || selection.size() > max) {
			return Collections.emptyList();
		}
		List<T> result = new ArrayList<>();
		for (Object each : selection) {
			T mapped = function.apply(each);
			if (mapped != null) {
				result.add(mapped);
			}
		}
		return result;
	}

	/** The selected item when exactly one is selected, else null. */
	public static Object getSelected(WidgetBase widget) {
		List<Object> selection = widget.getSelection();
		return selection.size() == 1 ? selection.get(0) : null;
	}

	/** The selected item when exactly one is selected and it is of the type, else null. */
	public static <T> T getSelected(WidgetBase widget, Class<T> type) {
		Object selected = getSelected(widget);
		return type.isInstance(selected) ? type.cast(selected) : null;
	}

	/** Whether the widget gives a selection to read. */
	public static boolean isSupported(WidgetBase widget) {
		return widget != null;
	}

	/** The items of the type, in order. */
	public static <T> List<T> filter(Iterable<?> items, Class<T> type) {
		List<T> result = new ArrayList<>();
		for (Object each : items) {
			if (type.isInstance(each)) {
				result.add(type.cast(each));
			}
		}
		return result;
	}
}
