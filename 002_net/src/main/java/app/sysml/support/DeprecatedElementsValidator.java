/*
 * Validates deprecated-elements objects for EMF's validation framework. Classifier IDs select a
 * validateX method: FlowPort and FlowSpecification get the inherited default structural checks,
 * while Dummy goes through a named constraint evaluated by a validation delegate. Each
 * diagnostic's severity is recomputed by StereotypeFeatureFilter before the superclass creates it.
 */
package app.sysml.support;

import java.util.Map;

import net.dalvavo.sysml15.sysml.SysMLPlugin;
import net.dalvavo.sysml15.sysml.deprecatedelements.DeprecatedElementsPackage;
import net.dalvavo.sysml15.sysml.deprecatedelements.Dummy;
import net.dalvavo.sysml15.sysml.deprecatedelements.FlowPort;
import net.dalvavo.sysml15.sysml.deprecatedelements.FlowSpecification;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;

public class DeprecatedElementsValidator extends EObjectValidator {

	/**
	 * Shared instance, built when the class loads.
	 */
	public static final DeprecatedElementsValidator validator = new DeprecatedElementsValidator();

	public static final String PACKAGE_NAME = "net.dalvavo.sysml15.sysml.deprecatedelements";

	private static final int GENERATED_CODE_COUNT = 0;

	@Override
	protected EPackage getEPackage() {
		return DeprecatedElementsPackage.eINSTANCE;
	}

	protected boolean validate(
			int classifierID,
			Object theEObject,
			DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		// IDs 0, 1 and 2 map to FlowPort, FlowSpecification and Dummy, each cast before dispatch.
		// An unmatched ID returns true and adds no diagnostics.
		switch (classifierID) {
			case 0:
				return validateFlowPort((FlowPort)theEObject, diagnostics, context);
			case 1:
				return validateFlowSpecification((FlowSpecification)theEObject, diagnostics, context);
			case 2:
				return validateDummy((Dummy)theEObject, diagnostics, context);
		}
		return true;
	}

	public boolean validateFlowPort(FlowPort flowPort, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Runs every inherited default constraint, stopping per EMF's usual rules, and returns
		// false if any fails.
		return validate_EveryDefaultConstraint(flowPort, diagnostics, context);
	}

	public boolean validateFlowSpecification(FlowSpecification flowSpecification, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(flowSpecification, diagnostics, context);
	}

	public boolean validateDummy(Dummy dummy,
			         DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validateDummyConstraint(dummy, diagnostics, context);
	}


	protected static final int GENERIC_CODE = 0;

	protected static final String NULL_TEXT = "null";

	public boolean validateDummyConstraint(Dummy dummy, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Delegates the constraint named dummy, with expression text NULL_TEXT, to the validation
		// delegate for the OCL source. Failures are reported at ERROR severity with PACKAGE_NAME
		// as source and GENERIC_CODE as code.
		return validate(DeprecatedElementsPackage.Literals.DUMMY, dummy, diagnostics, context,
				"http://www.eclipse.org/emf/2002/Ecore/OCL", "dummy", NULL_TEXT, Diagnostic.ERROR,
				PACKAGE_NAME, GENERIC_CODE);
	}

	@Override
	public ResourceLocator getResourceLocator() {
		// Message keys for diagnostics are looked up through the SysML plugin.
		return SysMLPlugin.INSTANCE;
	}

	@Override
	protected BasicDiagnostic createDiagnostic(int severity, String source,
			int code, String messageKey, Object[] messageSubstitutions, Object[] data,
			Map<Object, Object> context) {
		// The filter sees source, code, data and context and returns the severity actually used,
		// so a requested ERROR may be recorded differently.
		int newSeverity = StereotypeFeatureFilter.resolveFeatureStatus(severity, source, code, data, context);
		return super.createDiagnostic(newSeverity, source, code, messageKey, messageSubstitutions, data, context);
	}

}
