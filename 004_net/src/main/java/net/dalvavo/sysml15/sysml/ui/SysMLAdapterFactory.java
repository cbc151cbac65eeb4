/*
 * Adapts a SysML diagram to one of three things: a diagram editor factory, a table editor factory
 * or a property tab container. getAdapter picks a SysMLNotationSwitch subclass from the requested
 * adapter type and runs doSwitch on the diagram. Each switch's case methods forward to public
 * create methods that build the actual view or tab set. Any adaptable that is not a Diagram yields
 * null before a switch is built.
 */
package net.dalvavo.sysml15.sysml.ui;

import app.support.ComponentContainer;
import app.support.DiagramTabSet;
import app.support.InternalBlockDiagramPropertyGroup;
import app.support.ActivityPropertyGroup;
import sysml.adapter.SysMLNotationSwitch;
import app.support.ParametricTabSet;
import app.support.PropertyViewTabs;
import app.support.RequirementTabSet;
import app.support.SequencePropertyGroup;
import app.support.StateMachinePropertyGroup;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.sysml15.sysml.notation.SysMLActivityDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLBlockDefinitionDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLInternalBlockDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLParametricDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementTable;
import net.dalvavo.sysml15.sysml.notation.SysMLSequenceDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLStateMachineDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLUseCaseDiagram;
import net.dalvavo.sysml15.sysml.ui.view.ListFilterView;
import net.dalvavo.sysml15.sysml.ui.view.SysMLAltDiagramView;
import net.dalvavo.sysml15.sysml.ui.view.SysMLDefaultDiagramView;
import net.dalvavo.sysml15.sysml.ui.view.SysMLSelectionModeProvider;
import net.dalvavo.sysml15.sysml.ui.view.BlockDefinitionDiagramView;
import net.dalvavo.sysml15.sysml.ui.view.InternalBlockDiagramView;
import net.dalvavo.sysml15.sysml.ui.view.ParametricDiagramView;
import net.dalvavo.sysml15.sysml.ui.view.RequirementDiagramView;
import net.dalvavo.sysml15.sysml.ui.view.RequirementTableView;
import net.dalvavo.ui.provider.IDiagramEditorFactory;
import net.dalvavo.ui.provider.ITableEditorFactory;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.emf.ecore.EObject;

public class SysMLAdapterFactory implements IAdapterFactory {

	@Override
	public <T> T getAdapter(Object adaptable, Class<T> adapterType) {
		if (!(adaptable instanceof Diagram)) {
			return null;
		}
		SysMLNotationSwitch<?> factory = null;
		// Adapter types are compared by identity, so a subtype or supertype of these three types
		// does not match and falls to the final branch.
		if (adapterType == IDiagramEditorFactory.class) {
			factory = new DiagramEditorFactorySwitch();
		} else if (adapterType == ITableEditorFactory.class) {
			factory = new TableEditorFactorySwitch();
		} else if (adapterType == ComponentContainer.class) {
			factory = new DiagramPropertyGroupSwitch();
		} else {
			// The assert fires only when assertions are enabled; otherwise a plain
			// SysMLNotationSwitch<Object> is used and the method goes on to doSwitch.
			assert (false) : "Unexpected adapterType: " + adapterType;
			factory = new SysMLNotationSwitch<Object>();
		}
		// A null result is passed through as null; a non-null one goes through Class.cast, which
		// throws ClassCastException if it is not an instance of adapterType.
		Object result = factory.doSwitch((EObject) adaptable);
		if (result != null) {
			return adapterType.cast(result);
		}

		return null;
	}

	@Override
	public Class<?>[] getAdapterList() {
		// Lists the same three types that the branches in getAdapter handle.
		return new Class[] { IDiagramEditorFactory.class, ITableEditorFactory.class, ComponentContainer.class };
	}

	/**
	 * Maps each diagram kind to its editor factory; the caseX overrides only forward to the
	 * createX methods, so a subclass can change one product by overriding just its create method.
	 */
	protected static class DiagramEditorFactorySwitch extends SysMLNotationSwitch<IDiagramEditorFactory> {

		public IDiagramEditorFactory createRequirementEditorFactory(SysMLRequirementDiagram diagram) {
			return new RequirementDiagramView();
		}

		public IDiagramEditorFactory createBlockDefinitionEditorFactory(SysMLBlockDefinitionDiagram diagram) {
			return new BlockDefinitionDiagramView();
		}

		public IDiagramEditorFactory createInternalBlockEditorFactory(SysMLInternalBlockDiagram diagram) {
			// A diagram that is also a SysMLParametricDiagram gets the parametric view, and any
			// other internal block diagram gets the standard internal block view; the
			// property-group switch below makes the same test.
			if (diagram instanceof SysMLParametricDiagram) {
				return new ParametricDiagramView();
			} else {
				return new InternalBlockDiagramView();
			}
		}

		public IDiagramEditorFactory createUseCaseEditorFactory(SysMLUseCaseDiagram diagram) {
			return new ListFilterView();
		}

		public IDiagramEditorFactory createStateMachineEditorFactory(SysMLStateMachineDiagram diagram) {
			return new SysMLAltDiagramView();
		}

		public IDiagramEditorFactory createActivityEditorFactory(SysMLActivityDiagram diagram) {
			return new SysMLSelectionModeProvider();
		}

		public IDiagramEditorFactory createSequenceEditorFactory(SysMLSequenceDiagram diagram) {
			return new SysMLDefaultDiagramView();
		}

		@Override
		public IDiagramEditorFactory caseSysMLInternalBlockDiagram(SysMLInternalBlockDiagram diagram) {
			return createInternalBlockEditorFactory(diagram);
		}

		@Override
		public IDiagramEditorFactory caseSysMLBlockDefinitionDiagram(SysMLBlockDefinitionDiagram diagram) {
			return createBlockDefinitionEditorFactory(diagram);
		}

		@Override
		public IDiagramEditorFactory caseSysMLRequirementDiagram(SysMLRequirementDiagram diagram) {
			return createRequirementEditorFactory(diagram);
		}

		@Override
		public IDiagramEditorFactory caseSysMLSequenceDiagram(SysMLSequenceDiagram diagram) {
			return createSequenceEditorFactory(diagram);
		}

		@Override
		public IDiagramEditorFactory caseSysMLUseCaseDiagram(SysMLUseCaseDiagram diagram) {
			return createUseCaseEditorFactory(diagram);
		}

		@Override
		public IDiagramEditorFactory caseSysMLStateMachineDiagram(SysMLStateMachineDiagram diagram) {
			return createStateMachineEditorFactory(diagram);
		}

		@Override
		public IDiagramEditorFactory caseSysMLActivityDiagram(SysMLActivityDiagram diagram) {
			return createActivityEditorFactory(diagram);
		}

	}

	/**
	 * Only requirement tables have a table editor factory here; for other diagrams this switch
	 * defines no case of its own.
	 */
	protected static class TableEditorFactorySwitch extends SysMLNotationSwitch<ITableEditorFactory> {

		public ITableEditorFactory createRequirementTableEditorFactory(SysMLRequirementTable diagram) {
			return new RequirementTableView();
		}

		@Override
		public ITableEditorFactory caseSysMLRequirementTable(SysMLRequirementTable diagram) {
			return createRequirementTableEditorFactory(diagram);
		}

	}

	/**
	 * Maps each diagram kind to the tab container shown in its property area, with the same
	 * case-to-create forwarding as the editor switch.
	 */
	protected static class DiagramPropertyGroupSwitch extends SysMLNotationSwitch<ComponentContainer> {

		/**
		 * Use case diagrams get the generic DiagramTabSet instead of a dedicated group.
		 */
		public ComponentContainer createUseCasePropertyGroup(SysMLUseCaseDiagram diagram) {
			return new DiagramTabSet();
		}

		public ComponentContainer createStateMachinePropertyGroup(SysMLStateMachineDiagram diagram) {
			return new StateMachinePropertyGroup();
		}

		public ComponentContainer createActivityPropertyGroup(SysMLActivityDiagram diagram) {
			return new ActivityPropertyGroup();
		}

		public ComponentContainer createSequencePropertyGroup(SysMLSequenceDiagram diagram) {
			return new SequencePropertyGroup();
		}

		public ComponentContainer createRequirementPropertyGroup(SysMLRequirementDiagram diagram) {
			return new RequirementTabSet();
		}

		public ComponentContainer createBlockDefinitionPropertyGroup(SysMLBlockDefinitionDiagram diagram) {
			return new PropertyViewTabs();
		}

		public ComponentContainer createInternalBlockPropertyGroup(SysMLInternalBlockDiagram diagram) {
			// Parametric diagrams get ParametricTabSet; any other internal block diagram gets
			// InternalBlockDiagramPropertyGroup, with its base tab, optional big-mode view and
			// visibility panel.
			if (diagram instanceof SysMLParametricDiagram) {
				return new ParametricTabSet();
			} else {
				return new InternalBlockDiagramPropertyGroup();
			}
		}

		@Override
		public ComponentContainer caseSysMLInternalBlockDiagram(SysMLInternalBlockDiagram diagram) {
			return createInternalBlockPropertyGroup(diagram);
		}

		@Override
		public ComponentContainer caseSysMLBlockDefinitionDiagram(SysMLBlockDefinitionDiagram diagram) {
			return createBlockDefinitionPropertyGroup(diagram);
		}

		@Override
		public ComponentContainer caseSysMLRequirementDiagram(SysMLRequirementDiagram diagram) {
			return createRequirementPropertyGroup(diagram);
		}

		@Override
		public ComponentContainer caseSysMLSequenceDiagram(SysMLSequenceDiagram diagram) {
			return createSequencePropertyGroup(diagram);
		}

		@Override
		public ComponentContainer caseSysMLUseCaseDiagram(SysMLUseCaseDiagram diagram) {
			return createUseCasePropertyGroup(diagram);
		}

		@Override
		public ComponentContainer caseSysMLStateMachineDiagram(SysMLStateMachineDiagram diagram) {
			return createStateMachinePropertyGroup(diagram);
		}

		@Override
		public ComponentContainer caseSysMLActivityDiagram(SysMLActivityDiagram diagram) {
			return createActivityPropertyGroup(diagram);
		}

	}
}
