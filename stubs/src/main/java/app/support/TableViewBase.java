/*
 * Stand-in for the host application's table-editor factory base: makes a table's editor from the
 * view the subclass creates, with the subclass's modes; the popup menu is that of the menu context
 * that the subclass declares (Context annotation).
 */
package app.support;

import java.util.ArrayList;
import java.util.List;

import net.dalvavo.golf.control.Mode;
import net.dalvavo.golf.widget.EditorContext;
import net.dalvavo.jomt.jview.TableEditor;
import net.dalvavo.jomt.jview.TableEditorView;
import net.dalvavo.notation.TableView;
import net.dalvavo.ui.menu.annotation.Context;
import net.dalvavo.ui.provider.ITableEditorFactory;

public abstract class TableViewBase implements ITableEditorFactory {

	@Override
	public TableEditor createEditor(TableView table, EditorContext context) {
		TableEditorView view = createEditorView();
		view.initView(table, null);
		Context menu = getClass().getAnnotation(Context.class);
		TableEditor editor = new TableEditor(table, view, menu == null ? null : menu.id());
		editor.setModes(createModes(editor, false));
		return editor;
	}

	protected abstract TableEditorView createEditorView();

	/** The editor's modes (a new list, which subclasses may add to); the base has none. */
	protected List<Mode> createModes(TableEditor editor, boolean combined) {
		return new ArrayList<>();
	}
}
