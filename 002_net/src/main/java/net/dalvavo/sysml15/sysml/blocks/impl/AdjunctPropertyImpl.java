/*
 * Holds the two references of an Adjunct Property model object, a UML Property and a UML Element,
 * and exposes them through typed accessors and through EMF's reflective feature-ID methods. Each
 * reference has a resolving getter, a raw basicGet accessor and a setter that sends a SET
 * notification. eGet, eSet, eUnset and eIsSet map the two feature IDs onto those methods and pass
 * any other ID to the superclass. A read through a resolving getter can replace a stored proxy
 * with its target, so a field may change on a read.
 */
package net.dalvavo.sysml15.sysml.blocks.impl;

import net.dalvavo.sysml15.sysml.blocks.AdjunctProperty;
import net.dalvavo.sysml15.sysml.blocks.BlocksPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Property;

/**
 * An implementation of the model object '<em><b>Adjunct Property</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link net.dalvavo.sysml15.sysml.blocks.impl.AdjunctPropertyImpl#getBase_Property <em>Base Property</em>}</li>
 *   <li>{@link net.dalvavo.sysml15.sysml.blocks.impl.AdjunctPropertyImpl#getElement <em>Element</em>}</li>
 * </ul>
 */
public class AdjunctPropertyImpl extends MinimalEObjectImpl.Container implements AdjunctProperty {
	/**
	 * The cached value of the '{@link #getBase_Property() <em>Base Property</em>}' reference.
	 * @see #getBase_Property()
	 */
	protected Property base_Property;

	/**
	 * The cached value of the '{@link #getElement() <em>Element</em>}' reference.
	 * @see #getElement()
	 */
	protected Element element;

	/**
	 * Protected, so code outside this package and its subclasses gets instances through the Blocks
	 * factory's createAdjunctProperty; both references start as null.
	 */
	protected AdjunctPropertyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The EMF runtime takes feature metadata from this EClass, so the feature IDs used in the
		// switches below have to belong to it.
		return BlocksPackage.Literals.ADJUNCT_PROPERTY;
	}

	@Override
	public Property getBase_Property() {
		// Only a non-null proxy is resolved. If resolution fails, EMF hands back the same proxy,
		// so the identity check below is false, no RESOLVE is sent, and the next read tries again.
		if (base_Property != null && base_Property.eIsProxy()) {
			InternalEObject oldBase_Property = (InternalEObject)base_Property;
			base_Property = (Property)eResolveProxy(oldBase_Property);
			if (base_Property != oldBase_Property) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BlocksPackage.ADJUNCT_PROPERTY__BASE_PROPERTY_ID, oldBase_Property, base_Property));
			}
		}
		return base_Property;
	}

	/**
	 * Returns the stored reference without resolving a proxy.
	 */
	public Property basicGetBase_Property() {
		return base_Property;
	}

	@Override
	public void setBase_Property(Property newBase_Property) {
		Property oldBase_Property = base_Property;
		// The old value is captured first so the notification can carry both values. Whenever
		// notification is required, a SET is sent even if the new value equals the old one; null
		// is accepted and clears the reference.
		base_Property = newBase_Property;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BlocksPackage.ADJUNCT_PROPERTY__BASE_PROPERTY_ID, oldBase_Property, base_Property));
	}

	@Override
	public Element getElement() {
		if (element != null && element.eIsProxy()) {
			InternalEObject oldElement = (InternalEObject)element;
			element = (Element)eResolveProxy(oldElement);
			if (element != oldElement) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BlocksPackage.ADJUNCT_PROPERTY__ELEMENT_ID, oldElement, element));
			}
		}
		return element;
	}

	/**
	 * Returns the stored reference without resolving a proxy.
	 */
	public Element basicGetElement() {
		return element;
	}

	@Override
	public void setElement(Element newElement) {
		Element oldElement = element;
		element = newElement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BlocksPackage.ADJUNCT_PROPERTY__ELEMENT_ID, oldElement, element));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BlocksPackage.ADJUNCT_PROPERTY__BASE_PROPERTY_ID:
				// With resolve false the stored value is returned as is, possibly an unresolved
				// proxy, and its target is not loaded.
				if (resolve) return getBase_Property();
				return basicGetBase_Property();
			case BlocksPackage.ADJUNCT_PROPERTY__ELEMENT_ID:
				if (resolve) return getElement();
				return basicGetElement();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BlocksPackage.ADJUNCT_PROPERTY__BASE_PROPERTY_ID:
				setBase_Property((Property)newValue);
				return;
			case BlocksPackage.ADJUNCT_PROPERTY__ELEMENT_ID:
				setElement((Element)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BlocksPackage.ADJUNCT_PROPERTY__BASE_PROPERTY_ID:
				// Unsetting goes through the setter with null, so listeners get a SET whose new
				// value is null, and eIsSet then reports false.
				setBase_Property((Property)null);
				return;
			case BlocksPackage.ADJUNCT_PROPERTY__ELEMENT_ID:
				setElement((Element)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BlocksPackage.ADJUNCT_PROPERTY__BASE_PROPERTY_ID:
				// Tests the raw field without resolving it, so an unresolved proxy still counts as
				// set.
				return base_Property != null;
			case BlocksPackage.ADJUNCT_PROPERTY__ELEMENT_ID:
				return element != null;
		}
		return super.eIsSet(featureID);
	}

} //AdjunctPropertyImpl
