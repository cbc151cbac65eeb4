/*
 * Supplies editor behaviour for part presentations on top of NodePresentationItemProvider: an
 * extra property-path property, icon and label, a nested-node create-child choice, and ancestor
 * removal that also drops the part itself. Change notifications refresh children and then go
 * unchanged to the superclass.
 */
package net.dalvavo.sysml15.sysml.notation.provider;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import net.dalvavo.dd.di.DIPackage;
import net.dalvavo.jmodel.provider.NodePresentationItemProvider;
import net.dalvavo.notation.NotationFactory;
import net.dalvavo.sysml15.sysml.notation.PartPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;

public class PartPresentationItemProvider extends NodePresentationItemProvider {

	public PartPresentationItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// Built once and cached; the property path descriptor is appended after all inherited
		// descriptors, only on that first call.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addPropertyPathPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	protected void addPropertyPathPropertyDescriptor(Object object) {
		// The cast requires the adapter factory to be a ComposeableAdapterFactory; the root
		// factory labels the value choices. The flags true, false, true make the property
		// settable, single-line and sorted, with no image, category or filter.
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_PartPresentation_propertyPath_feature"),
						getString("_UI_PropertyDescriptor_description",
								"_UI_PartPresentation_propertyPath_feature",
								"_UI_PartPresentation_type"),
						SysMLNotationPackage.Literals.PART_PRESENTATION__PROPERTY_PATH, true,
						false, true, null, null, null));
	}

	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage(
				"full/obj16/PartPresentation"));
	}

	@Override
	public String getText(Object object) {
		String label = ((PartPresentation) object).getName();
		return label == null || label.length() == 0 ? getString("_UI_PartPresentation_type")
				: getString("_UI_PartPresentation_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);
		super.notifyChanged(notification);

	}

	@Override
	protected void collectNewChildDescriptors(
			Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add(createChildParameter(DIPackage.Literals
				.NODE__NESTED_NODE, NotationFactory.eINSTANCE.createNode()));

	}

	@Override
	public ResourceLocator getResourceLocator() {
		return SysMLNotationEditPlugin.plugin;
	}

	@Override
	protected boolean removeFromAncestors(EditingDomain editingDomain, 
			Object value, Set<Object> ancestors) {
		// The part leaves the set first and its result is kept; the superclass call is placed
		// first in the or, so it always runs, and true is returned if either removal changed the
		// set.
		boolean removed = ancestors.remove((PartPresentation) value);
		return super.removeFromAncestors(editingDomain, value, ancestors) || removed;
	}

}
