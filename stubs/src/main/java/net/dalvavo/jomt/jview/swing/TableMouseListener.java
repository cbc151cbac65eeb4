/*
 * Stand-in for the host application's mouse listener of a property-view table: a double click on a
 * row opens the property view of the row's element in a window of its own, kept on the screen by
 * the bounds settings.
 */
package net.dalvavo.jomt.jview.swing;

import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;

import org.eclipse.emf.ecore.EObject;

import net.dalvavo.emf.edit.provider.swing.DefaultFilterTableModel;
import net.dalvavo.jomt.jcontrol.OpenNewPropertyViewCommand;
import net.dalvavo.jomt.jview.BoundsConfig;

public class TableMouseListener extends MouseAdapter {
	private final BoundsConfig boundsConfig;

	public TableMouseListener(BoundsConfig boundsConfig) {
		this.boundsConfig = boundsConfig;
	}

	@Override
	public void mouseClicked(MouseEvent event) {
		if (event.getClickCount() != 2 || !(event.getSource() instanceof JTable)) {
			return;
		}
		JTable table = (JTable) event.getSource();
		int row = table.rowAtPoint(event.getPoint());
		if (row < 0 || !(table.getModel() instanceof DefaultFilterTableModel)) {
			return;
		}
		Object item = ((DefaultFilterTableModel) table.getModel()).getItem(table.convertRowIndexToModel(row));
		if (item instanceof EObject) {
			OpenNewPropertyViewCommand command = new OpenNewPropertyViewCommand();
			command.setElement((EObject) item);
			command.execute();
			for (Window window : Window.getWindows()) {
				if (window.isActive()) {
					boundsConfig.fit(window);
				}
			}
		}
	}
}
