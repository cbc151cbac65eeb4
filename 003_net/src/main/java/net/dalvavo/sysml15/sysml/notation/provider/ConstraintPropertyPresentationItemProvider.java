/*
 * Supplies the EMF editing support for ConstraintPropertyPresentation elements on top of the
 * part-presentation provider. It changes only the icon and the label text. Descriptors,
 * notifications and child options all come from PartPresentationItemProvider unchanged.
 */
package net.dalvavo.sysml15.sysml.notation.provider;

import java.util.Collection;
import java.util.List;

import net.dalvavo.sysml15.sysml.notation.ConstraintPropertyPresentation;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;

public class ConstraintPropertyPresentationItemProvider extends PartPresentationItemProvider {
    public ConstraintPropertyPresentationItemProvider(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    /**
     * Adds no entries of its own: the cached list is exactly the one the part provider builds.
     */
    public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
        if (itemPropertyDescriptors == null) {
            super.getPropertyDescriptors(object);
        }
        return itemPropertyDescriptors;
    }

    public Object getImage(Object object) {
        return overlayImage(object, getResourceLocator().getImage("full/obj16/ConstraintPropertyPresentation"));
    }

    /**
     * Uses the ConstraintPropertyPresentation type label, followed by a space and the name when
     * the name is non-empty.
     */
    public String getText(Object object) {
        String label = ((ConstraintPropertyPresentation)object).getName();
        return label == null || label.length() == 0 ?
                getString("_UI_ConstraintPropertyPresentation_type") :
                getString("_UI_ConstraintPropertyPresentation_type") + " " + label;
    }

    /**
     * There is no switch here. Every change reaches the part provider after the local
     * updateChildren call.
     */
    public void notifyChanged(Notification notification) {
        updateChildren(notification);
        super.notifyChanged(notification);
    }


    protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
        super.collectNewChildDescriptors(newChildDescriptors, object);
    }

}
