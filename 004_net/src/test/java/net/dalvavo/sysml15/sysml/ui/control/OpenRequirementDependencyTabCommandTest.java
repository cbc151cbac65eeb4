/*
 * Runs the source-tab command and then the target-tab command on one requirement, and checks that
 * the property container ends with a single DependencyTargetPanel for that requirement. Setup
 * registers the plug-in, opens the fixture project, makes a class and applies the requirement
 * stereotype to it. It also puts that requirement into the property container before either
 * command runs.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.support.ApplicationContext;
import app.support.ComponentContainer;
import app.support.DependencyTargetPanel;
import app.sysml.support.RequirementStereotypes;

import net.dalvavo.host.HostMain;
import net.dalvavo.sysml15.sysml.ui.ProjectFixture;

import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.uml2.uml.Class;
import org.eclipse.uml2.uml.Model;
import org.junit.jupiter.api.Test;

/** The requirement table's source and target tab items show that tab alone in the property view. */
class OpenRequirementDependencyTabCommandTest {

	@Test
	void theTargetTabFollowsTheSourceTabOfTheSameRequirement() throws Exception {
		HostMain.registerPlugin();
		Model model = ProjectFixture.openProject("tabs");
		TransactionalEditingDomain domain = (TransactionalEditingDomain) TransactionUtil.getEditingDomain(model);
		Class speed = model.createOwnedClass("Speed", false);
		RequirementStereotypes.applyRequirement(speed, model);
		ApplicationContext.instance.setPropertyContainer(ComponentContainer.of(speed));

		OpenRequirementDependencyTabCommand source = new OpenRequirementSourceTabCommand();
		source.setElement(speed);
		source.execute();
		OpenRequirementDependencyTabCommand target = new OpenRequirementTargetTabCommand();
		target.setElement(speed);
		target.execute();

		ComponentContainer shown = ApplicationContext.instance.getPropertyContainer();
		// A count of one shows that the target tab replaced the source tab rather than appearing
		// beside it, and the element check shows the container still belongs to the same
		// requirement.
		assertEquals(1, shown.getComponentCount());
		assertTrue(shown.getPanel(0) instanceof DependencyTargetPanel);
		assertEquals(speed, shown.getElement());
	}
}
