package net.dalvavo.host;

import static org.junit.jupiter.api.Assertions.assertSame;

import app.support.ApplicationContext;
import app.support.ComponentContainer;
import app.sysml.support.BlockStereotypes;

import java.lang.reflect.Field;
import java.util.List;

import net.dalvavo.jomt.jcontrol.SelectionManager;
import net.dalvavo.sysml15.sysml.ui.ProjectFixture;

import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.Port;
import org.junit.jupiter.api.Test;

/** The start's property view, as the project tree's selection moves on. */
class PropertyViewPaneTest {

	@Test
	void aBlockSelectedAfterAPortShowsTheBlocksTabs() throws Exception {
		HostMain.registerPlugin();
		Model model = ProjectFixture.openProject("view");
		org.eclipse.uml2.uml.Class block = model.createOwnedClass("B", false);
		BlockStereotypes.applyBlock(block, model);
		Port port = block.createOwnedPort("p", null);
		PropertyViewPane view = new PropertyViewPane();
		try {
			view.show(port);
			view.show(block);
		} finally {
			// The view follows the selection manager from now on; the test's view goes with the test.
			Field listeners = SelectionManager.class.getDeclaredField("listeners");
			listeners.setAccessible(true);
			((List<?>) listeners.get(SelectionManager.getInstance())).clear();
		}

		ComponentContainer shown = ApplicationContext.instance.getPropertyContainer();
		assertSame(block, shown.getElement());
		assertSame(shown.getTabbedPane(), view.getComponent(0));
	}
}
