/*
 * Adds editor behaviour for SysMLDiagramWithAssociations objects on top of the inherited UML
 * diagram provider. It builds a label from the diagram name, takes an icon from this plug-in's
 * resources, offers a fixed set of presentation kinds as new children, and routes copies through a
 * dedicated command. Every string and image key used here resolves through getResourceLocator, so
 * each key must exist in SysMLNotationEditPlugin's resources.
 */
package net.dalvavo.sysml15.sysml.notation.provider;

import app.sysml.edit.CopyWithDependenciesCommand;

import java.util.Collection;
import java.util.List;

import net.dalvavo.jmodel.JmodelFactory;
import net.dalvavo.jmodel.JmodelPackage;
import net.dalvavo.jmodel.provider.UMLDiagramWithAssociationsItemProvider;
import net.dalvavo.sysml15.sysml.notation.SysMLDiagramWithAssociations;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationFactory;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.CopyCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;

public class SysMLDiagramWithAssociationsItemProvider
	extends UMLDiagramWithAssociationsItemProvider {
	public SysMLDiagramWithAssociationsItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The superclass builds the list only on the first call, and later calls return that
		// cached list. Any descriptor added inside this block is therefore added once.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

		}
		return itemPropertyDescriptors;
	}


	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator()
				.getImage("full/obj16/SysMLDiagramWithAssociations"));
	}


	public String getText(Object object) {
		String label = ((SysMLDiagramWithAssociations) object).getName();
		// A null or empty name gives the type string alone. A name such as "Context" gives the
		// type string, one space, then "Context".
		return (label == null || label.length() == 0) ?
			getString("_UI_SysMLDiagramWithAssociations_type") :
				getString("_UI_SysMLDiagramWithAssociations_type") + " " + label;
	}


	@Override
	public void notifyChanged(Notification notification) {
		// Stored children are refreshed before the superclass handles and forwards the
		// notification, so listeners see the updated children.
		updateChildren(notification);
		super.notifyChanged(notification);
	}


	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// Inherited descriptors come first. The nine added below all target the diagram's
		// presentations feature, each with a fresh prototype from its factory, and they keep this
		// order in the collection.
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
	 * Every getString and getImage call in this provider resolves against this plug-in instance.
	 */
	public ResourceLocator getResourceLocator() {
		return SysMLNotationEditPlugin.plugin;
	}

	protected Command createCopyCommand(EditingDomain domain, Object owner, EObject object, CopyCommand.Helper helper) {
		// Copies use CopyWithDependenciesCommand instead of the default copy command and receive
		// the domain's optimize-copy flag. domain must not be null, because it is queried here.
		return new CopyWithDependenciesCommand(domain, owner, object, helper, domain.getOptimizeCopy());
	}
}
