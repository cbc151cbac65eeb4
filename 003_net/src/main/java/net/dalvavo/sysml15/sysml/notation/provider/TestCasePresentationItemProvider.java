/*
 * Supplies the EMF editing support for TestCasePresentation elements on top of the
 * classifier-presentation provider. It sets the icon, the label and the resource locator, and adds
 * a local Style child option. Descriptors and notifications are inherited unchanged.
 */
package net.dalvavo.sysml15.sysml.notation.provider;

import java.util.Collection;
import java.util.List;

import net.dalvavo.dd.di.DIPackage;
import net.dalvavo.notation.NotationFactory;
import net.dalvavo.sysml15.sysml.notation.TestCasePresentation;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;

public class TestCasePresentationItemProvider extends net.dalvavo.jmodel.provider.ClassifierPresentationItemProvider {
    public TestCasePresentationItemProvider(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    @Override
    public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
        // No entries are added here: the cached list is the classifier provider's list.
        if (itemPropertyDescriptors == null) {
            super.getPropertyDescriptors(object);
        }
        return itemPropertyDescriptors;
    }

    public Object getImage(Object object) {
        return overlayImage(object, getResourceLocator().getImage(
                "full/obj16/TestCasePresentation"));
    }

    /**
     * A null or empty name yields only the TestCasePresentation type label. Otherwise it yields
     * the label, a space and the name.
     */
    public String getText(Object object) {
        String label = ((TestCasePresentation) object).getName();
        return label == null || label.length() == 0 ? getString("_UI_TestCasePresentation_type")
                : getString("_UI_TestCasePresentation_type") + " " + label;
    }

    /**
     * Every change goes to the classifier provider after updateChildren. There is no
     * feature-specific refresh here.
     */
    public void notifyChanged(Notification notification) {
        updateChildren(notification);
        super.notifyChanged(notification);
    }

    /**
     * Appends a new notation Style for the DiagramElement local style feature after the inherited
     * child options.
     */
    protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
        super.collectNewChildDescriptors(newChildDescriptors, object);
        newChildDescriptors.add(createChildParameter(DIPackage.Literals.DIAGRAM_ELEMENT__LOCAL_STYLE, NotationFactory.eINSTANCE.createStyle()));
    }

    public ResourceLocator getResourceLocator() {
        return SysMLNotationEditPlugin.plugin;
    }
}
