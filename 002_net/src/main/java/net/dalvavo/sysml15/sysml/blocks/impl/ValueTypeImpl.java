package net.dalvavo.sysml15.sysml.blocks.impl;

import net.dalvavo.sysml15.sysml.blocks.BlocksPackage;
import net.dalvavo.sysml15.sysml.blocks.ValueType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.uml2.uml.DataType;
import org.eclipse.uml2.uml.InstanceSpecification;

/**
 * An implementation of the model object '<em><b>Value Type</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link net.dalvavo.sysml15.sysml.blocks.impl.ValueTypeImpl#getBase_DataType <em>Base Data Type</em>}</li>
 *   <li>{@link net.dalvavo.sysml15.sysml.blocks.impl.ValueTypeImpl#getQuantityKind <em>Quantity Kind</em>}</li>
 *   <li>{@link net.dalvavo.sysml15.sysml.blocks.impl.ValueTypeImpl#getUnit <em>Unit</em>}</li>
 * </ul>
 */
public class ValueTypeImpl extends MinimalEObjectImpl.Container implements ValueType {
	/**
	 * The cached value of the '{@link #getBase_DataType() <em>Base Data Type</em>}' reference.
	 * @see #getBase_DataType()
	 */
	protected DataType dataType;

	/**
	 * The cached value of the '{@link #getQuantityKind() <em>Quantity Kind</em>}' reference.
	 * @see #getQuantityKind()
	 */
	protected InstanceSpecification defaultValue;

	/**
	 * The cached value of the '{@link #getUnit() <em>Unit</em>}' reference.
	 * @see #getUnit()
	 */
	protected InstanceSpecification unitValue;

	protected ValueTypeImpl() {
		super();
	}

	@Override
    protected EClass eStaticClass() {
		return BlocksPackage.Literals.VALUE_TYPE;
	}

	// Feature ids: 0 = base data type, 1 = quantity kind, 2 = unit.
	@Override
	public DataType getBase_DataType() {
		// A proxy is swapped for its resolved object on first read and cached in the field.
		// Listeners get a RESOLVE notification under feature id 0 only when resolution yields a
		// different object.
		if (dataType != null && dataType.eIsProxy()) {
			InternalEObject oldDataType = (InternalEObject)dataType;
			dataType = (DataType)this.eResolveProxy(oldDataType);
			if (dataType != oldDataType) {
				if (this.eNotificationRequired())
					this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldDataType, dataType));
			}
		}
		return dataType;
	}

	/**
	 * Returns the stored reference without resolving, so an unresolved proxy comes back as is.
	 * eGet uses this when resolve is false.
	 */
	public DataType basicGetDataType() {
		return dataType;
	}

	@Override
	public void setBase_DataType(DataType newDataType) {
		// A SET notification is sent even when the new value is the same as the old one.
		DataType oldDataType = dataType;
		dataType = newDataType;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDataType, dataType));
	}

	@Override
	public InstanceSpecification getQuantityKind() {
		// The defaultValue field backs the quantity kind feature, id 1, despite its name.
		if (defaultValue != null && defaultValue.eIsProxy()) {
			InternalEObject oldDefaultValue = (InternalEObject)defaultValue;
			defaultValue = (InstanceSpecification)this.eResolveProxy(oldDefaultValue);
			if (defaultValue != oldDefaultValue) {
				if (this.eNotificationRequired())
					this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldDefaultValue, defaultValue));
			}
		}
		return defaultValue;
	}

	public InstanceSpecification basicGetDefaultValue() {
		return defaultValue;
	}

	@Override
	public void setQuantityKind(InstanceSpecification newDefaultValue) {
		InstanceSpecification oldDefaultValue = defaultValue;
		defaultValue = newDefaultValue;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDefaultValue, defaultValue));
	}

	@Override
	public InstanceSpecification getUnit() {
		// The unitValue field backs the unit feature, id 2.
		if (unitValue != null && unitValue.eIsProxy()) {
			InternalEObject oldUnitValue = (InternalEObject)unitValue;
			unitValue = (InstanceSpecification)this.eResolveProxy(oldUnitValue);
			if (unitValue != oldUnitValue) {
				if (this.eNotificationRequired())
					this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldUnitValue, unitValue));
			}
		}
		return unitValue;
	}

	public InstanceSpecification basicGetUnitValue() {
		return unitValue;
	}

	@Override
	public void setUnit(InstanceSpecification newUnitValue) {
		InstanceSpecification oldUnitValue = unitValue;
		unitValue = newUnitValue;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 2, oldUnitValue, unitValue));
	}

	@Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				if (resolve) return getBase_DataType();
				return basicGetDataType();
			case 1:
				if (resolve) return getQuantityKind();
				return basicGetDefaultValue();
			case 2:
				if (resolve) return getUnit();
				return basicGetUnitValue();
		}
		// Ids other than 0, 1 and 2 fall through to the inherited handling.
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
    public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// A newValue of the wrong type makes the cast throw ClassCastException before
				// anything is stored.
				setBase_DataType((DataType)newValue);
				return;
			case 1:
				setQuantityKind((InstanceSpecification)newValue);
				return;
			case 2:
				setUnit((InstanceSpecification)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
    public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Unsetting stores null and still notifies, so eIsSet reports false afterwards.
				setBase_DataType((DataType)null);
				return;
			case 1:
				setQuantityKind((InstanceSpecification)null);
				return;
			case 2:
				setUnit((InstanceSpecification)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
    public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Tests the raw field without resolving, so an unresolved proxy counts as set.
				return dataType != null;
			case 1:
				return defaultValue != null;
			case 2:
				return unitValue != null;
		}
		return super.eIsSet(featureID);
	}

} //ValueTypeImpl
