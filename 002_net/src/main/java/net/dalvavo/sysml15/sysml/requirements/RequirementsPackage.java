/*
 * Describes the requirements metamodel as an EMF package. It holds the name, namespace URI and
 * prefix, integer IDs for classifiers, features and operations, and accessors for the matching
 * EClass, EReference, EAttribute, EOperation and EEnum objects. Classes take classifier IDs 0 to 8
 * and the two enumerations take 9 and 10, while feature and operation IDs restart at 0 within each
 * class. The Literals interface caches metadata objects from eINSTANCE, which
 * RequirementsPackageImpl.init supplies the first time this interface is initialized.
 */
package net.dalvavo.sysml15.sysml.requirements;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface RequirementsPackage extends EPackage
{
    String NAME = "requirements";

    String NS_URI = "http://www.omg.org/spec/SysML/20161101/SysML/Requirements";

    String NS_PREFIX = "sysml";

    RequirementsPackage eINSTANCE = net.dalvavo.sysml15.sysml.requirements.impl.RequirementsPackageImpl.init();

    /**
     * Trace's features 0 to 5 repeat with the same numbers under COPY, DERIVE_REQT, VERIFY, REFINE
     * and SATISFY, so each number names the same-named feature in all of these classes.
     */
    int TRACE = 1;

    int TRACE__BASE_DIRECTED_RELATIONSHIP = 0;

    int TRACE__SOURCE_CONTEXT = 1;

    int TRACE__SOURCE_PROPERTY_PATH = 2;

    int TRACE__TARGET_CONTEXT = 3;

    int TRACE__TARGET_PROPERTY_PATH = 4;

    int TRACE__BASE_ABSTRACTION = 5;

    /**
     * Each feature count is the highest feature ID plus one; for Trace, IDs 0 to 5 give 6.
     */
    int TRACE_FEATURE_COUNT = 6;

    /**
     * Operation IDs form their own sequence, separate from feature IDs, so 0 here does not clash
     * with TRACE__BASE_DIRECTED_RELATIONSHIP.
     */
    int TRACE___GET_TRACED_ELEMENTS__NAMEDELEMENT = 0;

    int TRACE_OPERATION_COUNT = 1;

    /**
     * Copy takes classifier ID 0 ahead of Trace at 1, so classifier numbering does not follow the
     * order of these declarations.
     */
    int COPY = 0;

    int COPY__BASE_DIRECTED_RELATIONSHIP = 0;

    int COPY__SOURCE_CONTEXT = 1;

    int COPY__SOURCE_PROPERTY_PATH = 2;

    int COPY__TARGET_CONTEXT = 3;

    int COPY__TARGET_PROPERTY_PATH = 4;

    int COPY__BASE_ABSTRACTION = 5;

    int COPY_FEATURE_COUNT = 6;

    int COPY___GET_TRACED_ELEMENTS__NAMEDELEMENT = 0;

    int COPY_OPERATION_COUNT = 1;

    int ABSTRACT_REQUIREMENT = 2;

    /**
     * Abstract requirement features 0 to 9 reappear unchanged under REQUIREMENT, which adds
     * BASE_CLASS at 10 and so has a feature count of 11.
     */
    int ABSTRACT_REQUIREMENT__BASE_NAMED_ELEMENT = 0;

    int ABSTRACT_REQUIREMENT__DERIVED_REQTS = 1;

    int ABSTRACT_REQUIREMENT__DERIVED_FROM = 2;

    int ABSTRACT_REQUIREMENT__ID = 3;

    int ABSTRACT_REQUIREMENT__MASTER = 4;

    int ABSTRACT_REQUIREMENT__REFINED_BY = 5;

    int ABSTRACT_REQUIREMENT__SATISFIED_BY = 6;

    int ABSTRACT_REQUIREMENT__TEXT = 7;

    int ABSTRACT_REQUIREMENT__TRACED_TO = 8;

    int ABSTRACT_REQUIREMENT__VERIFIED_BY = 9;

    int ABSTRACT_REQUIREMENT_FEATURE_COUNT = 10;

    int ABSTRACT_REQUIREMENT_OPERATION_COUNT = 0;

    int DERIVE_REQT = 3;

    int DERIVE_REQT__BASE_DIRECTED_RELATIONSHIP = 0;

    int DERIVE_REQT__SOURCE_CONTEXT = 1;

    int DERIVE_REQT__SOURCE_PROPERTY_PATH = 2;

    int DERIVE_REQT__TARGET_CONTEXT = 3;

    int DERIVE_REQT__TARGET_PROPERTY_PATH = 4;

    int DERIVE_REQT__BASE_ABSTRACTION = 5;

    int DERIVE_REQT_FEATURE_COUNT = 6;

    int DERIVE_REQT___GET_TRACED_ELEMENTS__NAMEDELEMENT = 0;

    int DERIVE_REQT_OPERATION_COUNT = 1;

    int VERIFY = 4;

    int VERIFY__BASE_DIRECTED_RELATIONSHIP = 0;

    int VERIFY__SOURCE_CONTEXT = 1;

    int VERIFY__SOURCE_PROPERTY_PATH = 2;

    int VERIFY__TARGET_CONTEXT = 3;

    int VERIFY__TARGET_PROPERTY_PATH = 4;

    int VERIFY__BASE_ABSTRACTION = 5;

    int VERIFY_FEATURE_COUNT = 6;

    int VERIFY___GET_TRACED_ELEMENTS__NAMEDELEMENT = 0;

    /**
     * Verify keeps the trace operation at 0 and adds its own at 1, giving an operation count of 2;
     * Satisfy follows the same pattern.
     */
    int VERIFY___GET_VERIFIED_ELEMENTS__NAMEDELEMENT = 1;

    int VERIFY_OPERATION_COUNT = 2;

    int REFINE = 5;

    int REFINE__BASE_DIRECTED_RELATIONSHIP = 0;

    int REFINE__SOURCE_CONTEXT = 1;

    int REFINE__SOURCE_PROPERTY_PATH = 2;

    int REFINE__TARGET_CONTEXT = 3;

    int REFINE__TARGET_PROPERTY_PATH = 4;

    int REFINE__BASE_ABSTRACTION = 5;

    int REFINE_FEATURE_COUNT = 6;

    /**
     * Refine's operation 0 is getRefinedElements, not the traced-elements operation that Copy,
     * DeriveReqt, Verify and Satisfy place at 0.
     */
    int REFINE___GET_REFINED_ELEMENTS__NAMEDELEMENT = 0;

    int REFINE_OPERATION_COUNT = 1;

    int SATISFY = 6;

    int SATISFY__BASE_DIRECTED_RELATIONSHIP = 0;

    int SATISFY__SOURCE_CONTEXT = 1;

    int SATISFY__SOURCE_PROPERTY_PATH = 2;

    int SATISFY__TARGET_CONTEXT = 3;

    int SATISFY__TARGET_PROPERTY_PATH = 4;

    int SATISFY__BASE_ABSTRACTION = 5;

    int SATISFY_FEATURE_COUNT = 6;

    int SATISFY___GET_TRACED_ELEMENTS__NAMEDELEMENT = 0;

    int SATISFY___GET_SATISFIED_ELEMENTS__NAMEDELEMENT = 1;

    int SATISFY_OPERATION_COUNT = 2;

    /**
     * TestCase has two base references, a behavior and an operation, and no operations.
     */
    int TEST_CASE = 7;

    int TEST_CASE__BASE_BEHAVIOR = 0;

    int TEST_CASE__BASE_OPERATION = 1;

    int TEST_CASE_FEATURE_COUNT = 2;

    int TEST_CASE_OPERATION_COUNT = 0;

    int REQUIREMENT = 8;

    int REQUIREMENT__BASE_NAMED_ELEMENT = 0;

    int REQUIREMENT__DERIVED_REQTS = 1;

    int REQUIREMENT__DERIVED_FROM = 2;

    int REQUIREMENT__ID = 3;

    int REQUIREMENT__MASTER = 4;

    int REQUIREMENT__REFINED_BY = 5;

    int REQUIREMENT__SATISFIED_BY = 6;

    int REQUIREMENT__TEXT = 7;

    int REQUIREMENT__TRACED_TO = 8;

    int REQUIREMENT__VERIFIED_BY = 9;

    int REQUIREMENT__BASE_CLASS = 10;

    int REQUIREMENT_FEATURE_COUNT = 11;

    int REQUIREMENT_OPERATION_COUNT = 0;

    int VERDICT_KIND = 9;

    int DUMMY = 10;

    /**
     * Each accessor returns the metadata object for one classifier, feature or operation; the
     * Literals constants below are filled from these same accessors.
     */
    EClass getAbstractRequirementClass();

    EClass getRequirementClass();

    EOperation getTraceOperation();

    EClass getCopyClass();

    EReference getDerivedFromReference();

    EReference getTracedToReference();

    EReference getDerivedReference();

    EAttribute getTextAttribute();

    EReference getRefinedByReference();

    EReference getSatisfiedByReference();

    EReference getVerifiedByReference();

    EAttribute getIdAttribute();

    EReference getMasterReference();

    EReference getBaseNamedElementReference();

    EClass getDeriveReqtClass();

    EClass getVerifyClass();

    EOperation getVerifyOperation();

    EClass getRefineClass();

    EOperation getRefineOperation();

    EClass getSatisfyClass();

    EOperation getSatisfyOperation();

    EClass getTestCaseClass();

    EReference getTestCaseReference();

    EReference getTestCaseOperationReference();

    EClass getTraceClass();

    EReference getRequirementBaseReference();

    EEnum getVerdictKindEnum();

    EEnum getDummyEnum();

    RequirementsFactory getRequirementsFactory();

    /**
     * Each constant is read from eINSTANCE when Literals is first initialized, so touching any of
     * them forces the package to initialize.
     */
    interface Literals
    {
        EClass ABSTRACT_REQUIREMENT_CLASS = eINSTANCE.getAbstractRequirementClass();

        EClass REQUIREMENT = eINSTANCE.getRequirementClass();

        EOperation TRACE_OPERATION = eINSTANCE.getTraceOperation();

        EClass COPY_CLASS = eINSTANCE.getCopyClass();

        EReference DERIVED_FROM_REFERENCE = eINSTANCE.getDerivedFromReference();

        EReference TRACED_TO_REFERENCE = eINSTANCE.getTracedToReference();

        EReference DERIVED_REFERENCE = eINSTANCE.getDerivedReference();

        EAttribute REQUIREMENT__TEXT = eINSTANCE.getTextAttribute();

        EReference REFINED_BY_REFERENCE = eINSTANCE.getRefinedByReference();

        EReference SATISFIED_BY_REFERENCE = eINSTANCE.getSatisfiedByReference();

        EReference VERIFIED_BY_REFERENCE = eINSTANCE.getVerifiedByReference();

        EAttribute REQUIREMENT__ID = eINSTANCE.getIdAttribute();

        EReference MASTER_REFERENCE = eINSTANCE.getMasterReference();

        EReference BASE_NAMED_ELEMENT_REFERENCE = eINSTANCE.getBaseNamedElementReference();

        EClass DERIVE_REQT_CLASS = eINSTANCE.getDeriveReqtClass();

        EClass VERIFY_CLASS = eINSTANCE.getVerifyClass();

        EOperation VERIFY_OPERATION = eINSTANCE.getVerifyOperation();

        EClass REFINE_CLASS = eINSTANCE.getRefineClass();

        EOperation REFINE_OPERATION = eINSTANCE.getRefineOperation();

        EClass SATISFY_CLASS = eINSTANCE.getSatisfyClass();

        EOperation SATISFY_OPERATION = eINSTANCE.getSatisfyOperation();

        EClass TEST_CASE_CLASS = eINSTANCE.getTestCaseClass();

        EReference TEST_CASE_REFERENCE = eINSTANCE.getTestCaseReference();

        EReference TEST_CASE_OPERATION_REFERENCE = eINSTANCE.getTestCaseOperationReference();

        EClass TRACE = eINSTANCE.getTraceClass();

        EReference REQUIREMENT__BASE_CLASS = eINSTANCE.getRequirementBaseReference();

        EEnum VERDICT_KIND = eINSTANCE.getVerdictKindEnum();

        EEnum DUMMY = eINSTANCE.getDummyEnum();

    }

}
