/*
 * Supplies the EMF editing support for ValueTypePresentation elements by extending the block
 * provider. It adds a value-type visibility flag to the block's seven flags and gives changes to
 * it a label-only refresh. Everything else is delegated to BlockPresentationItemProvider,
 * including the removal rules for internal block diagrams. EnumerationPresentationItemProvider
 * builds on this class in the same way.
 */
package net.dalvavo.sysml15.sysml.notation.provider;

import java.util.Collection;
import java.util.List;

import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;
import net.dalvavo.sysml15.sysml.notation.ValueTypePresentation;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

public class ValueTypePresentationItemProvider extends BlockPresentationItemProvider {
    public ValueTypePresentationItemProvider(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    /**
     * The super call fills the cache with the classifier and block entries first, then the
     * value-type flag is appended once.
     */
    public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
        if (itemPropertyDescriptors == null) {
            super.getPropertyDescriptors(object);

             addValueTypeVisibilityDescriptor(object);
        }
        return itemPropertyDescriptors;
    }


    /**
     * Same settable, single-line, unsorted, boolean-icon pattern as the block flags, with the
     * ValueTypePresentation keys.
     */
    protected void addValueTypeVisibilityDescriptor(Object object) {
        itemPropertyDescriptors.add
                (createItemPropertyDescriptor
                                (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
                        getResourceLocator(),
                        getString("_UI_ValueTypePresentation_valueTypeVisibility_feature"),
                        getString("_UI_PropertyDescriptor_description", "_UI_ValueTypePresentation_valueTypeVisibility_feature", "_UI_ValueTypePresentation_type"),
                        SysMLNotationPackage.Literals.VALUE_TYPE_PRESENTATION__VALUE_TYPE_VISIBILITY,
                        true,
                        false,
                        false,
                        ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
                        null,
                        null));
    }

    public Object getImage(Object object) {
        return overlayImage(object, getResourceLocator().getImage("full/obj16/ValueTypePresentation"));
    }

    /**
     * A null or empty name gives the type label alone. A name such as "Mass" follows it after a
     * space.
     */
    public String getText(Object object) {
        String label = ((ValueTypePresentation)object).getName();
        return label == null || label.length() == 0 ?
                getString("_UI_ValueTypePresentation_type") :
                getString("_UI_ValueTypePresentation_type") + " " + label;
    }

    public void notifyChanged(Notification notification) {
        updateChildren(notification);

        // Only VALUE_TYPE_VISIBILITY is handled here. The block flags reach their own label
        // refresh through the default branch.
        switch (notification.getFeatureID(ValueTypePresentation.class)) {
            case SysMLNotationPackage.VALUE_TYPE_PRESENTATION__VALUE_TYPE_VISIBILITY:
                fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
                return;
            default:
                super.notifyChanged(notification);
                return;
        }
    }


    protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
        super.collectNewChildDescriptors(newChildDescriptors, object);
    }


}
