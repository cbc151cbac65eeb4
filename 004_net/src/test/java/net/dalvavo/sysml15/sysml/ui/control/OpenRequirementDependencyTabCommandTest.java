package net.dalvavo.sysml15.sysml.ui.control;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.support.ApplicationContext;
import app.support.ComponentContainer;
import app.support.DependencyTargetPanel;
import app.sysml.support.RequirementStereotypes;

import java.io.File;

import javax.swing.JFrame;

import net.dalvavo.golf.model.impl.ProjectModelImpl;
import net.dalvavo.host.HostMain;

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
		File file = File.createTempFile("tabs", ".uml");
		file.delete();
		Model model = (Model) HostMain.open(file).getContents().get(0);
		TransactionalEditingDomain domain = (TransactionalEditingDomain) TransactionUtil.getEditingDomain(model);
		ApplicationContext.instance = new ApplicationContext(new ProjectModelImpl(domain), (JFrame) null);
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
		assertEquals(1, shown.getComponentCount());
		assertTrue(shown.getPanel(0) instanceof DependencyTargetPanel);
		assertEquals(speed, shown.getElement());
	}
}
