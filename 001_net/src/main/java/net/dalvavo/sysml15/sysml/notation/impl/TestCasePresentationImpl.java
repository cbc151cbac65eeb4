/*
 * Presents test cases and non-opaque behaviors as classifier shapes, narrowing which model
 * elements can be attached and writing detail visibility through named flags.
 */
package net.dalvavo.sysml15.sysml.notation.impl;

import adapter.StereotypeUtil;

import net.dalvavo.jmodel.impl.ClassifierPresentationImpl;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;
import net.dalvavo.sysml15.sysml.notation.TestCasePresentation;
import net.dalvavo.sysml15.sysml.requirements.TestCase;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Behavior;
import org.eclipse.uml2.uml.OpaqueBehavior;

public class TestCasePresentationImpl extends ClassifierPresentationImpl implements TestCasePresentation {

	protected TestCasePresentationImpl() {
		// A new presentation starts with its attribute, operation and reception compartments
		// hidden.
		setAttributeCompartmentVisible(false);
		setOperationCompartmentVisible(false);
		setReceptionCompartmentVisible(false);
	}

	@Override
	protected EClass eStaticClass() {
		return SysMLNotationPackage.Literals.TEST_CASE_PRESENTATION;
	}
	
	@Override
	public boolean canSetModel(EObject element) {
		// The superclass check runs first, so an element it rejects is refused before
		// acceptsElement is consulted.
		if(super.canSetModel(element) == false) {
			return false;
		}
		return acceptsElement(element);
	}
	
	@Override
	public void setDetailCompartmentVisible(boolean visible) {
		// Stored through setFlag under a named key rather than in a field; setDetailTextVisible
		// uses its own key in the same way.
		setFlag("detail.compartment.visibility", visible);
	}

	@Override
	public void setDetailTextVisible(boolean visible) {
		setFlag("detail.text.visibility", visible);
	}

	// Test cases and any non-opaque behavior can be shown.
	protected boolean acceptsElement(EObject eobject) {
		return StereotypeUtil.isKindOf(eobject, TestCase.class) ||
				(eobject instanceof Behavior && (eobject instanceof OpaqueBehavior == false));
	}

}
