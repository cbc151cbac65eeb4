/*
 * Supplies the editor-facing behaviour for item flow presentations: label, icon, child features,
 * create-child menu entries and change notification. getChildrenFeatures extends the inherited
 * child features with the direction name presentations, and notifyChanged uses that same feature
 * to decide when the viewer must reload the structure below an item flow.
 * collectNewChildDescriptors builds the create-child choices after the inherited ones, and
 * getCreateChildText later turns each chosen feature and child into a menu label, naming the
 * owner's type as well for the direction name feature and seven outgoing node features. Images and
 * strings are looked up through the SysML notation edit plugin returned by getResourceLocator.
 */
package net.dalvavo.sysml15.sysml.notation.provider;

import java.util.Collection;
import java.util.List;

import net.dalvavo.dd.di.DIPackage;
import net.dalvavo.jmodel.JmodelFactory;
import net.dalvavo.jmodel.JmodelPackage;
import net.dalvavo.jmodel.provider.LinkPresentationItemProvider;
import net.dalvavo.notation.NotationFactory;
import net.dalvavo.sysml15.sysml.notation.ItemFlowPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationFactory;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * Edit-side item provider for ItemFlowPresentation. It adds the direction name presentations as
 * a child feature and offers a long list of create-child choices on top of those of
 * LinkPresentationItemProvider.
 */
public class ItemFlowPresentationItemProvider extends LinkPresentationItemProvider {

	/**
	 * Hands the adapter factory to the superclass; the lazily built descriptor and feature lists
	 * used below are inherited fields, not state declared here.
	 */
	public ItemFlowPresentationItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// Descriptors are built on the first request and cached in the inherited field, so every
		// later call returns the same list; this class appends no descriptors of its own, so the
		// list holds exactly the inherited ones.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

		}
		return itemPropertyDescriptors;
	}

	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(
			Object object) {
		if (childrenFeatures == null) {
			// The superclass call must come first: it creates the childrenFeatures list, and
			// adding to it while it is still null would throw. Because of the null check, the
			// direction name feature is appended only once and always sits after every
			// inherited feature.
			super.getChildrenFeatures(object);
			childrenFeatures
					.add(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS);
		}
		return childrenFeatures;
	}

	/**
	 * Delegates unchanged; the inherited lookup picks among the features returned by
	 * getChildrenFeatures, which here include the direction name feature, so no extra mapping is
	 * needed for those children.
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {

		return super.getChildFeature(object, child);
	}

	@Override
	public Object getImage(Object object) {
		// The icon path is resolved against this plugin's resources rather than the superclass's,
		// and overlayImage lets the inherited logic decorate that base icon.
		return overlayImage(object, getResourceLocator().getImage(
				"full/obj16/ItemFlowPresentation")); //$NON-NLS-1$
	}

	@Override
	public String getText(Object object) {
		// The name decides the label: a null or empty name gives the type label alone, while a
		// name such as "f1" gives the type label, one space and "f1".
		String label = ((ItemFlowPresentation) object).getName();
		return label == null || label.length() == 0 ? 
			getString("_UI_ItemFlowPresentation_type")  : //$NON-NLS-1$
			getString("_UI_ItemFlowPresentation_type")  + " " + label;	 //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	public void notifyChanged(Notification notification) {
		// updateChildren runs before the switch so that cached child wrappers are refreshed
		// whatever feature changed, including the direction name feature whose case returns early
		// and never reaches the superclass.
		updateChildren(notification);

		// Passing ItemFlowPresentation.class maps the notification's feature into this class's
		// feature ID numbering, so the case constant matches only the direction name feature and
		// not an inherited feature that shares the same number.
		switch (notification.getFeatureID(ItemFlowPresentation.class)) {
		case SysMLNotationPackage.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS:
			// The flags true and false mark a content change without a label change: the viewer
			// reloads the children below the notifier but keeps its label. Returning right after
			// stops the superclass from firing a second notification for this feature.
			fireNotifyChanged(new ViewerNotification(notification, notification
					.getNotifier(), true, false));
			return;
		default:
			// Every other feature, inherited ones included, goes up so the superclass decides how
			// the viewer refreshes.
			super.notifyChanged(notification);
			return;
		}
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// Inherited descriptors are collected first, so every choice added below sits after them
		// in the collection.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// The one choice here not under the direction name feature: a plain notation Node offered
		// for the nested node feature of the diagram interchange package.
		newChildDescriptors.add
			(createChildParameter
				(DIPackage.Literals.NODE__NESTED_NODE,
				 NotationFactory.eINSTANCE.createNode()));

		// The direction name feature is offered 64 Jmodel presentations. Added to the nested node,
		// this method appends 65 descriptors after the inherited ones.
		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createClassifierPresentation()));

		// Each createChildParameter pairs the feature with a freshly created instance, so every
		// call to this method makes new presentation objects; each one becomes the child value
		// that the matching create-child command and its getCreateChildText label work with.
		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createNotePresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createPackagePresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createAssociationPresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createGeneralizationPresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createDependencyPresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createRealizationPresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createUsagePresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createAttributePresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createOperationPresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createLifelinePresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createMessagePresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createStatePresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createTransitionPresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createPseudostatePresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createFinalStatePresentation()));

		// Adding a new presentation type as a direction name choice means adding one more block
		// like this; the position of the block sets where it lands in the collection.
		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createActionPresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createControlFlowPresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createObjectFlowPresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createObjectNodePresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createInitialNodePresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createActivityFinalNodePresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createFlowFinalNodePresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createDecisionNodePresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createForkNodePresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createJoinNodePresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createPartitionPresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createUseCasePresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createActorPresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createIncludePresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createExtendPresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createComponentPresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createInterfacePresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createPortPresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createConnectorPresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createDeploymentNodePresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createArtifactPresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createInstanceSpecificationPresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createInstanceLinkPresentation()));

		// Like every block here, this one only appends; nothing in this method removes or replaces
		// an entry that the superclass already added.
		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createCombinedFragmentPresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createInteractionUsePresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createGatePresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createStateInvariantPresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createFramePresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createTextPresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createRectanglePresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createEllipsePresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createLinePresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createImagePresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createNoteAnchorPresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createConstraintPresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createCommentPresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createTemplateBindingPresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createCollaborationPresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createCollaborationUsePresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createSignalPresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createEnumerationPresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createDataTypePresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createRegionPresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createSubmachineStatePresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createConnectionPointPresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createActivityParameterNodePresentation()));

		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createPinPresentation()));

		// Last choice; once this returns, the collection holds the inherited descriptors followed
		// by the nested node and direction name choices added above.
		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createExceptionHandlerPresentation()));

	}

	@Override
	public String getCreateChildText(Object owner, Object feature,
			Object child, Collection<?> selection) {

		// The parameters are read through these locals so the qualification test and the label
		// arguments below use the same feature and child.
		Object childFeature = feature;
		Object childObject = child;

		// qualify is true for the direction name feature and for seven outgoing features of the
		// Jmodel node; each test compares by identity against the package literals, which are
		// single shared instances, so no equals call is needed.
		boolean qualify = childFeature == JmodelPackage.Literals.NODE__OUTGOING_ABSTRACTION
			|| childFeature == JmodelPackage.Literals.NODE__OUTGOING_ACTIVITY_CALL
			|| childFeature == JmodelPackage.Literals.NODE__OUTGOING_ASSOCIATION
			|| childFeature == JmodelPackage.Literals.NODE__OUTGOING_AGGREGATION
			|| childFeature == JmodelPackage.Literals.NODE__OUTGOING_COMPOSITION
			|| childFeature == JmodelPackage.Literals.NODE__OUTGOING_RE_DEFINITION
			|| childFeature == SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS
			|| childFeature == JmodelPackage.Literals.NODE__OUTGOING_SPECIALIZATION;

		// For these features a label naming only the child type would not show which feature or
		// owner the entry belongs to, so a longer pattern is used.
		if (qualify) {
			// The three arguments fill the pattern in order: the child's type text, the feature's
			// text, then the owner's type text; for example a ClassifierPresentation child under
			// the direction name feature of an item flow gets the classifier type, the direction
			// name feature and the item flow type.
			return getString("_UI_CreateChild_text2",  //$NON-NLS-1$
					new Object[] { getTypeText(childObject), getFeatureText(childFeature),
							      getTypeText(owner) });
		}
		// Any other feature keeps the inherited label.
		return super.getCreateChildText(owner, feature, child, selection);
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	public ResourceLocator getResourceLocator() {
		// getImage, getText and every getString call above go through this locator, so each key
		// and icon path used in this class must exist in the plugin's resources.
		return SysMLNotationEditPlugin.plugin;
	}

}
