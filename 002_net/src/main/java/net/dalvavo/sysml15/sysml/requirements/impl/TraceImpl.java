/*
 * Implements the SysML Trace stereotype as a property-path directed relationship that also carries
 * a reference to the UML Abstraction it extends. The reference follows the usual pattern: proxy
 * resolution on read, change events on write and reflective access by feature ID.
 * eBaseStructuralFeatureID and eDerivedStructuralFeatureID translate that one feature ID between
 * this package and the UML standard profile's Trace, so code written against the standard Trace
 * reaches the same field. getTracedElements delegates to TraceRequirementsUtil; SatisfyImpl and
 * VerifyImpl extend this class and pass unknown operation IDs back up to it.
 */
package net.dalvavo.sysml15.sysml.requirements.impl;

import java.lang.reflect.InvocationTargetException;

import app.sysml.support.TraceRequirementsUtil;

import net.dalvavo.sysml15.sysml.blocks.impl.DirectedRelationshipPropertyPathImpl;
import net.dalvavo.sysml15.sysml.requirements.AbstractRequirement;
import net.dalvavo.sysml15.sysml.requirements.Trace;
import net.dalvavo.sysml15.sysml.requirements.RequirementsPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.uml2.uml.Abstraction;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.profile.standard.StandardPackage;

/**
 * An implementation of the model object '<em><b>Trace</b></em>': a property-path relationship that
 * is also the standard profile's «trace» on an Abstraction.
 */
public class TraceImpl extends DirectedRelationshipPropertyPathImpl implements Trace {
	/**
	 * The cached value of the '{@link #getBase_Abstraction() <em>Base Abstraction</em>}' reference.
	 */
	protected Abstraction base_Abstraction;

	protected TraceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RequirementsPackage.Literals.TRACE;
	}

	@Override
	public Abstraction getBase_Abstraction() {
		// A proxy Abstraction is resolved once and the result replaces the stored proxy.
		if (base_Abstraction != null && base_Abstraction.eIsProxy()) {
			InternalEObject oldBase_Abstraction = (InternalEObject)base_Abstraction;
			base_Abstraction = (Abstraction)eResolveProxy(oldBase_Abstraction);
			// A RESOLVE event is sent only when the resolved object differs from the proxy.
			if (base_Abstraction != oldBase_Abstraction) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RequirementsPackage.TRACE__BASE_ABSTRACTION, oldBase_Abstraction, base_Abstraction));
			}
		}
		return base_Abstraction;
	}

	/**
	 * Returns the stored value without resolving it.
	 */
	public Abstraction basicGetBase_Abstraction() {
		return base_Abstraction;
	}

	@Override
	public void setBase_Abstraction(Abstraction newBase_Abstraction) {
		Abstraction oldBase_Abstraction = base_Abstraction;
		base_Abstraction = newBase_Abstraction;
		// The event pairs the old and new values; it is built only when listeners are attached.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RequirementsPackage.TRACE__BASE_ABSTRACTION, oldBase_Abstraction, base_Abstraction));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RequirementsPackage.TRACE__BASE_ABSTRACTION:
				if (resolve) return getBase_Abstraction();
				return basicGetBase_Abstraction();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RequirementsPackage.TRACE__BASE_ABSTRACTION:
				setBase_Abstraction((Abstraction)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RequirementsPackage.TRACE__BASE_ABSTRACTION:
				// Unsetting goes through the setter with null, so a SET event fires.
				setBase_Abstraction((Abstraction)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RequirementsPackage.TRACE__BASE_ABSTRACTION:
				// A proxy counts as set because only null is tested.
				return base_Abstraction != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// The mapping applies only when asked about the standard profile's Trace; its single
		// feature maps across and any other ID returns -1, meaning no counterpart.
		if (baseClass == org.eclipse.uml2.uml.profile.standard.Trace.class) {
			switch (derivedFeatureID) {
				case RequirementsPackage.TRACE__BASE_ABSTRACTION: return StandardPackage.TRACE__BASE_ABSTRACTION;
				default: return -1;
			}
		}
		// Any other base class is handled by the superclass mapping.
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// Inverse of the mapping above; both must change together or reflective access through the
		// standard Trace would reach the wrong feature.
		if (baseClass == org.eclipse.uml2.uml.profile.standard.Trace.class) {
			switch (baseFeatureID) {
				case StandardPackage.TRACE__BASE_ABSTRACTION: return RequirementsPackage.TRACE__BASE_ABSTRACTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public EList<AbstractRequirement> getTracedElements(NamedElement client) {
		// Delegates with this trace and the element; the tests show this lookup leaves out
		// relations stereotyped as Satisfy, a Trace subtype.
		return TraceRequirementsUtil.getTracingRequirements(this, client);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case RequirementsPackage.TRACE___GET_TRACED_ELEMENTS__NAMEDELEMENT:
				// Argument 0 is cast to NamedElement; subclasses that do not handle an operation
				// ID forward it here, so they answer this query too.
				return getTracedElements((NamedElement)arguments.get(0));
		}
		return super.eInvoke(operationID, arguments);
	}

} //TraceImpl
