/*
 * Base provider for SysML diagrams on top of the jmodel diagram provider, also extended by
 * SysMLBehaviorDiagramItemProvider. It keeps the inherited property entries and change handling,
 * labels the diagram with the SysML diagram type string, and offers a local style plus
 * requirement, block, part and item flow presentations as new children. String lookups resolve
 * against the SysML notation edit plugin, and creation and copying go through SysMLProfileCommand
 * and CopyWithDependenciesCommand.
 */
package net.dalvavo.sysml15.sysml.notation.provider;

import app.sysml.edit.CopyWithDependenciesCommand;
import app.sysml.edit.SysMLProfileCommand;

import java.util.Collection;
import java.util.List;

import net.dalvavo.dd.di.DIPackage;
import net.dalvavo.dd.di.Diagram;
import net.dalvavo.jmodel.JmodelPackage;
import net.dalvavo.jmodel.provider.DiagramItemProvider;
import net.dalvavo.notation.NotationFactory;
import net.dalvavo.sysml15.sysml.notation.SysMLDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationFactory;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.CopyCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;

public class SysMLDiagramItemProvider extends DiagramItemProvider {
	public SysMLDiagramItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// Adds no entries of its own, so subclasses that call this first receive the superclass
		// list and may append to it.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);
		}
		return itemPropertyDescriptors;
	}

	@Override
	public String getText(Object object) {
		// A null or empty name gives just the type string; otherwise the name follows after one
		// space.
		String label = ((SysMLDiagram)object).getName();
		return label == null || label.length() == 0 ?
				getString("_UI_SysMLDiagram_type") :
				getString("_UI_SysMLDiagram_type") + " " + label;
	}

	@Override
	public void notifyChanged(Notification notification) {
		// Children are refreshed before the superclass fires its notifications.
		updateChildren(notification);

		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// Each collection creates a new Style and new presentation objects, so offered children
		// are never shared between menus.
		newChildDescriptors.add(createChildParameter(DIPackage.Literals.DIAGRAM_ELEMENT__LOCAL_STYLE, NotationFactory.eINSTANCE.createStyle()));

		newChildDescriptors.add(createChildParameter(JmodelPackage.Literals.DIAGRAM__PRESENTATIONS, SysMLNotationFactory.eINSTANCE.createRequirementPresentation()));

		newChildDescriptors.add(createChildParameter(JmodelPackage.Literals.DIAGRAM__PRESENTATIONS, SysMLNotationFactory.eINSTANCE.createBlockPresentation()));
		newChildDescriptors.add(createChildParameter(JmodelPackage.Literals.DIAGRAM__PRESENTATIONS, SysMLNotationFactory.eINSTANCE.createPartPresentation()));

		newChildDescriptors.add(createChildParameter(JmodelPackage.Literals.DIAGRAM__PRESENTATIONS, SysMLNotationFactory.eINSTANCE.createItemFlowPresentation()));
	}

	public ResourceLocator getResourceLocator() {
		// Subclasses that do not override this, such as SysMLBehaviorDiagramItemProvider, also
		// resolve their strings here.
		return SysMLNotationEditPlugin.plugin;
	}

	protected Command createDiagramCommand(EditingDomain domain, EObject owner, Diagram diagram) {
		return new SysMLProfileCommand(domain, owner, diagram);
	}

	protected Command createCopyCommand(EditingDomain domain, Object owner, EObject data, CopyCommand.Helper helper) {
		// The domain's optimize-copy setting is kept for the copy.
		return new CopyWithDependenciesCommand(domain, owner, data, helper, domain.getOptimizeCopy());
	}
}
