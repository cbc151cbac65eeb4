/*
 * Creates a block definition diagram from the project tree and turns on the block default-size
 * preference at 333 by 222. It then runs CreateBlockCommand for a new block shape on that diagram
 * and expects the shape to take exactly that width and height.
 */
package net.dalvavo.sysml15.sysml.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import app.support.PreferenceHolder;
import app.sysml.edit.DiagramUtil;

import java.util.ArrayList;
import java.util.List;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.golf.control.ActionDelegate;
import net.dalvavo.golf.control.CommandExecutor;
import net.dalvavo.host.HostMain;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jcontrol.SelectionManager;
import net.dalvavo.sysml15.sysml.notation.BlockPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationFactory;
import net.dalvavo.sysml15.sysml.ui.control.CreateBlockCommand;

import org.eclipse.uml2.uml.Model;
import org.junit.jupiter.api.Test;

/** The size of a new block shape, as the start's registered SysML size rules give it. */
class SysMLDefaultSizeUtilitiesTest {
	private static final List<Diagram> OPENED = new ArrayList<>();

	static {
		HostMain.registerPlugin();
		DiagramUtil.addOpener(OPENED::add);
	}

	@Test
	void aNewBlockShapeTakesTheBlockDefaultSizeWhenItsPreferenceIsOn() throws Exception {
		Model model = ProjectFixture.openProject("sizes");
		SelectionManager.getInstance().setSelection(List.of(model));
		new ActionDelegate("net.dalvavo.sysml15.sysml.ui.control.CreateSysMLBlockDefinitionDiagramFromPrj").actionPerformed(null);
		// The preferences are set after the diagram exists and before the command runs, so only
		// the shape creation is tested against them.
		PreferenceHolder.instance.put("sysml.default_size.block.default_use", "true");
		PreferenceHolder.instance.put("sysml.default_size.block.default_width", "333");
		PreferenceHolder.instance.put("sysml.default_size.block.default_height", "222");
		try {
			BlockPresentation shape = SysMLNotationFactory.eINSTANCE.createBlockPresentation();
			CreateBlockCommand command = new CreateBlockCommand();
			command.setPresentation(shape);
			command.setDiagram((UMLDiagram) OPENED.get(OPENED.size() - 1));

			CommandExecutor.getInstance().execute(command);

			assertEquals(333, shape.getWidth());
			assertEquals(222, shape.getHeight());
		} finally {
			// Only the use flag is reset. The width and height values stay in the shared
			// preference holder for any later test.
			PreferenceHolder.instance.put("sysml.default_size.block.default_use", null);
		}
	}
}
