/*
 * Stand-in for the host application's widget toolkit: a widget is a Swing component with a
 * selection. Menu handlers read the selection of the widget their menu was opened on.
 */
package net.dalvavo.golf.widget;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class WidgetBase {
	private final Component component;
	private final Supplier<? extends List<?>> selection;

	/** A widget over the component whose current selection the supplier gives. */
	public WidgetBase(Component component, Supplier<? extends List<?>> selection) {
		this.component = component;
		this.selection = selection;
	}

	public Component getComponent() {
		return component;
	}

	/** The selected items, in order (a copy). */
	public List<Object> getSelection() {
		return new ArrayList<>(selection.get());
	}
}
