/*
 * Implements the SysML Requirement stereotype application as an EMF object that adds one
 * reference, to the UML Class it extends, on top of whatever AbstractRequirementImpl holds. The
 * typed getter resolves a proxy on first read and tells listeners when the resolved object
 * differs, while basicGetBase_Class hands back the stored value untouched. The reflective eGet,
 * eSet, eUnset and eIsSet switch on the feature ID, route this one reference to the typed
 * accessors and pass every other ID to the superclass.
 */
package net.dalvavo.sysml15.sysml.requirements.impl;

import net.dalvavo.sysml15.sysml.requirements.Requirement;
import net.dalvavo.sysml15.sysml.requirements.RequirementsPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Requirement</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link net.dalvavo.sysml15.sysml.requirements.impl.RequirementImpl#getBaseClass <em>Base Class</em>}</li>
 * </ul>
 * </p>
 */
public class RequirementImpl extends AbstractRequirementImpl implements Requirement {
	/**
	 * The cached value of the '{@link #getBaseClass() <em>Base Class</em>}' reference.
	 */
	protected org.eclipse.uml2.uml.Class base_Class;

	protected RequirementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RequirementsPackage.Literals.REQUIREMENT;
	}

	@Override
	public org.eclipse.uml2.uml.Class getBaseClass() {
		// A non-null proxy is resolved only here and the result is written back into the field, so
		// later reads skip resolution.
		if (base_Class != null && base_Class.eIsProxy()) {
			InternalEObject oldBase_Class = (InternalEObject)base_Class;
			base_Class = (org.eclipse.uml2.uml.Class)eResolveProxy(oldBase_Class);
			// A RESOLVE event goes out only when resolution returned a different object; a proxy
			// that could not be resolved stays in the field without an event.
			if (base_Class != oldBase_Class) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RequirementsPackage.REQUIREMENT__BASE_CLASS, oldBase_Class, base_Class));
			}
		}
		return base_Class;
	}

	/**
	 * Returns the field as stored, proxy or not; eGet uses it when its caller asks for no
	 * resolution.
	 */
	public org.eclipse.uml2.uml.Class basicGetBase_Class() {
		return base_Class;
	}

	@Override
	public void setBase_Class(org.eclipse.uml2.uml.Class newBase_Class) {
		org.eclipse.uml2.uml.Class oldBase_Class = base_Class;
		base_Class = newBase_Class;
		// The old value is taken before the assignment so the SET event carries both values; with
		// no listeners, no event is built.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RequirementsPackage.REQUIREMENT__BASE_CLASS, oldBase_Class, base_Class));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RequirementsPackage.REQUIREMENT__BASE_CLASS:
				if (resolve) return getBaseClass();
				return basicGetBase_Class();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RequirementsPackage.REQUIREMENT__BASE_CLASS:
				setBase_Class((org.eclipse.uml2.uml.Class)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RequirementsPackage.REQUIREMENT__BASE_CLASS:
				// Unsetting stores null through the setter, so listeners still get a SET event and
				// eIsSet then reports false.
				setBase_Class((org.eclipse.uml2.uml.Class)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RequirementsPackage.REQUIREMENT__BASE_CLASS:
				// Any non-null value counts as set, including an unresolved proxy.
				return base_Class != null;
		}
		return super.eIsSet(featureID);
	}

} //RequirementImpl
