/*
 * Validates allocations-package objects for EMF's validation framework. The inherited entry point
 * maps each object's classifier ID to a validateX method. Allocate and AllocateActivityPartition
 * get the default structural checks, while Dummy is checked through a named constraint handed to a
 * validation delegate. Every diagnostic built along the way has its severity passed through
 * StereotypeFeatureFilter before the superclass creates it.
 */
package app.sysml.support;

import java.util.Map;

import net.dalvavo.sysml15.sysml.SysMLPlugin;
import net.dalvavo.sysml15.sysml.allocations.Allocate;
import net.dalvavo.sysml15.sysml.allocations.AllocateActivityPartition;
import net.dalvavo.sysml15.sysml.allocations.AllocationsPackage;
import net.dalvavo.sysml15.sysml.allocations.Dummy;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;

public class AllocationsValidator extends EObjectValidator {

	/**
	 * One shared instance, created when the class is loaded, for callers that need a validator
	 * without constructing their own.
	 */
	public static final AllocationsValidator validator = new AllocationsValidator();

	public static final String PACKAGE_NAME = "net.dalvavo.sysml15.sysml.allocations";

	private static final int GENERATED_CODE_COUNT = 0;

	@Override
	protected EPackage getEPackage() {
		return AllocationsPackage.eINSTANCE;
	}

	protected boolean validate(
			int classifierID,
			Object theEObject,
			DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		// IDs 0 to 2 match this package's classifiers, and each case casts to that type. Any other
		// ID is reported valid and adds nothing to the diagnostics.
		switch (classifierID) {
			case 0:
				return validateAllocate((Allocate)theEObject, diagnostics, context);
			case 1:
				return validateAllocateActivityPartition((AllocateActivityPartition)theEObject, diagnostics, context);
			case 2:
				return validateDummy((Dummy)theEObject, diagnostics, context);
		}
		return true;
	}

	public boolean validateAllocate(Allocate allocate, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(allocate, diagnostics, context);
	}

	public boolean validateAllocateActivityPartition(AllocateActivityPartition allocateActivityPartition,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(allocateActivityPartition, diagnostics, context);
	}

	public boolean validateDummy(Dummy dummy,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validateDummyConstraint(dummy, diagnostics, context);
	}


	protected static final int GENERIC_CODE = 0;

	protected static final String NULL_TEXT = "null";

	public boolean validateDummyConstraint(Dummy dummy, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Hands the constraint named dummy, with expression text NULL_TEXT, to the validation
		// delegate registered for the OCL source URI. A failure is reported at ERROR severity
		// under PACKAGE_NAME with GENERIC_CODE.
		return validate(AllocationsPackage.Literals.DUMMY, dummy, diagnostics, context,
				"http://www.eclipse.org/emf/2002/Ecore/OCL", "dummy", NULL_TEXT, Diagnostic.ERROR,
				PACKAGE_NAME, GENERIC_CODE);
	}

	@Override
	public ResourceLocator getResourceLocator() {
		// Message texts for this validator's diagnostics are looked up through the SysML plugin's
		// resource locator.
		return SysMLPlugin.INSTANCE;
	}

	@Override
	protected BasicDiagnostic createDiagnostic(int severity, String source,
			int code, String messageKey, Object[] messageSubstitutions, Object[] data,
			Map<Object, Object> context) {
		// Severity is recomputed from source, code, data and context before the diagnostic exists,
		// so the severity recorded in the chain can differ from the one the caller asked for.
		int newSeverity = StereotypeFeatureFilter.resolveFeatureStatus(severity, source, code, data, context);
		return super.createDiagnostic(newSeverity, source, code, messageKey, messageSubstitutions, data, context);
	}

}
