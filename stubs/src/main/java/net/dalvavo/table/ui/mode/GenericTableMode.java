/*
 * Stand-in for the host application's table mode: a click selects the rows' elements in the
 * project (the property view shows them); the popup trigger opens the table's popup menu (the
 * handlers of its editor's menu context) on the selected rows.
 */
package net.dalvavo.table.ui.mode;

import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPopupMenu;
import javax.swing.JTable;

import app.support.MenuContext;
import net.dalvavo.golf.control.Mode;
import net.dalvavo.golf.widget.WidgetBase;
import net.dalvavo.jomt.jcontrol.SelectionManager;
import net.dalvavo.jomt.jview.DiagramView;
import net.dalvavo.jomt.jview.TableEditor;
import net.dalvavo.table.Tuple;
import net.dalvavo.ui.model.AContext;
import net.dalvavo.ui.model.ComponentRegistry;

public class GenericTableMode extends MouseAdapter implements Mode {

	private final TableEditor editor;

	public GenericTableMode(TableEditor editor) {
		this.editor = editor;
	}

	/** A table mode works on its table editor, not on a diagram. */
	@Override
	public void setEditor(DiagramView view) {
	}

	@Override
	public boolean accepts(MouseEvent event) {
		return true;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		handle(e);
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		handle(e);
	}

	private void handle(MouseEvent e) {
		JTable table = (JTable) editor.getEditorView().getComponent();
		if (e.isPopupTrigger()) {
			int row = table.rowAtPoint(e.getPoint());
			if (row >= 0 && !table.isRowSelected(row)) {
				table.setRowSelectionInterval(row, row);
			}
			showPopup(table, e);
		} else if (e.getID() == MouseEvent.MOUSE_RELEASED) {
			WidgetBase rows = editor.getEditorView().getSelectionWidget();
			List<Object> elements = new ArrayList<>();
			for (Object row : rows.getSelection()) {
				elements.add(row instanceof Tuple ? ((Tuple) row).get(0) : row);
			}
			SelectionManager.getInstance().setSelection(elements);
		}
	}

	private void showPopup(JTable table, MouseEvent e) {
		if (editor.getContextId() == null) {
			return;
		}
		MenuContext context = new MenuContext(editor.getEditorView().getSelectionWidget(), editor.getEditorView());
		JPopupMenu menu = new JPopupMenu();
		for (AContext each : ComponentRegistry.instance.getContexts(editor.getContextId())) {
			each.fillMenu(menu, context);
		}
		if (menu.getComponentCount() > 0) {
			menu.show(table, e.getX(), e.getY());
		}
	}

	@Override
	public void keyTyped(KeyEvent e) {
	}

	@Override
	public void keyPressed(KeyEvent e) {
	}

	@Override
	public void keyReleased(KeyEvent e) {
	}
}
