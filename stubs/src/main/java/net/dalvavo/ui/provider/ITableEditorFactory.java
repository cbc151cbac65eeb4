/*
 * Stand-in for the host application's table-editor factory, which a plug-in supplies per table
 * kind as an adapter of the table (Eclipse adapter manager): it makes the table's editor.
 */
package net.dalvavo.ui.provider;

import net.dalvavo.golf.widget.EditorContext;
import net.dalvavo.jomt.jview.TableEditor;
import net.dalvavo.notation.TableView;

public interface ITableEditorFactory {
	TableEditor createEditor(TableView table, EditorContext context);
}
