/*
 * Requirement-table handler that creates a top-level requirement. The owner is the namespace that
 * owns the open requirement table, or the editing domain's model when no such owner is found.
 * Enablement builds the pending command, which the inherited execute method later runs.
 */
package app.support;

import net.dalvavo.golf.widget.WidgetBase;
import net.dalvavo.jomt.jview.TableEditorView;
import net.dalvavo.sysml15.sysml.SysMLUtil;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementTable;
import net.dalvavo.ui.menu.annotation.Handler;
import net.dalvavo.ui.menu.annotation.MenuCommand;
import net.dalvavo.ui.menu.annotation.MenuItem;

import org.eclipse.e4.core.di.annotations.Evaluate;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Namespace;

@Handler
@MenuCommand(id = "sysml.CreateRootRequirement", category = "edit.table")
@MenuItem(label = "%sysml_requirementTable_createRequirement_label", iconURI = "platform:/plugin/net.dalvavo.sysml15.sysml.edit/icons/full/obj16/Requirement.png")
public class CreateRootRequirementHandler extends RequirementHandlerBase {

    /**
     * Same steps as the base version: each evaluation disposes the previous pending command and
     * builds a new one for the current owner, so execute runs the command from the latest
     * successful evaluation.
     */
    @Evaluate
    @Override
    public boolean evaluateEnabled(WidgetBase widget, MenuContext context) {
        Namespace owner = findNamespace(widget, context);
        if (owner != null && NamespaceChecker.isAllowed(owner)) {
            pendingCommand.dispose();
            pendingCommand = createRequirementCommand(owner);
            return pendingCommand.canExecute();
        }
        return false;
    }

    @Override
    protected Namespace findNamespace(WidgetBase widget, MenuContext context) {
        // Only supported widgets get an owner. For them, the model is used when the table lookup
        // returns null.
        if (CollectionUtil.isSupported(widget)) {
            Namespace namespace = findRequirementTableNamespace(context);
            return namespace != null ? namespace : SysMLUtil.getModel(editingDomain);
        }
        return null;
    }

    /**
     * Follows view, then diagram, then owner, and returns null at the first step whose type does
     * not match: the view is not a TableEditorView, the diagram is not a SysMLRequirementTable, or
     * the owner is not a Namespace.
     */
    private Namespace findRequirementTableNamespace(MenuContext context) {
        if (!(context.getView() instanceof TableEditorView)) {
            return null;
        }

        TableEditorView tableContext = (TableEditorView) context.getView();
        Object widget = tableContext.getDiagram();
        if (!(widget instanceof SysMLRequirementTable)) {
            return null;
        }

        SysMLRequirementTable table = (SysMLRequirementTable) widget;
        EObject owner = table.getOwner();
        if (!(owner instanceof Namespace)) {
            return null;
        }
        return (Namespace) owner;
    }

}
