/*
 * Holds the single optional reference from a deprecated flow specification to a UML interface.
 * Typed getters and setters and the reflective eGet, eSet, eUnset and eIsSet all read or write the
 * one cached field. When the stored value is a proxy, the public getter resolves it on access and
 * swaps in the result. Each change sends an EMF notification when listeners require one.
 */
package net.dalvavo.sysml15.sysml.deprecatedelements.impl;

import net.dalvavo.sysml15.sysml.deprecatedelements.DeprecatedElementsPackage;
import net.dalvavo.sysml15.sysml.deprecatedelements.FlowSpecification;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.uml2.uml.Interface;

/**
 * An implementation of the model object '<em><b>Flow Specification</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link net.dalvavo.sysml15.sysml.deprecatedelements.impl.FlowSpecificationImpl#getFlowInterface <em>Flow Interface</em>}</li>
 * </ul>
 */
public class FlowSpecificationImpl extends MinimalEObjectImpl.Container implements FlowSpecification {
	/**
	 * The cached value of the '{@link #getFlowInterface() <em>Flow Interface</em>}' reference.
	 * @see #getFlowInterface()
	 */
	protected Interface flowInterface;

	protected FlowSpecificationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DeprecatedElementsPackage.Literals.FLOW_SPECIFICATION;
	}

	@Override
	public Interface getFlowInterface() {
		// Resolution runs only for a non-null proxy, and eResolveProxy may hand back the same
		// object when it cannot resolve it. A RESOLVE notification is sent only when a different
		// object replaced the proxy, so failed resolutions stay silent.
		if (flowInterface != null && flowInterface.eIsProxy()) {
			InternalEObject oldFlowInterface = (InternalEObject)flowInterface;
			flowInterface = (Interface)eResolveProxy(oldFlowInterface);
			if (flowInterface != oldFlowInterface) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldFlowInterface, flowInterface));
			}
		}
		return flowInterface;
	}

	/**
	 * Returns the field as stored, possibly still an unresolved proxy, without triggering
	 * resolution; eGet uses it when resolve is false.
	 */
	public Interface basicGetFlowInterface() {
		return flowInterface;
	}

	@Override
	public void setFlowInterface(Interface newFlowInterface) {
		// The old value is captured before assignment so the SET notification carries both values;
		// it fires even when the new value equals the old one.
		Interface oldFlowInterface = flowInterface;
		flowInterface = newFlowInterface;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldFlowInterface, flowInterface));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			// Feature ID 0 is the flow interface reference, the only feature this class handles
			// itself; other IDs go to the superclass.
			case 0:
				if (resolve) return getFlowInterface();
				return basicGetFlowInterface();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setFlowInterface((Interface)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Unsetting stores null, so eIsSet reports false afterwards and a SET notification
				// with a null new value is sent.
				setFlowInterface((Interface)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Set means non-null; an unresolved proxy still counts as set.
				return flowInterface != null;
		}
		return super.eIsSet(featureID);
	}

} //FlowSpecificationImpl
