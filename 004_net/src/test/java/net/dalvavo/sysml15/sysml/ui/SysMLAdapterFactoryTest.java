/*
 * Checks that each diagram kind made from the project tree adapts to the expected editor factory,
 * and that the editor built from it carries the SysML modes. The static block registers the
 * plug-in once per class and adds an opener that appends every opened diagram to OPENED. create()
 * selects an owner, runs the named project-tree command and takes the newest entry of that list.
 * The single test iterates over a table of command name, owner, expected factory class and an
 * optional extra mode.
 */
package net.dalvavo.sysml15.sysml.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.support.EditorContexts;
import app.sysml.edit.DiagramUtil;
import app.sysml.support.BlockStereotypes;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.golf.control.ActionDelegate;
import net.dalvavo.host.HostMain;
import net.dalvavo.jomt.jcontrol.SelectionManager;
import net.dalvavo.jomt.jview.DiagramView;
import net.dalvavo.sysml15.sysml.ui.control.mode.MoveSysMLFeatureMode;
import net.dalvavo.sysml15.sysml.ui.control.mode.SysMLActivityDiagramDnDMode;
import net.dalvavo.sysml15.sysml.ui.control.mode.SysMLBlockDefinitionDiagramDnDMode;
import net.dalvavo.sysml15.sysml.ui.control.mode.SysMLDiagramPopupMode;
import net.dalvavo.sysml15.sysml.ui.control.mode.SysMLInternalBlockDiagramDnDMode;
import net.dalvavo.sysml15.sysml.ui.control.mode.SysMLMoveMode;
import net.dalvavo.sysml15.sysml.ui.control.mode.SysMLPluralMoveMode;
import net.dalvavo.sysml15.sysml.ui.control.mode.SysMLRelationMode;
import net.dalvavo.sysml15.sysml.ui.control.mode.SysMLRequirementDiagramDnDMode;
import net.dalvavo.sysml15.sysml.ui.control.mode.SysMLResizeMode;
import net.dalvavo.sysml15.sysml.ui.control.mode.SysMLSequenceDiagramDnDMode;
import net.dalvavo.sysml15.sysml.ui.control.mode.SysMLUseCaseDiagramDnDMode;
import net.dalvavo.sysml15.sysml.ui.control.mode.SysmlParametricDiagramDnDMode;
import net.dalvavo.sysml15.sysml.ui.view.BlockDefinitionDiagramView;
import net.dalvavo.sysml15.sysml.ui.view.InternalBlockDiagramView;
import net.dalvavo.sysml15.sysml.ui.view.ListFilterView;
import net.dalvavo.sysml15.sysml.ui.view.ParametricDiagramView;
import net.dalvavo.sysml15.sysml.ui.view.RequirementDiagramView;
import net.dalvavo.sysml15.sysml.ui.view.SysMLAltDiagramView;
import net.dalvavo.sysml15.sysml.ui.view.SysMLDefaultDiagramView;
import net.dalvavo.sysml15.sysml.ui.view.SysMLSelectionModeProvider;
import net.dalvavo.ui.provider.IDiagramEditorFactory;

import org.eclipse.core.runtime.Adapters;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Model;
import org.junit.jupiter.api.Test;

/** A diagram made from the project tree opens in the editor that the start adapts it to. */
class SysMLAdapterFactoryTest {
	/**
	 * Shared by every test in the class and never cleared, so only its last entry refers to the
	 * diagram just made.
	 */
	private static final List<Diagram> OPENED = new ArrayList<>();

	static {
		HostMain.registerPlugin();
		DiagramUtil.addOpener(OPENED::add);
	}

	/** The diagram that the project-tree command makes for the owner (and opens). */
	private static Diagram create(String command, EObject owner) {
		// The command takes its owner from the selection, so the selection must be set before
		// actionPerformed.
		SelectionManager.getInstance().setSelection(List.of(owner));
		new ActionDelegate("net.dalvavo.sysml15.sysml.ui.control." + command).actionPerformed(null);
		// If the command opened no diagram, this returns one from an earlier call, or throws
		// IndexOutOfBoundsException when none was ever opened.
		return OPENED.get(OPENED.size() - 1);
	}

	@Test
	void eachDiagramKindOpensInTheEditorOfItsViewWithTheSysMLModes() throws Exception {
		Model model = ProjectFixture.openProject("editors");
		org.eclipse.uml2.uml.Class block = model.createOwnedClass("Engine", false);
		BlockStereotypes.applyBlock(block, model);
		// Internal block and parametric diagrams are made for the block and the rest for the
		// model. The state machine row has no extra mode, so only the common modes are checked for
		// it.
		Object[][] kinds = {
				{ "CreateSysMLBlockDefinitionDiagramFromPrj", model, BlockDefinitionDiagramView.class, SysMLBlockDefinitionDiagramDnDMode.class },
				{ "CreateSysMLInternalBlockDiagramFromPrj", block, InternalBlockDiagramView.class, SysMLInternalBlockDiagramDnDMode.class },
				{ "CreateSysMLParametricDiagramFromPrj", block, ParametricDiagramView.class, SysmlParametricDiagramDnDMode.class },
				{ "CreateSysMLRequirementDiagramFromPrj", model, RequirementDiagramView.class, SysMLRequirementDiagramDnDMode.class },
				{ "CreateSysMLUsecaseDiagramFromPrj", model, ListFilterView.class, SysMLUseCaseDiagramDnDMode.class },
				{ "CreateSysMLStateMachineDiagramFromPrj", model, SysMLAltDiagramView.class, null },
				{ "CreateSysMLActivityDiagramFromPrj", model, SysMLSelectionModeProvider.class, SysMLActivityDiagramDnDMode.class },
				{ "CreateSysMLSequenceDiagramFromPrj", model, SysMLDefaultDiagramView.class, SysMLSequenceDiagramDnDMode.class } };
		for (Object[] kind : kinds) {
			Diagram diagram = create((String) kind[0], (EObject) kind[1]);
			IDiagramEditorFactory factory = Adapters.adapt(diagram, IDiagramEditorFactory.class);
			// The factory's exact class must match, so a subclass of the expected view fails; the
			// command name is the failure message.
			assertEquals(kind[2], factory.getClass(), (String) kind[0]);

			DiagramView editor = factory.createEditor(diagram, EditorContexts.DEFAULT.createContext());
			List<Class<?>> modes = editor.getModes().stream().map(Object::getClass).collect(Collectors.toList());
			// containsAll checks only that the six common mode classes are present. It checks
			// neither their order nor whether other modes exist.
			assertTrue(modes.containsAll(List.of(SysMLDiagramPopupMode.class, SysMLResizeMode.class, MoveSysMLFeatureMode.class,
					SysMLPluralMoveMode.class, SysMLMoveMode.class, SysMLRelationMode.class)), kind[0] + ": " + modes);
			if (kind[3] != null) {
				assertTrue(modes.contains(kind[3]), kind[0] + ": " + modes);
			}
		}
	}
}
