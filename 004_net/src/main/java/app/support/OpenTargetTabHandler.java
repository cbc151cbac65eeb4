/*
 * Menu handler that opens the target tab for a requirement. isApplicable stores the first Class
 * namespace found in the receiver's selection in selectedElement. It answers true only if
 * RequirementStereotypes marks that Class as a requirement. execute passes the stored element to a
 * new OpenRequirementTargetTabCommand, so it depends on isApplicable having been evaluated for the
 * same selection beforehand.
 */
package app.support;

import app.sysml.support.RequirementStereotypes;

import jakarta.inject.Inject;

import net.dalvavo.golf.widget.WidgetBase;
import net.dalvavo.sysml15.sysml.ui.control.OpenRequirementDependencyTabCommand;
import net.dalvavo.sysml15.sysml.ui.control.OpenRequirementTargetTabCommand;
import net.dalvavo.ui.menu.annotation.Handler;
import net.dalvavo.ui.menu.annotation.MenuCommand;
import net.dalvavo.ui.menu.annotation.MenuItem;

import org.eclipse.e4.core.di.annotations.Evaluate;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.uml2.uml.Namespace;

@Handler
@MenuCommand(id = "sysml.OpenTargetTab", category = "edit.table")
@MenuItem(label = "%sysml_requirementTable_openTarget_label")
public class OpenTargetTabHandler {
	@Inject protected TransactionalEditingDomain editingDomain;

	protected EObject selectedElement;

	@Evaluate
	public boolean isApplicable(WidgetBase receiver) {
		// Assigned on every evaluation, even one that ends in false, so execute always sees the
		// most recent lookup.
		this.selectedElement = this.findClassNamespace(receiver);
		if (this.selectedElement instanceof org.eclipse.uml2.uml.Class) {
			org.eclipse.uml2.uml.Class requirementClass = (org.eclipse.uml2.uml.Class) this.selectedElement;
			if (RequirementStereotypes.isRequirement(requirementClass)) {
				return true;
			}
		}
		return false;
	}

	private Namespace findClassNamespace(WidgetBase receiver) {
		// Only a Class namespace is kept; the lambda returns null for every other namespace.
		return SelectionFinder.findFirst(receiver, namespace -> {
			if (namespace instanceof org.eclipse.uml2.uml.Class) {
				return namespace;
			}
			return null;
		});
	}

	@Execute
	public void execute(MenuContext menuContext) {
		// Only the concrete command class distinguishes this handler from OpenSourceTabHandler;
		// the setElement and execute steps are the same.
		OpenRequirementDependencyTabCommand command = new OpenRequirementTargetTabCommand();
		command.setElement(this.selectedElement);
		command.execute();
	}

}
