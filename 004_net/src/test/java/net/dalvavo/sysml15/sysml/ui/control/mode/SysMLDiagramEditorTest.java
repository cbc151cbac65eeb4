/*
 * Drives SysML diagram editors opened through ProjectFixture, using synthetic mouse events, drop
 * commands and editor modes looked up by type. It checks popup menu items, double-click
 * navigation, drops that create parts, constraint properties, activity diagrams and item flows,
 * connector reconnection, and undo on the editing domain's command stack. A static opener appends
 * every diagram DiagramUtil opens to OPENED. That list is cleared before each test, and cleared
 * again where a test must see only the diagrams its own action opens. connectedParts lays parts
 * out at fixed coordinates, and later clicks rely on those coordinates.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.sysml.edit.DiagramUtil;
import app.support.ItemProvider;
import app.sysml.support.BlockStereotypes;
import app.sysml.support.ConstraintBlockUtil;
import app.sysml.support.RequirementStereotypes;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.swing.JMenuItem;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.golf.control.CommandExecutor;
import net.dalvavo.golf.widget.ContextMenu;
import net.dalvavo.host.HostMain;
import net.dalvavo.sysml15.sysml.ui.ProjectFixture;
import net.dalvavo.jmodel.PartPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jomt.jview.DiagramView;
import net.dalvavo.sysml15.sysml.notation.BlockPresentation;
import net.dalvavo.sysml15.sysml.notation.ConstraintPropertyPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLActivityDiagram;
import net.dalvavo.sysml15.sysml.ui.control.CreateSysMLDnDPresentationCommand;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.uml2.uml.Activity;
import org.eclipse.uml2.uml.Connector;
import org.eclipse.uml2.uml.InformationFlow;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.UMLPackage;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** A SysML diagram editor as the start opens it: its popup menu, its selection mode, drops on it and link ends. */
class SysMLDiagramEditorTest {
	private static final List<Diagram> OPENED = new ArrayList<>();
	private TransactionalEditingDomain domain;
	private Model model;

	static {
		HostMain.registerPlugin();
		// Registered once when the class loads, so every diagram DiagramUtil opens during any test
		// is appended to the shared list.
		DiagramUtil.addOpener(OPENED::add);
	}

	@BeforeEach
	void openProject() throws Exception {
		model = ProjectFixture.openProject("editor");
		domain = (TransactionalEditingDomain) TransactionUtil.getEditingDomain(model);
		// OPENED is static and shared by all tests, so it is cleared before each one.
		OPENED.clear();
	}

	private org.eclipse.uml2.uml.Class block(String name) {
		org.eclipse.uml2.uml.Class block = model.createOwnedClass(name, false);
		BlockStereotypes.applyBlock(block, model);
		return block;
	}

	/** The editor of the diagram that the project-tree command makes for the owner, in front. */
	private static DiagramView open(String command, EObject owner) {
		return ProjectFixture.openDiagram(command, owner, OPENED);
	}

	/** Drops the elements from the project tree into the target shape (null: the diagram). */
	private static List<Presentation> drop(DiagramView editor, RectPresentation target, EObject... elements) {
		CreateSysMLDnDPresentationCommand drop = new CreateSysMLDnDPresentationCommand();
		drop.setEditor(editor);
		drop.setElements(Set.of(elements));
		drop.setTarget(target);
		CommandExecutor.getInstance().execute(drop);
		// Returns a copy of all presentations on the diagram after the drop, not only the new
		// ones, so callers filter by type or model.
		return new ArrayList<>(editor.getDiagram().getPresentations());
	}

	private static <T> T mode(DiagramView editor, Class<T> type) {
		// Returns the first installed mode of the given type, and fails the test if the editor has
		// no such mode.
		return editor.getModes().stream().filter(type::isInstance).map(type::cast).findFirst().orElseThrow();
	}

	@Test
	void popupItemOfABlockHidesItsOperationsCompartmentInOneUndoableStep() {
		DiagramView editor = open("CreateSysMLBlockDefinitionDiagramFromPrj", model);
		BlockPresentation shape = (BlockPresentation) drop(editor, null, block("Engine")).stream()
				.filter(BlockPresentation.class::isInstance).findFirst().orElseThrow();
		editor.select(shape);
		// A right-button press 5 px inside the shape's top-left corner, with the popup-trigger
		// flag set.
		MouseEvent click = new MouseEvent(editor, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON3_DOWN_MASK,
				(int) shape.getLocation().x + 5, (int) shape.getLocation().y + 5, 1, true, MouseEvent.BUTTON3);
		JMenuItem item = mode(editor, SysMLDiagramPopupMode.class).createPresentationPopup(shape, click)
				.findItem("net.dalvavo.sysml15.sysml.ui.control.SetOperationsVisible");
		// The item starts selected because the operations compartment is shown when the block is
		// dropped.
		assertTrue(item.isSelected());

		item.doClick();

		assertFalse(shape.isOperationCompartmentVisible());
		// A single undo brings the compartment back, which shows the menu item made its change as
		// one command.
		domain.getCommandStack().undo();
		assertTrue(shape.isOperationCompartmentVisible());
	}

	@Test
	void anActivityDroppedOnABlockDefinitionDiagramGetsItsDiagramInTheSameUndoableStep() {
		DiagramView editor = open("CreateSysMLBlockDefinitionDiagramFromPrj", model);
		Activity activity = (Activity) model.createPackagedElement("Drive", UMLPackage.Literals.ACTIVITY);
		List<Presentation> before = new ArrayList<>(editor.getDiagram().getPresentations());
		// Cleared again after opening the editor, so index 0 below can only be the diagram that
		// the drop created.
		OPENED.clear();

		drop(editor, null, activity);

		SysMLActivityDiagram diagram = (SysMLActivityDiagram) OPENED.get(0);
		assertEquals(List.of(activity, "Drive"), List.of(diagram.getContextElement(), diagram.getName()));
		assertTrue(diagram.eResource() != null);
		domain.getCommandStack().undo();
		// After one undo the diagram has left its resource and the editor's presentations equal
		// the snapshot, so the diagram and the shape were undone together.
		assertEquals(null, diagram.eResource());
		assertEquals(before, editor.getDiagram().getPresentations());
	}

	@Test
	void twoSelectedRequirementsGetThePluralRequirementMenu() {
		DiagramView editor = open("CreateSysMLRequirementDiagramFromPrj", model);
		List<EObject> requirements = new ArrayList<>();
		for (String name : List.of("Speed", "Mass")) {
			org.eclipse.uml2.uml.Class requirement = model.createOwnedClass(name, false);
			RequirementStereotypes.applyRequirement(requirement, model);
			requirements.add(requirement);
		}
		drop(editor, null, requirements.toArray(new EObject[0]));
		// Selects only the presentations of the two requirements.
		editor.select(editor.getDiagram().getPresentations().stream().filter(p -> requirements.contains(p.getModel())).toArray());
		List<ItemProvider> selected = new ArrayList<>();
		for (DiagramElement each : editor.getSelectedElements()) {
			// Each selected element is wrapped in an ItemProvider built on the editing domain's
			// adapter factory, the form createPluralPopup receives.
			selected.add(new ItemProvider(each, ((AdapterFactoryEditingDomain) domain).getAdapterFactory()));
		}

		ContextMenu menu = mode(editor, SysMLDiagramPopupMode.class).createPluralPopup(null, selected);

		assertEquals(2, selected.size());
		assertTrue(menu.findItem("net.dalvavo.sysml15.sysml.ui.control.SetRequirementIDVisible") != null);
	}

	@Test
	void aConstraintBlockDroppedOnABlocksParametricDiagramShowsAsAConstraintProperty() {
		org.eclipse.uml2.uml.Class engine = block("Engine");
		DiagramView editor = open("CreateSysMLParametricDiagramFromPrj", engine);
		org.eclipse.uml2.uml.Class law = model.createOwnedClass("Law", false);
		ConstraintBlockUtil.applyConstraintBlock(law, model);
		RectPresentation context = (RectPresentation) editor.getDiagram().getPresentations().stream()
				.filter(p -> p.getModel() == engine).findFirst().orElseThrow();
		List<EObject> shown = drop(editor, context, law).stream().filter(ConstraintPropertyPresentation.class::isInstance)
				.map(Presentation::getModel).collect(Collectors.toList());

		// The only constraint-property shape shows the engine attribute found by getOwnedAttribute
		// with a null name and type law.
		assertEquals(List.of(engine.getOwnedAttribute(null, law)), shown);
	}

	@Test
	void doubleClickOnAPartOpensTheDiagramOfItsBlock() {
		org.eclipse.uml2.uml.Class engine = block("Engine");
		org.eclipse.uml2.uml.Class piston = block("Piston");
		// The piston diagram is opened first so that it exists, and its diagram is what the double
		// click must bring up.
		Diagram pistonDiagram = open("CreateSysMLInternalBlockDiagramFromPrj", piston).getDiagram();
		DiagramView editor = open("CreateSysMLInternalBlockDiagramFromPrj", engine);
		RectPresentation context = (RectPresentation) editor.getDiagram().getPresentations().stream()
				.filter(p -> p.getModel() == engine).findFirst().orElseThrow();
		PartPresentation part = (PartPresentation) drop(editor, context, piston).stream()
				.filter(PartPresentation.class::isInstance).findFirst().orElseThrow();
		// Cleared so that the final assertion sees only what the double click opened.
		OPENED.clear();

		int x = (int) part.getLocation().x + 3;
		int y = (int) part.getLocation().y + 3;
		// Press, release and click all carry a click count of 2, 3 px inside the part's top-left
		// corner, as a real double click delivers them.
		editor.dispatchEvent(new MouseEvent(editor, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, x, y, 2, false, MouseEvent.BUTTON1));
		editor.dispatchEvent(new MouseEvent(editor, MouseEvent.MOUSE_RELEASED, 0, 0, x, y, 2, false, MouseEvent.BUTTON1));
		editor.dispatchEvent(new MouseEvent(editor, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 2, false, MouseEvent.BUTTON1));

		assertEquals(List.of(pistonDiagram), OPENED);
	}

	private static void drag(DiagramView editor, int fromX, int fromY, int toX, int toY) {
		editor.dispatchEvent(new MouseEvent(editor, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, fromX, fromY, 1, false, MouseEvent.BUTTON1));
		editor.dispatchEvent(new MouseEvent(editor, MouseEvent.MOUSE_RELEASED, 0, 0, toX, toY, 1, false, MouseEvent.BUTTON1));
	}

	/** Parts of the blocks in the context block's internal block diagram, one below the other, the first two connected. */
	private List<PartPresentation> connectedParts(org.eclipse.uml2.uml.Class context, DiagramView editor, String... blocks) {
		RectPresentation shape = (RectPresentation) editor.getDiagram().getPresentations().stream()
				.filter(p -> p.getModel() == context).findFirst().orElseThrow();
		List<PartPresentation> parts = new ArrayList<>();
		for (String name : blocks) {
			// Each block is dropped into the context shape, and only PartPresentations not already
			// collected are added, so the list grows by the new part.
			drop(editor, shape, block(name)).stream().filter(PartPresentation.class::isInstance)
					.map(PartPresentation.class::cast).filter(p -> !parts.contains(p)).forEach(parts::add);
			// Places the newest part at x 40 and y 40 + 100·(n−1), where n is the number of parts
			// so far: the first at (40, 40), the second at (40, 140), the third at (40, 240).
			parts.get(parts.size() - 1).setLocation(new net.dalvavo.golf.geom2D.Point2D(40, 40 + 100 * (parts.size() - 1)));
		}
		editor.setToolMode(new CreateSysMLConnectorMode());
		// The drag goes from (45, 45) to (45, 145), points just inside the first two parts, so the
		// connector joins them.
		drag(editor, 45, 45, 45, 145);
		return parts;
	}

	@Test
	void aConnectorDrawnBetweenTwoPartsIsReconnectedByDraggingItsEnd() {
		org.eclipse.uml2.uml.Class engine = block("Engine");
		DiagramView editor = open("CreateSysMLInternalBlockDiagramFromPrj", engine);
		PartPresentation rod = connectedParts(engine, editor, "Piston", "Rod", "Valve").get(1);
		Connector connector = engine.getOwnedConnectors().get(0);
		editor.select(editor.getDiagram().getPresentations().stream().filter(p -> p.getModel() == connector).toArray());

		// With the connector selected, the press at the rod part's center grabs the connector's
		// end on rod. The release at (45, 245), inside the third part at (40, 240), moves that end
		// to valve.
		drag(editor, (int) (40 + rod.getWidth() / 2), (int) (140 + rod.getHeight() / 2), 45, 245);

		// Role names are the lowercased block names, so the ends become piston and valve.
		assertEquals(List.of("piston", "valve"), connector.getEnds().stream().map(e -> e.getRole().getName()).collect(Collectors.toList()));
		domain.getCommandStack().undo();
		assertEquals("rod", connector.getEnds().get(1).getRole().getName());
	}

	@Test
	void aBlockDroppedOnAConnectorIsConveyedByItsItemFlow() {
		org.eclipse.uml2.uml.Class engine = block("Engine");
		DiagramView editor = open("CreateSysMLInternalBlockDiagramFromPrj", engine);
		List<PartPresentation> parts = connectedParts(engine, editor, "Piston", "Rod");
		org.eclipse.uml2.uml.Class fuel = block("Fuel");
		SysMLInternalBlockDiagramDnDMode drops = mode(editor, SysMLInternalBlockDiagramDnDMode.class);

		// The point is the midpoint of the two part centers, which are (40 + w0/2, 40 + h0/2) and
		// (40 + w1/2, 140 + h1/2). For example, widths 100 and heights 60 give (90, 120).
		drops.updateConnectorTarget(List.of(fuel), new net.dalvavo.golf.geom2D.Point2D(40 + (parts.get(0).getWidth() + parts.get(1).getWidth()) / 4,
				90 + (parts.get(0).getHeight() + parts.get(1).getHeight()) / 4));
		// The connector target must be set before handleDrop, so that the dropped block is taken
		// as the item conveyed over that connector.
		drops.handleDrop(null, new java.util.LinkedHashSet<>(List.of(fuel)));

		InformationFlow flow = (InformationFlow) model.allOwnedElements().stream().filter(InformationFlow.class::isInstance)
				.findFirst().orElseThrow();
		assertEquals(List.of(fuel), flow.getConveyeds());
		assertEquals(List.of(engine.getOwnedConnectors().get(0)), flow.getRealizingConnectors());
	}

	@Test
	void aDropOfAPartWithAPropertyTypedByAPlainClassIsRefusedAsAWhole() {
		org.eclipse.uml2.uml.Class engine = block("Engine");
		DiagramView editor = open("CreateSysMLInternalBlockDiagramFromPrj", engine);
		EObject piston = connectedParts(engine, editor, "Piston").get(0).getModel();
		// Adds to engine an attribute typed by a class that has no block stereotype.
		org.eclipse.uml2.uml.Property gauge = engine.createOwnedAttribute("gauge", model.createOwnedClass("Gauge", false));
		List<Presentation> before = new ArrayList<>(editor.getDiagram().getPresentations());

		// The LinkedHashSet keeps piston before gauge, so the drop offers a valid part first and
		// then the plain-class property.
		mode(editor, SysMLInternalBlockDiagramDnDMode.class).handleDrop(null, new java.util.LinkedHashSet<>(List.of(piston, gauge)));

		// Unchanged presentations show the whole drop was refused, including piston, which on its
		// own would be a valid part.
		assertEquals(before, editor.getDiagram().getPresentations());
	}
}
