/*
 * Exercises the tool bars of SysML block definition, internal block and requirement diagram
 * editors. Each test clicks tool buttons found by their label and dispatches mouse press and
 * release events at computed points, then checks the model elements, stereotypes and shapes that
 * result. Each test reopens the fixture project, and a static opener collects into OPENED every
 * diagram that DiagramUtil opens, for ProjectFixture.openDiagram to use. The place helper records
 * the presentations before a click and returns the first new one. The part and port helpers build
 * nested parts and border ports, which the connector, item flow and interface tools then join by
 * dragging between shape centers.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.support.ApplicationContext;
import app.sysml.edit.DiagramUtil;
import app.sysml.support.BlockStereotypes;
import app.sysml.support.RequirementStereotypes;
import app.sysml.support.StereotypeHelper;
import app.sysml.support.SysmlProfileAccess;

import java.awt.Component;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.golf.control.CommandExecutor;
import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.golf.geom2D.Rect2D;
import net.dalvavo.host.HostMain;
import net.dalvavo.sysml15.sysml.ui.ProjectFixture;
import net.dalvavo.emf.common.ecore.CrossReferences;
import net.dalvavo.jmodel.PartPresentation;
import net.dalvavo.jmodel.PortPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jomt.jview.DiagramView;
import net.dalvavo.sysml15.sysml.notation.BlockPresentation;
import net.dalvavo.sysml15.sysml.ui.control.CreateSysMLDnDPresentationCommand;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.uml2.uml.Abstraction;
import org.eclipse.uml2.uml.Connector;
import org.eclipse.uml2.uml.ConnectorEnd;
import org.eclipse.uml2.uml.InformationFlow;
import org.eclipse.uml2.uml.InstanceSpecification;
import org.eclipse.uml2.uml.Interface;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.PackageableElement;
import org.eclipse.uml2.uml.Port;
import org.eclipse.uml2.uml.UMLPackage;
import org.eclipse.uml2.uml.Usage;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The tool bars of the SysML diagram editors as the start opens them: a tool button, then clicks or drags on the diagram. */
class DiagramToolBarTest {
	/**
	 * A static list shared by all tests; it is filled by the opener registered below and handed to
	 * ProjectFixture.openDiagram each time a diagram is opened.
	 */
	private static final List<Diagram> OPENED = new ArrayList<>();
	private TransactionalEditingDomain domain;
	private Model model;

	static {
		HostMain.registerPlugin();
		// Registering the opener once, when the class loads, means every diagram DiagramUtil opens
		// from then on is appended to OPENED.
		DiagramUtil.addOpener(OPENED::add);
	}

	@BeforeEach
	void openProject() throws Exception {
		// Runs before each test, so every test starts from the "tools" project as ProjectFixture
		// opens it.
		model = ProjectFixture.openProject("tools");
		domain = (TransactionalEditingDomain) TransactionUtil.getEditingDomain(model);
	}

	private DiagramView open(String command) {
		return open(command, model);
	}

	/**
	 * This static overload lets the helpers open a diagram for an owner other than the model, such
	 * as a block for an internal block diagram.
	 */
	private static DiagramView open(String command, EObject owner) {
		return ProjectFixture.openDiagram(command, owner, OPENED);
	}

	/** Clicks the tool bar button with the label. */
	private static void tool(DiagramView editor, String label) {
		// Scans the tool bar in component order and clicks the first button whose text equals the
		// label.
		for (Component c : editor.getToolBar().getComponents()) {
			if (c instanceof AbstractButton && label.equals(((AbstractButton) c).getText())) {
				((AbstractButton) c).doClick();
				return;
			}
		}
		// Fails with the label in the message, so a tool that is missing or renamed shows up here
		// rather than as a later cast or null error.
		throw new AssertionError("no tool " + label);
	}

	/** Presses the mouse at one point and releases it at another. */
	private static void drag(DiagramView editor, int x1, int y1, int x2, int y2) {
		// The press carries the left-button mask and the release carries none. No drag events are
		// sent in between, so the active mode sees only the two end points.
		editor.dispatchEvent(new MouseEvent(editor, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, x1, y1, 1, false, MouseEvent.BUTTON1));
		editor.dispatchEvent(new MouseEvent(editor, MouseEvent.MOUSE_RELEASED, 0, 0, x2, y2, 1, false, MouseEvent.BUTTON1));
	}

	/** The tool's click at the point; the shape it makes. */
	private static Presentation place(DiagramView editor, String label, int x, int y) {
		tool(editor, label);
		// The shapes present before the click are recorded, so that a shape made by the click can
		// be told apart from the old ones.
		Set<Presentation> before = Set.copyOf(editor.getDiagram().getPresentations());
		drag(editor, x, y, x, y);
		// Returns the first new presentation in diagram order, or null if the tool made nothing at
		// that point.
		return editor.getDiagram().getPresentations().stream().filter(p -> !before.contains(p)).findFirst().orElse(null);
	}

	private static int count(DiagramView editor) {
		return editor.getDiagram().getPresentations().size();
	}

	@Test
	void blockDefinitionToolBarMakesBlocksAndAGeneralizationBetweenThem() {
		DiagramView editor = open("CreateSysMLBlockDefinitionDiagramFromPrj");

		Presentation engine = place(editor, "Block", 100, 100);
		Presentation part = place(editor, "Block", 400, 100);
		tool(editor, "Generalization");
		// Drags from inside the block at (400, 100) to inside the block at (100, 100), so the
		// second block becomes the specific end and the first the general one, as the last
		// assertion expects.
		drag(editor, 405, 105, 105, 105);

		assertTrue(engine instanceof BlockPresentation);
		org.eclipse.uml2.uml.Class general = (org.eclipse.uml2.uml.Class) engine.getModel();
		org.eclipse.uml2.uml.Class specific = (org.eclipse.uml2.uml.Class) part.getModel();
		assertEquals(model, general.getOwner());
		assertTrue(BlockStereotypes.isBlock(general));
		assertEquals(List.of(general), specific.getGenerals());
	}

	/** Shows the element inside the target shape (a block in a block: a new part), as a drop from the project tree does. */
	private static RectPresentation part(DiagramView editor, RectPresentation target, EObject block) {
		// A null target puts the element on the diagram itself rather than inside a shape, as in
		// the interface tests.
		Set<Presentation> before = Set.copyOf(editor.getDiagram().getPresentations());
		CreateSysMLDnDPresentationCommand drop = new CreateSysMLDnDPresentationCommand();
		drop.setEditor(editor);
		drop.setElements(Set.of(block));
		drop.setTarget(target);
		CommandExecutor.getInstance().execute(drop);
		// Only new RectPresentations are considered, and orElseThrow fails the test if the drop
		// made none.
		return (RectPresentation) editor.getDiagram().getPresentations().stream()
				.filter(p -> !before.contains(p) && p instanceof RectPresentation).findFirst().orElseThrow();
	}

	/** A port made with the Port tool on the right border of the shape. */
	private static PortPresentation port(DiagramView editor, RectPresentation owner) {
		// The point is 3 px inside the right border at half the height: for a shape at x 100 with
		// width 120, the click is at x 217.
		return (PortPresentation) place(editor, "Port", (int) (owner.getLocation().x + owner.getWidth()) - 3,
				(int) (owner.getLocation().y + owner.getHeight() / 2));
	}

	private static int centerX(RectPresentation p) {
		// The result is truncated to int; for example, x 100 with width 51 gives 125.5, which
		// becomes 125.
		return (int) (p.getLocation().x + p.getWidth() / 2);
	}

	private static int centerY(RectPresentation p) {
		return (int) (p.getLocation().y + p.getHeight() / 2);
	}

	@Test
	void internalBlockToolsConnectThePortsOfTwoPartsAndMakeAnItemFlow() {
		org.eclipse.uml2.uml.Class engine = model.createOwnedClass("Engine", false);
		BlockStereotypes.applyBlock(engine, model);
		org.eclipse.uml2.uml.Class piston = model.createOwnedClass("Piston", false);
		BlockStereotypes.applyBlock(piston, model);
		org.eclipse.uml2.uml.Class crank = model.createOwnedClass("Crank", false);
		BlockStereotypes.applyBlock(crank, model);
		DiagramView editor = open("CreateSysMLInternalBlockDiagramFromPrj", engine);
		// The internal block diagram opened for engine already holds a shape for engine, and the
		// parts are dropped into that shape.
		RectPresentation context = (RectPresentation) editor.getDiagram().getPresentations().stream()
				.filter(p -> p.getModel() == engine).findFirst().orElseThrow();
		RectPresentation left = part(editor, context, piston);
		RectPresentation right = part(editor, context, crank);
		// The move runs as a command through the CommandExecutor, and it happens before the port
		// is placed, so the second port is computed from the part's new location.
		CommandExecutor.getInstance().execute(() -> right.setLocation(new Point2D(20, 100)));
		PortPresentation out = port(editor, left);
		PortPresentation in = port(editor, right);

		tool(editor, "Connector");
		// The drag goes from the center of the first port to the center of the second. The
		// assertions then expect the connector ends in that order, with the ports as roles and the
		// parts as partWithPort.
		drag(editor, centerX(out), centerY(out), centerX(in), centerY(in));
		Connector connector = engine.getOwnedConnectors().get(0);
		assertEquals(List.of(out.getModel(), in.getModel()), connector.getEnds().stream().map(ConnectorEnd::getRole).collect(Collectors.toList()));
		assertEquals(List.of(left.getModel(), right.getModel()), connector.getEnds().stream().map(ConnectorEnd::getPartWithPort).collect(Collectors.toList()));

		tool(editor, "ItemFlow");
		// The press and release points are 20 px left of each part's center, so they fall inside
		// the part shapes and away from the ports on their right borders.
		drag(editor, centerX(left) - 20, centerY(left), centerX(right) - 20, centerY(right));
		// The item flow tool made a second connector, at index 1 after the port connector. Its
		// InformationFlow is found by an inverse cross-reference lookup on the realizing-connector
		// feature.
		Connector flowConnector = engine.getOwnedConnectors().get(1);
		InformationFlow flow = CrossReferences.INVERSE.findReferencers(flowConnector,
				UMLPackage.Literals.INFORMATION_FLOW__REALIZING_CONNECTOR, InformationFlow.class).findFirst().orElseThrow();
		assertTrue(StereotypeHelper.isItemFlow(flow));
	}

	@Test
	void partToolWithTheNewPartChoiceMakesAPartShapeThatFitsItsText() {
		org.eclipse.uml2.uml.Class engine = model.createOwnedClass("Engine", false);
		BlockStereotypes.applyBlock(engine, model);
		DiagramView editor = open("CreateSysMLInternalBlockDiagramFromPrj", engine);
		RectPresentation context = (RectPresentation) editor.getDiagram().getPresentations().stream()
				.filter(p -> p.getModel() == engine).findFirst().orElseThrow();
		// The AddPartsDialog answered with its "Create a new part" choice.
		editor.setToolMode(new CreateSysMLPartPropertyMode() {
			// Answers the selection dialog without showing it, and reports true only when the
			// press found a target shape.
			@Override
			protected boolean showSelectionDialog(MouseEvent me) {
				return targetPresentation != null;
			}
		});
		Set<Presentation> before = Set.copyOf(editor.getDiagram().getPresentations());

		// The click lands at the center of the context block, so targetPresentation is that block
		// and the override returns true.
		drag(editor, centerX(context), centerY(context), centerX(context), centerY(context));

		PartPresentation part = (PartPresentation) editor.getDiagram().getPresentations().stream()
				.filter(p -> !before.contains(p)).findFirst().orElseThrow();
		assertEquals(List.of(part.getModel()), engine.getParts());
		assertTrue(part.getWidth() > 0 && part.getHeight() > 0);
	}

	@Test
	void providedInterfaceToolShowsTheInterfaceAtTheSamePortOfTheBlockOnAnotherBlockDefinitionDiagram() {
		DiagramView editor = open("CreateSysMLBlockDefinitionDiagramFromPrj");
		// The block is placed at (100, 100), and the port helper then puts a port on its right
		// border.
		RectPresentation block = (RectPresentation) place(editor, "Block", 100, 100);
		PortPresentation port = port(editor, block);
		Interface api = model.createOwnedInterface("Api");
		RectPresentation shape = part(editor, null, api);
		DiagramView other = open("CreateSysMLBlockDefinitionDiagramFromPrj");
		// The same block is shown on a second block definition diagram, so the test can check that
		// the interface and port also appear there.
		part(other, null, block.getModel());
		// Opening the second diagram brought it to the front; making the first editor current
		// again makes the provided-interface tool act there.
		ApplicationContext.instance.setCurrentDiagramView(editor);

		tool(editor, "ProvidedInterface");
		drag(editor, centerX(port), centerY(port), centerX(shape), centerY(shape));

		assertTrue(other.getDiagram().getPresentations().stream().anyMatch(p -> p.getModel() == api));
		assertTrue(other.getDiagram().getPresentations().stream().anyMatch(p -> p instanceof PortPresentation && p.getModel() == port.getModel()));
	}

	@Test
	void unitAndRequirementToolsMakeShapesOfTheirElements() {
		DiagramView editor = open("CreateSysMLBlockDefinitionDiagramFromPrj");
		Presentation unit = place(editor, "Unit", 100, 100);
		assertTrue(SysmlProfileAccess.isUnitInstance((InstanceSpecification) unit.getModel()));

		editor = open("CreateSysMLRequirementDiagramFromPrj");
		RectPresentation requirement = (RectPresentation) place(editor, "Requirement", 100, 100);
		Rect2D bounds = requirement.getBounds();
		// The requirement's bounds begin at the click point (100, 100) and have the shape's own
		// size, so the click sets the top-left corner.
		assertEquals(List.of(100.0, 100.0, requirement.getWidth(), requirement.getHeight()), List.of(bounds.x, bounds.y, bounds.width, bounds.height));
	}

	@Test
	void problemNoteToolMakesAProblemComment() {
		DiagramView editor = open("CreateSysMLRequirementDiagramFromPrj");
		Presentation note = place(editor, "ProblemNote", 100, 100);
		assertTrue(app.sysml.support.SysMLProfileStereotypes.isProblem((org.eclipse.uml2.uml.Comment) note.getModel()));
	}

	@Test
	void portToolPutsThePortOnTheBorderOfTheBlock() {
		DiagramView editor = open("CreateSysMLBlockDefinitionDiagramFromPrj");
		RectPresentation block = (RectPresentation) place(editor, "Block", 100, 100);
		double right = block.getLocation().x + block.getWidth();

		// Clicks 4 px inside the block's right border, 30 px below its top.
		PortPresentation port = (PortPresentation) place(editor, "Port", (int) right - 4, (int) block.getLocation().y + 30);

		assertEquals(List.of(port.getModel()), ((org.eclipse.uml2.uml.Class) block.getModel()).getOwnedPorts());
		// The port's horizontal center must lie on the block's right border, to within 0.5, so the
		// port straddles the border.
		assertEquals(right, port.getLocation().x + port.getWidth() / 2, 0.5);
	}

	@Test
	void verifyToolLinksATestCaseToARequirementAndRefusesTwoBlocks() {
		DiagramView editor = open("CreateSysMLRequirementDiagramFromPrj");
		Presentation requirement = place(editor, "Requirement", 100, 100);
		Presentation testCase = place(editor, "TestCase", 400, 100);
		// Two blocks are placed at (100, 400) and (400, 400), so the first verify drag below runs
		// between two blocks.
		place(editor, "Block", 100, 400);
		place(editor, "Block", 400, 400);
		int shapes = count(editor);
		int elements = model.getPackagedElements().size();

		tool(editor, "VerifyDependency");
		drag(editor, 405, 405, 105, 405);
		// Equal shape and element counts show the verify tool made nothing between the two blocks.
		assertEquals(shapes, count(editor));
		assertEquals(elements, model.getPackagedElements().size());

		tool(editor, "VerifyDependency");
		// This drag goes from the test case at (400, 100) to the requirement at (100, 100), so the
		// test case is the client and the requirement the supplier.
		drag(editor, 405, 105, 105, 105);
		// The new abstraction sits at index elements, the first position after the count taken
		// before the tool was used.
		Abstraction verify = (Abstraction) model.getPackagedElements().get(elements);
		assertEquals(List.of(testCase.getModel()), verify.getClients().stream().map(EObject.class::cast).collect(Collectors.toList()));
		assertEquals(List.of(requirement.getModel()), List.copyOf(verify.getSuppliers()));
		assertTrue(RequirementStereotypes.isVerify(verify));
	}

	@Test
	void usageAndProvidedInterfaceToolsLinkAPortToAnInterface() {
		DiagramView editor = open("CreateSysMLBlockDefinitionDiagramFromPrj");
		RectPresentation block = (RectPresentation) place(editor, "Block", 100, 100);
		PortPresentation port = (PortPresentation) place(editor, "Port", (int) (block.getLocation().x + block.getWidth()) - 4, 130);
		Interface api = model.createOwnedInterface("Api");
		CreateSysMLDnDPresentationCommand drop = new CreateSysMLDnDPresentationCommand();
		drop.setEditor(editor);
		drop.setElements(Set.of(api));
		CommandExecutor.getInstance().execute(drop);
		RectPresentation shape = (RectPresentation) editor.getDiagram().getPresentations().stream()
				.filter(p -> p.getModel() == api).findFirst().orElseThrow();
		// The port's center is truncated to int and used as the drag start.
		int px = (int) (port.getLocation().x + port.getWidth() / 2);
		int py = (int) (port.getLocation().y + port.getHeight() / 2);
		// A point 5 px inside the top-left corner of the interface shape is used as the drag end
		// for both interface tools.
		int ix = (int) shape.getLocation().x + 5;
		int iy = (int) shape.getLocation().y + 5;

		tool(editor, "Usage");
		drag(editor, px, py, ix, iy);
		// The usage's client is the port's type, not the port itself.
		org.eclipse.uml2.uml.Class type = (org.eclipse.uml2.uml.Class) ((Port) port.getModel()).getType();
		Usage usage = (Usage) model.getPackagedElements().stream().filter(Usage.class::isInstance).findFirst().orElseThrow();
		assertEquals(List.of(type), List.copyOf(usage.getClients()));
		assertEquals(List.<PackageableElement>of(api), List.copyOf(usage.getSuppliers()));

		// A second port 40 px lower, at y 170, on the same border, so the provided-interface drag
		// starts on a port other than the usage port.
		PortPresentation other = (PortPresentation) place(editor, "Port", (int) (block.getLocation().x + block.getWidth()) - 4, 170);
		tool(editor, "ProvidedInterface");
		drag(editor, (int) other.getLocation().x + 7, (int) other.getLocation().y + 7, ix, iy);
		type = (org.eclipse.uml2.uml.Class) ((Port) other.getModel()).getType();
		// Providing the interface makes the second port's type implement the interface.
		assertEquals(List.of(api), type.getImplementedInterfaces());
	}
}
