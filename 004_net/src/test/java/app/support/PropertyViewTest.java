/*
 * Drives the property view's tabs the way a user would. Each test builds stereotyped elements or a
 * diagram in a fresh project, then has show() build a ComponentContainer for one of them and
 * register it as the application's property container. It then finds Swing widgets inside a tab
 * with all() or row(), fills or clicks them, and checks the model. Edits that go through the
 * editing domain are checked to be undoable on its command stack. The helpers depend on widget
 * order: all() walks depth-first, so get(0) and the last element mean the first and last widgets
 * in that walk.
 */
package app.support;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.sysml.edit.DiagramUtil;
import adapter.StereotypeUtil;
import app.sysml.support.BlockStereotypes;
import app.sysml.support.RequirementStereotypes;
import app.sysml.support.SysmlPredicates;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;

import net.dalvavo.host.HostMain;
import net.dalvavo.sysml15.sysml.ui.ProjectFixture;
import net.dalvavo.sysml15.sysml.blocks.ValueType;
import net.dalvavo.sysml15.sysml.notation.NotationFixture;
import net.dalvavo.sysml15.sysml.portsandflows.ItemFlow;
import net.dalvavo.sysml15.sysml.notation.RequirementPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationFactory;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementDiagram;
import net.dalvavo.sysml15.sysml.requirements.Requirement;
import net.dalvavo.sysml15.sysml.ui.control.OpenRequirementSourceTabCommand;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.uml2.uml.Connector;
import org.eclipse.uml2.uml.DataType;
import org.eclipse.uml2.uml.InformationFlow;
import org.eclipse.uml2.uml.Interaction;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.OpaqueBehavior;
import org.eclipse.uml2.uml.Port;
import org.eclipse.uml2.uml.StateMachine;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.UMLPackage;
import org.eclipse.uml2.uml.util.UMLUtil;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The property view's tabs, as the start finds them for a selected element or diagram. */
class PropertyViewTest {
	/**
	 * Replaced before each test by a new project's root model, so no element carries over from one
	 * test to the next.
	 */
	private Model model;
	/**
	 * Editing domain of that model; tab edits that run as commands land on its command stack, so
	 * undo() reverts the last one.
	 */
	private TransactionalEditingDomain domain;

	/**
	 * Registers the plug-in once for the class and adds an opener that does nothing with each
	 * diagram it is handed.
	 */
	@BeforeAll
	static void registerPlugin() {
		HostMain.registerPlugin();
		DiagramUtil.addOpener(diagram -> {
		});
	}

	/**
	 * ProjectFixture.openProject also replaces ApplicationContext.instance, so the property
	 * container that show() sets belongs to this test's context only.
	 */
	@BeforeEach
	void openProject() throws Exception {
		model = ProjectFixture.openProject("props");
		domain = (TransactionalEditingDomain) TransactionUtil.getEditingDomain(model);
	}

	/** The property view's tabs of the element, as the shown property container. */
	private static ComponentContainer show(EObject element) {
		// The container is set on the shared context because some code looks up the shown
		// container instead of receiving it, such as OpenRequirementSourceTabCommand.
		ComponentContainer container = ComponentContainer.of(element);
		ApplicationContext.instance.setPropertyContainer(container);
		return container;
	}

	/**
	 * Collects every component of the given type below root in depth-first pre-order. A matching
	 * container is added and also searched, root itself is never included, and an empty container
	 * gives an empty list.
	 */
	private static <T extends Component> List<T> all(Container root, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component each : root.getComponents()) {
			if (type.isInstance(each)) {
				found.add(type.cast(each));
			}
			if (each instanceof Container) {
				found.addAll(all((Container) each, type));
			}
		}
		return found;
	}

	/** The component of the form row with the label. */
	private static Component row(Container tab, String label) {
		// Finds the first label whose text equals the given one and returns the component right
		// after it in the same parent, which is how a form row pairs a label with its editor. A
		// label that is its parent's last child is skipped, and a missing row fails the test with
		// AssertionError.
		for (JLabel each : all(tab, JLabel.class)) {
			if (label.equals(each.getText())) {
				Component[] siblings = each.getParent().getComponents();
				for (int i = 0; i < siblings.length - 1; i++) {
					if (siblings[i] == each) {
						return siblings[i + 1];
					}
				}
			}
		}
		throw new AssertionError("no row " + label);
	}

	/**
	 * An ID typed into the requirement's first tab reaches the model on the action event. One undo
	 * restores the earlier id, so the edit runs as a single command on the domain's stack.
	 */
	@Test
	void requirementIdEditedInItsTabIsSetAndUndoable() {
		org.eclipse.uml2.uml.Class base = model.createOwnedClass("R", false);
		Requirement requirement = RequirementStereotypes.applyRequirement(base, model);
		ComponentContainer tabs = show(base);

		String before = requirement.getId();
		// The tab selected first for a stereotyped requirement holds the ID row, and its editor
		// must be a JTextField or the cast fails.
		JTextField id = (JTextField) row(tabs.getSelectedComponent(), "ID");
		id.setText("R-1");
		// postActionEvent fires the field's action listeners as pressing Enter would.
		id.postActionEvent();

		assertEquals("R-1", requirement.getId());
		domain.getCommandStack().undo();
		assertEquals(before, requirement.getId());
	}

	/**
	 * The diagram's visibility tab writes its checkbox states onto requirement shapes. The shape
	 * starts with id hidden and text shown, and it ends with the opposite.
	 */
	@Test
	void requirementDiagramApplyGivesItsShapesTheTabsVisibilities() {
		org.eclipse.uml2.uml.Class requirement = model.createOwnedClass("R", false);
		RequirementStereotypes.applyRequirement(requirement, model);
		SysMLRequirementDiagram diagram = NotationFixture.place(SysMLNotationFactory.eINSTANCE.createSysMLRequirementDiagram(), "rd", model);
		RequirementPresentation shape = SysMLNotationFactory.eINSTANCE.createRequirementPresentation();
		diagram.getPresentations().add(shape);
		shape.setModel(requirement);
		shape.setIdVisible(false);
		shape.setTextVisible(true);
		ComponentContainer tabs = show(diagram);
		// The requirement visibility panel is expected to be the last tab of a requirement
		// diagram.
		tabs.setSelectedIndex(tabs.getComponentCount() - 1);
		RequirementVisibilityPanel panel = (RequirementVisibilityPanel) tabs.getSelectedComponent();

		// The id box starts from the id preference (on); the text box is turned off.
		List<AbstractButton> boxes = all(panel, AbstractButton.class);
		// Clicks the first button whose label contains "text" (case-insensitive), then the last
		// button in walk order, which the test expects to carry the boxes onto the shape.
		boxes.stream().filter(b -> b.getText().toLowerCase().contains("text")).findFirst().get().doClick();
		boxes.get(boxes.size() - 1).doClick();

		// Id becomes visible even though setIdVisible(false) was called, because the id box is
		// never clicked and keeps its preference value.
		assertTrue(shape.isIdVisible());
		assertFalse(shape.isTextVisible());
	}

	/**
	 * Choosing the sequence diagram kind and pressing the create button leaves exactly one
	 * Interaction among the model's owned types and no StateMachine.
	 */
	@Test
	void testCaseTabReplacesItsOpaqueBehaviourWithTheChosenKind() {
		OpaqueBehavior behavior = (OpaqueBehavior) model.createOwnedType("T", UMLPackage.Literals.OPAQUE_BEHAVIOR);
		RequirementStereotypes.applyTestCase(behavior, model);
		ComponentContainer tabs = show(behavior);
		Container tab = tabs.getSelectedComponent();
		// The first combo box in the tab lists the kinds by display text, which setSelectedItem
		// must match exactly.
		JComboBox<?> kinds = all(tab, JComboBox.class).get(0);

		kinds.setSelectedItem("New Sequence Diagram");
		all(tab, AbstractButton.class).stream()
				.filter(b -> SysmlMessages.sysml_base_tab_testcase_create_related_diagram_label.equals(b.getText()))
				.findFirst().get().doClick();
		assertEquals(1, model.getOwnedTypes().stream().filter(Interaction.class::isInstance).count());
		assertFalse(model.getOwnedTypes().stream().anyMatch(StateMachine.class::isInstance));
	}
	/** The unapply button of the element's stereotype tab, shown, with the stereotype selected. */
	private static AbstractButton unapplyIn(ComponentContainer tabs, String stereotype) {
		// Selects the last tab holding an UnapplyStereotypePanel. With none, the earlier selection
		// stays and the cast below throws ClassCastException.
		for (int i = 0; i < tabs.getComponentCount(); i++) {
			if (tabs.getPanel(i) instanceof UnapplyStereotypePanel) {
				tabs.setSelectedIndex(i);
			}
		}
		UnapplyStereotypePanel panel = (UnapplyStereotypePanel) tabs.getSelectedComponent();
		JList<Stereotype> list = all(panel, JList.class).get(0);
		// Selects the last list entry whose stereotype name matches; with no match, nothing is
		// selected.
		for (int i = 0; i < list.getModel().getSize(); i++) {
			if (stereotype.equals(list.getModel().getElementAt(i).getName())) {
				list.setSelectedIndex(i);
			}
		}
		// Returns the first button labelled Unapply in walk order, and fails with
		// NoSuchElementException if there is none.
		return all(panel, AbstractButton.class).stream().filter(b -> "Unapply".equals(b.getText())).findFirst().get();
	}

	/**
	 * Unapplying ValueType from the tab removes the stereotype application, and one undo brings it
	 * back.
	 */
	@Test
	void stereotypeTabUnappliesTheSelectedStereotypeUndoably() {
		DataType valueType = model.createOwnedPrimitiveType("Speed");
		BlockStereotypes.applyValueType(valueType, model);

		unapplyIn(show(valueType), "ValueType").doClick();

		assertFalse(StereotypeUtil.hasStereotype(valueType, ValueType.class));
		domain.getCommandStack().undo();
		assertTrue(StereotypeUtil.hasStereotype(valueType, ValueType.class));
	}

	/**
	 * Pressing Unapply with the Requirement stereotype selected is expected to leave that
	 * stereotype applied.
	 */
	@Test
	void requirementKeepsItsRequirementStereotype() {
		org.eclipse.uml2.uml.Class requirement = model.createOwnedClass("R", false);
		RequirementStereotypes.applyRequirement(requirement, model);

		unapplyIn(show(requirement), "Requirement").doClick();

		assertTrue(StereotypeUtil.hasStereotype(requirement, Requirement.class));
	}
	/**
	 * Pressing Add on the block's value tab gives the block exactly one owned attribute, and it
	 * counts as a value property.
	 */
	@Test
	void blockValuesTabAddsAValuePropertyAndListsIt() {
		org.eclipse.uml2.uml.Class block = model.createOwnedClass("B", false);
		BlockStereotypes.applyBlock(block, model);
		ComponentContainer tabs = show(block);
		// If several ValueTab tabs exist, the last one is selected.
		for (int i = 0; i < tabs.getComponentCount(); i++) {
			if (tabs.getPanel(i) instanceof ValueTab) {
				tabs.setSelectedIndex(i);
			}
		}
		ValueTab values = (ValueTab) tabs.getSelectedComponent();

		all(values, AbstractButton.class).stream().filter(b -> "Add".equals(b.getText())).findFirst().get().doClick();

		assertEquals(1, block.getOwnedAttributes().size());
		assertTrue(SysmlPredicates.isValueProperty(block.getOwnedAttributes().get(0)));
		// The table's row count is read only after refreshView, so the new property is expected to
		// show once the view is refreshed.
		values.refreshView();
		assertEquals(1, all(values, JTable.class).get(0).getRowCount());
	}
	/**
	 * The New button types an untyped port with a new class, owned by the package holding the
	 * block rather than by the model.
	 */
	@Test
	void portTabNewButtonTypesThePortByANewClassBesideItsBlock() {
		org.eclipse.uml2.uml.Package pkg = model.createNestedPackage("P");
		org.eclipse.uml2.uml.Class block = pkg.createOwnedClass("B", false);
		BlockStereotypes.applyBlock(block, model);
		Port port = block.createOwnedPort("p", null);
		ComponentContainer tabs = show(port);
		PropertyPanel panel = (PropertyPanel) tabs.getSelectedComponent();

		// The button label comes from the panel's message lookup, so the match follows whatever
		// that key resolves to.
		all(panel, AbstractButton.class).stream()
				.filter(b -> panel.getMessage("projectview.button.new.label").equals(b.getText())).findFirst().get()
				.doClick();

		assertInstanceOf(org.eclipse.uml2.uml.Class.class, port.getType());
		assertEquals(pkg, port.getType().getOwner());
	}
	/**
	 * Add on the connector's item flow tab creates an InformationFlow with ItemFlow applied,
	 * realized by this connector alone.
	 */
	@Test
	void connectorItemFlowTabMakesAnItemFlowAndIsSelectedForIt() {
		org.eclipse.uml2.uml.Class part = model.createOwnedClass("Part", false);
		org.eclipse.uml2.uml.Class whole = model.createOwnedClass("Whole", false);
		BlockStereotypes.applyBlock(part, model);
		BlockStereotypes.applyBlock(whole, model);
		Connector connector = whole.createOwnedConnector("c");
		connector.createEnd().setRole(whole.createOwnedAttribute("a", part));
		connector.createEnd().setRole(whole.createOwnedAttribute("b", part));
		ComponentContainer tabs = show(connector);
		for (int i = 0; i < tabs.getComponentCount(); i++) {
			if (tabs.getPanel(i) instanceof ConnectorItemFlowTab) {
				tabs.setSelectedIndex(i);
			}
		}
		ConnectorItemFlowTab flows = (ConnectorItemFlowTab) tabs.getSelectedComponent();

		all(flows, AbstractButton.class).stream()
				.filter(b -> flows.getMessage("projectview.button.add.label").equals(b.getText())).findFirst().get()
				.doClick();

		// Takes the first InformationFlow among the model's packaged elements and its ItemFlow
		// application, so the flow must be packaged directly in the model.
		ItemFlow itemFlow = model.getPackagedElements().stream().filter(InformationFlow.class::isInstance)
				.map(e -> UMLUtil.getStereotypeApplication(e, ItemFlow.class)).findFirst().get();
		assertEquals(List.of(connector), ((InformationFlow) UMLUtil.getBaseElement(itemFlow)).getRealizingConnectors());
		// Moving to the first tab before selectTabFor shows that selectTabFor itself picks the
		// item flow tab.
		tabs.setSelectedIndex(0);
		tabs.selectTabFor(itemFlow);
		assertInstanceOf(ConnectorItemFlowTab.class, tabs.getSelectedComponent());
	}
	/**
	 * After the command runs on the shown requirement, the container holds exactly one tab, a
	 * DependencySourcePanel, and gains no other.
	 */
	@Test
	void openSourceTabLeavesTheRequirementsSourceTabAlone() {
		org.eclipse.uml2.uml.Class requirement = model.createOwnedClass("R", false);
		RequirementStereotypes.applyRequirement(requirement, model);
		ComponentContainer tabs = show(requirement);

		OpenRequirementSourceTabCommand open = new OpenRequirementSourceTabCommand();
		open.setElement(requirement);
		open.execute();

		assertEquals(1, tabs.getComponentCount());
		assertInstanceOf(DependencySourcePanel.class, tabs.getPanel(0));
	}
	/**
	 * Neither a requirement nor a requirement diagram gets a BigModeView or ExtendedModeView tab;
	 * the failing tab's name is the assertion message.
	 */
	@Test
	void basicEditionShowsNoEditionTabs() {
		org.eclipse.uml2.uml.Class requirement = model.createOwnedClass("R", false);
		RequirementStereotypes.applyRequirement(requirement, model);
		SysMLRequirementDiagram diagram = NotationFixture.place(SysMLNotationFactory.eINSTANCE.createSysMLRequirementDiagram(), "rd", model);

		for (EObject element : List.of(requirement, diagram)) {
			for (SelectedComponent tab : show(element).getComponents()) {
				assertFalse(tab instanceof BigModeView || tab instanceof ExtendedModeView, tab.getTabName());
			}
		}
	}
}
