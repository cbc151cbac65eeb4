/*
 * Adapts SysML activity diagrams for EMF-based editors, building on the jmodel activity diagram
 * provider. It keeps the inherited property entries and notification handling, gives the diagram
 * its own icon and label, and widens the new-child menu with a local style and four kinds of SysML
 * presentations. Diagram creation and copying go through SysMLProfileCommand and
 * CopyWithDependenciesCommand.
 */
package net.dalvavo.sysml15.sysml.notation.provider;

import app.sysml.edit.CopyWithDependenciesCommand;
import app.sysml.edit.SysMLProfileCommand;

import java.util.Collection;
import java.util.List;

import net.dalvavo.dd.di.DIPackage;
import net.dalvavo.dd.di.Diagram;
import net.dalvavo.jmodel.JmodelPackage;
import net.dalvavo.jmodel.provider.ActivityDiagramItemProvider;
import net.dalvavo.notation.NotationFactory;
import net.dalvavo.sysml15.sysml.notation.SysMLActivityDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationFactory;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.CopyCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;

public class SysMLActivityDiagramItemProvider extends ActivityDiagramItemProvider {
	public SysMLActivityDiagramItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// No entries are added here, so the cached list holds exactly what the superclass fills on
		// the first call.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);
		}
		return itemPropertyDescriptors;
	}

	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/SysMLActivityDiagram"));
	}

	public String getText(Object object) {
		// A null or empty name gives only the type string; otherwise the name follows after one
		// space, for example the type string, a space, then Flow1 for a diagram named Flow1.
		String label = ((SysMLActivityDiagram)object).getName();
		return label == null || label.length() == 0 ?
				getString("_UI_SysMLActivityDiagram_type") :
				getString("_UI_SysMLActivityDiagram_type") + " " + label;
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

		// Inherited options come first. Each create call builds a new instance every time the menu
		// is collected, so two collections never share an offered object.
		newChildDescriptors.add(createChildParameter(DIPackage.Literals.DIAGRAM_ELEMENT__LOCAL_STYLE, NotationFactory.eINSTANCE.createStyle()));

		// Requirement, block, part and item flow presentations all go into the diagram's
		// presentations feature.
		newChildDescriptors.add(createChildParameter(JmodelPackage.Literals.DIAGRAM__PRESENTATIONS, SysMLNotationFactory.eINSTANCE.createRequirementPresentation()));

		newChildDescriptors.add(createChildParameter(JmodelPackage.Literals.DIAGRAM__PRESENTATIONS, SysMLNotationFactory.eINSTANCE.createBlockPresentation()));
		newChildDescriptors.add(createChildParameter(JmodelPackage.Literals.DIAGRAM__PRESENTATIONS, SysMLNotationFactory.eINSTANCE.createPartPresentation()));

		newChildDescriptors.add(createChildParameter(JmodelPackage.Literals.DIAGRAM__PRESENTATIONS, SysMLNotationFactory.eINSTANCE.createItemFlowPresentation()));
	}

	public ResourceLocator getResourceLocator() {
		return SysMLNotationEditPlugin.plugin;
	}

	protected Command createDiagramCommand(EditingDomain domain, EObject owner, Diagram diagram) {
		// Diagram creation for this type returns a SysMLProfileCommand over the given domain,
		// owner and diagram.
		return new SysMLProfileCommand(domain, owner, diagram);
	}

	protected Command createCopyCommand(EditingDomain domain, Object owner, EObject data, CopyCommand.Helper helper) {
		// The copy keeps the editing domain's optimize-copy setting, which is passed through to
		// CopyWithDependenciesCommand.
		return new CopyWithDependenciesCommand(domain, owner, data, helper, domain.getOptimizeCopy());
	}
}
