/*
 * Adapts SysML state machine diagram objects for EMF editors, supplying their icon, their label
 * and the children that can be created under them. Property descriptors come only from the UML
 * state chart parent class. Model notifications refresh the cached children and then go to the
 * superclass. Hooks for diagram creation, copying and state chart creation return SysML-specific
 * command objects, so these edits run through the editing domain's command stack.
 */
package net.dalvavo.sysml15.sysml.notation.provider;

import app.sysml.edit.DiagramCreationCommand;
import app.sysml.edit.SysMLProfileCommand;
import app.sysml.edit.CopyWithDependenciesCommand;

import java.util.Collection;
import java.util.List;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.jmodel.JmodelFactory;
import net.dalvavo.jmodel.JmodelPackage;
import net.dalvavo.jmodel.UMLStateChartDiagram;
import net.dalvavo.jmodel.provider.UMLStateChartDiagramItemProvider;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationFactory;
import net.dalvavo.sysml15.sysml.notation.SysMLStateMachineDiagram;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.CopyCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;

/**
 * Adapter factories create one of these per adapted diagram; the shared adapter factory is passed
 * to the superclass, which owns it.
 */
public class StateMachineDiagramItemProvider extends UMLStateChartDiagramItemProvider {
	public StateMachineDiagramItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The superclass fills the inherited itemPropertyDescriptors field on first use, so later
		// calls return the same cached list without rebuilding it.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

		}
		return itemPropertyDescriptors;
	}

	/**
	 * This returns the SysMLStateMachineDiagram icon.
	 */
	public Object getImage(Object object) {
		// The icon is loaded through this class's own resource locator, not the superclass's, and
		// overlayImage may decorate it to suit the object's state.
		return overlayImage(object, getResourceLocator().getImage(
				"full/obj16/SysMLStateMachineDiagram"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	public String getText(Object object) {
		String label = ((SysMLStateMachineDiagram) object).getName();
		// A diagram named "Engine" yields the type string, a space and "Engine"; a null or empty
		// name yields the type string alone, so a label never ends in a stray space.
		return label == null || label.length() == 0 ? getString("_UI_SysMLStateMachineDiagram_type")
				: getString("_UI_SysMLStateMachineDiagram_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to
	 * update any cached children and then passing the notification on to the
	 * superclass.
	 */
	public void notifyChanged(Notification notification) {
		// Children are refreshed before the superclass forwards the notification, so viewers that
		// react to it see an up-to-date child cache.
		updateChildren(notification);
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter
	 * CommandParameter}s describing the children that can be created under this
	 * object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// Inherited child descriptors are added first, so the SysML entries below come after them
		// in any creation menu.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// Each call creates new prototype objects, so the objects from one menu build are never
		// shared with another.
		newChildDescriptors.add(createChildParameter(JmodelPackage.Literals.DIAGRAM__PRESENTATIONS, JmodelFactory.eINSTANCE
				.createLabelPresentation()));

		// Eight SysML diagram kinds are offered under the owned-diagrams feature, this state
		// machine kind among them, so diagrams of the same kind can nest.
		newChildDescriptors.add(createChildParameter(JmodelPackage.Literals.DIAGRAM__OWNED_DIAGRAMS,
				SysMLNotationFactory.eINSTANCE.createSysMLBlockDefinitionDiagram()));

		newChildDescriptors.add(createChildParameter(JmodelPackage.Literals.DIAGRAM__OWNED_DIAGRAMS,
				SysMLNotationFactory.eINSTANCE.createSysMLInternalBlockDiagram()));

		newChildDescriptors.add(createChildParameter(JmodelPackage.Literals.DIAGRAM__OWNED_DIAGRAMS,
				SysMLNotationFactory.eINSTANCE.createSysMLParametricDiagram()));

		newChildDescriptors.add(createChildParameter(JmodelPackage.Literals.DIAGRAM__OWNED_DIAGRAMS,
				SysMLNotationFactory.eINSTANCE.createSysMLRequirementDiagram()));

		newChildDescriptors.add(createChildParameter(JmodelPackage.Literals.DIAGRAM__OWNED_DIAGRAMS,
				SysMLNotationFactory.eINSTANCE.createSysMLStructureDiagram()));

		newChildDescriptors.add(createChildParameter(JmodelPackage.Literals.DIAGRAM__OWNED_DIAGRAMS,
				SysMLNotationFactory.eINSTANCE.createSysMLStateMachineDiagram()));

		newChildDescriptors.add(createChildParameter(JmodelPackage.Literals.DIAGRAM__OWNED_DIAGRAMS,
				SysMLNotationFactory.eINSTANCE.createSysMLSequenceDiagram()));

		newChildDescriptors.add(createChildParameter(JmodelPackage.Literals.DIAGRAM__OWNED_DIAGRAMS,
				SysMLNotationFactory.eINSTANCE.createSysMLUseCaseDiagram()));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	public ResourceLocator getResourceLocator() {
		// Image and string lookups, the "_UI_..." labels included, resolve against this plug-in's
		// resources.
		return SysMLNotationEditPlugin.plugin;
	}

	@Override
	protected Command createDiagramCommand(EditingDomain domain, EObject owner, Diagram diagram) {
		// The command receives the editing domain, the owner and the new diagram, so the diagram
		// is added as one undoable step.
		return new SysMLProfileCommand(domain, owner, diagram);
	}

	@Override
	protected Command createCopyCommand(EditingDomain domain, Object owner, EObject object,
			CopyCommand.Helper helper) {
		// The editing domain's own optimize-copy flag is passed through, so copies follow the
		// domain's copy policy.
		return new CopyWithDependenciesCommand(domain, owner, object, helper,
				domain.getOptimizeCopy());
	}

	protected Command createStateChartCommand(EditingDomain domain, UMLStateChartDiagram stateChart) {
		return new DiagramCreationCommand(domain, stateChart);
	}
}
