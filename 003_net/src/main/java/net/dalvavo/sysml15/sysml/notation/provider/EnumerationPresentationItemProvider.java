/*
 * Supplies the EMF editing support for EnumerationPresentation elements on top of the value-type
 * provider. It adds one boolean property-sheet entry for enumeration literal visibility and gives
 * changes to it a label-only refresh. Every other descriptor, notification and child option comes
 * through the value-type and block providers.
 */
package net.dalvavo.sysml15.sysml.notation.provider;

import java.util.Collection;
import java.util.List;

import net.dalvavo.sysml15.sysml.notation.EnumerationPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

public class EnumerationPresentationItemProvider extends ValueTypePresentationItemProvider {
    public EnumerationPresentationItemProvider(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }


    /**
     * The cached list holds the block entries, then the value-type flag, then the enumeration
     * literal flag last, because each level calls super before adding its own entry.
     */
    public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
        if (itemPropertyDescriptors == null) {
            super.getPropertyDescriptors(object);

            addEnumerationLiteralVisibilityDescriptor(object);
        }
        return itemPropertyDescriptors;
    }
    
   /**
    * Settable, single-line and unsorted, shown with the boolean icon and with no category or
    * filter flags, the same as the block flags.
    */
   protected void addEnumerationLiteralVisibilityDescriptor(Object object) {
        itemPropertyDescriptors.add
                (createItemPropertyDescriptor
                                (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
                        getResourceLocator(),
                        getString("_UI_EnumerationPresentation_enumerationLiteralVisibility_feature"),
                        getString("_UI_PropertyDescriptor_description", "_UI_EnumerationPresentation_enumerationLiteralVisibility_feature", "_UI_EnumerationPresentation_type"),
                        SysMLNotationPackage.Literals.ENUMERATION_PRESENTATION__ENUMERATION_LITERAL_VISIBILITY,
                        true,
                        false,
                        false,
                        ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
                        null,
                        null));
    }

    public Object getImage(Object object) {
        return overlayImage(object, getResourceLocator().getImage("full/obj16/EnumerationPresentation"));

    }

    /**
     * A null or empty name gives only the EnumerationPresentation type label. Otherwise the name
     * follows after a space.
     */
    public String getText(Object object) {
        String label = ((EnumerationPresentation)object).getName();
        return label == null || label.length() == 0 ?
                getString("_UI_EnumerationPresentation_type") :
                getString("_UI_EnumerationPresentation_type") + " " + label;

    }

    public void notifyChanged(Notification notification) {
        updateChildren(notification);

        // The feature ID is resolved against EnumerationPresentation, so inherited features get
        // their IDs in that class's numbering.
        switch (notification.getFeatureID(EnumerationPresentation.class)) {
            case SysMLNotationPackage.ENUMERATION_PRESENTATION__ENUMERATION_LITERAL_VISIBILITY:
                fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
                return;
            // Other features go to the value-type provider, which passes them on to the block
            // provider if they are not its own flag.
            default:
                super.notifyChanged(notification);
                return;
        }
    }
    protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
        super.collectNewChildDescriptors(newChildDescriptors, object);
    }

}
