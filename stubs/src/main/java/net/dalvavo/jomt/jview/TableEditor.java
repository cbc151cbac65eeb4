/*
 * Stand-in for the host application's table editor: a table's view and the modes that handle the
 * mouse on its Swing table; the view follows every command on the project's command stack.
 */
package net.dalvavo.jomt.jview;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.common.command.CommandStackListener;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;

import net.dalvavo.golf.control.Mode;
import net.dalvavo.golf.model.ModelEvent;
import net.dalvavo.notation.TableView;

public class TableEditor {

	private final TableView table;

	private final TableEditorView view;

	private final String contextId;

	private final List<Mode> modes = new ArrayList<>();

	private final CommandStackListener listener;

	private final CommandStack commandStack;

	/** The editor of the table, its popup menu from the menu context with the id (or none when null). */
	public TableEditor(TableView table, TableEditorView view, String contextId) {
		this.table = table;
		this.view = view;
		this.contextId = contextId;
		EditingDomain domain = AdapterFactoryEditingDomain.getEditingDomainFor(table);
		commandStack = domain == null ? null : domain.getCommandStack();
		listener = event -> SwingUtilities.invokeLater(() -> view.refresh(new ModelEvent(event.getSource())));
		if (commandStack != null) {
			commandStack.addCommandStackListener(listener);
		}
	}

	public TableView getDiagram() {
		return table;
	}

	public TableEditorView getEditorView() {
		return view;
	}

	/** The id of the menu context of the table's popup menu, or null. */
	public String getContextId() {
		return contextId;
	}

	/** Installs the modes on the Swing table. */
	public void setModes(List<Mode> modes) {
		this.modes.forEach(view.getComponent()::removeMouseListener);
		this.modes.clear();
		this.modes.addAll(modes);
		this.modes.forEach(view.getComponent()::addMouseListener);
	}

	public List<Mode> getModes() {
		return modes;
	}

	/** What the editor area shows. */
	public Component getComponent() {
		return view.getPanel();
	}

	public void setVisible(boolean visible) {
		view.getPanel().setVisible(visible);
	}

	/** Closes the editor: it stops following the model. */
	public void remove() {
		if (commandStack != null) {
			commandStack.removeCommandStackListener(listener);
		}
		setModes(new ArrayList<>());
		view.dispose();
	}
}
