package net.dalvavo.sysml15.sysml.notation.provider;

import java.util.Collection;
import java.util.List;

import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementTableColumn;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link net.dalvavo.sysml15.sysml.notation.SysMLRequirementTableColumn} object.
 */
public class SysMLRequirementTableColumnItemProvider
	extends ItemProviderAdapter
	implements
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {
	/**
	 * This constructs an instance from a factory.
	 */
	public SysMLRequirementTableColumnItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The list is built once and cached. Super fills it first, then name, visible, sort order
		// and sort priority are appended in that order.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addNamePropertyDescriptor(object);
			addVisiblePropertyDescriptor(object);
			addSortOrderPropertyDescriptor(object);
			addSortPriorityPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Name feature.
	 */
	protected void addNamePropertyDescriptor(Object object) {
		// The descriptor is settable and single-line, does not sort its choices, and uses the
		// generic value icon with no category or filter flags.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_SysMLRequirementTableColumn_name_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_SysMLRequirementTableColumn_name_feature", "_UI_SysMLRequirementTableColumn_type"),
				 SysMLNotationPackage.Literals.SYS_ML_REQUIREMENT_TABLE_COLUMN__NAME,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Visible feature.
	 */
	protected void addVisiblePropertyDescriptor(Object object) {
		// This uses the boolean icon; the other flags are the same as for name.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_SysMLRequirementTableColumn_visible_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_SysMLRequirementTableColumn_visible_feature", "_UI_SysMLRequirementTableColumn_type"),
				 SysMLNotationPackage.Literals.SYS_ML_REQUIREMENT_TABLE_COLUMN__VISIBLE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sort Order feature.
	 */
	protected void addSortOrderPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_SysMLRequirementTableColumn_sortOrder_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_SysMLRequirementTableColumn_sortOrder_feature", "_UI_SysMLRequirementTableColumn_type"),
				 SysMLNotationPackage.Literals.SYS_ML_REQUIREMENT_TABLE_COLUMN__SORT_ORDER,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sort Priority feature.
	 */
	protected void addSortPriorityPropertyDescriptor(Object object) {
		// This uses the integral value icon; the other flags are the same as for name.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_SysMLRequirementTableColumn_sortPriority_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_SysMLRequirementTableColumn_sortPriority_feature", "_UI_SysMLRequirementTableColumn_type"),
				 SysMLNotationPackage.Literals.SYS_ML_REQUIREMENT_TABLE_COLUMN__SORT_PRIORITY,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This returns the SysMLRequirementTableColumn icon.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/SysMLRequirementTableColumn"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		String name = ((SysMLRequirementTableColumn)object).getName();
		// A null or empty name yields only the type label. Otherwise the type label, one space and
		// the name are joined.
		return name == null || name.length() == 0 ?
			getString("_UI_SysMLRequirementTableColumn_type") :
			getString("_UI_SysMLRequirementTableColumn_type") + " " + name;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// This runs before the switch so cached children are updated even when the label-only
		// cases return early.
		updateChildren(notification);

		// The case values are the generated feature IDs of SysMLRequirementTableColumn.
		switch (notification.getFeatureID(SysMLRequirementTableColumn.class)) {
			// these features only change the label
			case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE_COLUMN__NAME:
			case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE_COLUMN__VISIBLE:
			case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE_COLUMN__SORT_ORDER:
			case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE_COLUMN__SORT_PRIORITY:
				// This is a label-only refresh. The early return keeps these notifications from
				// reaching super.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// No child types are added beyond those from super.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return SysMLNotationEditPlugin.plugin;
	}

}
