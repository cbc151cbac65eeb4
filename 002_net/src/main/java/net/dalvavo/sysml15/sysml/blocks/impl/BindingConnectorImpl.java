/*
 * Holds the single base Connector reference of a Binding Connector model object. The reference can
 * be read and written through typed accessors or through EMF's reflective feature-ID methods,
 * which delegate to those accessors for this one feature and to the superclass for any other ID.
 * The getter swaps a stored proxy for its resolved target and reports that with RESOLVE, and the
 * setter reports every assignment with SET when listeners need it.
 */
package net.dalvavo.sysml15.sysml.blocks.impl;

import net.dalvavo.sysml15.sysml.blocks.BindingConnector;
import net.dalvavo.sysml15.sysml.blocks.BlocksPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.uml2.uml.Connector;

/**
 * An implementation of the model object '<em><b>Binding Connector</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link net.dalvavo.sysml15.sysml.blocks.impl.BindingConnectorImpl#getBase_Connector <em>Base Connector</em>}</li>
 * </ul>
 */
public class BindingConnectorImpl extends MinimalEObjectImpl.Container implements BindingConnector {
	/**
	 * The cached value of the '{@link #getBase_Connector() <em>Base Connector</em>}' reference.
	 * @see #getBase_Connector()
	 */
	protected Connector base_Connector;

	protected BindingConnectorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BlocksPackage.Literals.BINDING_CONNECTOR;
	}

	@Override
	public Connector getBase_Connector() {
		// The resolved object is written back into the field, so later reads skip resolution. The
		// eNotificationRequired check keeps a notification object from being built when no adapter
		// is listening.
		if (base_Connector != null && base_Connector.eIsProxy()) {
			InternalEObject oldBase_Connector = (InternalEObject)base_Connector;
			base_Connector = (Connector)eResolveProxy(oldBase_Connector);
			if (base_Connector != oldBase_Connector) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BlocksPackage.BINDING_CONNECTOR__BASE_CONNECTOR_ID, oldBase_Connector, base_Connector));
			}
		}
		return base_Connector;
	}

	/**
	 * Returns the stored reference without resolving a proxy.
	 */
	public Connector basicGetBase_Connector() {
		return base_Connector;
	}

	@Override
	public void setBase_Connector(Connector newBase_Connector) {
		Connector oldBase_Connector = base_Connector;
		base_Connector = newBase_Connector;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BlocksPackage.BINDING_CONNECTOR__BASE_CONNECTOR_ID, oldBase_Connector, base_Connector));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BlocksPackage.BINDING_CONNECTOR__BASE_CONNECTOR_ID:
				// Passing resolve as false gives the stored value, which may still be a proxy.
				if (resolve) return getBase_Connector();
				return basicGetBase_Connector();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BlocksPackage.BINDING_CONNECTOR__BASE_CONNECTOR_ID:
				// The cast throws ClassCastException if newValue is not a Connector; null passes
				// the cast and clears the reference.
				setBase_Connector((Connector)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BlocksPackage.BINDING_CONNECTOR__BASE_CONNECTOR_ID:
				setBase_Connector((Connector)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BlocksPackage.BINDING_CONNECTOR__BASE_CONNECTOR_ID:
				// Checks the raw field, so a proxy that has not been resolved still counts as set.
				return base_Connector != null;
		}
		return super.eIsSet(featureID);
	}

} //BindingConnectorImpl
