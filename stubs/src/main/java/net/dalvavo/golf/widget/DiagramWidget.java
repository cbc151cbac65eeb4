/*
 * Stand-in for the host application's widget toolkit: the widget of a diagram or table editor;
 * its selection is the editor's selection.
 */
package net.dalvavo.golf.widget;

import java.awt.Component;
import java.util.List;
import java.util.function.Supplier;

import net.dalvavo.dd.di.Diagram;

public class DiagramWidget extends WidgetBase {
	private final Diagram diagram;

	public DiagramWidget(Diagram diagram, Component component, Supplier<? extends List<?>> selection) {
		super(component, selection);
		this.diagram = diagram;
	}

	/** The diagram (or table) that the editor shows. */
	public Diagram getDiagram() {
		return diagram;
	}
}
