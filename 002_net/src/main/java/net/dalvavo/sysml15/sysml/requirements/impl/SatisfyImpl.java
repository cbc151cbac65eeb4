/*
 * Implements the Satisfy stereotype as a specialised Trace, so it inherits the base Abstraction
 * reference and the trace query. It adds a query for the requirements an element satisfies,
 * computed by SatisfyRequirementsUtil, and the reflective eInvoke routes that operation's ID there
 * while passing all other IDs to TraceImpl.
 */
package net.dalvavo.sysml15.sysml.requirements.impl;

import java.lang.reflect.InvocationTargetException;

import app.sysml.support.SatisfyRequirementsUtil;

import net.dalvavo.sysml15.sysml.requirements.AbstractRequirement;
import net.dalvavo.sysml15.sysml.requirements.RequirementsPackage;
import net.dalvavo.sysml15.sysml.requirements.Satisfy;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.uml2.uml.NamedElement;

/**
 * An implementation of the model object '<em><b>Satisfy</b></em>'.
 */
public class SatisfyImpl extends TraceImpl implements Satisfy {
	protected SatisfyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RequirementsPackage.Literals.SATISFY_CLASS;
	}

	@Override
	public EList<AbstractRequirement> getSatisfiedElements(NamedElement supplier) {
		// Passes itself and the element to the helper; the tests call the helper with null as its
		// first argument and still get results, so the answer depends on the element.
		return SatisfyRequirementsUtil.getSatisfyingRequirements(this, supplier);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case RequirementsPackage.SATISFY___GET_SATISFIED_ELEMENTS__NAMEDELEMENT:
				// Argument 0 is cast to NamedElement, so a value of any other type ends in a
				// ClassCastException.
				return getSatisfiedElements((NamedElement)arguments.get(0));
		}
		return super.eInvoke(operationID, arguments);
	}

} //SatisfyImpl
