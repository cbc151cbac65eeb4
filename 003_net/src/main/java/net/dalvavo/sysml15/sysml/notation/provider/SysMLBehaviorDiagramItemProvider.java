/*
 * Adapts SysML behavior diagrams by reusing SysMLDiagramItemProvider, which supplies the resource
 * locator, notification handling and new-child options; only the label uses the behavior diagram
 * type string.
 */
package net.dalvavo.sysml15.sysml.notation.provider;

import java.util.Collection;
import java.util.List;

import net.dalvavo.sysml15.sysml.notation.SysMLBehaviorDiagram;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;

public class SysMLBehaviorDiagramItemProvider extends SysMLDiagramItemProvider {
	public SysMLBehaviorDiagramItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);
		}
		return itemPropertyDescriptors;
	}

	@Override
	public String getText(Object object) {
		// A null or empty name gives just the type string, while a name such as B gives the type
		// string, a space and B.
		String label = ((SysMLBehaviorDiagram)object).getName();
		return label == null || label.length() == 0 ?
				getString("_UI_SysMLBehaviorDiagram_type") :
				getString("_UI_SysMLBehaviorDiagram_type") + " " + label;
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// Nothing is added, so the new-child options match SysMLDiagramItemProvider.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}
}
