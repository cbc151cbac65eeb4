/*
 * Stand-in for the host application's diagram-editor factory, which a plug-in supplies per diagram
 * kind as an adapter of the diagram (Eclipse adapter manager): it makes the diagram's editor.
 */
package net.dalvavo.ui.provider;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.golf.widget.EditorContext;
import net.dalvavo.jomt.jview.DiagramView;

public interface IDiagramEditorFactory {
	DiagramView createEditor(Diagram diagram, EditorContext context);
}
