/*
 * Implements an EMF model object whose only feature is a non-containment reference to a UML
 * Property. The getter resolves a stored proxy on demand and the setter stores the new value, each
 * raising a notification when adapters are listening. The reflective eGet, eSet, eUnset and eIsSet
 * map this feature's ID onto those accessors and hand any other ID to the
 * MinimalEObjectImpl.Container base.
 */
package net.dalvavo.sysml15.sysml.blocks.impl;

import net.dalvavo.sysml15.sysml.blocks.BlocksPackage;
import net.dalvavo.sysml15.sysml.blocks.ClassifierBehaviorProperty;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.uml2.uml.Property;

/**
 * An implementation of the model object '<em><b>Classifier Behavior Property</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link net.dalvavo.sysml15.sysml.blocks.impl.ClassifierBehaviorPropertyImpl#getBase_Property <em>Base Property</em>}</li>
 * </ul>
 */
public class ClassifierBehaviorPropertyImpl extends MinimalEObjectImpl.Container implements ClassifierBehaviorProperty {
	/**
	 * The cached value of the '{@link #getBase_Property() <em>Base Property</em>}' reference.
	 * @see #getBase_Property()
	 */
	protected Property base_Property;

	protected ClassifierBehaviorPropertyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BlocksPackage.Literals.CLASSIFIER_BEHAVIOR_PROPERTY;
	}

	@Override
	public Property getBase_Property() {
		// Resolution runs only when the stored value is a proxy. A proxy that cannot be resolved
		// comes back unchanged, leaving the field as it was and sending no RESOLVE.
		if (base_Property != null && base_Property.eIsProxy()) {
			InternalEObject oldBase_Property = (InternalEObject)base_Property;
			base_Property = (Property)eResolveProxy(oldBase_Property);
			if (base_Property != oldBase_Property) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BlocksPackage.CLASSIFIER_BEHAVIOR_PROPERTY__BASE_PROPERTY_ID, oldBase_Property, base_Property));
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
		// No equality check is made, so a SET notification with old and new values goes out on
		// every call while adapters are attached.
		Property oldBase_Property = base_Property;
		base_Property = newBase_Property;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BlocksPackage.CLASSIFIER_BEHAVIOR_PROPERTY__BASE_PROPERTY_ID, oldBase_Property, base_Property));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BlocksPackage.CLASSIFIER_BEHAVIOR_PROPERTY__BASE_PROPERTY_ID:
				// With resolve false the raw field is returned, so a proxy reaches the caller
				// unresolved.
				if (resolve) return getBase_Property();
				return basicGetBase_Property();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BlocksPackage.CLASSIFIER_BEHAVIOR_PROPERTY__BASE_PROPERTY_ID:
				setBase_Property((Property)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BlocksPackage.CLASSIFIER_BEHAVIOR_PROPERTY__BASE_PROPERTY_ID:
				// Unsetting stores null through the setter, so listeners see a SET to null and
				// eIsSet then reports false.
				setBase_Property((Property)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BlocksPackage.CLASSIFIER_BEHAVIOR_PROPERTY__BASE_PROPERTY_ID:
				// Null is the only unset state; there is no other default to compare against.
				return base_Property != null;
		}
		return super.eIsSet(featureID);
	}

} //ClassifierBehaviorPropertyImpl
