/*
 * Stand-in for the host application's widget toolkit: a widget that shows a diagram (or table):
 * an editor's, or the one selected in the project tree.
 */
package net.dalvavo.golf.widget;

import java.awt.Component;
import java.util.List;
import java.util.function.Supplier;

import net.dalvavo.dd.di.Diagram;

public class DiagramWidget extends WidgetBase {
	private final Supplier<? extends Diagram> diagram;

	public DiagramWidget(Component component, Supplier<? extends List<?>> selection, Supplier<? extends Diagram> diagram) {
		super(component, selection);
		this.diagram = diagram;
	}

	/** The diagram (or table) that the widget shows, or null. */
	public Diagram getDiagram() {
		return diagram.get();
	}
}
