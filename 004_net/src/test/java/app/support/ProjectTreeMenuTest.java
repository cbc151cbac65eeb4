/*
 * Exercises the project tree's context menu end to end. Each test opens a fresh project, builds
 * the menu for a selected element from the contexts registered under ui.view.project, clicks items
 * by label, and checks the model, the command stack and the diagrams handed to the opener. The
 * plug-in and the opener are registered once per class, while the project and the list of opened
 * diagrams are reset before every test.
 */
package app.support;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import adapter.StereotypeUtil;
import app.sysml.edit.DiagramUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

import net.dalvavo.golf.model.impl.ProjectModelImpl;
import net.dalvavo.golf.widget.TreeWidget;
import net.dalvavo.host.HostMain;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jcontrol.SelectionManager;
import net.dalvavo.sysml15.sysml.blocks.Block;
import net.dalvavo.sysml15.sysml.notation.ConstraintParameterPresentation;
import net.dalvavo.sysml15.sysml.notation.ConstraintPropertyPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLInternalBlockDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLParametricDiagram;
import net.dalvavo.ui.model.ComponentRegistry;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.uml2.uml.Behavior;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.Operation;
import org.eclipse.uml2.uml.Property;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The project tree's context menu, as the start builds it from the plug-in's menu contributions. */
class ProjectTreeMenuTest {
	/**
	 * This is static because the opener added in registerPlugin appends to it for the whole class;
	 * openProject clears it so that each test sees only its own diagrams.
	 */
	private static final List<Object> OPENED = new ArrayList<>();
	private Resource resource;
	private Model model;
	private TransactionalEditingDomain domain;

	@BeforeAll
	static void registerPlugin() {
		HostMain.registerPlugin();
		DiagramUtil.addOpener(OPENED::add);
	}

	@BeforeEach
	void openProject() throws Exception {
		// Creating and then deleting the temp file yields a unique path with no file behind it,
		// and that path is given to HostMain.open.
		File file = File.createTempFile("menu", ".uml");
		file.delete();
		resource = HostMain.open(file);
		model = (Model) resource.getContents().get(0);
		domain = (TransactionalEditingDomain) TransactionUtil.getEditingDomain(model);
		// The context is replaced for each test so that the global context wraps this test's
		// editing domain.
		ApplicationContext.instance = new ApplicationContext(new ProjectModelImpl(domain), null);
		OPENED.clear();
	}

	/** The items of the menu that the start shows for the element selected in the tree. */
	private List<JMenuItem> menuFor(EObject selected) {
		JTree tree = new JTree();
		tree.setExpandsSelectedPaths(false);
		// The tree path runs from the resource to the element, and the SelectionManager gets the
		// same element, so contributions that read either source see one selection.
		tree.setSelectionPath(new TreePath(new Object[] { resource, selected }));
		SelectionManager.getInstance().setSelection(List.of(selected));
		JPopupMenu menu = new JPopupMenu();
		MenuContext context = new MenuContext(new TreeWidget(tree), tree);
		ComponentRegistry.instance.getContexts("ui.view.project").forEach(each -> each.fillMenu(menu, context));
		return items(menu.getComponents());
	}

	private static List<JMenuItem> items(java.awt.Component[] components) {
		List<JMenuItem> items = new ArrayList<>();
		for (java.awt.Component each : components) {
			// JMenu is itself a JMenuItem, so it is tested first; a submenu contributes only its
			// leaf items, flattened recursively.
			if (each instanceof JMenu) {
				items.addAll(items(((JMenu) each).getMenuComponents()));
			} else if (each instanceof JMenuItem) {
				items.add((JMenuItem) each);
			}
		}
		return items;
	}

	private static JMenuItem item(List<JMenuItem> items, String label) {
		// Returns the first item with the exact label, or null; if the label is missing, the
		// caller's call on the result throws.
		return items.stream().filter(i -> i.getText().equals(label)).findFirst().orElse(null);
	}

	private List<EObject> blocks() {
		// Counts only the model's direct owned elements that carry the Block stereotype.
		return model.getOwnedElements().stream().filter(e -> StereotypeUtil.hasStereotype(e, Block.class))
				.collect(Collectors.toList());
	}

	@Test
	void blockItemOnTheModelCreatesABlockInOneUndoableStep() {
		List<JMenuItem> items = menuFor(model);
		assertFalse(item(items, "Part Property").isEnabled(), "a part property does not apply to a package");
		item(items, "Block").doClick();

		assertEquals(1, blocks().size());
		assertFalse(item(menuFor(blocks().get(0)), "Requirement").isEnabled());
		domain.getCommandStack().undo();
		assertTrue(blocks().isEmpty());
		// Having nothing left to undo proves that the Block item made exactly one command.
		assertFalse(domain.getCommandStack().canUndo());
	}

	@Test
	void internalBlockDiagramItemOnABlockCreatesAndOpensTheDiagram() {
		item(menuFor(model), "Block").doClick();
		EObject block = blocks().get(0);

		item(menuFor(block), "Internal Block Diagram").doClick();

		assertEquals(1, OPENED.size());
		SysMLInternalBlockDiagram diagram = (SysMLInternalBlockDiagram) OPENED.get(0);
		assertEquals(block, diagram.getContextElement());
		assertTrue(diagram.eResource() != null);
		domain.getCommandStack().undo();
		// Undo takes the diagram out of its resource but leaves the block made by the earlier
		// command.
		assertNull(diagram.eResource());
		assertEquals(1, blocks().size());
	}

	@Test
	void parametricDiagramShowsEachParameterOfAConstraintPropertyOnce() {
		item(menuFor(model), "Block").doClick();
		org.eclipse.uml2.uml.Class block = (org.eclipse.uml2.uml.Class) blocks().get(0);
		item(menuFor(block), "Constraint Property").doClick();
		Property constraint = block.getOwnedAttributes().get(0);
		// The parameter is added to the constraint property's type, so the check below proves that
		// the diagram shows it once under the property.
		item(menuFor(constraint.getType()), "Constraint Parameter").doClick();

		item(menuFor(block), "Parametric Diagram").doClick();

		SysMLParametricDiagram diagram = (SysMLParametricDiagram) OPENED.get(0);
		ConstraintPropertyPresentation shown = (ConstraintPropertyPresentation) diagram.getPresentations().stream()
				.filter(p -> p instanceof ConstraintPropertyPresentation).findFirst().get();
		assertEquals(1, shown.getChildren().stream().filter(c -> c instanceof ConstraintParameterPresentation).count());
	}

	@Test
	void behaviorDiagramItemsOnAnOperationMakeBehaviorsOfItsBlockSpecifiedByIt() {
		item(menuFor(model), "Block").doClick();
		org.eclipse.uml2.uml.Class block = (org.eclipse.uml2.uml.Class) blocks().get(0);
		// The operation is made directly, outside the command stack; only the three diagram items
		// below go through the menu.
		Operation operation = block.createOwnedOperation("run", null, null);

		for (String label : List.of("State Machine Diagram", "Activity Diagram", "Sequence Diagram")) {
			item(menuFor(operation), label).doClick();
		}

		assertEquals(3, OPENED.size());
		for (Object diagram : OPENED) {
			Behavior behavior = (Behavior) ((UMLDiagram) diagram).getContextElement();
			// Each behavior is owned by the block, not by the operation, and has the operation as
			// its specification.
			assertEquals(block, behavior.getOwner());
			assertEquals(operation, behavior.getSpecification());
		}
	}
}
