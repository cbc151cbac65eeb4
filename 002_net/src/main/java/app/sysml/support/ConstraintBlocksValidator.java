/*
 * Validates constraint-blocks objects for EMF's validation framework. The inherited entry point
 * dispatches on classifier ID. ConstraintBlock gets the default structural checks, and Dummy is
 * checked through a named constraint evaluated by a validation delegate. Every diagnostic has its
 * severity rewritten by StereotypeFeatureFilter before the superclass builds it.
 */
package app.sysml.support;

import java.util.Map;

import net.dalvavo.sysml15.sysml.SysMLPlugin;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlock;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlocksPackage;
import net.dalvavo.sysml15.sysml.constraintblocks.Dummy;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;

public class ConstraintBlocksValidator extends EObjectValidator {

	public static final ConstraintBlocksValidator validator = new ConstraintBlocksValidator();

	public static final String PACKAGE_NAME = "net.dalvavo.sysml15.sysml.constraintblocks";

	private static final int GENERATED_CODE_COUNT = 0;

	@Override
	protected EPackage getEPackage() {
		return ConstraintBlocksPackage.eINSTANCE;
	}

	protected boolean validate(
			int classifierID,
			Object theEObject,
			DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		// ID 0 is ConstraintBlock and ID 1 is Dummy. Any other ID counts as valid with no
		// diagnostics added.
		switch (classifierID) {
			case 0:
				return validateConstraintBlock((ConstraintBlock)theEObject, diagnostics, context);
			case 1:
				return validateDummy((Dummy)theEObject, diagnostics, context);
		}
		return true;
	}

	public boolean validateConstraintBlock(ConstraintBlock constraintBlock, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Runs the inherited default constraints, such as multiplicity and reference checks.
		return validate_EveryDefaultConstraint(constraintBlock, diagnostics, context);
	}

	public boolean validateDummy(Dummy dummy,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validateDummyConstraint(dummy, diagnostics, context);
	}


	protected static final int GENERIC_CODE = 0;

	protected static final String NULL_TEXT = "null";

	public boolean validateDummyConstraint(Dummy dummy, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// The constraint named dummy, with expression NULL_TEXT, goes to the OCL validation
		// delegate. Failures are reported as ERROR under this package's name and code 0.
		return validate(ConstraintBlocksPackage.Literals.DUMMY, dummy, diagnostics, context,
				"http://www.eclipse.org/emf/2002/Ecore/OCL", "dummy", NULL_TEXT, Diagnostic.ERROR,
				PACKAGE_NAME, GENERIC_CODE);
	}

	@Override
	public ResourceLocator getResourceLocator() {
		// Diagnostic message keys are resolved through the SysML plugin.
		return SysMLPlugin.INSTANCE;
	}

	@Override
	protected BasicDiagnostic createDiagnostic(int severity, String source,
			int code, String messageKey, Object[] messageSubstitutions, Object[] data,
			Map<Object, Object> context) {
		// Severity passes through the filter first, so the diagnostic added to the chain may carry
		// a different severity than requested.
		int newSeverity = StereotypeFeatureFilter.resolveFeatureStatus(severity, source, code, data, context);
		return super.createDiagnostic(newSeverity, source, code, messageKey, messageSubstitutions, data, context);
	}
}
