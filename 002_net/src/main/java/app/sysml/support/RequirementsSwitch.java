package app.sysml.support;

import net.dalvavo.sysml15.sysml.blocks.DirectedRelationshipPropertyPath;
import net.dalvavo.sysml15.sysml.requirements.AbstractRequirement;
import net.dalvavo.sysml15.sysml.requirements.Copy;
import net.dalvavo.sysml15.sysml.requirements.DeriveReqt;
import net.dalvavo.sysml15.sysml.requirements.Refine;
import net.dalvavo.sysml15.sysml.requirements.Requirement;
import net.dalvavo.sysml15.sysml.requirements.RequirementsPackage;
import net.dalvavo.sysml15.sysml.requirements.Satisfy;
import net.dalvavo.sysml15.sysml.requirements.TestCase;
import net.dalvavo.sysml15.sysml.requirements.Trace;
import net.dalvavo.sysml15.sysml.requirements.Verify;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * @see net.dalvavo.sysml15.sysml.requirements.RequirementsPackage
 */
public class RequirementsSwitch<T> extends Switch<T> {
	/**
	 * The cached model package
	 */
	protected static RequirementsPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 */
	public RequirementsSwitch() {
		// The package is cached in a static field shared by every instance. Only the first switch
		// constructed reads the singleton; later instances reuse it.
		if (modelPackage == null) {
			modelPackage = RequirementsPackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package.
	 * @parameter ePackage the package in question.
	 * @return whether this is a switch for the given package.
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		// This is an identity comparison. The EMF base switch uses the ID-based doSwitch only for
		// objects whose class is declared in this very package instance. For any other object it
		// retries with the first supertype, ending in the default case.
		return ePackage == modelPackage;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		// classifier IDs of the requirements package
		switch (classifierID) {
			// Each case number must equal the classifier ID the package assigns, or the cast
			// throws. Handlers run from most specific to most general and stop at the first
			// non-null result.
			case 0: {
				Copy copy = (Copy)theEObject;
				T result = caseCopy(copy);
				// Copy is offered to caseTrace next, so an override of caseTrace also covers Copy
				// unless caseCopy answers first.
				if (result == null) result = caseTrace(copy);
				if (result == null) result = caseDirectedRelationshipPropertyPath(copy);
				// The UML standard-profile Trace comes after the SysML property-path case, so
				// SysML handlers win when both answer.
				if (result == null) result = caseUmlTrace(copy);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				Trace trace = (Trace)theEObject;
				// A plain Trace skips the Copy-style specific handler and starts at caseTrace.
				T result = caseTrace(trace);
				if (result == null) result = caseDirectedRelationshipPropertyPath(trace);
				if (result == null) result = caseUmlTrace(trace);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				AbstractRequirement abstractRequirement = (AbstractRequirement)theEObject;
				// Abstract Requirement has no supertype case here, so an unanswered call goes
				// straight to the default.
				T result = caseAbstractRequirement(abstractRequirement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				DeriveReqt deriveReqt = (DeriveReqt)theEObject;
				T result = caseDeriveReqt(deriveReqt);
				// Derive Reqt falls back through caseTrace, like Copy.
				if (result == null) result = caseTrace(deriveReqt);
				if (result == null) result = caseDirectedRelationshipPropertyPath(deriveReqt);
				if (result == null) result = caseUmlTrace(deriveReqt);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4: {
				Verify verify = (Verify)theEObject;
				T result = caseVerify(verify);
				// This is the same Trace fallback chain as Copy and Derive Reqt.
				if (result == null) result = caseTrace(verify);
				if (result == null) result = caseDirectedRelationshipPropertyPath(verify);
				if (result == null) result = caseUmlTrace(verify);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5: {
				Refine refine = (Refine)theEObject;
				T result = caseRefine(refine);
				// Refine does not pass through caseTrace. Its UML fallback is the standard-profile
				// Refine, not Trace.
				if (result == null) result = caseDirectedRelationshipPropertyPath(refine);
				if (result == null) result = caseUmlRefine(refine);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6: {
				Satisfy satisfy = (Satisfy)theEObject;
				T result = caseSatisfy(satisfy);
				// This is the same Trace fallback chain as Copy, Derive Reqt and Verify.
				if (result == null) result = caseTrace(satisfy);
				if (result == null) result = caseDirectedRelationshipPropertyPath(satisfy);
				if (result == null) result = caseUmlTrace(satisfy);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7: {
				TestCase testCase = (TestCase)theEObject;
				// Test Case, like Abstract Requirement, has no supertype case.
				T result = caseTestCase(testCase);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8: {
				Requirement requirement = (Requirement)theEObject;
				T result = caseRequirement(requirement);
				// A Requirement that caseRequirement leaves unanswered is offered to
				// caseAbstractRequirement, so handlers for the abstract type also apply to it.
				if (result == null) result = caseAbstractRequirement(requirement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Any other ID reaches only the default case, including the IDs 9 and 10 that the
			// validator dispatches.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Copy</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @parameter object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Copy</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public T caseCopy(Copy object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Trace</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @parameter object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Trace</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public T caseTrace(Trace object) {
		// Returning null lets Copy, Trace, Derive Reqt, Verify and Satisfy continue to the
		// property-path case.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Abstract Requirement</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @parameter object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Abstract Requirement</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public T caseAbstractRequirement(AbstractRequirement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Derive Reqt</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @parameter object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Derive Reqt</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public T caseDeriveReqt(DeriveReqt object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Verify</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @parameter object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Verify</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public T caseVerify(Verify object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Refine</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @parameter object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Refine</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public T caseRefine(Refine object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Satisfy</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @parameter object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Satisfy</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public T caseSatisfy(Satisfy object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Test Case</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @parameter object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Test Case</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public T caseTestCase(TestCase object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Requirement</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @parameter object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Requirement</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public T caseRequirement(Requirement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>DP: Directed Relationship Property Path</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @parameter object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>DP: Directed Relationship Property Path</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public T caseDirectedRelationshipPropertyPath(DirectedRelationshipPropertyPath object) {
		// This is reached for every kind here except Abstract Requirement, Requirement and Test
		// Case.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>UML: Trace</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @parameter object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>UML: Trace</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public T caseUmlTrace(org.eclipse.uml2.uml.profile.standard.Trace object) {
		// This is the last fallback for Copy, Trace, Derive Reqt, Verify and Satisfy. Refine uses
		// caseUmlRefine instead.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>UML: Refine</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @parameter object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>UML: Refine</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public T caseUmlRefine(org.eclipse.uml2.uml.profile.standard.Refine object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * @parameter object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	@Override
	public T defaultCase(EObject object) {
		// Null here makes doSwitch itself return null when no case answers.
		return null;
	}

} //RequirementsSwitch
