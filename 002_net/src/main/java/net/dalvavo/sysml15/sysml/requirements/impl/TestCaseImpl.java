/*
 * Implements the TestCase stereotype application, which can extend a UML Behavior, an Operation,
 * or both. Both references are held independently, each with a resolving getter that swaps a proxy
 * for the real object and a raw basicGet variant. getBaseElement picks one of them as the extended
 * element. It derives straight from EMF's minimal container object, so the reflective switches
 * fall back to EMF's own handling for any feature ID they do not list.
 */
package net.dalvavo.sysml15.sysml.requirements.impl;

import net.dalvavo.sysml15.sysml.requirements.RequirementsPackage;
import net.dalvavo.sysml15.sysml.requirements.TestCase;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.uml2.uml.Behavior;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Operation;

/**
 * An implementation of the model object '<em><b>Test Case</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link net.dalvavo.sysml15.sysml.requirements.impl.TestCaseImpl#getBase_Behavior <em>Base Behavior</em>}</li>
 *   <li>{@link net.dalvavo.sysml15.sysml.requirements.impl.TestCaseImpl#getBase_Operation <em>Base Operation</em>}</li>
 * </ul>
 * </p>
 */
public class TestCaseImpl extends MinimalEObjectImpl.Container implements TestCase {
	/**
	 * The cached value of the '{@link #getBase_Behavior() <em>Base Behavior</em>}' reference.
	 */
	protected Behavior base_Behavior;

	/**
	 * The cached value of the '{@link #getBase_Operation() <em>Base Operation</em>}' reference.
	 */
	protected Operation base_Operation;

	protected TestCaseImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RequirementsPackage.Literals.TEST_CASE_CLASS;
	}

	@Override
	public Behavior getBase_Behavior() {
		// A non-null proxy is resolved on first read and cached back into the field.
		if (base_Behavior != null && base_Behavior.eIsProxy()) {
			InternalEObject oldBase_Behavior = (InternalEObject)base_Behavior;
			base_Behavior = (Behavior)eResolveProxy(oldBase_Behavior);
			// A RESOLVE event fires only if resolution produced a different object.
			if (base_Behavior != oldBase_Behavior) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RequirementsPackage.TEST_CASE__BASE_BEHAVIOR, oldBase_Behavior, base_Behavior));
			}
		}
		return base_Behavior;
	}

	/**
	 * Raw access without proxy resolution, used by eGet when resolve is false.
	 */
	public Behavior basicGetBase_Behavior() {
		return base_Behavior;
	}

	@Override
	public void setBase_Behavior(Behavior newBase_Behavior) {
		Behavior oldBase_Behavior = base_Behavior;
		base_Behavior = newBase_Behavior;
		// Old value is captured first so the SET event reports the change; no event without
		// listeners.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RequirementsPackage.TEST_CASE__BASE_BEHAVIOR, oldBase_Behavior, base_Behavior));
	}

	@Override
	public Operation getBase_Operation() {
		// Same lazy resolution as the behavior reference, applied to the operation.
		if (base_Operation != null && base_Operation.eIsProxy()) {
			InternalEObject oldBase_Operation = (InternalEObject)base_Operation;
			base_Operation = (Operation)eResolveProxy(oldBase_Operation);
			if (base_Operation != oldBase_Operation) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RequirementsPackage.TEST_CASE__BASE_OPERATION, oldBase_Operation, base_Operation));
			}
		}
		return base_Operation;
	}

	/**
	 * Raw operation value, proxy or not.
	 */
	public Operation basicGetBase_Operation() {
		return base_Operation;
	}

	@Override
	public void setBase_Operation(Operation newBase_Operation) {
		Operation oldBase_Operation = base_Operation;
		base_Operation = newBase_Operation;
		// No event is built unless a listener is attached.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RequirementsPackage.TEST_CASE__BASE_OPERATION, oldBase_Operation, base_Operation));
	}

	@Override
	public Element getBaseElement() {
		// Both getters resolve proxies. The behavior wins when both references are set; for
		// example a test case with behavior A and operation op yields A, one with only op yields
		// op, and one with neither yields null.
		Behavior behavior = getBase_Behavior();
		return behavior != null ? behavior : getBase_Operation();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RequirementsPackage.TEST_CASE__BASE_BEHAVIOR:
				// The resolve flag picks between the resolving getter and the raw field.
				if (resolve) return getBase_Behavior();
				return basicGetBase_Behavior();
			case RequirementsPackage.TEST_CASE__BASE_OPERATION:
				if (resolve) return getBase_Operation();
				return basicGetBase_Operation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RequirementsPackage.TEST_CASE__BASE_BEHAVIOR:
				setBase_Behavior((Behavior)newValue);
				return;
			case RequirementsPackage.TEST_CASE__BASE_OPERATION:
				setBase_Operation((Operation)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RequirementsPackage.TEST_CASE__BASE_BEHAVIOR:
				// Unset is a SET to null, so listeners still see the change.
				setBase_Behavior((Behavior)null);
				return;
			case RequirementsPackage.TEST_CASE__BASE_OPERATION:
				setBase_Operation((Operation)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// The two flags are independent, so both can report true at once.
		switch (featureID) {
			case RequirementsPackage.TEST_CASE__BASE_BEHAVIOR:
				// Non-null means set, even if the value is still a proxy.
				return base_Behavior != null;
			case RequirementsPackage.TEST_CASE__BASE_OPERATION:
				return base_Operation != null;
		}
		return super.eIsSet(featureID);
	}

} //TestCaseImpl
