/*
 * Opens the requirement table export dialog. The table comes from the current diagram view when
 * that view shows a SysMLRequirementTable, unless the parameter asks to skip it. Otherwise the
 * table is taken from the project tree selection.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.ApplicationContext;
import app.support.CollectionUtil;
import app.support.ExcelDialog;

import javax.swing.JFrame;

import net.dalvavo.golf.control.AbstractCommand;
import net.dalvavo.golf.widget.WidgetView;
import net.dalvavo.jomt.jview.DiagramView;
import net.dalvavo.jomt.jview.ProjectTreePane;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementTable;
import net.dalvavo.sysml15.sysml.ui.view.ExportRequirementTableDialog;
import net.dalvavo.ui.model.ComponentRegistry;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.EditingDomain;

public class ExportRequirementToExcelCommand extends AbstractCommand {

    /**
     * Set from the command parameter. When true, the open requirement table is ignored and only
     * the tree selection counts.
     */
    boolean skipSelection = false;

    @Override
    public void setParameter(String arg) {
        // Boolean.parseBoolean yields true only for "true" in any letter case. Null or any other
        // text gives false.
        skipSelection = Boolean.parseBoolean(arg);
    }

    @Override
    public void execute() {
        WidgetView treeView = ComponentRegistry.instance.get(ProjectTreePane.class).getWidgetView();
        SysMLRequirementTable table = null;
        DiagramView selectedView = ApplicationContext.instance.getCurrentDiagramView();
        // The instanceof test also rejects a null view, so no diagram open means the table must
        // come from the tree.
        if (selectedView instanceof DiagramView) {
            EObject rootPresentation = ((DiagramView)selectedView).getRootElement();
            if (skipSelection == false && rootPresentation instanceof SysMLRequirementTable) {
                table = (SysMLRequirementTable)rootPresentation;
            }
        }
        // The fallback casts whatever CollectionUtil.getSelected returns for that class. The
        // result may still be null, and it is passed to the dialog as is.
        if (table == null) {
            table = (SysMLRequirementTable) CollectionUtil.getSelected(treeView.getWidget(),
                SysMLRequirementTable.class);
        }
        JFrame owner = ApplicationContext.instance.getMainFrame();
        EditingDomain editingDomain = ApplicationContext.instance.getSession().model.getDomain();
        ExcelDialog dialog = new ExportRequirementTableDialog(owner,
                editingDomain, table);
        dialog.setLocationRelativeTo(owner);
        dialog.setVisible(true);
    }

}
