/*
 * Adapts SysML structure diagram objects for EMF editors, supplying their icon, their label, their
 * property sheet entries and the children that can be created under them. The inherited property
 * descriptors are extended with two boolean frame-display settings, built once and then cached.
 * When one of those two settings changes, viewers get a label refresh and the superclass never
 * sees the notification. Any other change goes to the superclass as usual. Diagram creation and
 * copying are routed through SysML-specific command objects.
 */
package net.dalvavo.sysml15.sysml.notation.provider;

import app.sysml.edit.SysMLProfileCommand;
import app.sysml.edit.CopyWithDependenciesCommand;

import java.util.Collection;
import java.util.List;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.jmodel.JmodelFactory;
import net.dalvavo.jmodel.JmodelPackage;
import net.dalvavo.jmodel.provider.UMLStructureDiagramItemProvider;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationFactory;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;
import net.dalvavo.sysml15.sysml.notation.SysMLStructureDiagram;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.CopyCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * The type key "_UI_SysMLStructureDiagram_type" used for labels and descriptions comes from this
 * plug-in's resources, not the parent's.
 */
public class StructureDiagramItemProvider
	extends UMLStructureDiagramItemProvider {
	public StructureDiagramItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The null check keeps the two extra descriptors from being added again on later calls,
		// which would list each setting twice in the property sheet.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			// These run after the superclass call, because that call creates the list they add to.
			addModelElementTypeVisibleInFrameDescriptor(object);
			addDiagramNameVisibleInFrameDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Model Element Type Visible In
	 * Frame feature.
	 */
	protected void addModelElementTypeVisibleInFrameDescriptor(Object object) {
		// Uses the root adapter factory so that values shown in the sheet get labels from the full
		// composed factory. The three flags make the value editable, single-line and without
		// sorted choices, and there is no category and no filter flags.
		itemPropertyDescriptors
			.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_SysMLStructureDiagram_modelElementTypeVisibleInFrame_feature"),
				getString(
					"_UI_PropertyDescriptor_description",
					"_UI_SysMLStructureDiagram_modelElementTypeVisibleInFrame_feature",
					"_UI_SysMLStructureDiagram_type"),
				SysMLNotationPackage.Literals.SYS_ML_STRUCTURE_DIAGRAM__MODEL_ELEMENT_TYPE_VISIBLE_IN_FRAME,
				true,
				false,
				false,
				ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				null,
				null));
	}

	/**
	 * This adds a property descriptor for the Diagram Name Visible In Frame
	 * feature.
	 */
	protected void addDiagramNameVisibleInFrameDescriptor(Object object) {
		// Matches the other frame-visibility descriptor except for the key and feature, so both
		// show as editable true/false entries with the boolean image.
		itemPropertyDescriptors
			.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_SysMLStructureDiagram_diagramNameVisibleInFrame_feature"),
				getString(
					"_UI_PropertyDescriptor_description",
					"_UI_SysMLStructureDiagram_diagramNameVisibleInFrame_feature",
					"_UI_SysMLStructureDiagram_type"),
				SysMLNotationPackage.Literals.SYS_ML_STRUCTURE_DIAGRAM__DIAGRAM_NAME_VISIBLE_IN_FRAME,
				true,
				false,
				false,
				ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				null,
				null));
	}

	/**
	 * This returns the SysMLStructureDiagram icon.
	 */
	public Object getImage(Object object) {
		// The path "full/obj16/SysMLStructureDiagram" is resolved by the plug-in's resource
		// locator, and overlayImage may add a decoration.
		return overlayImage(
			object, getResourceLocator().getImage("full/obj16/SysMLStructureDiagram"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	public String getText(Object object) {
		String label = ((SysMLStructureDiagram) object).getName();
		// With the name "Blocks" this gives the type string plus " Blocks"; with a null or empty
		// name it gives the type string alone.
		return label == null || label.length() == 0
			? getString("_UI_SysMLStructureDiagram_type")
			: getString("_UI_SysMLStructureDiagram_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to
	 * update any cached children; for two features it fires a label-only
	 * viewer notification via {@link #fireNotifyChanged}, otherwise it passes
	 * the notification on to the superclass.
	 */
	public void notifyChanged(Notification notification) {
		// Runs for every notification, including the two handled by the switch, so cached children
		// stay current.
		updateChildren(notification);

		// getFeatureID maps the notification's feature to its ID within SysMLStructureDiagram, so
		// features of other classes fall through to the default case.
		switch (notification.getFeatureID(SysMLStructureDiagram.class)) {
		// feature IDs whose changes only refresh the label
		case SysMLNotationPackage.SYS_ML_STRUCTURE_DIAGRAM__MODEL_ELEMENT_TYPE_VISIBLE_IN_FRAME:
		case SysMLNotationPackage.SYS_ML_STRUCTURE_DIAGRAM__DIAGRAM_NAME_VISIBLE_IN_FRAME:
			// The flags false and true ask viewers to update the label but skip a content refresh,
			// because the frame settings do not change the children.
			fireNotifyChanged(new ViewerNotification(
				notification, notification.getNotifier(), false, true));
			// Returning here stops the superclass from firing a second notification for the same
			// change.
			return;
		default:
			// Name changes and all inherited features get the parent's handling.
			super.notifyChanged(notification);
		}
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter
	 * CommandParameter}s describing the children that can be created under this
	 * object.
	 */
	@Override
	protected void collectNewChildDescriptors(
		Collection<Object> newChildDescriptors, Object object) {
		// The parent's descriptors come first, then a label presentation and the eight SysML
		// diagram kinds.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// Label presentations go under the presentations feature; the diagram kinds below go under
		// owned diagrams.
		newChildDescriptors.add(createChildParameter(JmodelPackage.Literals.DIAGRAM__PRESENTATIONS, JmodelFactory.eINSTANCE
			.createLabelPresentation()));

		// A new prototype is made for each descriptor on each call, so the objects are never
		// reused between menus.
		newChildDescriptors
			.add(createChildParameter(
				JmodelPackage.Literals.DIAGRAM__OWNED_DIAGRAMS, SysMLNotationFactory.eINSTANCE.createSysMLBlockDefinitionDiagram()));

		newChildDescriptors
			.add(createChildParameter(
				JmodelPackage.Literals.DIAGRAM__OWNED_DIAGRAMS, SysMLNotationFactory.eINSTANCE.createSysMLInternalBlockDiagram()));

		newChildDescriptors
			.add(createChildParameter(
				JmodelPackage.Literals.DIAGRAM__OWNED_DIAGRAMS, SysMLNotationFactory.eINSTANCE.createSysMLParametricDiagram()));

		newChildDescriptors
			.add(createChildParameter(
				JmodelPackage.Literals.DIAGRAM__OWNED_DIAGRAMS, SysMLNotationFactory.eINSTANCE.createSysMLRequirementDiagram()));

		newChildDescriptors
			.add(createChildParameter(
				JmodelPackage.Literals.DIAGRAM__OWNED_DIAGRAMS, SysMLNotationFactory.eINSTANCE.createSysMLStructureDiagram()));

		newChildDescriptors
			.add(createChildParameter(
				JmodelPackage.Literals.DIAGRAM__OWNED_DIAGRAMS, SysMLNotationFactory.eINSTANCE.createSysMLStateMachineDiagram()));

		newChildDescriptors
			.add(createChildParameter(
				JmodelPackage.Literals.DIAGRAM__OWNED_DIAGRAMS, SysMLNotationFactory.eINSTANCE.createSysMLSequenceDiagram()));

		newChildDescriptors
			.add(createChildParameter(
				JmodelPackage.Literals.DIAGRAM__OWNED_DIAGRAMS, SysMLNotationFactory.eINSTANCE.createSysMLUseCaseDiagram()));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	public ResourceLocator getResourceLocator() {
		// Every getString and getImage call in this class resolves against this plug-in.
		return SysMLNotationEditPlugin.plugin;
	}

	@Override
	protected Command createDiagramCommand(
		EditingDomain domain, EObject owner, Diagram diagram) {
		// Wraps creation of a diagram under the owner in one command that the editing domain can
		// undo.
		return new SysMLProfileCommand(domain, owner, diagram);

	}

	@Override
	protected Command createCopyCommand(
		EditingDomain domain, Object owner, EObject object, CopyCommand.Helper helper) {

		// The domain's optimize-copy setting is passed on, so every copy follows the same copy
		// policy as the rest of that domain.
		return new CopyWithDependenciesCommand(domain, owner, object, helper,
			domain.getOptimizeCopy());
	}
}
