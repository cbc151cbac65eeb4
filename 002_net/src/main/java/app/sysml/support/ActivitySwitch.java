package app.sysml.support;

import net.dalvavo.sysml15.sysml.activities.ActivitiesPackage;
import net.dalvavo.sysml15.sysml.activities.Continuous;
import net.dalvavo.sysml15.sysml.activities.ControlOperator;
import net.dalvavo.sysml15.sysml.activities.Discrete;
import net.dalvavo.sysml15.sysml.activities.NoBuffer;
import net.dalvavo.sysml15.sysml.activities.Optional;
import net.dalvavo.sysml15.sysml.activities.Overwrite;
import net.dalvavo.sysml15.sysml.activities.Probability;
import net.dalvavo.sysml15.sysml.activities.Rate;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * Switch for the activity package.
 */
public class ActivitySwitch<T> extends Switch<T> {
	/**
	 * The cached model package
	 */
	protected static ActivitiesPackage activitiesPackage;

	/**
	 * Creates an instance of the switch.
	 */
	public ActivitySwitch() {
		// The package is a singleton, so the value cached by the first instance is the same one
		// that every later instance would cache.
		if (activitiesPackage == null) {
			activitiesPackage = ActivitiesPackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package.
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		// EMF's Switch calls the int-based doSwitch only for classes of this package. Objects of
		// other packages are routed through their supertypes and otherwise reach defaultCase.
		return ePackage == activitiesPackage;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		// These numbers must equal the classifier IDs that ActivitiesPackage assigns to each
		// class. A mismatch sends an object to the wrong branch, and the cast there throws a
		// ClassCastException.
		switch (classifierID) {
			case 0: {
				Optional optional = (Optional)theEObject;
				T result = caseOptional(optional);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				Continuous continuous = (Continuous)theEObject;
				T result = caseContinuous(continuous);
				// A Continuous is also a Rate. The more specific case is tried first, and the Rate
				// case is used only if it yields null; defaultCase comes last.
				if (result == null) result = caseRate(continuous);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				Rate rate = (Rate)theEObject;
				T result = caseRate(rate);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				ControlOperator controlOperator = (ControlOperator)theEObject;
				T result = caseControlOperator(controlOperator);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4: {
				Discrete discrete = (Discrete)theEObject;
				T result = caseDiscrete(discrete);
				// Like Continuous, a Discrete falls back to caseRate before defaultCase.
				if (result == null) result = caseRate(discrete);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5: {
				Overwrite overwrite = (Overwrite)theEObject;
				T result = caseOverwrite(overwrite);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6: {
				NoBuffer noBuffer = (NoBuffer)theEObject;
				T result = caseNoBuffer(noBuffer);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7: {
				Probability probability = (Probability)theEObject;
				T result = caseProbability(probability);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// IDs outside 0–7, such as those of classes added to the package later, skip every
			// specific case.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Optional'.
	 * This implementation returns null;
	 * Returning a non-null result will terminate the switch.
	 */
	public T caseOptional(Optional object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of 'Continuous'.
	 * This implementation returns null;
	 * Returning a non-null result will terminate the switch.
	 */
	public T caseContinuous(Continuous object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of 'Rate'.
	 * This implementation returns null;
	 * Returning a non-null result will terminate the switch.
	 */
	public T caseRate(Rate object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of 'Control Operator'.
	 * This implementation returns null;
	 * Returning a non-null result will terminate the switch.
	 */
	public T caseControlOperator(ControlOperator object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of 'Discrete'.
	 * This implementation returns null;
	 * Returning a non-null result will terminate the switch.
	 */
	public T caseDiscrete(Discrete object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of 'Overwrite'.
	 * This implementation returns null;
	 * Returning a non-null result will terminate the switch.
	 */
	public T caseOverwrite(Overwrite object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of 'No Buffer'.
	 * This implementation returns null;
	 * Returning a non-null result will terminate the switch.
	 */
	public T caseNoBuffer(NoBuffer object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of 'Probability'.
	 * This implementation returns null;
	 * Returning a non-null result will terminate the switch.
	 */
	public T caseProbability(Probability object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of 'EObject'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 */
	@Override
	public T defaultCase(EObject object) {
		// With this null result, doSwitch returns null for anything no case handles.
		// ActivityAdapterFactory then creates no adapter for it.
		return null;
	}
}
