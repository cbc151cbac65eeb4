/*
 * Opens a project file the way the host start does and checks SysMLUtil's lookups on it. The model
 * found from the model's editing domain must be the model in the opened resource. Elements in that
 * model count as SysML objects, while a new model outside any resource does not.
 */
package net.dalvavo.sysml15.sysml;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Path;

import net.dalvavo.host.HostMain;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.UMLFactory;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SysMLUtilTest {

	@Test
	void findsTheSysmlModelOfTheProjectTheStartOpened(@TempDir Path dir) throws IOException {
		// Registration comes before opening, because opening the project relies on the plug-in's
		// packages and profile being known.
		HostMain.registerPlugin();
		Resource resource = HostMain.open(dir.resolve("demo.uml").toFile());
		Model model = (Model) resource.getContents().get(0);

		assertSame(model, SysMLUtil.getModel(TransactionUtil.getEditingDomain(model)));
		assertTrue(SysMLUtil.isSysMLObject(model.createOwnedClass("Engine", false)));
		assertFalse(SysMLUtil.isSysMLObject(UMLFactory.eINSTANCE.createModel()));
		// A resource set outside any project has no SysML model.
		assertNull(SysMLUtil.getModelFromResourceSet(new ResourceSetImpl()));
	}
}
