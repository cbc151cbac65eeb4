/*
 * Extends the value type presentation with one flag, shown by default, that controls whether
 * enumeration literals are displayed. The flag is exposed through EMF reflective access and
 * consulted by isVisibleFor. isHiddenFor treats literals owned by this enumeration separately from
 * other elements.
 */
package net.dalvavo.sysml15.sysml.notation.impl;

import net.dalvavo.sysml15.sysml.notation.EnumerationPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.EnumerationLiteral;

public class EnumerationPresentationImpl extends ValueTypePresentationImpl implements EnumerationPresentation {
	/**
	 * The default value of the '{@link #isLiteralsVisible() <em>Literals Visible</em>}' attribute.
	 * @see #isLiteralsVisible()
	 */
	protected static final boolean defaultEnumerationLiteralVisibility = true;

	/**
	 * The cached value of the '{@link #isLiteralsVisible() <em>Literals Visible</em>}' attribute.
	 * @see #isLiteralsVisible()
	 */
	protected boolean enumerationLiteralVisibility = defaultEnumerationLiteralVisibility;

	protected EnumerationPresentationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SysMLNotationPackage.Literals.ENUMERATION_PRESENTATION;
	}

	@Override
	public boolean isLiteralsVisible() {
		return enumerationLiteralVisibility;
	}

	@Override
	public void setLiteralsVisible(boolean newLiteralsVisible) {
		// Listeners are notified even when the value does not change.
		boolean oldLiteralsVisible = enumerationLiteralVisibility;
		enumerationLiteralVisibility = newLiteralsVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SysMLNotationPackage.ENUMERATION_PRESENTATION__ENUMERATION_LITERAL_VISIBILITY, oldLiteralsVisible, enumerationLiteralVisibility));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Only the literal flag is handled here; every other feature falls back to
		// ValueTypePresentationImpl.
		switch (featureID) {
			case SysMLNotationPackage.ENUMERATION_PRESENTATION__ENUMERATION_LITERAL_VISIBILITY:
				return isLiteralsVisible();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SysMLNotationPackage.ENUMERATION_PRESENTATION__ENUMERATION_LITERAL_VISIBILITY:
				setLiteralsVisible((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SysMLNotationPackage.ENUMERATION_PRESENTATION__ENUMERATION_LITERAL_VISIBILITY:
				// Unsetting restores the default of true, so literals are shown again.
				setLiteralsVisible(defaultEnumerationLiteralVisibility);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SysMLNotationPackage.ENUMERATION_PRESENTATION__ENUMERATION_LITERAL_VISIBILITY:
				// Reports set only when literals are hidden, since true is the default.
				return enumerationLiteralVisibility != defaultEnumerationLiteralVisibility;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the superclass form, without the flag.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (enumerationLiteralVisibility: ");
		result.append(enumerationLiteralVisibility);
		result.append(')');
		return result.toString();
	}

	@Override
	public boolean isVisibleFor(Element element) {
		// Any enumeration literal, whatever its owner, follows the flag; other elements use the
		// superclass rule.
		if(element instanceof EnumerationLiteral){
			return isLiteralsVisible();
		}
		return super.isVisibleFor(element);
	}

	@Override
	public boolean isHiddenFor(Element element) {
		// Literals owned by this enumeration are never reported hidden here; only isVisibleFor
		// consults the flag.
		if(element instanceof EnumerationLiteral && element.getOwner() == getModel()){
			return false;
		}
		return super.isHiddenFor(element);
	}

}
