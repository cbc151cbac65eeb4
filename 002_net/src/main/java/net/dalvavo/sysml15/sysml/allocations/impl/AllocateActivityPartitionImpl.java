/*
 * Holds one ActivityPartition reference for an allocation element, reachable through typed
 * accessors and through EMF's reflective switches, where feature ID 0 is the partition.
 * getPartition resolves a stored proxy when it is read and keeps the resolved object, while
 * basicGetPartition returns the raw field. Changes and resolutions notify listeners only when
 * eNotificationRequired reports that some are attached.
 */
package net.dalvavo.sysml15.sysml.allocations.impl;

import net.dalvavo.sysml15.sysml.allocations.AllocateActivityPartition;
import net.dalvavo.sysml15.sysml.allocations.AllocationsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.uml2.uml.ActivityPartition;

public class AllocateActivityPartitionImpl extends MinimalEObjectImpl.Container implements
		AllocateActivityPartition {

	/**
	 * Null until set, and it may hold an unresolved proxy until getPartition replaces it.
	 */
	protected ActivityPartition partition;

	protected AllocateActivityPartitionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AllocationsPackage.Literals.ALLOCATE_ACTIVITY_PARTITION;
	}


	@Override
	public ActivityPartition getPartition() {
		// Null or an already resolved object is returned as it is, and only a proxy goes on to
		// resolution.
		if (this.partition == null
				|| this.partition.eIsProxy() == false) {
			return this.partition;
		}

		InternalEObject oldPartition = (InternalEObject) this.partition;
		this.partition = (ActivityPartition) this
				.eResolveProxy(oldPartition);

		// eResolveProxy returns the proxy itself when it cannot resolve it, so this identity check
		// sends a notification, carrying the old proxy and the new object, only on a real
		// replacement.
		if ((this.partition != oldPartition) && this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, 9,
					0,
					oldPartition, this.partition));
		}
		return this.partition;
	}


	public ActivityPartition basicGetPartition() {
		return this.partition;
	}


	@Override
	public void setPartition(ActivityPartition newPartition) {
		ActivityPartition oldPartition = this.partition;
		this.partition = newPartition;

		// No equality check is made, so setting the current value again still sends a
		// notification.
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, 1,
					0,
					oldPartition, this.partition));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {

		switch (featureID) {
		case 0: {
			if (resolve) {
				return getPartition();
			}
			return basicGetPartition();
		}
		default: {
			return super.eGet(featureID, resolve, coreType);
		}
		}
	}

	@Override
	public void eSet(int featureID, Object newValue) {

		switch (featureID) {
		case 0: {
			setPartition((ActivityPartition) newValue);
			return;
		}
		default: {
			break;
		}
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {

		switch (featureID) {
		case 0: {
			setPartition((ActivityPartition) null);
			return;
		}
		default: {
			break;
		}
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {

		switch (featureID) {
		case 0:
			return this.partition != null;
		default: {
			break;
		}
		}
		return super.eIsSet(featureID);
	}
}
