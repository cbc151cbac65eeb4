/*
 * Validates objects of the activities model package within EMF's validation framework. The
 * inherited entry points pass each object by classifier ID to a per-class method. That method
 * first runs the generic EObjectValidator structural checks and then the class's own constraints,
 * and each model object evaluates those constraints itself through its validateXxx methods. When
 * no DiagnosticChain is given, a per-class method stops at the first failure; when one is given,
 * it runs every check so that all problems are reported. Dummy is checked only through the OCL
 * validation delegate, and diagnostics built through createDiagnostic have their severity passed
 * through StereotypeFeatureFilter first.
 */
package app.sysml.support;

import java.util.Map;

import net.dalvavo.sysml15.sysml.SysMLPlugin;
import net.dalvavo.sysml15.sysml.activities.ActivitiesPackage;
import net.dalvavo.sysml15.sysml.activities.Continuous;
import net.dalvavo.sysml15.sysml.activities.ControlOperator;
import net.dalvavo.sysml15.sysml.activities.Discrete;
import net.dalvavo.sysml15.sysml.activities.Dummy;
import net.dalvavo.sysml15.sysml.activities.NoBuffer;
import net.dalvavo.sysml15.sysml.activities.Optional;
import net.dalvavo.sysml15.sysml.activities.Overwrite;
import net.dalvavo.sysml15.sysml.activities.Probability;
import net.dalvavo.sysml15.sysml.activities.Rate;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;

/**
 * Extends EObjectValidator to inherit the generic checks (circular containment, multiplicities,
 * data values, proxies, IDs, keys, map entries) that each per-class method runs before its own
 * constraints. It declares no instance fields.
 */
public class ActivitiesValidator extends EObjectValidator {

  /**
   * Shared instance; since the class keeps no state between calls, one object can validate any
   * number of models.
   */
  public static final ActivitiesValidator INSTANCE = new ActivitiesValidator();

  /**
   * Passed as the diagnostic source in validateDummy, so diagnostics from the dummy constraint
   * carry this package name as their source.
   */
  public static final String PACKAGE_NAME = "net.dalvavo.sysml15.sysml.activities";

  // Diagnostic codes of the model's constraints.

  public static final int OPTIONAL_RULE = 1;

  /**
   * Codes run consecutively from 1, one per constraint; Rate holds two of them, 2 and 3, matching
   * the two Rate checks each Rate-like class runs.
   */
  public static final int RATE_RULE = 2;

  public static final int RATE_INVARIANT = 3;

  /**
   * ControlOperator takes the next pair, 4 and 5, matching checkControlOperatorBehavior and
   * checkControlOperatorOperation.
   */
  public static final int CONTROL_OPERATOR_BEHAVIOR_RULE = 4;

  public static final int CONTROL_OPERATOR_OPERATION_RULE = 5;

  public static final int OVERWRITE_RULE = 6;

  public static final int NO_BUFFER_RULE = 7;

  /**
   * Probability holds the last four codes, 8 to 11, matching the four checks validateProbability
   * runs after the structural ones.
   */
  public static final int PROBABILITY_RANGE = 8;

  public static final int PROBABILITY_PARAMETER_SET_RULE = 9;

  public static final int PROBABILITY_RULE = 10;

  /**
   * This is the highest generated code, and GENERATED_DIAGNOSTIC_CODE_COUNT below must equal it; a
   * hand-written code built as DIAGNOSTIC_CODE_COUNT + 1 is then 12 and cannot clash with 1 to 11.
   */
  public static final int PROBABILITY_VALUE_RULE = 11;

  /**
   * A constant with a fixed name that can be used as the base value for additional hand written
   * constants.
   */
  private static final int GENERATED_DIAGNOSTIC_CODE_COUNT = 11;

  /**
   * A constant with a fixed name that can be used as the base value for additional hand written
   * constants in a derived class.
   */
  protected static final int DIAGNOSTIC_CODE_COUNT = GENERATED_DIAGNOSTIC_CODE_COUNT;

  /**
   * The expression of the '<em>dummy</em>' constraint of '<em>Dummy</em>'.
   */
  protected static final String DUMMY_EXPRESSION = "null";

  /**
   * EObjectValidator compares an object's class with this package, and objects whose class belongs
   * to it are routed to validate(int, ...) by their classifier ID.
   */
  protected EPackage getEPackage() {
    return ActivitiesPackage.eINSTANCE;
  }

  /**
   * Calls <code>validateXXX</code> for the corresponding classifier of the model.
   */
  @Override
  protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics,
      Map<Object, Object> context) {
    // The case numbers must match the classifier IDs of ActivitiesPackage; if an ID pointed at a
    // different class, the cast in that case would throw ClassCastException.
    switch (classifierID) {
      case 0:
        return validateOptional((Optional) value, diagnostics, context);
      case 1:
        return validateContinuous((Continuous) value, diagnostics, context);
      case 2:
        return validateRate((Rate) value, diagnostics, context);
      case 3:
        return validateControlOperator((ControlOperator) value, diagnostics, context);
      case 4:
        return validateDiscrete((Discrete) value, diagnostics, context);
      case 5:
        return validateOverwrite((Overwrite) value, diagnostics, context);
      case 6:
        return validateNoBuffer((NoBuffer) value, diagnostics, context);
      case 7:
        return validateProbability((Probability) value, diagnostics, context);
      // Dummy goes through validateDummyEntry, which runs only the OCL dummy constraint and none
      // of the structural checks the other classes get.
      case 8:
        return validateDummyEntry((Dummy) value, diagnostics, context);
      // Any ID outside 0 to 8 is reported as valid with no checks at all.
      default:
        return true;
    }
  }

  /**
   * Validates an '<em>Optional</em>'.
   */
  public boolean validateOptional(Optional optional, DiagnosticChain diagnostics, Map<Object, Object> context) {
    // A circular containment failure ends validation at once, even when diagnostics are being
    // collected, so none of the later checks run on an object inside a containment cycle.
    if (!validate_NoCircularContainment(optional, diagnostics, context)) {
      return false;
    }
    // result starts from the first structural check, and each later check is folded in with &=, so
    // once it is false it stays false.
    boolean result = validate_EveryMultiplicityConforms(optional, diagnostics, context);
    // With a null chain the caller only wants yes or no, so after the first failure the remaining
    // checks are skipped; with a chain every check still runs. For example, a failed multiplicity
    // check with diagnostics == null skips the eight later checks and returns false at once.
    if (result || diagnostics != null) {
      result &= validate_EveryDataValueConforms(optional, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_EveryReferenceIsContained(optional, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_EveryBidirectionalReferenceIsPaired(optional, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_EveryProxyResolves(optional, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_UniqueID(optional, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_EveryKeyUnique(optional, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_EveryMapEntryUnique(optional, diagnostics, context);
    }
    if (result || diagnostics != null) {
      // The class-specific constraint runs last, so with a null chain it is evaluated only if
      // every structural check passed.
      result &= checkOptionalBody(optional, diagnostics, context);
    }
    return result;
  }

  /**
   * The '<em>Optional</em>' constraint.
   */
  public boolean checkOptionalBody(Optional optional, DiagnosticChain diagnostics, Map<Object, Object> context) {
    // The Optional object checks itself; it gets the same chain and context, so any diagnostic it
    // adds sits beside the structural ones.
    return optional.validateOptionalRule(diagnostics, context);
  }

  /**
   * Validates a '<em>Continuous</em>'; its own constraints are those of '<em>Rate</em>'.
   */
  public boolean validateContinuous(Continuous continuous, DiagnosticChain diagnostics,
      Map<Object, Object> context) {
    // Same early exit as in validateOptional: a containment cycle stops everything, including the
    // Rate checks.
    if (!validate_NoCircularContainment(continuous, diagnostics, context)) {
      return false;
    }
    boolean result = validate_EveryMultiplicityConforms(continuous, diagnostics, context);
    if (result || diagnostics != null) {
      result &= validate_EveryDataValueConforms(continuous, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_EveryReferenceIsContained(continuous, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_EveryBidirectionalReferenceIsPaired(continuous, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_EveryProxyResolves(continuous, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_UniqueID(continuous, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_EveryKeyUnique(continuous, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_EveryMapEntryUnique(continuous, diagnostics, context);
    }
    if (result || diagnostics != null) {
      // Passing a Continuous to checkRateRule compiles because Continuous is a Rate subtype, so
      // both Rate constraints are evaluated on it.
      result &= checkRateRule(continuous, diagnostics, context);
    }
    if (result || diagnostics != null) {
      // With a null chain, a failed Rate rule leaves the invariant unevaluated; with a chain, both
      // run and both can report.
      result &= checkRateInvariant(continuous, diagnostics, context);
    }
    return result;
  }

  /**
   * Validates a '<em>Rate</em>'.
   */
  public boolean validateRate(Rate rate, DiagnosticChain diagnostics, Map<Object, Object> context) {
    if (!validate_NoCircularContainment(rate, diagnostics, context)) {
      return false;
    }
    // Same eight structural checks in the same order as the other per-class methods; only the
    // constraints after them differ.
    boolean result = validate_EveryMultiplicityConforms(rate, diagnostics, context);
    if (result || diagnostics != null) {
      result &= validate_EveryDataValueConforms(rate, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_EveryReferenceIsContained(rate, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_EveryBidirectionalReferenceIsPaired(rate, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_EveryProxyResolves(rate, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_UniqueID(rate, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_EveryKeyUnique(rate, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_EveryMapEntryUnique(rate, diagnostics, context);
    }
    if (result || diagnostics != null) {
      // Both Rate constraints are run here, in validateContinuous and in validateDiscrete, so a
      // change to the Rate checks has to be made in all three methods.
      result &= checkRateRule(rate, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= checkRateInvariant(rate, diagnostics, context);
    }
    return result;
  }

  /**
   * The rule constraint of '<em>Rate</em>'.
   */
  public boolean checkRateRule(Rate rate, DiagnosticChain diagnostics, Map<Object, Object> context) {
    // Continuous and Discrete instances reach this method too, and each object's own
    // validateRateRule does the evaluation.
    return rate.validateRateRule(diagnostics, context);
  }

  /**
   * The invariant constraint of '<em>Rate</em>'.
   */
  public boolean checkRateInvariant(Rate rate, DiagnosticChain diagnostics, Map<Object, Object> context) {
    // Called after checkRateRule in every caller, so with a null chain it runs only when the rule
    // held.
    return rate.validateRateInvariant(diagnostics, context);
  }

  /**
   * Validates a '<em>Control Operator</em>'.
   */
  public boolean validateControlOperator(ControlOperator controlOperator, DiagnosticChain diagnostics,
      Map<Object, Object> context) {
    if (!validate_NoCircularContainment(controlOperator, diagnostics, context)) {
      return false;
    }
    // Generic checks come first, so a ControlOperator with structural problems and no chain never
    // reaches its own two rules.
    boolean result = validate_EveryMultiplicityConforms(controlOperator, diagnostics, context);
    if (result || diagnostics != null) {
      result &= validate_EveryDataValueConforms(controlOperator, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_EveryReferenceIsContained(controlOperator, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_EveryBidirectionalReferenceIsPaired(controlOperator, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_EveryProxyResolves(controlOperator, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_UniqueID(controlOperator, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_EveryKeyUnique(controlOperator, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_EveryMapEntryUnique(controlOperator, diagnostics, context);
    }
    if (result || diagnostics != null) {
      // Behavior is checked before operation; with a null chain a behavior failure leaves the
      // operation rule unevaluated.
      result &= checkControlOperatorBehavior(controlOperator, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= checkControlOperatorOperation(controlOperator, diagnostics, context);
    }
    return result;
  }

  /**
   * The behavior constraint of '<em>Control Operator</em>'.
   */
  public boolean checkControlOperatorBehavior(ControlOperator controlOperator, DiagnosticChain diagnostics,
      Map<Object, Object> context) {
    // Maps to the object's validateBehaviorRule; the check method's name and the model method's
    // name differ, so search by the model method when tracing a diagnostic.
    return controlOperator.validateBehaviorRule(diagnostics, context);
  }

  /**
   * The operation constraint of '<em>Control Operator</em>'.
   */
  public boolean checkControlOperatorOperation(ControlOperator controlOperator, DiagnosticChain diagnostics,
      Map<Object, Object> context) {
    return controlOperator.validateOperationRule(diagnostics, context);
  }

  /**
   * Validates a '<em>Discrete</em>'; its own constraints are those of '<em>Rate</em>'.
   */
  public boolean validateDiscrete(Discrete discrete, DiagnosticChain diagnostics, Map<Object, Object> context) {
    // Discrete follows the same path as Continuous: the structural checks, then both Rate
    // constraints.
    if (!validate_NoCircularContainment(discrete, diagnostics, context)) {
      return false;
    }
    boolean result = validate_EveryMultiplicityConforms(discrete, diagnostics, context);
    if (result || diagnostics != null) {
      result &= validate_EveryDataValueConforms(discrete, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_EveryReferenceIsContained(discrete, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_EveryBidirectionalReferenceIsPaired(discrete, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_EveryProxyResolves(discrete, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_UniqueID(discrete, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_EveryKeyUnique(discrete, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_EveryMapEntryUnique(discrete, diagnostics, context);
    }
    if (result || diagnostics != null) {
      // Discrete is passed where a Rate is expected, which the compiler allows because Discrete is
      // also a Rate subtype.
      result &= checkRateRule(discrete, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= checkRateInvariant(discrete, diagnostics, context);
    }
    return result;
  }

  /**
   * Validates an '<em>Overwrite</em>'.
   */
  public boolean validateOverwrite(Overwrite overwrite, DiagnosticChain diagnostics, Map<Object, Object> context) {
    // Same structure as validateOptional, with checkOverwriteRule as the single constraint at the
    // end.
    if (!validate_NoCircularContainment(overwrite, diagnostics, context)) {
      return false;
    }
    boolean result = validate_EveryMultiplicityConforms(overwrite, diagnostics, context);
    if (result || diagnostics != null) {
      result &= validate_EveryDataValueConforms(overwrite, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_EveryReferenceIsContained(overwrite, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_EveryBidirectionalReferenceIsPaired(overwrite, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_EveryProxyResolves(overwrite, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_UniqueID(overwrite, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_EveryKeyUnique(overwrite, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_EveryMapEntryUnique(overwrite, diagnostics, context);
    }
    if (result || diagnostics != null) {
      // Runs only if all structural checks passed, or whenever a chain is collecting diagnostics.
      result &= checkOverwriteRule(overwrite, diagnostics, context);
    }
    return result;
  }

  /**
   * The constraint of '<em>Overwrite</em>'.
   */
  public boolean checkOverwriteRule(Overwrite overwrite, DiagnosticChain diagnostics, Map<Object, Object> context) {
    return overwrite.validateOverwriteRule(diagnostics, context);
  }

  /**
   * Validates a '<em>No Buffer</em>'.
   */
  public boolean validateNoBuffer(NoBuffer noBuffer, DiagnosticChain diagnostics, Map<Object, Object> context) {
    // Same structure as validateOverwrite; only the final constraint differs.
    if (!validate_NoCircularContainment(noBuffer, diagnostics, context)) {
      return false;
    }
    boolean result = validate_EveryMultiplicityConforms(noBuffer, diagnostics, context);
    if (result || diagnostics != null) {
      result &= validate_EveryDataValueConforms(noBuffer, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_EveryReferenceIsContained(noBuffer, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_EveryBidirectionalReferenceIsPaired(noBuffer, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_EveryProxyResolves(noBuffer, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_UniqueID(noBuffer, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_EveryKeyUnique(noBuffer, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_EveryMapEntryUnique(noBuffer, diagnostics, context);
    }
    if (result || diagnostics != null) {
      // The No Buffer object evaluates its own rule and may add to the shared chain.
      result &= checkNoBufferRule(noBuffer, diagnostics, context);
    }
    return result;
  }

  /**
   * The constraint of '<em>No Buffer</em>'.
   */
  public boolean checkNoBufferRule(NoBuffer noBuffer, DiagnosticChain diagnostics, Map<Object, Object> context) {
    return noBuffer.validateNoBufferRule(diagnostics, context);
  }

  /**
   * Validates a '<em>Probability</em>'.
   */
  public boolean validateProbability(Probability probability, DiagnosticChain diagnostics,
      Map<Object, Object> context) {
    if (!validate_NoCircularContainment(probability, diagnostics, context)) {
      return false;
    }
    // Probability has the longest chain: eight structural checks followed by four constraints,
    // twelve checks in all after the containment test.
    boolean result = validate_EveryMultiplicityConforms(probability, diagnostics, context);
    if (result || diagnostics != null) {
      result &= validate_EveryDataValueConforms(probability, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_EveryReferenceIsContained(probability, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_EveryBidirectionalReferenceIsPaired(probability, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_EveryProxyResolves(probability, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_UniqueID(probability, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_EveryKeyUnique(probability, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= validate_EveryMapEntryUnique(probability, diagnostics, context);
    }
    if (result || diagnostics != null) {
      // The four constraints run in the order range, parameter set, rule, value; with a null chain
      // a failed range check leaves the other three unevaluated.
      result &= checkProbabilityRange(probability, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= checkProbabilityParameterSet(probability, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= checkProbabilityRule(probability, diagnostics, context);
    }
    if (result || diagnostics != null) {
      result &= checkProbabilityValue(probability, diagnostics, context);
    }
    return result;
  }

  /**
   * The range constraint of '<em>Probability</em>'.
   */
  public boolean checkProbabilityRange(Probability probability, DiagnosticChain diagnostics, Map<Object, Object> context) {
    return probability.validateProbabilityRange(diagnostics, context);
  }

  /**
   * The parameter set constraint of '<em>Probability</em>'.
   */
  public boolean checkProbabilityParameterSet(Probability probability, DiagnosticChain diagnostics, Map<Object, Object> context) {
    // Maps to validateParameterSetRule on the model object; the naming differs from
    // checkProbabilityParameterSet.
    return probability.validateParameterSetRule(diagnostics, context);
  }

  /**
   * The rule constraint of '<em>Probability</em>'.
   */
  public boolean checkProbabilityRule(Probability probability, DiagnosticChain diagnostics, Map<Object, Object> context) {
    return probability.validateProbabilityRule(diagnostics, context);
  }

  /**
   * The value constraint of '<em>Probability</em>'.
   */
  public boolean checkProbabilityValue(Probability probability, DiagnosticChain diagnostics, Map<Object, Object> context) {
    // Last check in validateProbability, so with a null chain it runs only if every earlier check
    // passed.
    return probability.validateValueRule(diagnostics, context);
  }

  /**
   * Validates a '<em>Dummy</em>' by its dummy constraint.
   */
  public boolean validateDummyEntry(Dummy dummyEntry, DiagnosticChain diagnostics, Map<Object, Object> context) {
    // Skips every structural check the other classes run, so a Dummy passes or fails on its one
    // delegated constraint alone.
    return validateDummy(dummyEntry, diagnostics, context);
  }

  /**
   * Validates the dummy constraint of '<em>Dummy</em>' through the OCL validation delegate.
   */
  public boolean validateDummy(Dummy dummy, DiagnosticChain diagnostics, Map<Object, Object> context) {
    // The check is handed to the validation delegate registered under the Ecore OCL URI, with
    // DUMMY_EXPRESSION as the expression text. The code is 0.
    return validate(ActivitiesPackage.Literals.DUMMY, dummy,
        diagnostics, context, "http://www.eclipse.org/emf/2002/Ecore/OCL", "dummy", DUMMY_EXPRESSION,
        Diagnostic.ERROR, PACKAGE_NAME, 0);
  }

  /**
   * Returns the resource locator that will be used to fetch messages for this validator's diagnostics.
   */
  public ResourceLocator getResourceLocator() {
    // Message strings for this validator's diagnostics are looked up through this locator, so the
    // plugin's resources must contain the keys these diagnostics use.
    return SysMLPlugin.INSTANCE;
  }

  /**
   * Creates the diagnostic with the severity resolved by {@link StereotypeFeatureFilter}.
   */
  @Override
  protected BasicDiagnostic createDiagnostic(int severity, String source, int code,
      String messageKey, Object[] messageSubstitutions, Object[] data, Map<Object, Object> context) {
    // Each diagnostic made through this method gets its severity replaced by whatever
    // resolveFeatureStatus returns for the same source, code, data and context.
    int sev = StereotypeFeatureFilter.resolveFeatureStatus(severity, source, code, data,
        context);
    // Only the severity is swapped; the source, code, message key, substitutions and data reach
    // the base implementation unchanged.
    return super.createDiagnostic(sev, source, code, messageKey, messageSubstitutions, data, context);
  }
}
