/*
 * Gives SysMLInteractionDiagram objects their editor label, icon and new-child choices on top of
 * the inherited UML interaction diagram provider. Copies go through CopyWithDependenciesCommand.
 * Strings and images come from SysMLNotationEditPlugin through getResourceLocator, so each key
 * used must be present there. Each change notification first refreshes stored children and then
 * goes through the superclass.
 */
package net.dalvavo.sysml15.sysml.notation.provider;

import app.sysml.edit.CopyWithDependenciesCommand;

import java.util.Collection;
import java.util.List;

import net.dalvavo.jmodel.JmodelFactory;
import net.dalvavo.jmodel.JmodelPackage;
import net.dalvavo.jmodel.provider.UMLInteractionDiagramItemProvider;
import net.dalvavo.sysml15.sysml.notation.SysMLInteractionDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationFactory;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.CopyCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;

public class SysMLInteractionDiagramItemProvider extends UMLInteractionDiagramItemProvider {
	public SysMLInteractionDiagramItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// Descriptors are created by the superclass on the first call only. After that the same
		// cached list is returned, so additions placed here would not repeat.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

		}
		return itemPropertyDescriptors;
	}


	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator()
				.getImage("full/obj16/SysMLInteractionDiagram"));
	}


	public String getText(Object object) {
		String label = ((SysMLInteractionDiagram) object).getName();
		// An empty or null name yields just the type string. Otherwise the type string, a space
		// and the name are joined, e.g. type string plus " Flow" for the name "Flow".
		return (label == null || label.length() == 0) ?
			getString("_UI_SysMLInteractionDiagram_type") :
				getString("_UI_SysMLInteractionDiagram_type") + " " + label;
	}


	@Override
	public void notifyChanged(Notification notification) {
		// Stored children are updated first so that the superclass forwards the notification with
		// current children.
		updateChildren(notification);
		super.notifyChanged(notification);
	}


	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// After the inherited entries, nine presentation kinds are offered, all under the
		// diagram's presentations feature. Each uses a freshly created prototype, and they are
		// listed in this order.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add
			(createChildParameter
				(JmodelPackage.Literals.DIAGRAM__PRESENTATIONS,
				 JmodelFactory.eINSTANCE.createLabelPresentation()));

		newChildDescriptors.add
			(createChildParameter
				(JmodelPackage.Literals.DIAGRAM__PRESENTATIONS,
				 SysMLNotationFactory.eINSTANCE.createRequirementPresentation()));

		newChildDescriptors.add
			(createChildParameter
				(JmodelPackage.Literals.DIAGRAM__PRESENTATIONS,
				 SysMLNotationFactory.eINSTANCE.createBlockPresentation()));

		newChildDescriptors.add
			(createChildParameter
				(JmodelPackage.Literals.DIAGRAM__PRESENTATIONS,
				 SysMLNotationFactory.eINSTANCE.createValueTypePresentation()));

		newChildDescriptors.add
			(createChildParameter
				(JmodelPackage.Literals.DIAGRAM__PRESENTATIONS,
				 SysMLNotationFactory.eINSTANCE.createEnumerationPresentation()));

		newChildDescriptors.add
			(createChildParameter
				(JmodelPackage.Literals.DIAGRAM__PRESENTATIONS,
				 SysMLNotationFactory.eINSTANCE.createTestCasePresentation()));

		newChildDescriptors.add
			(createChildParameter
				(JmodelPackage.Literals.DIAGRAM__PRESENTATIONS,
				 SysMLNotationFactory.eINSTANCE.createItemFlowPresentation()));

		newChildDescriptors.add
			(createChildParameter
				(JmodelPackage.Literals.DIAGRAM__PRESENTATIONS,
				 SysMLNotationFactory.eINSTANCE.createConstraintPropertyPresentation()));

		newChildDescriptors.add
			(createChildParameter
				(JmodelPackage.Literals.DIAGRAM__PRESENTATIONS,
				 SysMLNotationFactory.eINSTANCE.createPartPresentation()));
	}

	/**
	 * This provider's getString and getImage calls look up keys in this plug-in instance.
	 */
	public ResourceLocator getResourceLocator() {
		return SysMLNotationEditPlugin.plugin;
	}

	protected Command createCopyCommand(EditingDomain domain, Object owner, EObject object, CopyCommand.Helper helper) {
		// The domain's optimize-copy setting is passed into CopyWithDependenciesCommand. A null
		// domain would fail on this call.
		return new CopyWithDependenciesCommand(domain, owner, object, helper, domain.getOptimizeCopy());
	}

}
