/*
 * Gives SysMLInternalBlockDiagram objects a label and icon through StructureDiagramItemProvider
 * and adds no new-child entries of its own. It also narrows which candidates a feature accepts
 * once the diagram has a context element.
 */
package net.dalvavo.sysml15.sysml.notation.provider;

import java.util.Collection;
import java.util.List;

import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLInternalBlockDiagram;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;

public class SysMLInternalBlockDiagramItemProvider extends StructureDiagramItemProvider {
	public SysMLInternalBlockDiagramItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			// The superclass builds descriptors once, and the cached list is returned from then
			// on.
			super.getPropertyDescriptors(object);

		}
		return itemPropertyDescriptors;
	}

	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator()
				.getImage("full/obj16/SysMLInternalBlockDiagram"));
	}

	@Override
	public String getText(Object object) {
		String label = ((SysMLInternalBlockDiagram) object).getName();
		// A null or empty name gives only the type string. Otherwise the result is the type
		// string, a space and the name.
		return (label == null || label.length() == 0) ?
			getString("_UI_SysMLInternalBlockDiagram_type") :
				getString("_UI_SysMLInternalBlockDiagram_type") + " " + label;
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

	@Override
	protected boolean isValidCandidate(EObject owner,
										EStructuralFeature feature, Object candidate) {
		// once the diagram has an owner element, no other candidate is accepted
		EObject parent = ((UMLDiagram) owner).getContextElement();
		if (parent != null && parent != candidate) {
			return false;
		}
		return super.isValidCandidate(owner, feature, candidate);
	}
}
