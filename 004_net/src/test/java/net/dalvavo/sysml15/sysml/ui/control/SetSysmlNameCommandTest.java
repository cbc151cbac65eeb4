/*
 * Checks that the SetSysmlName command trims the typed text before naming the selected instance
 * specification. The command is reached through an ActionDelegate whose command string carries
 * that text after a percent sign, and the selection is set first so the command has an element to
 * rename.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.dalvavo.golf.control.ActionDelegate;
import net.dalvavo.host.HostMain;
import net.dalvavo.sysml15.sysml.ui.ProjectFixture;
import net.dalvavo.jomt.jcontrol.SelectionManager;

import org.eclipse.uml2.uml.InstanceSpecification;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.UMLPackage;
import org.junit.jupiter.api.Test;

/** A typed name given through the plug-in's name command goes through the name binding the start registers. */
class SetSysmlNameCommandTest {

	@Test
	void anInstanceSpecificationTypedNameIsTrimmed() throws Exception {
		HostMain.registerPlugin();
		Model model = ProjectFixture.openProject("names");
		InstanceSpecification unit = (InstanceSpecification) model.createPackagedElement("u", UMLPackage.Literals.INSTANCE_SPECIFICATION);
		SelectionManager.getInstance().setSelection(List.of(unit));

		// The text after the percent sign is two spaces, "bar" and one space, and the expected
		// name "bar" shows that both ends are trimmed.
		new ActionDelegate("net.dalvavo.sysml15.sysml.ui.control.SetSysmlName%  bar ").actionPerformed(null);

		assertEquals("bar", unit.getName());
	}
}
