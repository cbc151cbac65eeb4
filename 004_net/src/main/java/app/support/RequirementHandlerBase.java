/*
 * Base for requirement-table handlers. The @Evaluate method asks the subclass's findNamespace for
 * an owner, builds a command that creates a requirement-stereotyped class there, and keeps it in
 * pendingCommand. The @Execute method runs that same command in a CommandJob. When the job
 * finishes, it selects the created element in a table view. Both methods share pendingCommand, so
 * an evaluation must come before execution for a real command to run.
 */
package app.support;

import app.sysml.support.RequirementStereotypes;

import jakarta.inject.Inject;

import java.util.Iterator;

import net.dalvavo.golf.widget.WidgetBase;
import net.dalvavo.jomt.jview.TableEditorView;

import org.eclipse.e4.core.di.annotations.Evaluate;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.UnexecutableCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.UMLFactory;

public abstract class RequirementHandlerBase {

    @Inject
    protected TransactionalEditingDomain editingDomain;

    /**
     * Starts as UnexecutableCommand, whose canExecute is false, so there is always a command to
     * dispose or run.
     */
    protected Command pendingCommand = UnexecutableCommand.INSTANCE;

    @Evaluate
    public boolean evaluateEnabled(WidgetBase widget, MenuContext context) {
        Namespace owner = findNamespace(widget, context);
        // The previous command is disposed before it is replaced. With no allowed owner it stays
        // as it was and false is returned.
        if (owner != null && NamespaceChecker.isAllowed(owner)) {
            pendingCommand.dispose();
            pendingCommand = createRequirementCommand(owner);
            return pendingCommand.canExecute();
        }
        return false;
    }

    protected abstract Namespace findNamespace(WidgetBase widget, MenuContext context);

    @Execute
    public void execute(MenuContext menuContext) {
        // Held in a local so the completion callback reads this command's result even if a later
        // evaluation replaces pendingCommand.
        Command command = pendingCommand;
        CommandJob job = new CommandJob(editingDomain, command);
        JobRunner.whenFinished(job, true).thenRun(() -> {
            // The view is selected only after the job has finished.
            if (menuContext.getView() instanceof TableEditorView) {
                // Only the first result item is selected; an empty result selects nothing.
                Iterator<?> iterator = command.getResult().iterator();
                if (iterator.hasNext()) {
                    Object newItem = iterator.next();
                    // select the created element in the view
                    Object containerView = menuContext.getView();
                    ((TableEditorView) containerView).select(newItem);
                }
            }
        });
        job.schedule();
    }

    protected Command createRequirementCommand(Namespace owner) {
        // The requirement is a plain Class, marked by the requirement stereotype looked up for
        // owner.
        org.eclipse.uml2.uml.Class requirement = UMLFactory.eINSTANCE.createClass();
        Stereotype stereotype = RequirementStereotypes.getRequirementStereotype(owner);
        return new ApplyStereotypeCommand(editingDomain, owner, requirement, stereotype);
    }
}
