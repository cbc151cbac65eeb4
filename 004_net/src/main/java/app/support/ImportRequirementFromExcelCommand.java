/*
 * Offers an import-from-spreadsheet entry and, when run, delegates the click event to an
 * ActionDelegate for a fixed control class name; the menu parameters are not used. isEnabled
 * decides availability from the one selected object alone.
 */
package app.support;

import app.sysml.support.RequirementStereotypes;
import app.sysml.support.SysmlProfile;

import jakarta.inject.Inject;

import java.awt.event.ActionEvent;
import java.util.List;

import net.dalvavo.golf.control.ActionDelegate;
import net.dalvavo.golf.widget.WidgetBase;
import net.dalvavo.project.Facet;
import net.dalvavo.project.Project;
import net.dalvavo.ui.menu.annotation.Handler;
import net.dalvavo.ui.menu.annotation.MenuCommand;
import net.dalvavo.ui.menu.annotation.MenuItem;

import org.eclipse.e4.core.di.annotations.Evaluate;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.Namespace;

@Handler(targets = Namespace.class)
@MenuCommand(id = "sysml.ImportRequirementFromExcel", category = "create.model.sysml")
@MenuItem(label = "%sysml_popupMenu_ImportRequirementFromExcel_label",
		iconURI = "platform:/plugin/net.dalvavo.core.app/net/dalvavo/jomt/resource/images/SysMLRequirementTable.png")
public class ImportRequirementFromExcelCommand {

    @Inject
    protected TransactionalEditingDomain editingDomain;

    @Evaluate
    public boolean isEnabled(final WidgetBase context) {
        // The checks run in order. A facet qualifies if any root element is a Model with the SysML
        // profile applied, a class qualifies only when it is a requirement, and any package or
        // project qualifies. Anything else, including null, disables the entry.
        Object selected = CollectionUtil.getSelected(context);
        if (selected == null) {
            return false;
        } else if (selected instanceof Facet) {
            for (Object root : ((Facet) selected).getRootElements()) {
                EObject element = (EObject) root;
                // Roots that are not Models are skipped. The loop returns true at the first model
                // with the profile and falls through to false if none has it.
                if (!(element instanceof Model)) {
                    continue;
                }
                if (SysmlProfile.hasSysmlProfileApplied((Model) element)) {
                    return true;
                }
            }
        } else if (selected instanceof org.eclipse.uml2.uml.Class && RequirementStereotypes.isRequirement((org.eclipse.uml2.uml.Class) selected)) {
            return true;
        } else if (selected instanceof org.eclipse.uml2.uml.Package || selected instanceof Project) {
            return true;
        }

        return false;
    }

    @Execute
    public void importFromExcel(final List<String> parameters, final ActionEvent event) {
        final String className = "net.dalvavo.sysml15.sysml.ui.control.ImportRequirementFromExcel%true";
        new ActionDelegate(className).actionPerformed(event);
    }
}
