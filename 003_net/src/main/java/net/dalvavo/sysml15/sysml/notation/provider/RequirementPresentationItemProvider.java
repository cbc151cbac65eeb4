/*
 * Adapts requirement presentation objects for EMF-based editors by building their property sheet
 * entries, label and icon, turning their model change notifications into viewer refreshes, and
 * offering a local style as a new child. getPropertyDescriptors fills a lazily built, cached list
 * by calling the superclass first and then appending nine descriptors, each tied to one
 * RequirementPresentation feature. notifyChanged handles those same nine features with a
 * label-only refresh and passes every other change to the superclass. The strings and images used
 * by all of these come from the resource locator that getResourceLocator returns.
 */
package net.dalvavo.sysml15.sysml.notation.provider;

import java.util.Collection;
import java.util.List;

import net.dalvavo.dd.di.DIPackage;
import net.dalvavo.notation.NotationFactory;
import net.dalvavo.sysml15.sysml.notation.RequirementPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

public class RequirementPresentationItemProvider extends net.dalvavo.jmodel.provider.PresentationItemProvider {
	/**
	 * Each add method casts the stored factory to ComposeableAdapterFactory, so a factory of any
	 * other type fails there with a ClassCastException.
	 */
	public RequirementPresentationItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The list is built once per provider, and later calls return the cached list even for a
		// different object. The superclass call must run first because the add methods below
		// append to itemPropertyDescriptors and need it to exist. The order of the calls here is
		// the order of the entries in the list.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addRequirementTextIdBlockVisibilityPropertyDescriptor(object);
			addRequirementTextVisibilityPropertyDescriptor(object);
			addRequirementIdVisibilityPropertyDescriptor(object);
			addMinAlignSizeUpHeightPropertyDescriptor(object);
			addMinAlignSizeDownHeightPropertyDescriptor(object);
			addRequirementIdWrapWidthPropertyDescriptor(object);
			addRequirementTextWrapWidthPropertyDescriptor(object);
			addRequirementIdHeightPropertyDescriptor(object);
			addRequirementTextHeightPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * Registers the combined text/id block visibility flag as a settable, single-line boolean
	 * property with unsorted choices and no category or filter flags. The label is looked up by
	 * feature key, and the description is built from the feature key and the type key. The add
	 * methods below follow the same pattern and differ only in feature, keys, settability and
	 * image.
	 */
	protected void addRequirementTextIdBlockVisibilityPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
				(createItemPropertyDescriptor
						(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
								getResourceLocator(),
								getString("_UI_RequirementPresentation_requirementTextIDBlockVisibility_feature"),
								getString("_UI_PropertyDescriptor_description", "_UI_RequirementPresentation_requirementTextIDBlockVisibility_feature", "_UI_RequirementPresentation_type"),
								SysMLNotationPackage.Literals.REQUIREMENT_PRESENTATION__REQUIREMENT_TEXT_ID_BLOCK_VISIBILITY,
								true,
								false,
								false,
								ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
								null,
								null));
	}

	/**
	 * Settable boolean for the text visibility, same shape as the block visibility entry.
	 */
	protected void addRequirementTextVisibilityPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
				(createItemPropertyDescriptor
						(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
								getResourceLocator(),
								getString("_UI_RequirementPresentation_requirementTextVisibility_feature"),
								getString("_UI_PropertyDescriptor_description", "_UI_RequirementPresentation_requirementTextVisibility_feature", "_UI_RequirementPresentation_type"),
								SysMLNotationPackage.Literals.REQUIREMENT_PRESENTATION__REQUIREMENT_TEXT_VISIBILITY,
								true,
								false,
								false,
								ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
								null,
								null));
	}

	/**
	 * Settable boolean for the id visibility, the last of the three editable flags.
	 */
	protected void addRequirementIdVisibilityPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
				(createItemPropertyDescriptor
						(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
								getResourceLocator(),
								getString("_UI_RequirementPresentation_requirementIdVisibility_feature"),
								getString("_UI_PropertyDescriptor_description", "_UI_RequirementPresentation_requirementIdVisibility_feature", "_UI_RequirementPresentation_type"),
								SysMLNotationPackage.Literals.REQUIREMENT_PRESENTATION__REQUIREMENT_ID_VISIBILITY,
								true,
								false,
								false,
								ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
								null,
								null));
	}

	/**
	 * Unlike the three visibility flags, this entry and the five size entries after it pass false
	 * for settable, so the property sheet shows them read-only with the real-number icon.
	 */
	protected void addMinAlignSizeUpHeightPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
				(createItemPropertyDescriptor
						(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
								getResourceLocator(),
								getString("_UI_RequirementPresentation_minAlignSizeUpHeight_feature"),
								getString("_UI_PropertyDescriptor_description", "_UI_RequirementPresentation_minAlignSizeUpHeight_feature", "_UI_RequirementPresentation_type"),
								SysMLNotationPackage.Literals.REQUIREMENT_PRESENTATION__MIN_ALIGN_SIZE_UP_HEIGHT,
								false,
								false,
								false,
								ItemPropertyDescriptor.REAL_VALUE_IMAGE,
								null,
								null));
	}

	/**
	 * Read-only real value, the downward counterpart of the entry above.
	 */
	protected void addMinAlignSizeDownHeightPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
				(createItemPropertyDescriptor
						(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
								getResourceLocator(),
								getString("_UI_RequirementPresentation_minAlignSizeDownHeight_feature"),
								getString("_UI_PropertyDescriptor_description", "_UI_RequirementPresentation_minAlignSizeDownHeight_feature", "_UI_RequirementPresentation_type"),
								SysMLNotationPackage.Literals.REQUIREMENT_PRESENTATION__MIN_ALIGN_SIZE_DOWN_HEIGHT,
								false,
								false,
								false,
								ItemPropertyDescriptor.REAL_VALUE_IMAGE,
								null,
								null));
	}

	/**
	 * Read-only real value for the id wrap width.
	 */
	protected void addRequirementIdWrapWidthPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
				(createItemPropertyDescriptor
						(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
								getResourceLocator(),
								getString("_UI_RequirementPresentation_requirementIdWrapWidht_feature"),
								getString("_UI_PropertyDescriptor_description", "_UI_RequirementPresentation_requirementIdWrapWidht_feature", "_UI_RequirementPresentation_type"),
								SysMLNotationPackage.Literals.REQUIREMENT_PRESENTATION__REQUIREMENT_ID_WRAP_WIDHT,
								false,
								false,
								false,
								ItemPropertyDescriptor.REAL_VALUE_IMAGE,
								null,
								null));
	}

	/**
	 * Read-only real value for the text wrap width.
	 */
	protected void addRequirementTextWrapWidthPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
				(createItemPropertyDescriptor
						(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
								getResourceLocator(),
								getString("_UI_RequirementPresentation_requirementTextWrapWidht_feature"),
								getString("_UI_PropertyDescriptor_description", "_UI_RequirementPresentation_requirementTextWrapWidht_feature", "_UI_RequirementPresentation_type"),
								SysMLNotationPackage.Literals.REQUIREMENT_PRESENTATION__REQUIREMENT_TEXT_WRAP_WIDHT,
								false,
								false,
								false,
								ItemPropertyDescriptor.REAL_VALUE_IMAGE,
								null,
								null));
	}

	/**
	 * Read-only real value for the id height.
	 */
	protected void addRequirementIdHeightPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
				(createItemPropertyDescriptor
						(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
								getResourceLocator(),
								getString("_UI_RequirementPresentation_requirementIdHeight_feature"),
								getString("_UI_PropertyDescriptor_description", "_UI_RequirementPresentation_requirementIdHeight_feature", "_UI_RequirementPresentation_type"),
								SysMLNotationPackage.Literals.REQUIREMENT_PRESENTATION__REQUIREMENT_ID_HEIGHT,
								false,
								false,
								false,
								ItemPropertyDescriptor.REAL_VALUE_IMAGE,
								null,
								null));
	}

	/**
	 * Read-only real value for the text height, the last entry appended to the list.
	 */
	protected void addRequirementTextHeightPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
				(createItemPropertyDescriptor
						(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
								getResourceLocator(),
								getString("_UI_RequirementPresentation_requirementTextHeight_feature"),
								getString("_UI_PropertyDescriptor_description", "_UI_RequirementPresentation_requirementTextHeight_feature", "_UI_RequirementPresentation_type"),
								SysMLNotationPackage.Literals.REQUIREMENT_PRESENTATION__REQUIREMENT_TEXT_HEIGHT,
								false,
								false,
								false,
								ItemPropertyDescriptor.REAL_VALUE_IMAGE,
								null,
								null));
	}

	/**
	 * The icon is loaded from the plugin's resources at this path and passed through overlayImage
	 * before it is returned.
	 */
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/RequirementPresentation"));
	}

	/**
	 * Builds the tree label from the type string and the element's name. A null or empty name
	 * gives just the type string, while a name such as R1 gives the type string, a space, then R1.
	 * The cast throws ClassCastException for any object that is not a RequirementPresentation.
	 */
	public String getText(Object object) {
		String label = ((RequirementPresentation)object).getName();
		return label == null || label.length() == 0 ?
				getString("_UI_RequirementPresentation_type") :
				getString("_UI_RequirementPresentation_type") + " " + label;
	}

	@Override
	public void notifyChanged(Notification notification) {
		// Children are updated before any viewer notification is fired, so refreshed viewers see
		// the current child list.
		updateChildren(notification);

		// The feature IDs are resolved against RequirementPresentation.
		switch (notification.getFeatureID(RequirementPresentation.class)) {
			case SysMLNotationPackage.REQUIREMENT_PRESENTATION__REQUIREMENT_TEXT_ID_BLOCK_VISIBILITY:
			case SysMLNotationPackage.REQUIREMENT_PRESENTATION__REQUIREMENT_TEXT_VISIBILITY:
			case SysMLNotationPackage.REQUIREMENT_PRESENTATION__REQUIREMENT_ID_VISIBILITY:
			case SysMLNotationPackage.REQUIREMENT_PRESENTATION__MIN_ALIGN_SIZE_UP_HEIGHT:
			case SysMLNotationPackage.REQUIREMENT_PRESENTATION__MIN_ALIGN_SIZE_DOWN_HEIGHT:
			case SysMLNotationPackage.REQUIREMENT_PRESENTATION__REQUIREMENT_ID_WRAP_WIDHT:
			case SysMLNotationPackage.REQUIREMENT_PRESENTATION__REQUIREMENT_TEXT_WRAP_WIDHT:
			case SysMLNotationPackage.REQUIREMENT_PRESENTATION__REQUIREMENT_ID_HEIGHT:
			case SysMLNotationPackage.REQUIREMENT_PRESENTATION__REQUIREMENT_TEXT_HEIGHT:
				// These nine features only change how the element is shown, so the viewer gets a
				// label update without a content refresh (the flags false, true). The early return
				// keeps the superclass from handling the same change again.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		// Every other feature, including inherited ones, is left to the superclass.
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// Inherited child options come first, and the one added below lets the user create a Style
		// as the element's local style.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// createStyle runs each time descriptors are collected, so every collection offers a new
		// Style instance.
		newChildDescriptors.add(createChildParameter(DIPackage.Literals.DIAGRAM_ELEMENT__LOCAL_STYLE, NotationFactory.eINSTANCE.createStyle()));
	}

	public ResourceLocator getResourceLocator() {
		// Keys passed to getString and image paths in getImage are resolved against this plugin.
		return SysMLNotationEditPlugin.plugin;
	}
}
