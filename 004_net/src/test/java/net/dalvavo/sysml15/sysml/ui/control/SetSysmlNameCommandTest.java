package net.dalvavo.sysml15.sysml.ui.control;

import static org.junit.jupiter.api.Assertions.assertEquals;

import app.support.ApplicationContext;

import java.io.File;
import java.util.List;

import net.dalvavo.golf.control.ActionDelegate;
import net.dalvavo.golf.model.impl.ProjectModelImpl;
import net.dalvavo.host.HostMain;
import net.dalvavo.jomt.jcontrol.SelectionManager;

import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.uml2.uml.InstanceSpecification;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.UMLPackage;
import org.junit.jupiter.api.Test;

/** A typed name given through the plug-in's name command goes through the name binding the start registers. */
class SetSysmlNameCommandTest {

	@Test
	void anInstanceSpecificationTypedNameIsTrimmed() throws Exception {
		HostMain.registerPlugin();
		File file = File.createTempFile("names", ".uml");
		file.delete();
		Model model = (Model) HostMain.open(file).getContents().get(0);
		ApplicationContext.instance = new ApplicationContext(
				new ProjectModelImpl((TransactionalEditingDomain) TransactionUtil.getEditingDomain(model)), null);
		InstanceSpecification unit = (InstanceSpecification) model.createPackagedElement("u", UMLPackage.Literals.INSTANCE_SPECIFICATION);
		SelectionManager.getInstance().setSelection(List.of(unit));

		new ActionDelegate("net.dalvavo.sysml15.sysml.ui.control.SetSysmlName%  bar ").actionPerformed(null);

		assertEquals("bar", unit.getName());
	}
}
