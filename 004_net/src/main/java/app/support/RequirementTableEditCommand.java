/*
 * Opens a Swing dialog for editing a requirement table. openEditor finds the parent frame, builds
 * the dialog from the diagram held by the context's widget, positions it relative to that frame
 * and shows it. isEnabled always returns true, so this handler never disables itself.
 */
package app.support;

import jakarta.inject.Inject;

import javax.swing.JFrame;

import net.dalvavo.golf.widget.DiagramWidget;
import net.dalvavo.golf.widget.WidgetBase;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementTable;
import net.dalvavo.sysml15.sysml.ui.view.RequirementTableDialog;
import net.dalvavo.ui.menu.annotation.Handler;
import net.dalvavo.ui.menu.annotation.MenuCommand;
import net.dalvavo.ui.menu.annotation.MenuItem;

import org.eclipse.e4.core.di.annotations.Evaluate;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.emf.transaction.TransactionalEditingDomain;

@Handler(targets = SysMLRequirementTable.class)
@MenuCommand(id = "sysml.EditRequirementTable", category = "create.model.sysml")
@MenuItem(label = "%sysml_popupMenu_EditRequirementTable_label",
		iconURI = "platform:/plugin/net.dalvavo.core.app/net/dalvavo/jomt/resource/images/SysMLRequirementTable.png")
public class RequirementTableEditCommand {

	@Inject
	protected TransactionalEditingDomain editingDomain;

	@Evaluate
	public boolean isEnabled(final WidgetBase context) {
		return true;
	}

	@Execute
	public void openEditor(final MenuContext context) {
		final JFrame parent = FrameResolver.getFrame(context);
		RequirementTableDialog editor = createTableView(context, parent);
		// Positioning happens before setVisible, so the dialog first appears relative to the
		// parent instead of moving after it is shown.
		editor.setLocationRelativeTo(parent);
		editor.setVisible(true);
	}

	private RequirementTableDialog createTableView(MenuContext context, JFrame parent) {
		RequirementTableDialog editor;
		// The widget is cast to DiagramWidget, so the context must hold one. A null diagram falls
		// back to the parent-only constructor, and a non-null one must be a SysMLRequirementTable
		// for the cast below to succeed.
		Object element = ((DiagramWidget) context.getWidget()).getDiagram();
		if (element != null) {
			editor = new RequirementTableDialog(parent, (SysMLRequirementTable) element);
		} else {
			editor = new RequirementTableDialog(parent);
		}
		return editor;
	}
}
