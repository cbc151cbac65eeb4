/*
 * Opens the requirement import dialog for a target namespace chosen by getNamespace. The owner of
 * an open requirement table is preferred unless the parameter says to skip it. Otherwise the
 * namespace is resolved from the single selection in the project tree, and null is passed on when
 * nothing fits. getNamespace is public, so it can be called apart from execute with the same
 * resolution rules.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.ApplicationContext;
import app.support.CollectionUtil;
import app.support.ExcelDialog;
import app.support.NamespaceChecker;
import app.sysml.support.RequirementStereotypes;

import javax.swing.JFrame;

import net.dalvavo.golf.control.AbstractCommand;
import net.dalvavo.golf.widget.TreeWidget;
import net.dalvavo.golf.widget.WidgetBase;
import net.dalvavo.golf.widget.WidgetView;
import net.dalvavo.jomt.jview.DiagramView;
import net.dalvavo.jomt.jview.ProjectTreePane;
import net.dalvavo.project.Facet;
import net.dalvavo.project.Project;
import net.dalvavo.project.ProjectModels;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementTable;
import net.dalvavo.sysml15.sysml.ui.view.ImportRequirementDialog;
import net.dalvavo.ui.model.ComponentRegistry;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.Namespace;

public class ImportRequirementFromExcelCommand extends AbstractCommand {

    /**
     * When true, getNamespace ignores the open requirement table and reads only the tree
     * selection.
     */
    boolean skipSelection = false;

    @Override
    public void setParameter(String arg) {
        // Only "true", ignoring case, sets the flag. Null or any other string clears it.
        skipSelection = Boolean.parseBoolean(arg);
    }

    @Override
    public void execute() {
        JFrame owner = ApplicationContext.instance.getMainFrame();
        // Resolved before the dialog is built. It may be null.
        Namespace namespace = getNamespace();
        EditingDomain editingDomain = ApplicationContext.instance.getSession().model.getDomain();
        ExcelDialog dialog = new ImportRequirementDialog(owner,
                editingDomain, namespace);
        dialog.setLocationRelativeTo(owner);
        dialog.setVisible(true);
    }

    public Namespace getNamespace() {
        DiagramView selectedView = ApplicationContext.instance.getCurrentDiagramView();
        if (selectedView instanceof DiagramView) {
            EObject rootPresentation = ((DiagramView) selectedView).getRootElement();
            if (skipSelection == false && rootPresentation instanceof SysMLRequirementTable) {
                // The table's owner is cast to Namespace without a check, so a table owned by
                // anything else fails with ClassCastException.
                return (Namespace) ((SysMLRequirementTable) rootPresentation).getOwner();
            }
        }

        WidgetView treeView = ComponentRegistry.instance.get(ProjectTreePane.class)
                .getWidgetView();
        // Only a TreeWidget is inspected. Any other widget type leaves the namespace null.
        WidgetBase treeRawView = treeView.getWidget();
        Namespace namespace = null;
        if (treeRawView instanceof TreeWidget) {
            // Accepted selections: a facet, a requirement class, any package, or a project, which
            // is resolved through ProjectModels.getModel with "net.dalvavo.sysml". Anything else
            // leaves null.
            Object selected = CollectionUtil.getSelected(treeRawView);
            if (selected instanceof Facet) {
                Facet facet = (Facet) selected;
                // Takes the first root element that is a Model passing isSysMLModel. The break
                // keeps that first match, even if later roots also pass.
                for (EObject elem: facet.getRootElements()) {
                    if (elem instanceof Model && NamespaceChecker.isSysMLModel((Model)elem)) {
                        namespace = (Model)elem;
                        break;
                    }
                }
            } else if (selected instanceof org.eclipse.uml2.uml.Class && RequirementStereotypes.isRequirement((org.eclipse.uml2.uml.Class)selected)) {
                namespace = (org.eclipse.uml2.uml.Class)selected;
            } else if (selected instanceof org.eclipse.uml2.uml.Package) {
                namespace = (org.eclipse.uml2.uml.Package)selected;
            } else if (selected instanceof Project){                
                namespace = (Namespace) ProjectModels.getModel((Project)selected, "net.dalvavo.sysml", Model.class, null);
            }
        }
        // Null when no rule matched. The caller passes it to ImportRequirementDialog unchanged.
        return namespace;
    }
}
