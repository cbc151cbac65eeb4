/*
 * Draws a requirement-stereotyped classifier as a box: a name, then a compartment showing "Id =
 * ..." and "Text = ..." taken from the Requirement stereotype application. Three visibility flags
 * (compartment, text, id) are stored with change notifications. They are copied and compared as
 * style and exposed through the reflective methods. Several derived layout values (margins, wrap
 * widths, measured heights) can be read through eGet but not set. Preferred size adds fixed
 * padding around the name, the optional icon and the compartment; in notation type 2 with a custom
 * icon, it follows the icon instead. Only requirement-stereotyped elements can be its model, and
 * it accepts only package presentations as targets.
 */
package net.dalvavo.sysml15.sysml.notation.impl;

import adapter.StereotypeUtil;

import java.util.List;

import net.dalvavo.golf.geom2D.Rect2D;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.PackagePresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.impl.ClassifierPresentationImpl;
import net.dalvavo.jomt.jutil.TextMeasure;
import net.dalvavo.sysml15.sysml.notation.RequirementPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;
import net.dalvavo.sysml15.sysml.requirements.Requirement;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.util.UMLUtil;

public class RequirementPresentationImpl extends ClassifierPresentationImpl implements RequirementPresentation {

	@Override
	public void handleNotification(Notifier notifier, Object feature) {
		// Invalid presentations ignore notifications, and the feature is passed on as null.
		if (isValid()) {
			super.handleNotification(notifier, null);
		}
	}

	@Override
	public double getPreferredWidth() {
		// Negative name widths are clamped to 0. Example: icon visible, icon 30 wide, name 50 wide
		// gives 10 + 50 + 10 = 70.
		double nameWidth = getNameWidth();
		nameWidth = Math.max(nameWidth, 0d);
		if (getNotationType() == 2
				&& hasCustomIcon()) {
			return getCustomIconWidth();
		}
		if (isIconVisible()) {
			return 10.0 + Math.max(getIconWidth(), nameWidth) + 10.0;
		}
		return 10.0 + nameWidth + 10.0;
	}

	@Override
	public double getPreferredHeight() {
		// Example: compartment hidden, no icon, name 14 high gives 4 + 14 + 4 = 22, because both
		// margins and both measured heights are 0 when hidden; the result is raised to the minimum
		// height if that is larger.
		double nameHeight = getNameHeight();
		if (getNotationType() == 2
				&& hasCustomIcon()) {
			return getCustomIconHeight() + nameHeight;
		}
		double iconHeight = 0.0;
		if (isIconVisible()) {
			iconHeight = getIconHeight();
		}
		return Math.max(4.0 + iconHeight + nameHeight
				+ 4.0
				+ (getTextIdMargin() + this.getIdHeight() + getTextHeight() + getTextMargin()),
				getMinimumHeight());
	}

	public Rect2D getBounds() {
		return getShapeBounds();
	}

	/**
	 * 4 units when the compartment shows, 0 when it is hidden, so a hidden compartment adds no
	 * height.
	 */
	public double getTextIdMargin() {
		if (isCompartmentVisible() == false) {
			return 0.0;
		}
		return 4.0;
	}

	public double getTextMargin() {
		if (isCompartmentVisible() == false) {
			return 0.0;
		}
		return 4.0;
	}

	@Override
	public double getIdHeight() {
		double height = 0.0;
		String id = "";
		Requirement stereotype = UMLUtil.getStereotypeApplication((Element) this.getModel(),
				Requirement.class);
		if (stereotype != null) {
			id = stereotype.getId();
		}
		if (isCompartmentVisible() == true && isIdVisible() == true) {
			height += TextMeasure.measureWrappedHeight(this.getFont(), "Id = " + id,
					this.getRightMargin(), 0.0);
		}
		return height;
	}

	@Override
	public double getRightMargin() {
		return this.getWidth() - 20.0;
	}

	@Override
	public double getTextHeight() {
		double height = 0.0;
		String text = "";
		Requirement stereotype = UMLUtil.getStereotypeApplication((Element) this.getModel(),
				Requirement.class);
		if (stereotype != null) {
			text = stereotype.getText();
		}
		if (isCompartmentVisible() == true && isTextVisible() == true) {
			height += TextMeasure.measureWrappedHeight(this.getFont(), "Text = " + text,
					this.getBottomMargin(), 0.0);
		}
		return height;
	}

	@Override
	public double getBottomMargin() {
		return this.getWidth() - 20.0;
	}

	/**
	 * All three flags start true, and eIsSet reports a flag as set only when it differs from its
	 * default.
	 */
	protected static final boolean textIdBlockVisibleDefault = true;

	protected boolean textIdBlockVisible = textIdBlockVisibleDefault;

	protected static final boolean textVisibleDefault = true;

	protected boolean textVisible = textVisibleDefault;

	protected static final boolean idVisibleDefault = true;

	protected boolean idVisible = idVisibleDefault;

	protected static final double defaultHeightOffset = 0.0;

	protected static final double defaultWidthOffset = 0.0;

	/**
	 * eIsSet compares the derived margin and wrap-width values against these zero defaults.
	 */
	protected static final double defaultLeftMargin = 0.0;

	protected static final double defaultRightMargin = 0.0;

	protected static final double defaultTopMargin = 0.0;

	protected static final double defaultBottomMargin = 0.0;

	protected RequirementPresentationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SysMLNotationPackage.Literals.REQUIREMENT_PRESENTATION;
	}

	@Override
	public boolean isCompartmentVisible() {
		return textIdBlockVisible;
	}

	@Override
	public void setCompartmentVisible(boolean newTextIdBlockVisible) {
		// A notification is sent whenever listeners require one, even if the value did not change.
		boolean oldTextIdBlockVisible = textIdBlockVisible;
		textIdBlockVisible = newTextIdBlockVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SysMLNotationPackage.REQUIREMENT_PRESENTATION__REQUIREMENT_TEXT_ID_BLOCK_VISIBILITY, oldTextIdBlockVisible, textIdBlockVisible));
	}

	@Override
	public boolean isTextVisible() {
		return textVisible;
	}

	@Override
	public void setTextVisible(boolean newRequirementTextVisible) {
		boolean oldRequirementTextVisible = textVisible;
		textVisible = newRequirementTextVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SysMLNotationPackage.REQUIREMENT_PRESENTATION__REQUIREMENT_TEXT_VISIBILITY, oldRequirementTextVisible, textVisible));
	}

	@Override
	public boolean isIdVisible() {
		return idVisible;
	}

	@Override
	public void setIdVisible(boolean newRequirementIdVisible) {
		boolean oldRequirementIdVisible = idVisible;
		idVisible = newRequirementIdVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SysMLNotationPackage.REQUIREMENT_PRESENTATION__REQUIREMENT_ID_VISIBILITY, oldRequirementIdVisible, idVisible));
	}

	/**
	 * A fresh empty list is built on each call, so getElements also always returns an empty list.
	 */
	public EList<? extends Element> newElementList() {
		return new BasicEList<>();
	}

	@Override
	public void copyStyle(Presentation presentation) {
		super.copyStyle(presentation);
		// The superclass style is copied first; the three flags are copied only from another
		// RequirementPresentationImpl, and each setter may notify.
		if (!(presentation instanceof RequirementPresentationImpl)) {
			return;
		}
		setCompartmentVisible(((RequirementPresentationImpl) presentation).isCompartmentVisible());
		setTextVisible(((RequirementPresentationImpl) presentation).isTextVisible());
		setIdVisible(((RequirementPresentationImpl) presentation).isIdVisible());
	}

	@Override
	public boolean hasSameStyle(Presentation presentation) {
		// Any presentation that is not a RequirementPresentationImpl differs in style; otherwise
		// the flags are compared before the superclass check.
		if (!(presentation instanceof RequirementPresentationImpl)) {
			return false;
		}
		RequirementPresentationImpl sibling = (RequirementPresentationImpl) presentation;
		if (this.isCompartmentVisible() != sibling.isCompartmentVisible()) {
			return false;
		}
		if (this.isTextVisible() != sibling.isTextVisible()) {
			return false;
		}
		if (this.isIdVisible() != sibling.isIdVisible()) {
			return false;
		}
		return super.hasSameStyle(sibling);
	}

	public boolean accepts(JomtPresentation target) {
		// Only package presentations are accepted, and the superclass is not consulted.
		if (target instanceof PackagePresentation) {
			return true;
		}
		return false;
	}

	@Override
	public double getLeftMargin() {
		// In notation type 2 with a custom icon this is fixed at 63; otherwise it is the minimum
		// height. getTopMargin follows the same rule.
		if (getNotationType() == 2
				&& hasCustomIcon()) {
			return 63.0;
		}
		return getMinimumHeight();
	}

	@Override
	public double getTopMargin() {
		if (getNotationType() == 2
				&& hasCustomIcon()) {
			return 63.0;
		}
		return getMinimumHeight();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SysMLNotationPackage.REQUIREMENT_PRESENTATION__REQUIREMENT_TEXT_ID_BLOCK_VISIBILITY:
				return isCompartmentVisible();
			case SysMLNotationPackage.REQUIREMENT_PRESENTATION__REQUIREMENT_TEXT_VISIBILITY:
				return isTextVisible();
			case SysMLNotationPackage.REQUIREMENT_PRESENTATION__REQUIREMENT_ID_VISIBILITY:
				return isIdVisible();
			// These derived layout features have no case in eSet or eUnset here, so writing them
			// goes to the superclass.
			case SysMLNotationPackage.REQUIREMENT_PRESENTATION__MIN_ALIGN_SIZE_UP_HEIGHT:
				return getLeftMargin();
			case SysMLNotationPackage.REQUIREMENT_PRESENTATION__MIN_ALIGN_SIZE_DOWN_HEIGHT:
				return getTopMargin();
			case SysMLNotationPackage.REQUIREMENT_PRESENTATION__REQUIREMENT_ID_WRAP_WIDHT:
				return getRightMargin();
			case SysMLNotationPackage.REQUIREMENT_PRESENTATION__REQUIREMENT_TEXT_WRAP_WIDHT:
				return getBottomMargin();
			case SysMLNotationPackage.REQUIREMENT_PRESENTATION__REQUIREMENT_ID_HEIGHT:
				return getIdHeight();
			case SysMLNotationPackage.REQUIREMENT_PRESENTATION__REQUIREMENT_TEXT_HEIGHT:
				return getTextHeight();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SysMLNotationPackage.REQUIREMENT_PRESENTATION__REQUIREMENT_TEXT_ID_BLOCK_VISIBILITY:
				setCompartmentVisible((Boolean)newValue);
				return;
			case SysMLNotationPackage.REQUIREMENT_PRESENTATION__REQUIREMENT_TEXT_VISIBILITY:
				setTextVisible((Boolean)newValue);
				return;
			case SysMLNotationPackage.REQUIREMENT_PRESENTATION__REQUIREMENT_ID_VISIBILITY:
				setIdVisible((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SysMLNotationPackage.REQUIREMENT_PRESENTATION__REQUIREMENT_TEXT_ID_BLOCK_VISIBILITY:
				setCompartmentVisible(textIdBlockVisibleDefault);
				return;
			case SysMLNotationPackage.REQUIREMENT_PRESENTATION__REQUIREMENT_TEXT_VISIBILITY:
				setTextVisible(textVisibleDefault);
				return;
			case SysMLNotationPackage.REQUIREMENT_PRESENTATION__REQUIREMENT_ID_VISIBILITY:
				setIdVisible(idVisibleDefault);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SysMLNotationPackage.REQUIREMENT_PRESENTATION__REQUIREMENT_TEXT_ID_BLOCK_VISIBILITY:
				return textIdBlockVisible != textIdBlockVisibleDefault;
			case SysMLNotationPackage.REQUIREMENT_PRESENTATION__REQUIREMENT_TEXT_VISIBILITY:
				return textVisible != textVisibleDefault;
			case SysMLNotationPackage.REQUIREMENT_PRESENTATION__REQUIREMENT_ID_VISIBILITY:
				return idVisible != idVisibleDefault;
			// Derived values count as set whenever they are non-zero; e.g. a width of 120 gives
			// wrap width 100, so that feature reports as set.
			case SysMLNotationPackage.REQUIREMENT_PRESENTATION__MIN_ALIGN_SIZE_UP_HEIGHT:
				return getLeftMargin() != defaultLeftMargin;
			case SysMLNotationPackage.REQUIREMENT_PRESENTATION__MIN_ALIGN_SIZE_DOWN_HEIGHT:
				return getTopMargin() != defaultTopMargin;
			case SysMLNotationPackage.REQUIREMENT_PRESENTATION__REQUIREMENT_ID_WRAP_WIDHT:
				return getRightMargin() != defaultRightMargin;
			case SysMLNotationPackage.REQUIREMENT_PRESENTATION__REQUIREMENT_TEXT_WRAP_WIDHT:
				return getBottomMargin() != defaultBottomMargin;
			case SysMLNotationPackage.REQUIREMENT_PRESENTATION__REQUIREMENT_ID_HEIGHT:
				return getIdHeight() != 0.0d;
			case SysMLNotationPackage.REQUIREMENT_PRESENTATION__REQUIREMENT_TEXT_HEIGHT:
				return getTextHeight() != 0.0d;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass string, without the flag values.
		if (eIsProxy()) {
			return super.toString();
		}

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (requirementTextIDBlockVisibility: ");
		result.append(textIdBlockVisible);
		result.append(", requirementTextVisibility: ");
		result.append(textVisible);
		result.append(", requirementIdVisibility: ");
		result.append(idVisible);
		result.append(')');
		return result.toString();
	}

	@Override
	public boolean canSetModel(EObject newValue) {
		// The superclass must approve first, and then the element must carry the Requirement
		// stereotype.
		if (!super.canSetModel(newValue)) {
			return false;
		}
		return isRequirement(newValue);
	}

	protected boolean isRequirement(EObject value) {
		return StereotypeUtil.hasStereotype(value, Requirement.class);
	}

	@SuppressWarnings("rawtypes")
	public List getElements() {
		return newElementList();
	}

} //RequirementPresentationImpl
