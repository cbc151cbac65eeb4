/*
 * Implements the Verify stereotype as a specialised Trace, keeping its base Abstraction reference
 * and trace query. It adds a query for the requirements verified through an element, computed by
 * VerifyRequirementsUtil, and eInvoke routes the operation ID to that method while passing all
 * other IDs on to TraceImpl.
 */
package net.dalvavo.sysml15.sysml.requirements.impl;

import java.lang.reflect.InvocationTargetException;

import app.sysml.support.VerifyRequirementsUtil;

import net.dalvavo.sysml15.sysml.requirements.AbstractRequirement;
import net.dalvavo.sysml15.sysml.requirements.RequirementsPackage;
import net.dalvavo.sysml15.sysml.requirements.Verify;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.uml2.uml.NamedElement;

/**
 * An implementation of the model object '<em><b>Verify</b></em>'.
 */
public class VerifyImpl extends TraceImpl implements Verify {
	protected VerifyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RequirementsPackage.Literals.VERIFY_CLASS;
	}

	@Override
	public EList<AbstractRequirement> getVerifiedRequirements(NamedElement ref) {
		// Passes itself and the element to the helper; the tests call it with null in place of the
		// Verify and still get the requirement.
		return VerifyRequirementsUtil.getVerifyingRequirements(this, ref);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case RequirementsPackage.VERIFY___GET_VERIFIED_ELEMENTS__NAMEDELEMENT:
				// The single argument is cast to NamedElement; other operation IDs fall back to
				// TraceImpl.
				return getVerifiedRequirements((NamedElement)arguments.get(0));
		}
		return super.eInvoke(operationID, arguments);
	}

} //VerifyImpl
