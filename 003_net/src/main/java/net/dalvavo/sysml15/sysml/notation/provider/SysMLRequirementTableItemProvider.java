package net.dalvavo.sysml15.sysml.notation.provider;

import app.sysml.edit.StereotypeApplicationChecker;
import app.sysml.edit.SysMLProfileCommand;

import com.google.common.base.Strings;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import net.dalvavo.dd.di.DIPackage;
import net.dalvavo.dd.di.Diagram;
import net.dalvavo.notation.NotationFactory;
import net.dalvavo.notation.provider.TableItemProvider;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationFactory;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementTable;
import net.dalvavo.sysml15.sysml.requirements.Requirement;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link net.dalvavo.sysml15.sysml.notation.SysMLRequirementTable} object.
 */
public class SysMLRequirementTableItemProvider extends TableItemProvider {

	/**
	 * This constructs an instance from a factory.
	 */
	public SysMLRequirementTableItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The list is built once and cached. Super fills it first, then owner, owner visible,
		// sub-package visible and maximum depth are appended in that order.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addOwnerPropertyDescriptor(object);
			addOwnerVisiblePropertyDescriptor(object);
			addSubPackageVisiblePropertyDescriptor(object);
			addMaximumDepthPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Owner feature.
	 */
	protected void addOwnerPropertyDescriptor(Object object) {
		// Owner is the only descriptor here that sorts its choices and has no static icon. Like
		// the others, it is settable and single-line.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_SysMLRequirementTable_owner_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_SysMLRequirementTable_owner_feature", "_UI_SysMLRequirementTable_type"),
				 SysMLNotationPackage.Literals.SYS_ML_REQUIREMENT_TABLE__OWNER,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Owner Visible feature.
	 */
	protected void addOwnerVisiblePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_SysMLRequirementTable_ownerVisible_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_SysMLRequirementTable_ownerVisible_feature", "_UI_SysMLRequirementTable_type"),
				 SysMLNotationPackage.Literals.SYS_ML_REQUIREMENT_TABLE__OWNER_VISIBLE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sub Package Visible feature.
	 */
	protected void addSubPackageVisiblePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_SysMLRequirementTable_subPackageVisible_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_SysMLRequirementTable_subPackageVisible_feature", "_UI_SysMLRequirementTable_type"),
				 SysMLNotationPackage.Literals.SYS_ML_REQUIREMENT_TABLE__SUB_PACKAGE_VISIBLE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Maximum Depth feature.
	 */
	protected void addMaximumDepthPropertyDescriptor(Object object) {
		// This uses the integral value icon; the other flags are the same as for owner visible.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_SysMLRequirementTable_maximumDepth_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_SysMLRequirementTable_maximumDepth_feature", "_UI_SysMLRequirementTable_type"),
				 SysMLNotationPackage.Literals.SYS_ML_REQUIREMENT_TABLE__MAXIMUM_DEPTH,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
	 * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
	 * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		// The set is cached after the first call. The columns feature is appended after the
		// inherited children features, so columns show as tree children and Add, Remove and Move
		// commands on a column resolve to this feature.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(SysMLNotationPackage.Literals.SYS_ML_REQUIREMENT_TABLE__COLUMNS);
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		// This delegates unchanged, so child features are resolved only by the superclass.
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the SysMLRequirementTable icon.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/SysMLRequirementTable"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		String name = ((SysMLRequirementTable)object).getName();
		// A null or empty name yields only the type label. Otherwise the type label, one space and
		// the name are joined.
		return name == null || name.length() == 0 ?
			getString("_UI_SysMLRequirementTable_type") :
			getString("_UI_SysMLRequirementTable_type") + " " + name;
	}

	@Override
	public String getNonNullName(Object object) {
		String name = ((SysMLRequirementTable)object).getName();
		// Unlike getText, this adds no type label, and a null name is never returned as null.
		return Strings.nullToEmpty(name);
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// This runs before the switch so cached children stay current even when a case returns
		// early.
		updateChildren(notification);

		// The case values are the generated feature IDs of SysMLRequirementTable.
		switch (notification.getFeatureID(SysMLRequirementTable.class)) {
			// these features only change the label
			case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE__OWNER_VISIBLE:
			case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE__SUB_PACKAGE_VISIBLE:
			case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE__MAXIMUM_DEPTH:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			// this feature changes the children
			case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE__COLUMNS:
				// This is a content refresh without a label update, the reverse of the cases
				// above.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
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
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add
			(createChildParameter
				(DIPackage.Literals.DIAGRAM__OCCURRENCES,
				 NotationFactory.eINSTANCE.createOccurrence()));

		// New columns are created through the same feature that getChildrenFeatures registers, so
		// they appear as children.
		newChildDescriptors.add
			(createChildParameter
				(SysMLNotationPackage.Literals.SYS_ML_REQUIREMENT_TABLE__COLUMNS,
				 SysMLNotationFactory.eINSTANCE.createSysMLRequirementTableColumn()));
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
		// The rule is the same as on the requirement diagram. A class needs an applicable
		// Requirement stereotype application, any package goes to super, and everything else is
		// rejected.
		if (value instanceof org.eclipse.uml2.uml.Class) {
			// The root factory is looked up once, outside the loop over stereotype applications.
			AdapterFactory rootAdapterFactory = getRootAdapterFactory();
			org.eclipse.uml2.uml.Class umlClazz = (org.eclipse.uml2.uml.Class)value;
			for (Iterator<EObject> i = umlClazz.getStereotypeApplications().iterator(); i.hasNext();) {
				EObject app = i.next();
				if (StereotypeApplicationChecker.isStereotypeApplicable(rootAdapterFactory, app) && app instanceof Requirement) {
					return super.isAllowedChild(parent, feature, value);
				}
			}
		} else if (value instanceof org.eclipse.uml2.uml.Package) {
			return super.isAllowedChild(parent, feature, value);
		}
		return false;
	}

	@Override
	protected Command createDiagramCommand(EditingDomain domain, EObject owner, Diagram diagram) {
		// Diagrams created under this table go through SysMLProfileCommand.
		return new SysMLProfileCommand(domain, owner, diagram);
	}
}
