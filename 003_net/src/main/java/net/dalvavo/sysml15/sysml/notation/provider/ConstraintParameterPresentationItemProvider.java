/*
 * Supplies the EMF editing support for ConstraintParameterPresentation elements: their label,
 * icon, four property-sheet entries, viewer refreshes and removal handling. getPropertyDescriptors
 * extends the property-presentation descriptors with a name-presentation entry and three
 * visibility flags. notifyChanged gives the three flags a label-only refresh and passes everything
 * else, name presentation included, to the parent class. For deletion, excludeFromRemoval drops
 * the parameter from the removal set when its parent presentation is not being removed.
 * collectModelsToDelete adds the underlying UML Property only when it belongs to the container's
 * model.
 */
package net.dalvavo.sysml15.sysml.notation.provider;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import net.dalvavo.dd.di.DIPackage;
import net.dalvavo.jmodel.PresentationContainer;
import net.dalvavo.jmodel.provider.PropertyPresentationItemProvider;
import net.dalvavo.notation.NotationFactory;
import net.dalvavo.sysml15.sysml.notation.ConstraintParameterPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;
import org.eclipse.uml2.uml.Property;

public class ConstraintParameterPresentationItemProvider extends PropertyPresentationItemProvider {

	public ConstraintParameterPresentationItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}
	
	/**
	 * Built once and cached: the inherited entries come first, then name presentation, type, name
	 * and multiplicity visibility, in that order.
	 */
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addNamePresentationDescriptor(object);

			addTypeVisibilityDescriptor(object);

			addNameVisibilityDescriptor(object);

			addMultiplicityVisibilityDescriptor(object);
		}
		return itemPropertyDescriptors;
	}
	
	/**
	 * Unlike the three flag entries, this one sorts its choices and has no boolean icon.
	 */
	protected void addNamePresentationDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				(((ComposeableAdapterFactory) adapterFactory)
						.getRootAdapterFactory()),
				getResourceLocator(),
				getString("_UI_ConstraintParameterPresentation_namePresentation_feature"),
				getString(
						"_UI_PropertyDescriptor_description",
						"_UI_ConstraintParameterPresentation_namePresentation_feature",
						"_UI_ConstraintParameterPresentation_type"),
				SysMLNotationPackage.Literals.CONSTRAINT_PARAMETER_PRESENTATION__NAME_PRESENTATION, true, false, true, null, null,
				null));
	}

	/**
	 * The name and multiplicity visibility methods follow this same settable, unsorted,
	 * boolean-icon pattern and differ only in key and feature.
	 */
	protected void addTypeVisibilityDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						(((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory()),
						getResourceLocator(),
						getString("_UI_ConstraintParameterPresentation_typeVisibility_feature"),
						getString(
								"_UI_PropertyDescriptor_description",
								"_UI_ConstraintParameterPresentation_typeVisibility_feature",
								"_UI_ConstraintParameterPresentation_type"),
						SysMLNotationPackage.Literals.CONSTRAINT_PARAMETER_PRESENTATION__TYPE_VISIBILITY, true, false, false,
						ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	protected void addNameVisibilityDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						(((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory()),
						getResourceLocator(),
						getString("_UI_ConstraintParameterPresentation_nameVisibility_feature"),
						getString(
								"_UI_PropertyDescriptor_description",
								"_UI_ConstraintParameterPresentation_nameVisibility_feature",
								"_UI_ConstraintParameterPresentation_type"),
						SysMLNotationPackage.Literals.CONSTRAINT_PARAMETER_PRESENTATION__NAME_VISIBILITY, true, false, false,
						ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	protected void addMultiplicityVisibilityDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						(((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory()),
						getResourceLocator(),
						getString("_UI_ConstraintParameterPresentation_multiplicityVisibility_feature"),
						getString(
								"_UI_PropertyDescriptor_description",
								"_UI_ConstraintParameterPresentation_multiplicityVisibility_feature",
								"_UI_ConstraintParameterPresentation_type"),
						SysMLNotationPackage.Literals.CONSTRAINT_PARAMETER_PRESENTATION__MULTIPLICITY_VISIBILITY, true, false, false,
						ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	public Object getImage(Object object) {
		return overlayImage(
				object,
				getResourceLocator().getImage(
						"full/obj16/ConstraintParameterPresentation"));
	}

	/**
	 * A null or empty name gives the type label alone. Otherwise the label is the type label, a
	 * space and the name.
	 */
	public String getText(Object object) {
		String label = ((ConstraintParameterPresentation) object).getName();
		return label == null || label.length() == 0 ? getString("_UI_ConstraintParameterPresentation_type")
				: getString("_UI_ConstraintParameterPresentation_type")
						+ " " + label;
	}

	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// NAME_PRESENTATION has no case here, so its changes fall through to the default branch
		// and the parent provider handles them.
		switch (notification.getFeatureID(ConstraintParameterPresentation.class)) {
		case SysMLNotationPackage.CONSTRAINT_PARAMETER_PRESENTATION__TYPE_VISIBILITY:
		case SysMLNotationPackage.CONSTRAINT_PARAMETER_PRESENTATION__NAME_VISIBILITY:
		case SysMLNotationPackage.CONSTRAINT_PARAMETER_PRESENTATION__MULTIPLICITY_VISIBILITY:
			fireNotifyChanged(new ViewerNotification(notification,
					notification.getNotifier(), false, true));
			return;
		default:
			super.notifyChanged(notification);
			return;
		}
	}

	/**
	 * Offers a new notation Style for the DiagramElement local style feature after the inherited
	 * child options.
	 */
	protected void collectNewChildDescriptors(
			Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add(createChildParameter(DIPackage.Literals.DIAGRAM_ELEMENT__LOCAL_STYLE,
				NotationFactory.eINSTANCE.createStyle()));
	}

	public ResourceLocator getResourceLocator() {
		return SysMLNotationEditPlugin.plugin;
	}

	@Override
	protected boolean excludeFromRemoval(EditingDomain editingDomain, Object owner,
			Set<Object> removeCommandElements) {
		ConstraintParameterPresentation p = (ConstraintParameterPresentation) owner;
		boolean otherCase = false;
		// If the parent presentation is itself in the set, the parameter stays in the set and is
		// removed together with it. Otherwise it is taken out of the set, and otherCase is true
		// only if it was there.
		if (!removeCommandElements.contains(getParentPresentation(p))) {
			otherCase |= removeCommandElements.remove(p);
		}
		// The removal of p above happens before super runs, so the inherited check sees the
		// reduced set.
		return super.excludeFromRemoval(editingDomain, owner, removeCommandElements)
				|| otherCase;
	}

	// Adds the parameter's property when it is owned by the container's type or class
	@Override
	public void collectModelsToDelete(EditingDomain editingDomain, Object owner,
			Collection<Object> collection) {
		ConstraintParameterPresentation ppresentation = (ConstraintParameterPresentation) owner;
		PresentationContainer partCp = ppresentation.getContainer();
		
		// When the container itself is already being deleted, no property is added here. Only the
		// super call at the end runs.
		if (collection.contains(partCp)) {
			// do nothing
		} else {
			if (ppresentation.getModel() instanceof Property) {
				Property property = (Property) ppresentation.getModel();
				// Example: the container shows a part property typed by block B, and the
				// parameter's property is owned by B. That property is then added. If the property
				// is owned by some other classifier, nothing is added.
				if (partCp.getModel() instanceof Property) {
					Property cbProperty = (Property) partCp.getModel();
					if ((cbProperty.getType() == property.getOwner())) {
						collection.add(property);
					}
				} else if (partCp.getModel() instanceof org.eclipse.uml2.uml.Class) {
					org.eclipse.uml2.uml.Class clazz = (org.eclipse.uml2.uml.Class) partCp
							.getModel();
					if (clazz == property.getOwner()) {
						collection.add(property);
					}
				}
			}
		}
		// Runs in every case, after any property has been added here.
		super.collectModelsToDelete(editingDomain, owner, collection);
	}

	
}
