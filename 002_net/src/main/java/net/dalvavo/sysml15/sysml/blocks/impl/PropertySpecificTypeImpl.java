/*
 * Holds one Classifier reference, propertySpecificType, for the Property Specific Type model
 * class. The getter resolves a proxy and caches the result, basicGet returns the field as stored,
 * and the setter notifies listeners. The reflective eGet, eSet, eUnset and eIsSet route this
 * feature's BlocksPackage id to those methods and pass any other id to the superclass.
 */
package net.dalvavo.sysml15.sysml.blocks.impl;

import net.dalvavo.sysml15.sysml.blocks.BlocksPackage;
import net.dalvavo.sysml15.sysml.blocks.PropertySpecificType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.uml2.uml.Classifier;

/**
 * An implementation of the model object '<em><b>Property Specific Type</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link net.dalvavo.sysml15.sysml.blocks.impl.PropertySpecificTypeImpl#getPropertySpecificType <em>Property Specific Type</em>}</li>
 * </ul>
 */
public class PropertySpecificTypeImpl extends MinimalEObjectImpl.Container implements PropertySpecificType {
	/**
	 * The cached value of the '{@link #getPropertySpecificType() <em>Property Specific Type</em>}' reference.
	 * @see #getPropertySpecificType()
	 */
	protected Classifier propertySpecificType;

	/**
	 * Protected; the reference starts null.
	 */
	protected PropertySpecificTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BlocksPackage.Literals.PROPERTY_SPECIFIC_TYPE;
	}

	@Override
	public Classifier getPropertySpecificType() {
		// The proxy check guards resolution, so a null or already loaded Classifier is returned as
		// it is.
		if (propertySpecificType != null && propertySpecificType.eIsProxy()) {
			InternalEObject oldPropertySpecificType = (InternalEObject)propertySpecificType;
			propertySpecificType = (Classifier)eResolveProxy(oldPropertySpecificType);
			// Only a change from the proxy to a different object is announced, as a RESOLVE
			// notification.
			if (propertySpecificType != oldPropertySpecificType) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BlocksPackage.PROPERTY_SPECIFIC_TYPE__PROPERTY_SPECIFIC_TYPE_ID, oldPropertySpecificType, propertySpecificType));
			}
		}
		return propertySpecificType;
	}

	/**
	 * Returns the stored reference without resolving a proxy.
	 */
	public Classifier basicGetPropertySpecificType() {
		return propertySpecificType;
	}

	@Override
	public void setPropertySpecificType(Classifier newPropertySpecificType) {
		// SET is sent with the old and new values whenever notification is required, whether or
		// not the value changed.
		Classifier oldPropertySpecificType = propertySpecificType;
		propertySpecificType = newPropertySpecificType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BlocksPackage.PROPERTY_SPECIFIC_TYPE__PROPERTY_SPECIFIC_TYPE_ID, oldPropertySpecificType, propertySpecificType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BlocksPackage.PROPERTY_SPECIFIC_TYPE__PROPERTY_SPECIFIC_TYPE_ID:
				// When resolve is false, any proxy is returned without being loaded.
				if (resolve) return getPropertySpecificType();
				return basicGetPropertySpecificType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BlocksPackage.PROPERTY_SPECIFIC_TYPE__PROPERTY_SPECIFIC_TYPE_ID:
				// A value that is not a Classifier fails the cast; null passes the cast and clears
				// the reference.
				setPropertySpecificType((Classifier)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BlocksPackage.PROPERTY_SPECIFIC_TYPE__PROPERTY_SPECIFIC_TYPE_ID:
				// Unsetting goes through the setter, so listeners see a SET notification to null.
				setPropertySpecificType((Classifier)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BlocksPackage.PROPERTY_SPECIFIC_TYPE__PROPERTY_SPECIFIC_TYPE_ID:
				// Any non-null value, whether a proxy or a resolved object, counts as set.
				return propertySpecificType != null;
		}
		return super.eIsSet(featureID);
	}

} //PropertySpecificTypeImpl
