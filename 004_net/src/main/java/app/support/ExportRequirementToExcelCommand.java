/*
 * Offers an export-to-spreadsheet entry on a requirement table. When run, it passes the click
 * event to an ActionDelegate built for a fixed control class name. isEnabled records the selected
 * table in a field, and exportToExcel passes only the event on.
 */
package app.support;

import jakarta.inject.Inject;

import java.awt.event.ActionEvent;
import java.util.List;

import net.dalvavo.golf.control.ActionDelegate;
import net.dalvavo.golf.widget.WidgetBase;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementTable;
import net.dalvavo.ui.menu.annotation.Handler;
import net.dalvavo.ui.menu.annotation.MenuCommand;
import net.dalvavo.ui.menu.annotation.MenuItem;

import org.eclipse.e4.core.di.annotations.Evaluate;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.emf.transaction.TransactionalEditingDomain;

@Handler(targets = SysMLRequirementTable.class)
@MenuCommand(id = "sysml.ExportRequirementToExcel", category = "create.model.sysml")
@MenuItem(label = "%sysml_popupMenu_ExportRequirementToExcel_label",
		iconURI = "platform:/plugin/net.dalvavo.core.app/net/dalvavo/jomt/resource/images/SysMLRequirementTable.png")
public class ExportRequirementToExcelCommand {

	@Inject
	protected TransactionalEditingDomain editingDomain;

	/**
	 * Overwritten on every isEnabled call; it is null when the selection holds no requirement
	 * table.
	 */
	private SysMLRequirementTable requirementTable;

	@Evaluate
	public boolean isEnabled(final WidgetBase context) {
		requirementTable = (SysMLRequirementTable) CollectionUtil.getSelected(context, SysMLRequirementTable.class);
		return requirementTable != null;
	}

	@Execute
	public void exportToExcel(List<String> parameters, ActionEvent event) {
		// The whole string, including its %true suffix, goes unchanged to ActionDelegate, which
		// performs the action for the given event.
		final String className = "net.dalvavo.sysml15.sysml.ui.control.ExportRequirementToExcel%true";
		new ActionDelegate(className).actionPerformed(event);
	}
}
