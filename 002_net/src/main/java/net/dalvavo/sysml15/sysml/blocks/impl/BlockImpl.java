/*
 * Holds a Block model object's base UML Class reference and its encapsulated flag, with typed
 * accessors and EMF reflective methods that dispatch on the two feature IDs. The reference is
 * resolved on read and sends RESOLVE and SET notifications. The boolean is a plain field whose
 * default is false. eUnset and eIsSet both work from that default, so a flag holding false reads
 * as not set, whether it was never touched or was set to false explicitly.
 */
package net.dalvavo.sysml15.sysml.blocks.impl;

import net.dalvavo.sysml15.sysml.blocks.Block;
import net.dalvavo.sysml15.sysml.blocks.BlocksPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>Block</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link net.dalvavo.sysml15.sysml.blocks.impl.BlockImpl#getBase_Class <em>Base Class</em>}</li>
 *   <li>{@link net.dalvavo.sysml15.sysml.blocks.impl.BlockImpl#isEncapsulated <em>Encapsulated</em>}</li>
 * </ul>
 */
public class BlockImpl extends MinimalEObjectImpl.Container implements Block {
	/**
	 * The cached value of the '{@link #getBase_Class() <em>Base Class</em>}' reference.
	 * @see #getBase_Class()
	 */
	protected org.eclipse.uml2.uml.Class base_Class;

	/**
	 * The default value of the '{@link #isEncapsulated() <em>Encapsulated</em>}' attribute.
	 */
	protected static final boolean ENCAPSULATED_EDEFAULT = false;

	/**
	 * The cached value of the '<em>Encapsulated</em>' attribute.
	 */
	protected boolean encapsulated = ENCAPSULATED_EDEFAULT;

	protected BlockImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BlocksPackage.Literals.BLOCK;
	}

	@Override
	public org.eclipse.uml2.uml.Class getBase_Class() {
		if (base_Class != null && base_Class.eIsProxy()) {
			InternalEObject oldBase_Class = (InternalEObject)base_Class;
			base_Class = (org.eclipse.uml2.uml.Class)eResolveProxy(oldBase_Class);
			if (base_Class != oldBase_Class) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BlocksPackage.BLOCK__BASE_CLASS_ID, oldBase_Class, base_Class));
			}
		}
		return base_Class;
	}

	/**
	 * Returns the stored reference without resolving a proxy.
	 */
	public org.eclipse.uml2.uml.Class basicGetBase_Class() {
		return base_Class;
	}

	@Override
	public void setBase_Class(org.eclipse.uml2.uml.Class newBase_Class) {
		org.eclipse.uml2.uml.Class oldBase_Class = base_Class;
		base_Class = newBase_Class;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BlocksPackage.BLOCK__BASE_CLASS_ID, oldBase_Class, base_Class));
	}

	@Override
	public boolean isEncapsulated() {
		return encapsulated;
	}

	@Override
	public void setEncapsulated(boolean newEncapsulated) {
		boolean oldEncapsulated = encapsulated;
		encapsulated = newEncapsulated;
		// The old and new flag values travel in the notification; whenever notification is
		// required, SET is sent even when the value did not change.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BlocksPackage.BLOCK__ENCAPSULATED_ID, oldEncapsulated, encapsulated));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BlocksPackage.BLOCK__BASE_CLASS_ID:
				if (resolve) return getBase_Class();
				return basicGetBase_Class();
			case BlocksPackage.BLOCK__ENCAPSULATED_ID:
				// The primitive flag is autoboxed to Boolean to fit the Object return type.
				return isEncapsulated();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BlocksPackage.BLOCK__BASE_CLASS_ID:
				setBase_Class((org.eclipse.uml2.uml.Class)newValue);
				return;
			case BlocksPackage.BLOCK__ENCAPSULATED_ID:
				// newValue must be a non-null Boolean. The cast unboxes it into the setter's
				// primitive parameter, and a null value throws NullPointerException at that point.
				setEncapsulated((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BlocksPackage.BLOCK__BASE_CLASS_ID:
				setBase_Class((org.eclipse.uml2.uml.Class)null);
				return;
			case BlocksPackage.BLOCK__ENCAPSULATED_ID:
				// Unset writes the default false through the setter rather than clearing a field,
				// so listeners receive a SET to false.
				setEncapsulated(ENCAPSULATED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BlocksPackage.BLOCK__BASE_CLASS_ID:
				return base_Class != null;
			case BlocksPackage.BLOCK__ENCAPSULATED_ID:
				// Compares the flag with the default. For example, after setEncapsulated(false)
				// this returns false, and after setEncapsulated(true) it returns true.
				return encapsulated != ENCAPSULATED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

} //BlockImpl
