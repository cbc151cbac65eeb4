/*
 * Drives the requirement table from end to end. The CreateSysMLRequirementTableFromPrj action
 * makes a table for the selected model, the opener registered in the static block captures it, and
 * the table's editor is adapted into a Swing JTable. The test then checks the row order, an
 * undoable cell edit, the depth and column-visibility settings, and creating a child requirement
 * from the table's menu. Refreshes are posted to the Swing event thread and the creation may run
 * as a job, so the test flushes the event queue with empty invokeAndWait calls and joins all jobs
 * before asserting.
 */
package net.dalvavo.sysml15.sysml.ui.view.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;

import app.support.EditorContexts;
import app.support.MenuContext;
import app.sysml.edit.DiagramUtil;
import app.sysml.support.RequirementStereotypes;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.golf.control.ActionDelegate;
import net.dalvavo.host.HostMain;
import net.dalvavo.sysml15.sysml.ui.ProjectFixture;
import net.dalvavo.jomt.jcontrol.SelectionManager;
import net.dalvavo.jomt.jview.TableEditor;
import net.dalvavo.notation.TableView;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementTable;
import net.dalvavo.ui.model.ComponentRegistry;
import net.dalvavo.ui.provider.ITableEditorFactory;

import org.eclipse.core.runtime.Adapters;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.uml2.uml.Class;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.UMLPackage;
import org.junit.jupiter.api.Test;

/** The requirement table made from the project tree, in the editor that the start adapts it to. */
class RequirementTableViewTest {
	/**
	 * Static, so it collects every diagram opened across tests; the test reads the last one.
	 */
	private static final List<Diagram> OPENED = new ArrayList<>();

	static {
		HostMain.registerPlugin();
		DiagramUtil.addOpener(OPENED::add);
	}

	/**
	 * A Model owner gets a top-level class and a Class owner gets a nested classifier, which is
	 * how a requirement is placed under another requirement.
	 */
	private static Class requirement(org.eclipse.uml2.uml.Namespace owner, String name, String id) {
		Class c = owner instanceof Model ? ((Model) owner).createOwnedClass(name, false)
				: (Class) ((Class) owner).createNestedClassifier(name, UMLPackage.Literals.CLASS);
		RequirementStereotypes.applyRequirement(c, owner).setId(id);
		return c;
	}

	/**
	 * String.valueOf turns a null cell into "null" instead of failing.
	 */
	private static List<String> column(JTable table, int column) {
		List<String> values = new ArrayList<>();
		for (int row = 0; row < table.getRowCount(); row++) {
			values.add(String.valueOf(table.getValueAt(row, column)));
		}
		return values;
	}

	@Test
	void listsTheOwnersRequirementsSortedEditsCellsUndoablyAndCreatesChildrenFromItsMenu() throws Exception {
		Model model = ProjectFixture.openProject("table");
		TransactionalEditingDomain domain = (TransactionalEditingDomain) TransactionUtil.getEditingDomain(model);
		Class speed = requirement(model, "Speed", "2");
		requirement(model, "Mass", "1");
		requirement(speed, "Top", "3");
		// The action works on the current selection, so the model is selected first.
		SelectionManager.getInstance().setSelection(List.of(model));
		new ActionDelegate("net.dalvavo.sysml15.sysml.ui.control.CreateSysMLRequirementTableFromPrj").actionPerformed(null);
		TableView table = (TableView) OPENED.get(OPENED.size() - 1);
		TableEditor editor = Adapters.adapt(table, ITableEditorFactory.class).createEditor(table, EditorContexts.DEFAULT.createContext());
		JTable swing = (JTable) editor.getEditorView().getComponent();
		// Column 1 holds the names: Mass comes before Speed although it was created after it, and
		// the nested Top is listed too.
		assertEquals(List.of("Mass", "Speed", "Top"), column(swing, 1));

		// The cell edit goes through the domain's command stack, so a single undo restores the old
		// name.
		swing.setValueAt("Velocity", 1, 1);
		assertEquals("Velocity", speed.getName());
		domain.getCommandStack().undo();
		assertEquals("Speed", speed.getName());

		// The settings that the table's dialog sets: one level below the model, the text column hidden.
		domain.getCommandStack().execute(SetCommand.create(domain, table,
				SysMLNotationPackage.Literals.SYS_ML_REQUIREMENT_TABLE__MAXIMUM_DEPTH, 1));
		// Hides the table's third column (index 2), so the JTable below drops to two columns.
		domain.getCommandStack().execute(SetCommand.create(domain, ((SysMLRequirementTable) table).getColumns().get(2),
				SysMLNotationPackage.Literals.SYS_ML_REQUIREMENT_TABLE_COLUMN__VISIBLE, false));
		// Lets the refresh that was posted to the event thread run before the assertions.
		SwingUtilities.invokeAndWait(() -> { });
		// With a maximum depth of 1, Top, which is nested under Speed, is no longer listed.
		assertEquals(List.of("Mass", "Speed"), column(swing, 1));
		assertEquals(2, swing.getColumnCount());
		// The two undos revert the visibility change and then the depth change, restoring the
		// three rows and columns.
		domain.getCommandStack().undo();
		domain.getCommandStack().undo();
		SwingUtilities.invokeAndWait(() -> { });

		// The child requirement item of the table's menu on the Speed row (after the undo's refresh).
		SwingUtilities.invokeAndWait(() -> swing.setRowSelectionInterval(1, 1));
		// Built like the editor's popup: every context registered under the editor's id fills the
		// menu, and the item at index 1 is clicked.
		JPopupMenu menu = new JPopupMenu();
		MenuContext context = new MenuContext(editor.getEditorView().getSelectionWidget(), editor.getEditorView());
		ComponentRegistry.instance.getContexts(editor.getContextId()).forEach(each -> each.fillMenu(menu, context));
		((JMenuItem) menu.getComponent(1)).doClick();
		// Waits for every job, in case the creation runs as one.
		Job.getJobManager().join(null, null);
		SwingUtilities.invokeAndWait(() -> { });
		// Speed now holds Top plus the new child.
		assertEquals(2, speed.getNestedClassifiers().size());
		// Four rows, because the restored depth lists the new nested requirement too.
		assertEquals(4, swing.getRowCount());
		// The new requirement's row is selected (once the events the creation posted have run).
		for (int i = 0; i < 100 && swing.getSelectedRow() < 0; i++) {
			// Polls up to 100 times, sleeping 20 ms each time (about two seconds), until the
			// creation's posted events have selected a row.
			SwingUtilities.invokeAndWait(() -> { });
			Thread.sleep(20);
		}
		// The new child is Speed's second nested classifier, after Top.
		assertEquals(speed.getNestedClassifiers().get(1).getName(), swing.getValueAt(swing.getSelectedRow(), 1));
	}
}
