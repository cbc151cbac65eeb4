/*
 * Creates an opaque behavior marked as a test case by supplying the three hooks
 * BaseCreateCommandHandler uses. findTargetNamespace picks the owner, createElement makes the new
 * element, and createElementCommand wraps the pair in an ApplyStereotypeCommand carrying the test
 * case stereotype.
 */
package app.support;

import app.sysml.support.RequirementStereotypes;

import net.dalvavo.golf.widget.WidgetBase;
import net.dalvavo.ui.menu.annotation.Handler;
import net.dalvavo.ui.menu.annotation.MenuCommand;
import net.dalvavo.ui.menu.annotation.MenuItem;

import org.eclipse.emf.common.command.Command;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.OpaqueBehavior;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.UMLFactory;

@Handler(targets = {org.eclipse.uml2.uml.Package.class, OpaqueBehavior.class})
@MenuCommand(id = "sysml.CreateTestCase", category = "create.model.sysml.requirement")
@MenuItem(path = "CreateModel.testcase",
	iconURI = "platform:/plugin/net.dalvavo.sysml15.sysml.edit/icons/full/obj16/TestCase.png",
	label = "%sysml_popupMenu_CreateTestCase_label")
public class TestCaseCommand extends BaseCreateCommandHandler {

	@Override
	protected Namespace findTargetNamespace(final WidgetBase widget) {
		final Namespace target = NamespaceFinder.findNamespace(widget);

		// An opaque behavior is accepted as owner only if it is itself a test case. Packages and
		// any other namespace pass through unchanged, and a null from NamespaceFinder is returned
		// as is.
		if (target instanceof OpaqueBehavior && !RequirementStereotypes.isTestCase((OpaqueBehavior) target)) {
			return null;
		}

		return target;
	}

	@Override
	protected Command createElementCommand(Namespace target, NamedElement element) {
		final Stereotype testCaseStereotype = RequirementStereotypes.getTestCaseStereotype(target);
		// The command receives the inherited editingDomain, the owner, the new element and the
		// stereotype looked up for that owner.
		final ApplyStereotypeCommand command = new ApplyStereotypeCommand(editingDomain, target, element, testCaseStereotype);
		return command;
	}

	@Override
	protected NamedElement createElement(Namespace context) {
		return UMLFactory.eINSTANCE.createOpaqueBehavior();
	}
}
