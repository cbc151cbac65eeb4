/*
 * EMF model object that holds three references: a base data type and two instance specifications
 * stored as quantity kind and unit. The resolving getters replace a proxy in the field with the
 * loaded object on first access and send a RESOLVE notification. The basicGet variants return the
 * raw field, which may still be a proxy. Each setter sends a SET notification that carries the old
 * and new values. The reflective eGet, eSet, eUnset and eIsSet methods route feature ids 0 to 2 to
 * these accessors and pass any other id to the superclass.
 */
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
	protected DataType base_DataType;

	/**
	 * The cached value of the '{@link #getQuantityKind() <em>Quantity Kind</em>}' reference.
	 * @see #getQuantityKind()
	 */
	protected InstanceSpecification quantityKind;

	/**
	 * The cached value of the '{@link #getUnit() <em>Unit</em>}' reference.
	 * @see #getUnit()
	 */
	protected InstanceSpecification unit;

	protected ValueTypeImpl() {
		super();
	}

	@Override
    protected EClass eStaticClass() {
		// Reflective callers see this metaclass through eClass(), so its feature ids must match
		// the 0 to 2 switch cases below.
		return BlocksPackage.Literals.VALUE_TYPE;
	}

	// Feature ids: 0 = base data type, 1 = quantity kind, 2 = unit.
	@Override
	public DataType getBase_DataType() {
		// Only a proxy is resolved; null or an already loaded object is returned as is. If
		// eResolveProxy cannot load the target it returns the same proxy, so no notification is
		// sent.
		if (base_DataType != null && base_DataType.eIsProxy()) {
			InternalEObject oldBase_DataType = (InternalEObject)base_DataType;
			// The resolved object overwrites the proxy in the field, so later calls skip
			// resolution.
			base_DataType = (DataType)this.eResolveProxy(oldBase_DataType);
			if (base_DataType != oldBase_DataType) {
				// The RESOLVE event goes out only when eNotificationRequired reports listening
				// adapters, and it carries the old proxy and the new object.
				if (this.eNotificationRequired())
					this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldBase_DataType, base_DataType));
			}
		}
		return base_DataType;
	}

	/**
	 * Reads the field without resolving, so the result may be a proxy; eGet uses this when resolve
	 * is false.
	 */
	public DataType basicGetBase_DataType() {
		return base_DataType;
	}

	@Override
	public void setBase_DataType(DataType newBase_DataType) {
		// The old value is captured first so the SET event holds both values. The event is sent
		// even when old equals new, and null is accepted.
		DataType oldBase_DataType = base_DataType;
		base_DataType = newBase_DataType;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 0, oldBase_DataType, base_DataType));
	}

	@Override
	public InstanceSpecification getQuantityKind() {
		// Same proxy handling as the base data type, reported under feature id 1.
		if (quantityKind != null && quantityKind.eIsProxy()) {
			InternalEObject oldQuantityKind = (InternalEObject)quantityKind;
			quantityKind = (InstanceSpecification)this.eResolveProxy(oldQuantityKind);
			if (quantityKind != oldQuantityKind) {
				if (this.eNotificationRequired())
					this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldQuantityKind, quantityKind));
			}
		}
		return quantityKind;
	}

	public InstanceSpecification basicGetQuantityKind() {
		return quantityKind;
	}

	@Override
	public void setQuantityKind(InstanceSpecification newQuantityKind) {
		InstanceSpecification oldQuantityKind = quantityKind;
		quantityKind = newQuantityKind;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 1, oldQuantityKind, quantityKind));
	}

	@Override
	public InstanceSpecification getUnit() {
		// Same proxy handling, reported under feature id 2.
		if (unit != null && unit.eIsProxy()) {
			InternalEObject oldUnit = (InternalEObject)unit;
			unit = (InstanceSpecification)this.eResolveProxy(oldUnit);
			if (unit != oldUnit) {
				if (this.eNotificationRequired())
					this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldUnit, unit));
			}
		}
		return unit;
	}

	public InstanceSpecification basicGetUnit() {
		return unit;
	}

	@Override
	public void setUnit(InstanceSpecification newUnit) {
		InstanceSpecification oldUnit = unit;
		unit = newUnit;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 2, oldUnit, unit));
	}

	@Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// For example, eGet(1, false, x) returns quantityKind untouched, while eGet(1, true, x)
		// may first resolve and cache it.
		switch (featureID) {
			case 0:
				if (resolve) return getBase_DataType();
				return basicGetBase_DataType();
			case 1:
				if (resolve) return getQuantityKind();
				return basicGetQuantityKind();
			case 2:
				if (resolve) return getUnit();
				return basicGetUnit();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
    public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// A value of the wrong type fails here with ClassCastException.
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
		// Unsetting stores null through the setter, so listeners receive a SET event whose new
		// value is null.
		switch (featureID) {
			case 0:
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
		// A feature counts as set whenever its field is non-null, including an unresolved proxy,
		// because the field is read directly.
		switch (featureID) {
			case 0:
				return base_DataType != null;
			case 1:
				return quantityKind != null;
			case 2:
				return unit != null;
		}
		return super.eIsSet(featureID);
	}

} //ValueTypeImpl
