package net.dalvavo.sysml15.sysml.notation.provider;

import app.sysml.edit.CopyWithDependenciesCommand;
import app.sysml.edit.SysMLProfileCommand;

import java.util.Collection;
import java.util.List;

import net.dalvavo.dd.di.DIPackage;
import net.dalvavo.dd.di.Diagram;
import net.dalvavo.jmodel.JmodelPackage;
import net.dalvavo.jmodel.provider.SequenceDiagramItemProvider;
import net.dalvavo.notation.NotationFactory;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationFactory;
import net.dalvavo.sysml15.sysml.notation.SysMLSequenceDiagram;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.CopyCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;

/**
 * This is the item provider adapter for a {@link net.dalvavo.sysml15.sysml.notation.SysMLSequenceDiagram} object.
 */
public class SysMLSequenceDiagramItemProvider extends SequenceDiagramItemProvider {
	/**
	 * This constructs an instance from a factory.
	 */
	public SysMLSequenceDiagramItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// There are no descriptors of its own; the null check only lets super build and cache the
		// list.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

		}
		return itemPropertyDescriptors;
	}

	/**
	 * This returns the SysMLSequenceDiagram icon.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/SysMLSequenceDiagram"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		String name = ((SysMLSequenceDiagram)object).getName();
		return name == null || name.length() == 0 ?
			getString("_UI_SysMLSequenceDiagram_type") :
			getString("_UI_SysMLSequenceDiagram_type") + " " + name;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and passing the rest on to the superclass.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// No feature is handled here, so every notification reaches super after the cached
		// children are updated.
		updateChildren(notification);
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// The occurrence goes under occurrences.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add
			(createChildParameter
				(DIPackage.Literals.DIAGRAM__OCCURRENCES,
				 NotationFactory.eINSTANCE.createOccurrence()));

	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return SysMLNotationEditPlugin.plugin;
	}

	@Override
	protected Command createDiagramCommand(EditingDomain domain, EObject owner, Diagram diagram) {
		// Diagrams created under this item go through SysMLProfileCommand.
		return new SysMLProfileCommand(domain, owner, diagram);
	}

	@Override
	protected Command createCopyCommand(EditingDomain domain, Object owner, EObject object, CopyCommand.Helper helper) {
		// Copies carry dependencies and use the domain's own optimize-copy setting.
		return new CopyWithDependenciesCommand(domain, owner, object, helper, domain.getOptimizeCopy());
	}
}
