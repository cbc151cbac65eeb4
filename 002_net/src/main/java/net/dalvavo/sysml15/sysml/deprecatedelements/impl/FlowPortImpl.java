package net.dalvavo.sysml15.sysml.deprecatedelements.impl;

import net.dalvavo.sysml15.sysml.deprecatedelements.DeprecatedElementsPackage;
import net.dalvavo.sysml15.sysml.deprecatedelements.FlowPort;
import net.dalvavo.sysml15.sysml.portsandflows.FlowDirection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.uml2.uml.Port;

/**
 * An implementation of the model object '<em><b>Flow Port</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link #getBase_Port <em>Base Port</em>}</li>
 *   <li>{@link #getDirection <em>Direction</em>}</li>
 *   <li>{@link #isAtomic <em>Is Atomic</em>}</li>
 * </ul>
 */
public class FlowPortImpl extends MinimalEObjectImpl.Container implements FlowPort {
	/**
	 * The cached value of the '{@link #getBase_Port() <em>Base Port</em>}' reference.
	 */
	protected Port base_Port;

	/**
	 * The default value of the '{@link #getDirection() <em>Direction</em>}' attribute.
	 */
	protected static final FlowDirection DIRECTION_EDEFAULT = FlowDirection.INOUT;

	/**
	 * The cached value of the '{@link #getDirection() <em>Direction</em>}' attribute.
	 */
	protected FlowDirection direction = DIRECTION_EDEFAULT;

	/**
	 * The default value of the '{@link #isAtomic() <em>Is Atomic</em>}' attribute.
	 */
	protected static final boolean IS_ATOMIC_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAtomic() <em>Is Atomic</em>}' attribute.
	 */
	protected boolean isAtomic = IS_ATOMIC_EDEFAULT;

	protected FlowPortImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DeprecatedElementsPackage.Literals.FLOW_PORT;
	}

	@Override
	public Port getBase_Port() {
		// A proxy is replaced by its resolved object on first read; RESOLVE is sent only when
		// resolution produced a different object.
		if (base_Port != null && base_Port.eIsProxy()) {
			InternalEObject oldBase_Port = (InternalEObject)base_Port;
			base_Port = (Port)eResolveProxy(oldBase_Port);
			if (base_Port != oldBase_Port) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DeprecatedElementsPackage.FLOW_PORT__BASE_PORT, oldBase_Port, base_Port));
			}
		}
		return base_Port;
	}

	/**
	 * Returns the stored value as is, which may still be a proxy.
	 */
	public Port basicGetBase_Port() {
		return base_Port;
	}

	@Override
	public void setBase_Port(Port newBase_Port) {
		Port oldBase_Port = base_Port;
		base_Port = newBase_Port;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeprecatedElementsPackage.FLOW_PORT__BASE_PORT, oldBase_Port, base_Port));
	}

	@Override
	public FlowDirection getDirection() {
		return direction;
	}

	@Override
	public void setDirection(FlowDirection newDirection) {
		FlowDirection oldDirection = direction;
		// Null stands for the default, as in generated enum setters.
		direction = newDirection == null ? DIRECTION_EDEFAULT : newDirection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeprecatedElementsPackage.FLOW_PORT__DIRECTION, oldDirection, direction));
	}

	@Override
	public boolean isAtomic() {
		return isAtomic;
	}

	@Override
	public void setAtomic(boolean newIsAtomic) {
		boolean oldIsAtomic = isAtomic;
		isAtomic = newIsAtomic;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeprecatedElementsPackage.FLOW_PORT__IS_ATOMIC, oldIsAtomic, isAtomic));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DeprecatedElementsPackage.FLOW_PORT__BASE_PORT:
				if (resolve) return getBase_Port();
				return basicGetBase_Port();
			case DeprecatedElementsPackage.FLOW_PORT__DIRECTION:
				return getDirection();
			case DeprecatedElementsPackage.FLOW_PORT__IS_ATOMIC:
				return isAtomic();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DeprecatedElementsPackage.FLOW_PORT__BASE_PORT:
				setBase_Port((Port)newValue);
				return;
			case DeprecatedElementsPackage.FLOW_PORT__DIRECTION:
				setDirection((FlowDirection)newValue);
				return;
			case DeprecatedElementsPackage.FLOW_PORT__IS_ATOMIC:
				setAtomic((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DeprecatedElementsPackage.FLOW_PORT__BASE_PORT:
				setBase_Port((Port)null);
				return;
			case DeprecatedElementsPackage.FLOW_PORT__DIRECTION:
				setDirection(DIRECTION_EDEFAULT);
				return;
			case DeprecatedElementsPackage.FLOW_PORT__IS_ATOMIC:
				setAtomic(IS_ATOMIC_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DeprecatedElementsPackage.FLOW_PORT__BASE_PORT:
				return base_Port != null;
			case DeprecatedElementsPackage.FLOW_PORT__DIRECTION:
				return direction != DIRECTION_EDEFAULT;
			case DeprecatedElementsPackage.FLOW_PORT__IS_ATOMIC:
				return isAtomic != IS_ATOMIC_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

} //FlowPortImpl
