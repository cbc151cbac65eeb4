package net.dalvavo.sysml15.sysml.notation.provider;

import app.sysml.edit.BehaviorDiagramsCommand;
import app.sysml.edit.CopyWithDependenciesCommand;
import app.sysml.edit.DiagramItemPropertyDescriptor;
import app.sysml.edit.StereotypeApplicationChecker;
import app.sysml.edit.SysMLProfileCommand;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import net.dalvavo.dd.di.DIPackage;
import net.dalvavo.dd.di.Diagram;
import net.dalvavo.jmodel.JmodelPackage;
import net.dalvavo.jmodel.provider.DiagramItemProvider;
import net.dalvavo.notation.NotationFactory;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationFactory;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementDiagram;
import net.dalvavo.sysml15.sysml.requirements.Requirement;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.command.CopyCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;
import org.eclipse.emf.transaction.TransactionalEditingDomain;

/**
 * This is the item provider adapter for a {@link net.dalvavo.sysml15.sysml.notation.SysMLRequirementDiagram} object.
 */
public class SysMLRequirementDiagramItemProvider extends DiagramItemProvider {
	/**
	 * This constructs an instance from a factory.
	 */
	public SysMLRequirementDiagramItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The list is built once and cached in itemPropertyDescriptors. Super fills it first, so
		// the two frame descriptors always follow the inherited ones and are never added twice.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addModelElementTypeVisibleInFramePropertyDescriptor(object);
			addDiagramNameVisibleInFramePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Model Element Type Visible In Frame feature.
	 */
	protected void addModelElementTypeVisibleInFramePropertyDescriptor(Object object) {
		// The feature and its label keys belong to SysMLStructureDiagram. The descriptor is
		// settable and single-line, does not sort its choices, and shows a boolean icon with no
		// category or filter flags.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_SysMLStructureDiagram_modelElementTypeVisibleInFrame_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_SysMLStructureDiagram_modelElementTypeVisibleInFrame_feature", "_UI_SysMLStructureDiagram_type"),
				 SysMLNotationPackage.Literals.SYS_ML_STRUCTURE_DIAGRAM__MODEL_ELEMENT_TYPE_VISIBLE_IN_FRAME,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Diagram Name Visible In Frame feature.
	 */
	protected void addDiagramNameVisibleInFramePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_SysMLStructureDiagram_diagramNameVisibleInFrame_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_SysMLStructureDiagram_diagramNameVisibleInFrame_feature", "_UI_SysMLStructureDiagram_type"),
				 SysMLNotationPackage.Literals.SYS_ML_STRUCTURE_DIAGRAM__DIAGRAM_NAME_VISIBLE_IN_FRAME,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This returns the SysMLRequirementDiagram icon.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/SysMLRequirementDiagram"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		String name = ((SysMLRequirementDiagram)object).getName();
		// A null or empty name yields only the type label. Otherwise the name follows after one
		// space, e.g. the type label plus " R1".
		return name == null || name.length() == 0 ?
			getString("_UI_SysMLRequirementDiagram_type") :
			getString("_UI_SysMLRequirementDiagram_type") + " " + name;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// This runs before the switch so cached children stay current even when the label-only
		// cases return early.
		updateChildren(notification);

		// The case values are the generated feature IDs of SysMLRequirementDiagram.
		switch (notification.getFeatureID(SysMLRequirementDiagram.class)) {
			// these features only change the label
			case SysMLNotationPackage.SYS_ML_REQUIREMENT_DIAGRAM__MODEL_ELEMENT_TYPE_VISIBLE_IN_FRAME:
			case SysMLNotationPackage.SYS_ML_REQUIREMENT_DIAGRAM__DIAGRAM_NAME_VISIBLE_IN_FRAME:
				// This updates the label only, with no content refresh. The early return keeps
				// these notifications from reaching super.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// The occurrence goes into the diagram's occurrences.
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

	/**
	 * Only packages and classes carrying an applicable requirement stereotype are allowed.
	 */
	@Override
	protected boolean isAllowedChild(EObject parent, EStructuralFeature feature, Object value) {
		// A class is accepted only if at least one of its stereotype applications both passes the
		// applicability check and is a Requirement, so a class with no applications is rejected.
		// Any package is passed to super, and every other value is rejected.
		if (value instanceof org.eclipse.uml2.uml.Class) {
			org.eclipse.uml2.uml.Class umlClazz = (org.eclipse.uml2.uml.Class)value;
			for (Iterator<EObject> i = umlClazz.getStereotypeApplications().iterator(); i.hasNext();) {
				EObject app = i.next();
				if (StereotypeApplicationChecker.isStereotypeApplicable(getRootAdapterFactory(), app) && app instanceof Requirement) {
					// The first matching application decides the result; later ones are not
					// examined.
					return super.isAllowedChild(parent, feature, value);
				}
			}
		} else if (value instanceof org.eclipse.uml2.uml.Package) {
			return super.isAllowedChild(parent, feature, value);
		}
		return false;
	}

	@Override
	protected Command createCommand(EditingDomain domain, Object object, EObject owner, EStructuralFeature feature, Collection<?> collection, int index) {
        Command command = super.createCommand(domain, object, owner, feature, collection, index);
        // The casts require a TransactionalEditingDomain and a SysMLRequirementDiagram owner; any
        // other type throws ClassCastException. The chained command runs after the command from
        // super.
        command = command.chain(new BehaviorDiagramsCommand((TransactionalEditingDomain) domain, (SysMLRequirementDiagram) owner));
        return command;
	}

	@Override
	public Object createDragAndDropCommand(Object domain, Object owner, Object location) {
		return new DiagramItemPropertyDescriptor(getRootAdapterFactory(), domain, location, owner);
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
