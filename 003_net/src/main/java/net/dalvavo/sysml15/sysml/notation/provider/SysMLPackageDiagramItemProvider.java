/*
 * Item provider for SysMLPackageDiagram objects. It adds two boolean frame-visibility properties
 * to the inherited property sheet and refreshes only labels when those flags change. It also
 * offers nine presentation kinds as new children and routes copies through
 * CopyWithDependenciesCommand. Both descriptor adders run only inside the first
 * getPropertyDescriptors call, after the superclass has created the list. Strings and icons
 * resolve against SysMLNotationEditPlugin via getResourceLocator.
 */
package net.dalvavo.sysml15.sysml.notation.provider;

import app.sysml.edit.CopyWithDependenciesCommand;

import java.util.Collection;
import java.util.List;

import net.dalvavo.jmodel.JmodelFactory;
import net.dalvavo.jmodel.JmodelPackage;
import net.dalvavo.jmodel.provider.UMLPackageDiagramItemProvider;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationFactory;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;
import net.dalvavo.sysml15.sysml.notation.SysMLPackageDiagram;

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

public class SysMLPackageDiagramItemProvider
	extends UMLPackageDiagramItemProvider {


	public SysMLPackageDiagramItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			// These calls must follow the superclass call because they append to the list it
			// creates. The two flags therefore appear after every inherited property.
			addModelElementTypeVisibleInFramePropertyDescriptor(object);
			addDiagramNameVisibleInFramePropertyDescriptor(object);

		}
		return itemPropertyDescriptors;
	}

	protected void addModelElementTypeVisibleInFramePropertyDescriptor(Object object) {
		// The arguments after the feature mark the property settable, single-line and unsorted,
		// with the boolean value image and no category or filter flags. Its labels and feature
		// come from SysMLStructureDiagram rather than the package diagram. adapterFactory must be
		// a ComposeableAdapterFactory or the cast fails.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_SysMLStructureDiagram_modelElementTypeVisibleInFrame_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_SysMLStructureDiagram_modelElementTypeVisibleInFrame_feature", "_UI_SysMLStructureDiagram_type"),
				 SysMLNotationPackage.Literals.SYS_ML_STRUCTURE_DIAGRAM__MODEL_ELEMENT_TYPE_VISIBLE_IN_FRAME,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	protected void addDiagramNameVisibleInFramePropertyDescriptor(Object object) {
		// Uses the same settings as the model-element-type flag but is bound to the diagram-name
		// flag.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_SysMLStructureDiagram_diagramNameVisibleInFrame_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_SysMLStructureDiagram_diagramNameVisibleInFrame_feature", "_UI_SysMLStructureDiagram_type"),
				 SysMLNotationPackage.Literals.SYS_ML_STRUCTURE_DIAGRAM__DIAGRAM_NAME_VISIBLE_IN_FRAME,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/SysMLPackageDiagram"));
	}

	public String getText(Object object) {
		String label = ((SysMLPackageDiagram)object).getName();
		// A null or empty name gives only the type string. A name "Top" gives the type string
		// followed by " Top".
		return label == null || label.length() == 0 ?
			getString("_UI_SysMLPackageDiagram_type") :
			getString("_UI_SysMLPackageDiagram_type") + " " + label;
	}

	@Override
	public void notifyChanged(Notification notification) {
		// This runs for every notification, including the two frame flags that return early below.
		updateChildren(notification);

		// Feature IDs are resolved against SysMLPackageDiagram. For the two frame flags, a viewer
		// notification with content refresh false and label update true is fired, and the
		// superclass is skipped.
		switch (notification.getFeatureID(SysMLPackageDiagram.class)) {
		case SysMLNotationPackage.SYS_ML_PACKAGE_DIAGRAM__MODEL_ELEMENT_TYPE_VISIBLE_IN_FRAME:
		case SysMLNotationPackage.SYS_ML_PACKAGE_DIAGRAM__DIAGRAM_NAME_VISIBLE_IN_FRAME:
			// Toggling either flag, e.g. diagramNameVisibleInFrame from true to false, fires
			// exactly one such notification carrying the original notifier, and nothing more.
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		}
		// Any other feature ID reaches the superclass.
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// Nine presentation kinds follow the inherited entries. All are under the diagram's
		// presentations feature, each with a fresh prototype object.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add
			(createChildParameter
				(JmodelPackage.Literals.DIAGRAM__PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createLabelPresentation()));

		newChildDescriptors.add
			(createChildParameter
				(JmodelPackage.Literals.DIAGRAM__PRESENTATIONS,
				 SysMLNotationFactory.eINSTANCE.createRequirementPresentation()));

		newChildDescriptors.add
			(createChildParameter
				(JmodelPackage.Literals.DIAGRAM__PRESENTATIONS,
				 SysMLNotationFactory.eINSTANCE.createBlockPresentation()));

		newChildDescriptors.add
			(createChildParameter
				(JmodelPackage.Literals.DIAGRAM__PRESENTATIONS,
				 SysMLNotationFactory.eINSTANCE.createValueTypePresentation()));

		newChildDescriptors.add
			(createChildParameter
				(JmodelPackage.Literals.DIAGRAM__PRESENTATIONS,
				 SysMLNotationFactory.eINSTANCE.createEnumerationPresentation()));

		newChildDescriptors.add
			(createChildParameter
				(JmodelPackage.Literals.DIAGRAM__PRESENTATIONS,
				 SysMLNotationFactory.eINSTANCE.createTestCasePresentation()));

		newChildDescriptors.add
			(createChildParameter
				(JmodelPackage.Literals.DIAGRAM__PRESENTATIONS,
				 SysMLNotationFactory.eINSTANCE.createItemFlowPresentation()));

		newChildDescriptors.add
			(createChildParameter
				(JmodelPackage.Literals.DIAGRAM__PRESENTATIONS,
				 SysMLNotationFactory.eINSTANCE.createConstraintPropertyPresentation()));

		newChildDescriptors.add
			(createChildParameter
				(JmodelPackage.Literals.DIAGRAM__PRESENTATIONS,
				 SysMLNotationFactory.eINSTANCE.createPartPresentation()));

	}

	public ResourceLocator getResourceLocator() {
		return SysMLNotationEditPlugin.plugin;
	}

	protected Command createCopyCommand(EditingDomain domain, Object owner, EObject object, CopyCommand.Helper helper) {
		// Copying uses CopyWithDependenciesCommand with the domain's optimize-copy flag, so domain
		// must not be null.
		return new CopyWithDependenciesCommand(domain, owner, object, helper, domain.getOptimizeCopy());
	}

}
