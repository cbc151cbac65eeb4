package app.sysml.support;

import java.util.Map;

import net.dalvavo.sysml15.sysml.SysMLPlugin;
import net.dalvavo.sysml15.sysml.modelelements.ModelElementsPackage;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;

/**
 * The <b>Validator</b> for the model.
 */
public class ModelElementsValidator extends EObjectValidator {
	/**
	 * The shared validator instance.
	 */
	public static final ModelElementsValidator INSTANCE = new ModelElementsValidator();

	/**
	 * A constant for the {@link org.eclipse.emf.common.util.Diagnostic#getSource() source} of diagnostic {@link org.eclipse.emf.common.util.Diagnostic#getCode() codes} from this package.
	 * @see org.eclipse.emf.common.util.Diagnostic#getSource()
	 * @see org.eclipse.emf.common.util.Diagnostic#getCode()
	 */
	public static final String PACKAGE_NAME = "net.dalvavo.sysml15.sysml.modelelements";

	/**
	 * The generic diagnostic code.
	 */
	private static final int GENERIC_DIAGNOSTIC_CODE = 0;

	/**
	 * Base diagnostic code.
	 */
	protected static final int DIAGNOSTIC_CODE = 0;

	/**
	 * Text standing for null.
	 */
	protected static final String NULL_TEXT = "null";
 
	/**
	 * Returns the package this validator validates.
	 */
	protected EPackage getEPackage() {
		// EObjectValidator compares a class's package with this one to decide whether
		// validate(int, ...) below runs for it.
		return ModelElementsPackage.eINSTANCE;
	}

	/**
	 * Calls <code>validateXXX</code> for the corresponding classifier of the model.
	 */
	protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Each case casts the value on the assumption that its type matches the classifier ID. A
		// value of another type under one of these IDs throws ClassCastException. IDs other than 0
		// to 8 count as valid and add no diagnostics.
		switch (classifierID) {
			case 0:
				return validateConform((net.dalvavo.sysml15.sysml.modelelements.Conform)value, diagnostics, context);
			case 1:
				return validateProblem((net.dalvavo.sysml15.sysml.modelelements.Problem)value, diagnostics, context);
			case 2:
				return validateViewpoint((net.dalvavo.sysml15.sysml.modelelements.Viewpoint)value, diagnostics, context);
			case 3:
				return validateStakeholder((net.dalvavo.sysml15.sysml.modelelements.Stakeholder)value, diagnostics, context);
			case 4:
				return validateRationale((net.dalvavo.sysml15.sysml.modelelements.Rationale)value, diagnostics, context);
			case 5:
				return validateExpose((net.dalvavo.sysml15.sysml.modelelements.Expose)value, diagnostics, context);
			case 6:
				return validateView((net.dalvavo.sysml15.sysml.modelelements.View)value, diagnostics, context);
			case 7:
				return validateElementGroup((net.dalvavo.sysml15.sysml.modelelements.ElementGroup)value, diagnostics, context);
			case 8:
				// Unlike the cases above, Dummy skips the default constraints and runs only its
				// own named constraint.
				return validateDummy((net.dalvavo.sysml15.sysml.modelelements.Dummy)value, diagnostics, context);
			default:
				return true;
		}
	}

	/**
	 * Validates '<em>Conform</em>' against every default constraint.
	 */
	public boolean validateConform(net.dalvavo.sysml15.sysml.modelelements.Conform conform, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Runs only the inherited structural checks, such as multiplicity, proxy resolution and
		// data values. No package-specific constraint is added.
		return validate_EveryDefaultConstraint(conform, diagnostics, context);
	}

	/**
	 * Validates '<em>Problem</em>' against every default constraint.
	 */
	public boolean validateProblem(net.dalvavo.sysml15.sysml.modelelements.Problem problem, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(problem, diagnostics, context);
	}

	/**
	 * Validates '<em>Viewpoint</em>' against every default constraint.
	 */
	public boolean validateViewpoint(net.dalvavo.sysml15.sysml.modelelements.Viewpoint viewpoint, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(viewpoint, diagnostics, context);
	}

	/**
	 * Validates '<em>Stakeholder</em>' against every default constraint.
	 */
	public boolean validateStakeholder(net.dalvavo.sysml15.sysml.modelelements.Stakeholder stakeholder, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(stakeholder, diagnostics, context);
	}

	/**
	 * Validates '<em>Rationale</em>' against every default constraint.
	 */
	public boolean validateRationale(net.dalvavo.sysml15.sysml.modelelements.Rationale rationale, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(rationale, diagnostics, context);
	}

	/**
	 * Validates '<em>Expose</em>' against every default constraint.
	 */
	public boolean validateExpose(net.dalvavo.sysml15.sysml.modelelements.Expose expose, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(expose, diagnostics, context);
	}

	/**
	 * Validates '<em>View</em>' against every default constraint.
	 */
	public boolean validateView(net.dalvavo.sysml15.sysml.modelelements.View view, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(view, diagnostics, context);
	}

	/**
	 * Validates '<em>Element Group</em>' against every default constraint.
	 */
	public boolean validateElementGroup(net.dalvavo.sysml15.sysml.modelelements.ElementGroup elementGroup, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(elementGroup, diagnostics, context);
	}

	/**
	 * Validates '<em>Dummy</em>' through its constraints.
	 */
	public boolean validateDummy(net.dalvavo.sysml15.sysml.modelelements.Dummy dummy, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateDummyConstraints(dummy, diagnostics, context);
		return result;
	}

	
	/**
	 * Validates the constraints for '<em>Dummy</em>'.
	 */
	public boolean validateDummyConstraints(net.dalvavo.sysml15.sysml.modelelements.Dummy dummy, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Hands the constraint named "dummy" to the validation delegate named by the URI. A
		// failure is reported as an error, with this package's name as source and the generic
		// code 0.
		return validate(ModelElementsPackage.Literals.DUMMY, dummy, diagnostics, context, "http://www.eclipse.org/emf/2002/Ecore/OCL", "dummy", "null", Diagnostic.ERROR, PACKAGE_NAME, GENERIC_DIAGNOSTIC_CODE);
	}
 
	/**
	 * Returns the resource locator that will be used to fetch messages for this validator's diagnostics.
	 */
	public ResourceLocator getResourceLocator() {
		// Message keys for this validator's diagnostics resolve against SysMLPlugin's resources.
		return SysMLPlugin.INSTANCE;
	}

	/**
	 * Creates a basic diagnostic, with the severity passed through StereotypeFeatureFilter.
	 */
	@Override
	protected BasicDiagnostic createDiagnostic(int severity, String source, int code, String messageKey, Object[] messageSubstitutions, Object[] data, Map<Object, Object> context) {
		// Only the severity is replaced. Source, code, message key, substitutions and data pass through
		// unchanged, and the diagnostic carries whatever severity the filter returns.
		return super.createDiagnostic(StereotypeFeatureFilter.resolveFeatureStatus(severity, source, code, data, context), source, code, messageKey, messageSubstitutions, data, context);
	}

}
