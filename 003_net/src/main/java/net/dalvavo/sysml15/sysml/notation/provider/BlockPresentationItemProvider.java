/*
 * Supplies the EMF editing support for BlockPresentation diagram elements: their tree label and
 * icon, seven boolean property-sheet entries, viewer refreshes and removal filtering.
 * getPropertyDescriptors builds the descriptor list once, with the inherited classifier entries
 * first and then the seven block visibility flags. notifyChanged turns a change to any of those
 * flags into a label-only viewer update and passes every other change to the classifier provider.
 * When the block sits on a SysMLInternalBlockDiagram, the two removal hooks take it out of the
 * shared removal set. ValueTypePresentationItemProvider extends this class, so its descriptors and
 * notifications pass through here first.
 */
package net.dalvavo.sysml15.sysml.notation.provider;

import app.sysml.edit.DefaultChildStrategy;
import app.sysml.edit.DefaultAdapterStrategy;
import app.sysml.edit.ChildStrategy;
import app.sysml.edit.AdapterStrategy;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import net.dalvavo.dd.di.DIPackage;
import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.notation.NotationFactory;
import net.dalvavo.sysml15.sysml.notation.BlockPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLInternalBlockDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * Every string and icon lookup in this class goes through getResourceLocator, so it resolves
 * against SysMLNotationEditPlugin.
 */
public class BlockPresentationItemProvider extends net.dalvavo.jmodel.provider.ClassifierPresentationItemProvider {
	
	public BlockPresentationItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}
	
	/**
	 * The list is built on the first call and then cached in itemPropertyDescriptors, so every
	 * later call returns the same list whatever object is passed. The super call has to run first
	 * because it creates the list that the seven add methods append to. The list order is the
	 * inherited entries, then flow properties, parts, references, values, ports, proxy ports and
	 * full ports.
	 */
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addBlockFlowPropertiesVisibilityDescriptor(object);

			addBlockPartsVisibilityDescriptor(object);

			addBlockReferencesVisibilityDescriptor(object);

			addBlockValuesVisibilityDescriptor(object);

			addBlockPortsVisibilityDescriptor(object);

			addBlockProxyPortsVisibilityDescriptor(object);

			addBlockFullPortsVisibilityDescriptor(object);
		}
		return itemPropertyDescriptors;
	}
	

	/**
	 * The arguments after the feature mean settable, not multi-line and unsorted choices, shown
	 * with the boolean value icon and with no category or filter flags. The other six block flag
	 * methods follow the same pattern and change only the label key and the feature.
	 */
	protected void addBlockFlowPropertiesVisibilityDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_BlockPresentation_blockFlowPropertiesVisibility_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_BlockPresentation_blockFlowPropertiesVisibility_feature", "_UI_BlockPresentation_type"),
				 SysMLNotationPackage.Literals.BLOCK_PRESENTATION__BLOCK_FLOW_PROPERTIES_VISIBILITY,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}
	

	protected void addBlockPartsVisibilityDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_BlockPresentation_blockPartsVisibility_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_BlockPresentation_blockPartsVisibility_feature", "_UI_BlockPresentation_type"),
				 SysMLNotationPackage.Literals.BLOCK_PRESENTATION__BLOCK_PARTS_VISIBILITY,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}
	

	protected void addBlockReferencesVisibilityDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_BlockPresentation_blockReferencesVisibility_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_BlockPresentation_blockReferencesVisibility_feature", "_UI_BlockPresentation_type"),
				 SysMLNotationPackage.Literals.BLOCK_PRESENTATION__BLOCK_REFERENCES_VISIBILITY,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}
	

	protected void addBlockValuesVisibilityDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_BlockPresentation_blockValuesVisibility_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_BlockPresentation_blockValuesVisibility_feature", "_UI_BlockPresentation_type"),
				 SysMLNotationPackage.Literals.BLOCK_PRESENTATION__BLOCK_VALUES_VISIBILITY,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}
	

	protected void addBlockPortsVisibilityDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_BlockPresentation_blockPortsVisibility_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_BlockPresentation_blockPortsVisibility_feature", "_UI_BlockPresentation_type"),
				 SysMLNotationPackage.Literals.BLOCK_PRESENTATION__BLOCK_PORTS_VISIBILITY,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}
	

	protected void addBlockProxyPortsVisibilityDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
						 getResourceLocator(),
				 getString("_UI_BlockPresentation_blockProxyPortsVisibility_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_BlockPresentation_blockProxyPortsVisibility_feature", "_UI_BlockPresentation_type"),
				 SysMLNotationPackage.Literals.BLOCK_PRESENTATION__BLOCK_PROXY_PORTS_VISIBILITY,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}
	

	protected void addBlockFullPortsVisibilityDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_BlockPresentation_blockFullPortsVisibility_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_BlockPresentation_blockFullPortsVisibility_feature", "_UI_BlockPresentation_type"),
				 SysMLNotationPackage.Literals.BLOCK_PRESENTATION__BLOCK_FULL_PORTS_VISIBILITY,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * Overlays the BlockPresentation icon with whatever overlayImage adds for this object.
	 */
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/BlockPresentation"));
	}
	

	/**
	 * With a null or empty name the label is the type label alone. With the name "Engine" it is
	 * the type label, a space and "Engine".
	 */
	public String getText(Object object) {
		String label = ((BlockPresentation)object).getName();
		return label == null || label.length() == 0 ?
			getString("_UI_BlockPresentation_type") :
			getString("_UI_BlockPresentation_type") + " " + label;
	}
	

	public void notifyChanged(Notification notification) {
		// Runs before the switch, so child updates are handled for every feature, the flags
		// included.
		updateChildren(notification);

		// The seven flags, resolved against BlockPresentation, get a label-only refresh, without
		// reaching the classifier provider.
		switch (notification.getFeatureID(BlockPresentation.class)) {
			case SysMLNotationPackage.BLOCK_PRESENTATION__BLOCK_FLOW_PROPERTIES_VISIBILITY:
			case SysMLNotationPackage.BLOCK_PRESENTATION__BLOCK_PARTS_VISIBILITY:
			case SysMLNotationPackage.BLOCK_PRESENTATION__BLOCK_REFERENCES_VISIBILITY:
			case SysMLNotationPackage.BLOCK_PRESENTATION__BLOCK_VALUES_VISIBILITY:
			case SysMLNotationPackage.BLOCK_PRESENTATION__BLOCK_PORTS_VISIBILITY:
			case SysMLNotationPackage.BLOCK_PRESENTATION__BLOCK_PROXY_PORTS_VISIBILITY:
			case SysMLNotationPackage.BLOCK_PRESENTATION__BLOCK_FULL_PORTS_VISIBILITY:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			default:
				// Any other feature, inherited ones included, goes to the classifier provider,
				// which decides how the viewer is refreshed.
				super.notifyChanged(notification);
				return;
		}
	}
	

	/**
	 * Adds one extra child option after the inherited ones: a new notation Style for the
	 * DiagramElement local style feature.
	 */
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add
			(createChildParameter
				(DIPackage.Literals.DIAGRAM_ELEMENT__LOCAL_STYLE,
				 NotationFactory.eINSTANCE.createStyle()));
	}
	

	/**
	 * Returns the plugin singleton, which looks up keys in this plugin first and then in the
	 * delegate locators listed in its constructor.
	 */
	public ResourceLocator getResourceLocator() {
		return SysMLNotationEditPlugin.plugin;
	}


    /**
     * Ignores its argument and returns a new default strategy on each call.
     */
    public AdapterStrategy createAdapterStrategy(Object o) {
        return new DefaultAdapterStrategy();
    };


    /**
     * Ignores its argument and returns a new default strategy on each call.
     */
    public ChildStrategy createChildStrategy(Object o) {
        return new DefaultChildStrategy();
    };


	@Override
	protected boolean excludeFromRemoval(EditingDomain editingDomain, Object owner, Set<Object> removeCommandElements) {
		// The owner is cast to ClassifierPresentation, so a caller must pass a presentation of
		// that type or the cast fails.
		ClassifierPresentation p = (ClassifierPresentation) owner;
		boolean otherCase = false;
		if (p.getDiagram() instanceof SysMLInternalBlockDiagram) {
			// The owner is removed from the set before super runs, so the inherited check sees the
			// set without it. The result is true only if the owner was in the set.
			otherCase = removeCommandElements.remove(p);
		}
		// Returns true if either the inherited rule or the internal block diagram case excluded
		// the owner.
		return super.excludeFromRemoval(editingDomain, owner, removeCommandElements) || otherCase;
	}
	
	@Override
	protected boolean excludeOwnerFromRemoval(EditingDomain editingDomain, Object owner, Set<Object> removeCommandElements) {
		// Checks the diagram that holds the block, as excludeFromRemoval does.
		BlockPresentation b = (BlockPresentation) owner;
		if (b.getDiagram() instanceof SysMLInternalBlockDiagram) {
			// On an internal block diagram the inherited rule is never consulted. The result is
			// whether the owner was in the set, and the owner is removed from it.
			return removeCommandElements.remove(owner);
		}
		return super.excludeOwnerFromRemoval(editingDomain, owner, removeCommandElements);
	}

}
