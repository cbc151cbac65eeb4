/*
 * Item provider for SysMLParametricDiagram objects that reuses the internal block diagram
 * provider, including its context-element check on candidates. It changes only the label and icon,
 * and its property descriptors and new-child entries are exactly the inherited ones.
 */
package net.dalvavo.sysml15.sysml.notation.provider;

import java.util.Collection;
import java.util.List;

import net.dalvavo.sysml15.sysml.notation.SysMLParametricDiagram;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;

public class SysMLParametricDiagramItemProvider
    extends SysMLInternalBlockDiagramItemProvider {


  public SysMLParametricDiagramItemProvider(AdapterFactory adapterFactory) {
    super(adapterFactory);
  }
  @Override
  public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
    if (itemPropertyDescriptors == null) {
      // No parametric-specific descriptors are added, and the inherited list is built once and
      // cached.
      super.getPropertyDescriptors(object);

    }
    return itemPropertyDescriptors;
  }
  @Override
  public Object getImage(Object object) {
	return overlayImage(object, getResourceLocator().getImage("full/obj16/SysMLParametricDiagram"));
  }
  @Override
  public String getText(Object object) {
	String label = ((SysMLParametricDiagram)object).getName();
    // A null or empty name yields only the type string. Otherwise it yields the type string, a
    // space and the name.
    return label == null || label.length() == 0 ?
      getString("_UI_SysMLParametricDiagram_type") :
      getString("_UI_SysMLParametricDiagram_type") + " " + label;
  }
  @Override
  public void notifyChanged(Notification notification) {
    updateChildren(notification);
    super.notifyChanged(notification);
  }
  @Override
  protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
    super.collectNewChildDescriptors(newChildDescriptors, object);
  }
}
