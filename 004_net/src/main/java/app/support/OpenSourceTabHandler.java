/*
 * Menu handler that opens the source tab for a requirement. isApplicable finds the first Class
 * namespace in the receiver's selection and keeps it in selectedElement. It returns true only when
 * that Class is a requirement according to RequirementStereotypes. execute hands the kept element
 * to a new OpenRequirementSourceTabCommand, so it relies on isApplicable having run for the
 * current selection.
 */
package app.support;

import app.sysml.support.RequirementStereotypes;

import jakarta.inject.Inject;

import net.dalvavo.golf.widget.WidgetBase;
import net.dalvavo.sysml15.sysml.ui.control.OpenRequirementDependencyTabCommand;
import net.dalvavo.sysml15.sysml.ui.control.OpenRequirementSourceTabCommand;
import net.dalvavo.ui.menu.annotation.Handler;
import net.dalvavo.ui.menu.annotation.MenuCommand;
import net.dalvavo.ui.menu.annotation.MenuItem;

import org.eclipse.e4.core.di.annotations.Evaluate;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.uml2.uml.Namespace;

@Handler
@MenuCommand(id = "sysml.OpenSourceTab", category = "edit.table")
@MenuItem(label = "%sysml_requirementTable_openSource_label")
public class OpenSourceTabHandler {
	@Inject protected TransactionalEditingDomain editingDomain;

	protected EObject selectedElement;

	@Evaluate
	public boolean isApplicable(WidgetBase receiver) {
		// The field is set on every evaluation, including ones that return false, so it always
		// holds the latest lookup.
		selectedElement = findClassNamespace(receiver);
		if (selectedElement instanceof org.eclipse.uml2.uml.Class) {
			org.eclipse.uml2.uml.Class requirementClass = (org.eclipse.uml2.uml.Class) selectedElement;
			if (RequirementStereotypes.isRequirement(requirementClass)) {
				return true;
			}
		}
		return false;
	}

	private Namespace findClassNamespace(WidgetBase receiver) {
		// The lambda keeps a namespace only when it is a Class and yields null for any other
		// namespace.
		return SelectionFinder.findFirst(receiver,
				namespace -> {
					if (namespace instanceof org.eclipse.uml2.uml.Class) {
						return namespace;
					}
					return null;
				});
	}

	@Execute
	public void execute(MenuContext menuContext) {
		// The variable is declared with the shared dependency-tab command type; only the concrete
		// class created here differs from OpenTargetTabHandler.
		OpenRequirementDependencyTabCommand command = new OpenRequirementSourceTabCommand();
		command.setElement(selectedElement);
		command.execute();
	}
}
