package app.sysml.support;

import java.util.Map;

import net.dalvavo.sysml15.sysml.SysMLPlugin;
import net.dalvavo.sysml15.sysml.requirements.AbstractRequirement;
import net.dalvavo.sysml15.sysml.requirements.Copy;
import net.dalvavo.sysml15.sysml.requirements.DeriveReqt;
import net.dalvavo.sysml15.sysml.requirements.Dummy;
import net.dalvavo.sysml15.sysml.requirements.Refine;
import net.dalvavo.sysml15.sysml.requirements.Requirement;
import net.dalvavo.sysml15.sysml.requirements.RequirementsPackage;
import net.dalvavo.sysml15.sysml.requirements.Satisfy;
import net.dalvavo.sysml15.sysml.requirements.TestCase;
import net.dalvavo.sysml15.sysml.requirements.Trace;
import net.dalvavo.sysml15.sysml.requirements.VerdictKind;
import net.dalvavo.sysml15.sysml.requirements.Verify;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;

/**
 * The <b>Validator</b> for the model.
 * @see net.dalvavo.sysml15.sysml.requirements.RequirementsPackage
 */
public class RequirementsValidator extends EObjectValidator {
	/**
	 * The cached model validator
	 */
	public static final RequirementsValidator INSTANCE = new RequirementsValidator();

	/**
	 * A constant for the {@link org.eclipse.emf.common.util.Diagnostic#getSource() source} of diagnostic {@link org.eclipse.emf.common.util.Diagnostic#getCode() codes} from this package.
	 * @see org.eclipse.emf.common.util.Diagnostic#getSource()
	 * @see org.eclipse.emf.common.util.Diagnostic#getCode()
	 */
	public static final String DIAGNOSTIC_SOURCE = "net.dalvavo.sysml15.sysml.requirements";

  /**
   * A constant with a fixed name that can be used as the base value for additional hand written constants.
   */
  private static final int GENERATED_DIAGNOSTIC_CODE_COUNT = 0;

  /**
   * A constant with a fixed name that can be used as the base value for additional hand written constants in a derived class.
   */
  protected static final int DIAGNOSTIC_CODE_COUNT = GENERATED_DIAGNOSTIC_CODE_COUNT;

  /**
   * The expression of the '<em>dummy</em>' constraint of '<em>Dummy</em>'.
   */
  protected static final String DUMMY_CONSTRAINT_EXPRESSION = "null";

	/**
	 * Creates an instance of the validator.
	 */
	public RequirementsValidator() {
		super();
	}

	/**
	 * Returns the package of this validator switch.
	 */
	@Override
	protected EPackage getEPackage() {
	  // The base validator compares an object's package against this result to decide whether to
	  // dispatch by classifier ID.
	  return RequirementsPackage.eINSTANCE;
	}

	/**
	 * Calls <code>validateXXX</code> for the corresponding classifier of the model.
	 */
	@Override
	protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// classifier IDs of the requirements package
		switch (classifierID) {
			// The numbering matches the requirements package classifier IDs, as in the switch. A
			// mismatch would throw at the cast.
			case 0:
				return validateCopy((Copy)value, diagnostics, context);
			case 1:
				return validateTrace((Trace)value, diagnostics, context);
			case 2:
				return validateAbstractRequirement((AbstractRequirement)value, diagnostics, context);
			case 3:
				return validateDeriveReqt((DeriveReqt)value, diagnostics, context);
			case 4:
				return validateVerify((Verify)value, diagnostics, context);
			case 5:
				return validateRefine((Refine)value, diagnostics, context);
			case 6:
				return validateSatisfy((Satisfy)value, diagnostics, context);
			case 7:
				return validateTestCase((TestCase)value, diagnostics, context);
			case 8:
				return validateRequirement((Requirement)value, diagnostics, context);
			case 9:
				return validateVerdictKind((VerdictKind)value, diagnostics, context);
			case 10:
				return validateDummy((Dummy)value, diagnostics, context);
			// Unknown IDs produce no diagnostics and count as valid.
			default:
				return true;
		}
	}

	/**
	 * Validates the validateEveryDefaultConstraint constraint of '<em>Copy</em>'.
	 */
	public boolean validateCopy(Copy copy, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Only EMF's built-in checks apply to Copy, with no model-specific constraint. The same
		// holds for each relationship and requirement kind below.
		return validate_EveryDefaultConstraint(copy, diagnostics, context);
	}

	/**
	 * Validates the validateEveryDefaultConstraint constraint of '<em>Trace</em>'.
	 */
	public boolean validateTrace(Trace trace, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(trace, diagnostics, context);
	}

	/**
	 * Validates the validateEveryDefaultConstraint constraint of '<em>Abstract Requirement</em>'.
	 */
	public boolean validateAbstractRequirement(AbstractRequirement abstractRequirement, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(abstractRequirement, diagnostics, context);
	}

	/**
	 * Validates the validateEveryDefaultConstraint constraint of '<em>Derive Reqt</em>'.
	 */
	public boolean validateDeriveReqt(DeriveReqt deriveReqt, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(deriveReqt, diagnostics, context);
	}

	/**
	 * Validates the validateEveryDefaultConstraint constraint of '<em>Verify</em>'.
	 */
	public boolean validateVerify(Verify verify, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(verify, diagnostics, context);
	}

	/**
	 * Validates the validateEveryDefaultConstraint constraint of '<em>Refine</em>'.
	 */
	public boolean validateRefine(Refine refine, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(refine, diagnostics, context);
	}

	/**
	 * Validates the validateEveryDefaultConstraint constraint of '<em>Satisfy</em>'.
	 */
	public boolean validateSatisfy(Satisfy satisfy, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(satisfy, diagnostics, context);
	}

	/**
	 * Validates the validateEveryDefaultConstraint constraint of '<em>Test Case</em>'.
	 */
	public boolean validateTestCase(TestCase testCase, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(testCase, diagnostics, context);
	}

	/**
	 * Validates the validateEveryDefaultConstraint constraint of '<em>Requirement</em>'.
	 */
	public boolean validateRequirement(Requirement requirement, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(requirement, diagnostics, context);
	}

	/**
	 * Validates '<em>Verdict Kind</em>'; every value is valid.
	 */
	public boolean validateVerdictKind(VerdictKind verdictKind, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Dummy</em>' by its OCL constraint.
	 */
	public boolean validateDummy(Dummy dummy, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validateDummyOcl(dummy, diagnostics, context);
	}

	/**
	 * Validates the OCL constraint of '<em>Dummy</em>'.
	 */
	public boolean validateDummyOcl(Dummy dummy, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate(RequirementsPackage.Literals.DUMMY, dummy, diagnostics, context, "http://www.eclipse.org/emf/2002/Ecore/OCL", "dummy", "null", Diagnostic.ERROR,  DIAGNOSTIC_SOURCE, 0);
	}

	/**
	 * Returns the resource locator that will be used to fetch messages for this validator's diagnostics.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		// Message keys for this validator's diagnostics are resolved from the SysML plug-in's
		// resources.
		return SysMLPlugin.INSTANCE;
	}

	/**
	 * Every diagnostic built by the base validator passes through here, so the filter can change
	 * the severity of any constraint result. All other arguments reach the base unchanged.
	 */
	@Override
	protected BasicDiagnostic createDiagnostic(int severity, String source, int code, String messageKey, Object[] messageSubstitutions,  Object[] data, Map<Object, Object> context) {
		severity = StereotypeFeatureFilter.resolveFeatureStatus(severity, source, code, data, context);
		return super.createDiagnostic(severity, source, code, messageKey, messageSubstitutions, data, context);
	}
}
