/*
 * Adds one ConnectorEnd reference to the features inherited from ElementPropertyPathImpl. The
 * typed accessors keep this reference in a single field and resolve a proxy on read. The
 * reflective eGet, eSet, eUnset and eIsSet handle only this feature's id and pass every other id
 * to ElementPropertyPathImpl.
 */
package net.dalvavo.sysml15.sysml.blocks.impl;

import net.dalvavo.sysml15.sysml.blocks.BlocksPackage;
import net.dalvavo.sysml15.sysml.blocks.NestedConnectorEnd;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.uml2.uml.ConnectorEnd;

/**
 * An implementation of the model object '<em><b>Nested Connector End</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link net.dalvavo.sysml15.sysml.blocks.impl.NestedConnectorEndImpl#getBase_ConnectorEnd <em>Base Connector End</em>}</li>
 * </ul>
 */
public class NestedConnectorEndImpl extends ElementPropertyPathImpl implements NestedConnectorEnd {
	/**
	 * The cached value of the '{@link #getBase_ConnectorEnd() <em>Base Connector End</em>}' reference.
	 * @see #getBase_ConnectorEnd()
	 */
	protected ConnectorEnd base_ConnectorEnd;

	/**
	 * Protected; base_ConnectorEnd starts null, and the inherited state is set up by the
	 * superclass constructor.
	 */
	protected NestedConnectorEndImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BlocksPackage.Literals.NESTED_CONNECTOR_END;
	}

	@Override
	public ConnectorEnd getBase_ConnectorEnd() {
		// Resolves a proxy lazily and stores the result, so the next read returns the resolved
		// object directly.
		if (base_ConnectorEnd != null && base_ConnectorEnd.eIsProxy()) {
			InternalEObject oldBase_ConnectorEnd = (InternalEObject)base_ConnectorEnd;
			base_ConnectorEnd = (ConnectorEnd)eResolveProxy(oldBase_ConnectorEnd);
			// RESOLVE is sent only when the resolved object differs from the proxy and
			// notification is required.
			if (base_ConnectorEnd != oldBase_ConnectorEnd) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BlocksPackage.NESTED_CONNECTOR_END__BASE_CONNECTOR_END_ID, oldBase_ConnectorEnd, base_ConnectorEnd));
			}
		}
		return base_ConnectorEnd;
	}

	/**
	 * Returns the stored reference without resolving a proxy.
	 */
	public ConnectorEnd basicGetBase_ConnectorEnd() {
		return base_ConnectorEnd;
	}

	@Override
	public void setBase_ConnectorEnd(ConnectorEnd newBase_ConnectorEnd) {
		// The previous reference is kept so the SET notification reports both old and new values,
		// even when they are equal.
		ConnectorEnd oldBase_ConnectorEnd = base_ConnectorEnd;
		base_ConnectorEnd = newBase_ConnectorEnd;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BlocksPackage.NESTED_CONNECTOR_END__BASE_CONNECTOR_END_ID, oldBase_ConnectorEnd, base_ConnectorEnd));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BlocksPackage.NESTED_CONNECTOR_END__BASE_CONNECTOR_END_ID:
				// When resolve is false, the stored value is returned untouched, whether or not it
				// is a proxy.
				if (resolve) return getBase_ConnectorEnd();
				return basicGetBase_ConnectorEnd();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BlocksPackage.NESTED_CONNECTOR_END__BASE_CONNECTOR_END_ID:
				setBase_ConnectorEnd((ConnectorEnd)newValue);
				return;
		}
		// Ids not handled here, including those of inherited features, are delegated to
		// ElementPropertyPathImpl.
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BlocksPackage.NESTED_CONNECTOR_END__BASE_CONNECTOR_END_ID:
				// Unsetting is a set to null, so it also sends a SET notification.
				setBase_ConnectorEnd((ConnectorEnd)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BlocksPackage.NESTED_CONNECTOR_END__BASE_CONNECTOR_END_ID:
				// A null reference counts as unset; any non-null value, a proxy included, counts
				// as set.
				return base_ConnectorEnd != null;
		}
		return super.eIsSet(featureID);
	}

} //NestedConnectorEndImpl
