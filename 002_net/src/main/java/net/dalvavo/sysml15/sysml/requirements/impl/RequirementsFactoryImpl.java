/*
 * Creates the objects and enumeration values of the SysML requirements package for EMF. init
 * returns the factory the global package registry holds for the package's namespace URI; if the
 * lookup fails or yields nothing, it logs any exception and builds a fresh instance. create maps
 * an EClass to the matching implementation by classifier ID, and createFromString and
 * convertToString handle the two enumerated data types through their literals. Each unknown
 * classifier ID ends in an IllegalArgumentException.
 */
package net.dalvavo.sysml15.sysml.requirements.impl;

import net.dalvavo.sysml15.sysml.requirements.Copy;
import net.dalvavo.sysml15.sysml.requirements.DeriveReqt;
import net.dalvavo.sysml15.sysml.requirements.Dummy;
import net.dalvavo.sysml15.sysml.requirements.Refine;
import net.dalvavo.sysml15.sysml.requirements.Requirement;
import net.dalvavo.sysml15.sysml.requirements.RequirementsFactory;
import net.dalvavo.sysml15.sysml.requirements.RequirementsPackage;
import net.dalvavo.sysml15.sysml.requirements.Satisfy;
import net.dalvavo.sysml15.sysml.requirements.TestCase;
import net.dalvavo.sysml15.sysml.requirements.Trace;
import net.dalvavo.sysml15.sysml.requirements.VerdictKind;
import net.dalvavo.sysml15.sysml.requirements.Verify;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class RequirementsFactoryImpl extends EFactoryImpl implements RequirementsFactory {
	/**
	 * Returns the registered factory, or creates the default factory implementation.
	 */
	public static RequirementsFactory init() {
		try {
			// The cast to RequirementsFactory sits inside the try, so a registered factory of
			// another type ends up in the catch and is logged rather than thrown.
			RequirementsFactory theRequirementsFactory = (RequirementsFactory)EPackage.Registry.INSTANCE.getEFactory(RequirementsPackage.NS_URI);
			if (theRequirementsFactory != null) {
				return theRequirementsFactory;
			}
		}
		catch (Exception exception) {
			// The exception is only logged; control falls through to building a default instance.
			EcorePlugin.INSTANCE.log(exception);
		}
		// The new factory is returned as is; nothing here puts it into the registry.
		return new RequirementsFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public RequirementsFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only the classifier ID is compared, not the EClass's package, so the IDs here must be
		// the ones RequirementsPackage assigns.
		switch (eClass.getClassifierID()) {
			case RequirementsPackage.COPY: return createCopy();
			case RequirementsPackage.TRACE: return createTrace();
			case RequirementsPackage.DERIVE_REQT: return createDeriveReqt();
			case RequirementsPackage.VERIFY: return createVerify();
			case RequirementsPackage.REFINE: return createRefine();
			case RequirementsPackage.SATISFY: return createSatisfy();
			case RequirementsPackage.TEST_CASE: return createTestCase();
			case RequirementsPackage.REQUIREMENT: return createRequirement();
			default:
				// Any classifier ID other than the eight above ends here, with the class name in
				// the message.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Both data types are parsed by literal through their own helper methods.
		switch (eDataType.getClassifierID()) {
			case RequirementsPackage.VERDICT_KIND:
				return createVerdictKindFromString(eDataType, initialValue);
			case RequirementsPackage.DUMMY:
				return createDummyFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case RequirementsPackage.VERDICT_KIND:
			case RequirementsPackage.DUMMY:
				// Both enumerations share one conversion: the value's toString, with null passed
				// through as null.
				return instanceValue == null ? null : instanceValue.toString();
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Copy createCopy() {
		// The implementation constructors are protected, so code outside this package creates
		// instances through the factory.
		CopyImpl copy = new CopyImpl();
		return copy;
	}

	@Override
	public Trace createTrace() {
		TraceImpl trace = new TraceImpl();
		return trace;
	}

	@Override
	public DeriveReqt createDeriveReqt() {
		DeriveReqtImpl deriveReqt = new DeriveReqtImpl();
		return deriveReqt;
	}

	@Override
	public Verify createVerify() {
		VerifyImpl verify = new VerifyImpl();
		return verify;
	}

	@Override
	public Refine createRefine() {
		RefineImpl refine = new RefineImpl();
		return refine;
	}

	@Override
	public Satisfy createSatisfy() {
		SatisfyImpl satisfy = new SatisfyImpl();
		return satisfy;
	}

	@Override
	public TestCase createTestCase() {
		TestCaseImpl testCase = new TestCaseImpl();
		return testCase;
	}

	@Override
	public Requirement createRequirement() {
		RequirementImpl requirement = new RequirementImpl();
		return requirement;
	}

	public VerdictKind createVerdictKindFromString(EDataType eDataType, String initialValue) {
		// getByLiteral matches the given string against the enumerator literals; no match gives
		// null, which is turned into an IllegalArgumentException naming both the value and the
		// data type.
		VerdictKind result = VerdictKind.getByLiteral(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public Dummy createDummyFromString(EDataType eDataType, String initialValue) {
		// Same rule as for VerdictKind: an unmatched literal is refused with an exception rather
		// than returned as null.
		Dummy result = Dummy.getByLiteral(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	@Override
	public RequirementsPackage getRequirementsPackage() {
		// The cast relies on the package this factory was attached to being a RequirementsPackage.
		return (RequirementsPackage)getEPackage();
	}

} //RequirementsFactoryImpl
