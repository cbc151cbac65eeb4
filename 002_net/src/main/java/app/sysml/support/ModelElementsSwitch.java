/*
 * Sends an EObject of the model elements package to a type-specific case method chosen by its
 * classifier ID, falling back to defaultCase when that case returns null or the ID is unknown.
 * Subclasses override only the cases they need. Left as is, every case returns null, so a bare
 * instance yields null for any input. The package reference is static and shared by all instances,
 * and the first constructor sets it.
 */
package app.sysml.support;

import net.dalvavo.sysml15.sysml.modelelements.Conform;
import net.dalvavo.sysml15.sysml.modelelements.ElementGroup;
import net.dalvavo.sysml15.sysml.modelelements.Expose;
import net.dalvavo.sysml15.sysml.modelelements.ModelElementsPackage;
import net.dalvavo.sysml15.sysml.modelelements.Problem;
import net.dalvavo.sysml15.sysml.modelelements.Rationale;
import net.dalvavo.sysml15.sysml.modelelements.Stakeholder;
import net.dalvavo.sysml15.sysml.modelelements.View;
import net.dalvavo.sysml15.sysml.modelelements.Viewpoint;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

public class ModelElementsSwitch<T> extends Switch<T> {
	/**
	 * Shared by every instance; isSwitchFor compares against it by identity.
	 */
	protected static ModelElementsPackage modelPackage;
	public ModelElementsSwitch() {
		// Only the first construction assigns it; later instances reuse the same reference.
		if (modelPackage == null) {
			modelPackage = ModelElementsPackage.eINSTANCE;
		}
	}

	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		// Identity test, so the int overload below runs only for classes whose package is this
		// exact instance.
		return ePackage == modelPackage;
	}
	
	// classifier IDs of the model elements package
	protected T doSwitch(int classifierID, EObject theEObject) {
		// Each branch casts to the type it expects, so an ID paired with an object of another type
		// throws ClassCastException.
		switch (classifierID) {
			case 0: {
				Conform conform = (Conform)theEObject;
				T result = caseConform(conform);
				// For a Conform (ID 0) whose caseConform returns null, the result is whatever
				// defaultCase returns, which here is also null.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				Problem problem = (Problem)theEObject;
				T result = caseProblem(problem);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				Viewpoint viewpoint = (Viewpoint)theEObject;
				T result = caseViewpoint(viewpoint);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				Stakeholder stakeholder = (Stakeholder)theEObject;
				T result = caseStakeholder(stakeholder);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4: {
				Rationale rationale = (Rationale)theEObject;
				T result = caseRationale(rationale);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5: {
				Expose expose = (Expose)theEObject;
				T result = caseExpose(expose);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6: {
				View view = (View)theEObject;
				T result = caseView(view);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7: {
				ElementGroup elementGroup = (ElementGroup)theEObject;
				T result = caseElementGroup(elementGroup);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// IDs outside 0–7 skip every case method.
			default: return defaultCase(theEObject);
		}
	}
	
	/**
	 * Null means not handled; return non-null from an override so that defaultCase is not
	 * consulted.
	 */
	public T caseConform(Conform object) {
		return null;
	}
	
	public T caseProblem(Problem object) {
		return null;
	}
	
	public T caseViewpoint(Viewpoint object) {
		return null;
	}
	
	public T caseStakeholder(Stakeholder object) {
		return null;
	}
	
	public T caseRationale(Rationale object) {
		return null;
	}
	
	public T caseExpose(Expose object) {
		return null;
	}
	
	public T caseView(View object) {
		return null;
	}
	
	public T caseElementGroup(ElementGroup object) {
		return null;
	}
	
	/**
	 * Reached both for unknown IDs and for known types whose case returned null, so overriding it
	 * gives one fallback for all of them.
	 */
	public T defaultCase(EObject object) {
		return null;
	}
}
