/*
 * Tests the requirement Source tab's Add and Edit commands without showing a dialog. Before each
 * test, a project gets a stereotyped requirement and a plain class, the requirement's container
 * becomes the property container, and OpenRequirementSourceTabCommand opens its Source tab. Each
 * test runs a command subclass whose dialog hook returns an Answered that already holds the chosen
 * stereotype and element. It executes that command through CommandExecutor, then checks the
 * abstraction's ends, its stereotype, or that undo removes it.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.support.ApplicationContext;
import app.support.ComponentContainer;
import app.support.ModelTreeModel;
import app.sysml.support.RequirementStereotypes;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;

import net.dalvavo.golf.control.CommandExecutor;
import net.dalvavo.host.HostMain;
import net.dalvavo.sysml15.sysml.ui.ProjectFixture;
import net.dalvavo.jomt.jview.ModelTree;
import net.dalvavo.sysml15.sysml.ui.view.DependencySettingDialog;
import net.dalvavo.sysml15.sysml.ui.view.RequirementDependencyDialog;

import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.uml2.uml.Abstraction;
import org.eclipse.uml2.uml.Class;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.Stereotype;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** A requirement's Source tab in the property view: Add and Edit, with the dependency dialog's choice preset. */
class DependencyFromPropViewCommandTest {
	private Model model;
	private TransactionalEditingDomain domain;
	private Class requirement;
	private Class block;

	/**
	 * The dependency dialog as the user left it after OK. A modal JDialog cannot be built headless, so
	 * the instance is allocated without its constructor and never shown.
	 */
	static class Answered extends RequirementDependencyDialog {
		private static final long serialVersionUID = 1L;

		/**
		 * Not run by of(), which allocates instances without it; it only gives the superclass
		 * constructor its arguments.
		 */
		Answered() {
			super(null, null, null, null, null, null);
		}

		/**
		 * Does nothing, so a command that shows the dialog gets control back at once with the
		 * preset answer.
		 */
		@Override
		public void setVisible(boolean visible) {
		}

		/**
		 * Builds the answer by writing the stereotype and a one-element mutable list with the
		 * chosen element straight into the dialog's selection fields.
		 */
		static Answered of(Stereotype stereotype, Element chosen) {
			Answered dialog;
			try {
				Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
				field.setAccessible(true);
				dialog = (Answered) ((sun.misc.Unsafe) field.get(null)).allocateInstance(Answered.class);
			} catch (ReflectiveOperationException e) {
				throw new AssertionError(e);
			}
			dialog.selectedStereotype = stereotype;
			dialog.selectedElements = new ArrayList<>(List.of(chosen));
			return dialog;
		}
	}

	/**
	 * Runs before each test, so every test starts with a new context whose property container
	 * shows the requirement with its Source tab opened.
	 */
	@BeforeEach
	void openRequirementSourceTab() throws Exception {
		HostMain.registerPlugin();
		model = ProjectFixture.openProject("deps");
		domain = (TransactionalEditingDomain) TransactionUtil.getEditingDomain(model);
		requirement = model.createOwnedClass("Speed", false);
		RequirementStereotypes.applyRequirement(requirement, model);
		block = model.createOwnedClass("Engine", false);
		ApplicationContext.instance.setPropertyContainer(ComponentContainer.of(requirement));
		OpenRequirementSourceTabCommand open = new OpenRequirementSourceTabCommand();
		open.setElement(requirement);
		open.execute();
	}

	/**
	 * A JTable is collected without searching inside it; other containers are searched
	 * depth-first.
	 */
	private static List<JTable> tables(Container root) {
		List<JTable> found = new ArrayList<>();
		for (Component each : root.getComponents()) {
			if (each instanceof JTable) {
				found.add((JTable) each);
			} else if (each instanceof Container) {
				found.addAll(tables((Container) each));
			}
		}
		return found;
	}

	/** The Source tab's Add, with the stereotype and element chosen in its dialog; the abstraction made. */
	private Abstraction add(Stereotype chosenKind, Element chosen) {
		// The command goes through CommandExecutor, and the first test then undoes it on the
		// domain's command stack.
		CommandExecutor.getInstance().execute(new CreateSourceAbstractionFromPropViewCommand() {
			@Override
			protected DependencySettingDialog createSelectionDialog(Frame frame, ModelTree tree, ModelTreeModel treeModel,
					Element client, Stereotype stereotype, String title) {
				return Answered.of(chosenKind, chosen);
			}
		});
		// Expects the abstraction to be packaged directly in the model; orElseThrow fails the test
		// when none was made.
		return (Abstraction) model.getPackagedElements().stream().filter(Abstraction.class::isInstance)
				.findFirst().orElseThrow();
	}

	@Test
	void addOnTheSourceTabMakesTheChosenElementTheClientOfTheAbstractionAndUndoRemovesIt() {
		// The chosen block becomes the client and the requirement the supplier, so the satisfy
		// runs from block to requirement.
		Abstraction abstraction = add(RequirementStereotypes.getSatisfyStereotype(requirement), block);

		assertEquals(List.of(block), abstraction.getClients());
		assertEquals(List.of(requirement), abstraction.getSuppliers());
		assertTrue(RequirementStereotypes.isSatisfy(abstraction));
		domain.getCommandStack().undo();
		assertTrue(model.getPackagedElements().stream().noneMatch(Abstraction.class::isInstance));
	}

	@Test
	void addOnTheSourceTabWithDeriveReqtMakesADeriveReqtFromTheChosenRequirement() {
		Class derived = model.createOwnedClass("TopSpeed", false);
		RequirementStereotypes.applyRequirement(derived, model);

		Abstraction abstraction = add(RequirementStereotypes.getDeriveReqtStereotype(requirement), derived);

		assertEquals(List.of(derived), abstraction.getClients());
		assertTrue(RequirementStereotypes.isDeriveReqt(abstraction));
	}

	@Test
	void editOnTheSourceTabMovesTheClientEndAndSetsTheChosenKind() {
		Abstraction abstraction = add(RequirementStereotypes.getSatisfyStereotype(requirement), block);
		Class other = model.createOwnedClass("Brake", false);
		Stereotype refine = RequirementStereotypes.getRefineStereotype(requirement);
		ComponentContainer tabs = ApplicationContext.instance.getPropertyContainer();
		// Selecting the first row of the Source tab's first table picks the abstraction that the
		// modify command then edits.
		JTable table = tables(tabs.getSelectedComponent()).get(0);
		table.setRowSelectionInterval(0, 0);

		CommandExecutor.getInstance().execute(new ModDependencySourceFromPropViewCommand() {
			@Override
			protected DependencySettingDialog createChooserDialog(Frame frame, ModelTree tree, ModelTreeModel treeModel,
					Element root, Stereotype stereotype, String title) {
				return Answered.of(refine, other);
			}
		});

		// The requirement stays the supplier; only the client end moves, and the stereotype
		// becomes refine.
		assertEquals(List.of(other), abstraction.getClients());
		assertEquals(List.of(requirement), abstraction.getSuppliers());
		assertTrue(RequirementStereotypes.isRefine(abstraction));
	}
}
