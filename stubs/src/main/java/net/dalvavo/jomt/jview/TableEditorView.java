/*
 * Stand-in for the host application's table-editor view: shows a table (a TableView diagram) as a
 * Swing table with a tool bar.
 */
package net.dalvavo.jomt.jview;

import java.awt.Component;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.golf.model.ModelEvent;
import net.dalvavo.golf.widget.WidgetBase;
import net.dalvavo.golf.widget.WidgetContext;

public interface TableEditorView {

	void initView(Diagram diagram, WidgetContext widgetContext);

	/** The Swing table. */
	Component getComponent();

	/** The whole view: the tool bar over the table. */
	Component getPanel();

	/** A widget over the selected rows (what the table's popup menu works on). */
	WidgetBase getSelectionWidget();

	/** The table shown. */
	Diagram getDiagram();

	/** Selects the rows of the elements. */
	void select(Object... elements);

	/** Shows the model again after a change. */
	void refresh(ModelEvent event);

	/** Lets go of the model. */
	void dispose();
}
