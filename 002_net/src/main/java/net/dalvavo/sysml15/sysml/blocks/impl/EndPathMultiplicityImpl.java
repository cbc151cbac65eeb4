/*
 * Holds one Property reference and two int bounds for the End Path Multiplicity model class:
 * lower, which defaults to 0, and upper, which defaults to -1. The typed getters and setters keep
 * these values in fields. The generic eGet, eSet, eUnset and eIsSet switch on BlocksPackage
 * feature ids and call those same accessors, so both paths share the fields and send the same
 * notifications. Any feature id not listed in a switch goes to the superclass.
 */
package net.dalvavo.sysml15.sysml.blocks.impl;

import net.dalvavo.sysml15.sysml.blocks.BlocksPackage;
import net.dalvavo.sysml15.sysml.blocks.EndPathMultiplicity;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.uml2.uml.Property;

/**
 * An implementation of the model object '<em><b>End Path Multiplicity</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link net.dalvavo.sysml15.sysml.blocks.impl.EndPathMultiplicityImpl#getBase_Property <em>Base Property</em>}</li>
 *   <li>{@link net.dalvavo.sysml15.sysml.blocks.impl.EndPathMultiplicityImpl#getLower <em>Lower</em>}</li>
 *   <li>{@link net.dalvavo.sysml15.sysml.blocks.impl.EndPathMultiplicityImpl#getUpper <em>Upper</em>}</li>
 * </ul>
 */
public class EndPathMultiplicityImpl extends MinimalEObjectImpl.Container implements EndPathMultiplicity {
	/**
	 * The cached value of the '{@link #getBase_Property() <em>Base Property</em>}' reference.
	 * @see #getBase_Property()
	 */
	protected Property base_Property;

	/**
	 * The default value of the '{@link #getLower() <em>Lower</em>}' attribute.
	 */
	protected static final int LOWER_EDEFAULT = 0;

	/**
	 * The cached value of the '<em>Lower</em>' attribute.
	 */
	protected int lower = LOWER_EDEFAULT;

	/**
	 * The default value of the '{@link #getUpper() <em>Upper</em>}' attribute.
	 */
	protected static final int UPPER_EDEFAULT = -1;

	/**
	 * The cached value of the '<em>Upper</em>' attribute.
	 */
	protected int upper = UPPER_EDEFAULT;

	/**
	 * Protected; a new instance has no base property, lower 0 and upper -1.
	 */
	protected EndPathMultiplicityImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The returned EClass is the metaclass reported for every instance of this implementation.
		return BlocksPackage.Literals.END_PATH_MULTIPLICITY;
	}

	@Override
	public Property getBase_Property() {
		// A proxy stands in for a Property that has not been loaded yet. It is resolved on read,
		// and the field is overwritten with the result, so later reads return the resolved object
		// without another lookup.
		if (base_Property != null && base_Property.eIsProxy()) {
			InternalEObject oldBase_Property = (InternalEObject)base_Property;
			base_Property = (Property)eResolveProxy(oldBase_Property);
			// A RESOLVE notification goes out only when resolution produced a different object and
			// notification is required.
			if (base_Property != oldBase_Property) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BlocksPackage.END_PATH_MULTIPLICITY__BASE_PROPERTY_ID, oldBase_Property, base_Property));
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
		// The old value is captured first so the SET notification can carry both values. It is
		// sent even when the old and new values are the same.
		Property oldBase_Property = base_Property;
		base_Property = newBase_Property;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BlocksPackage.END_PATH_MULTIPLICITY__BASE_PROPERTY_ID, oldBase_Property, base_Property));
	}

	@Override
	public int getLower() {
		return lower;
	}

	@Override
	public void setLower(int newLower) {
		int oldLower = lower;
		// There is no range check, so any int is stored, including a value above upper.
		lower = newLower;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BlocksPackage.END_PATH_MULTIPLICITY__LOWER_ID, oldLower, lower));
	}

	@Override
	public int getUpper() {
		return upper;
	}

	@Override
	public void setUpper(int newUpper) {
		int oldUpper = upper;
		upper = newUpper;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BlocksPackage.END_PATH_MULTIPLICITY__UPPER_ID, oldUpper, upper));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BlocksPackage.END_PATH_MULTIPLICITY__BASE_PROPERTY_ID:
				// The resolve flag chooses between following a proxy through the getter and
				// returning the stored field untouched.
				if (resolve) return getBase_Property();
				return basicGetBase_Property();
			case BlocksPackage.END_PATH_MULTIPLICITY__LOWER_ID:
				// The int is boxed to an Integer for the Object return type.
				return getLower();
			case BlocksPackage.END_PATH_MULTIPLICITY__UPPER_ID:
				return getUpper();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BlocksPackage.END_PATH_MULTIPLICITY__BASE_PROPERTY_ID:
				setBase_Property((Property)newValue);
				return;
			case BlocksPackage.END_PATH_MULTIPLICITY__LOWER_ID:
				// newValue must be a non-null Integer: null fails when unboxed, and any other type
				// fails the cast.
				setLower((Integer)newValue);
				return;
			case BlocksPackage.END_PATH_MULTIPLICITY__UPPER_ID:
				setUpper((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BlocksPackage.END_PATH_MULTIPLICITY__BASE_PROPERTY_ID:
				// Unsetting restores the defaults through the setters, so listeners still receive
				// a SET notification.
				setBase_Property((Property)null);
				return;
			case BlocksPackage.END_PATH_MULTIPLICITY__LOWER_ID:
				setLower(LOWER_EDEFAULT);
				return;
			case BlocksPackage.END_PATH_MULTIPLICITY__UPPER_ID:
				setUpper(UPPER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BlocksPackage.END_PATH_MULTIPLICITY__BASE_PROPERTY_ID:
				return base_Property != null;
			case BlocksPackage.END_PATH_MULTIPLICITY__LOWER_ID:
				// Whether a bound is set is judged against its default, so storing the default
				// explicitly reads as unset. For example, after setLower(3) and then setLower(0),
				// this returns false; likewise for upper at -1.
				return lower != LOWER_EDEFAULT;
			case BlocksPackage.END_PATH_MULTIPLICITY__UPPER_ID:
				return upper != UPPER_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

} //EndPathMultiplicityImpl
