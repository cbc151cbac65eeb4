package net.dalvavo.sysml15.sysml.requirements.impl;

import app.sysml.support.RequirementsValidator;

import net.dalvavo.sysml15.sysml.SysMLPackage;
import net.dalvavo.sysml15.sysml.activities.ActivitiesPackage;
import net.dalvavo.sysml15.sysml.activities.impl.ActivitiesPackageImpl;
import net.dalvavo.sysml15.sysml.allocations.AllocationsPackage;
import net.dalvavo.sysml15.sysml.allocations.impl.AllocationsPackageImpl;
import net.dalvavo.sysml15.sysml.blocks.BlocksPackage;
import net.dalvavo.sysml15.sysml.blocks.impl.BlocksPackageImpl;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlocksPackage;
import net.dalvavo.sysml15.sysml.constraintblocks.impl.ConstraintBlocksPackageImpl;
import net.dalvavo.sysml15.sysml.deprecatedelements.DeprecatedElementsPackage;
import net.dalvavo.sysml15.sysml.deprecatedelements.impl.DeprecatedElementsPackageImpl;
import net.dalvavo.sysml15.sysml.impl.SysMLPackageImpl;
import net.dalvavo.sysml15.sysml.modelelements.ModelElementsPackage;
import net.dalvavo.sysml15.sysml.modelelements.impl.ModelElementsPackageImpl;
import net.dalvavo.sysml15.sysml.portsandflows.PortsAndFlowsPackage;
import net.dalvavo.sysml15.sysml.portsandflows.impl.PortsAndFlowsPackageImpl;
import net.dalvavo.sysml15.sysml.requirements.AbstractRequirement;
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

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.uml2.types.TypesPackage;
import org.eclipse.uml2.uml.UMLPackage;
import org.eclipse.uml2.uml.profile.standard.StandardPackage;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class RequirementsPackageImpl extends EPackageImpl implements RequirementsPackage {
	private EClass copyClass = null;

	private EClass traceClass = null;

	private EClass abstractRequirementClass = null;

	private EClass deriveReqtClass = null;

	private EClass verifyClass = null;

	private EClass refineClass = null;

	private EClass satisfyClass = null;

	private EClass testCaseClass = null;

	private EClass requirementClass = null;

	private EEnum verdictKindEnum = null;

	private EEnum dummyEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b> for the package URI.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 * @generated
	 */
	private RequirementsPackageImpl() {
		super("http://www.omg.org/spec/SysML/20161101/SysML/Requirements", RequirementsFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static RequirementsPackage init() {
		if (isInited) return (RequirementsPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/Requirements");

		// Obtain or create and register package
		Object registeredRequirementsPackage = EPackage.Registry.INSTANCE.get("http://www.omg.org/spec/SysML/20161101/SysML/Requirements");
		RequirementsPackageImpl theRequirementsPackage = registeredRequirementsPackage instanceof RequirementsPackageImpl ? (RequirementsPackageImpl)registeredRequirementsPackage : new RequirementsPackageImpl();

		isInited = true;

		// Initialize simple dependencies
		EcorePackage.eINSTANCE.eClass();
		StandardPackage.eINSTANCE.eClass();
		TypesPackage.eINSTANCE.eClass();
		UMLPackage.eINSTANCE.eClass();

		// Obtain or create interdependencies
		Object registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML");
		SysMLPackageImpl theSysMLPackage = (SysMLPackageImpl)(registeredPackage instanceof SysMLPackageImpl ? registeredPackage : SysMLPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/PortsAndFlows");
		PortsAndFlowsPackageImpl thePortsAndFlowsPackage = (PortsAndFlowsPackageImpl)(registeredPackage instanceof PortsAndFlowsPackageImpl ? registeredPackage : PortsAndFlowsPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/Blocks");
		BlocksPackageImpl theBlocksPackage = (BlocksPackageImpl)(registeredPackage instanceof BlocksPackageImpl ? registeredPackage : BlocksPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/Activities");
		ActivitiesPackageImpl theActivitiesPackage = (ActivitiesPackageImpl)(registeredPackage instanceof ActivitiesPackageImpl ? registeredPackage : ActivitiesPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/Allocations");
		AllocationsPackageImpl theAllocationsPackage = (AllocationsPackageImpl)(registeredPackage instanceof AllocationsPackageImpl ? registeredPackage : AllocationsPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/ModelElements");
		ModelElementsPackageImpl theModelElementsPackage = (ModelElementsPackageImpl)(registeredPackage instanceof ModelElementsPackageImpl ? registeredPackage : ModelElementsPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/DeprecatedElements");
		DeprecatedElementsPackageImpl theDeprecatedElementsPackage = (DeprecatedElementsPackageImpl)(registeredPackage instanceof DeprecatedElementsPackageImpl ? registeredPackage : DeprecatedElementsPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/ConstraintBlocks");
		ConstraintBlocksPackageImpl theConstraintBlocksPackage = (ConstraintBlocksPackageImpl)(registeredPackage instanceof ConstraintBlocksPackageImpl ? registeredPackage : ConstraintBlocksPackage.eINSTANCE);

		// Create package meta-data objects
		theRequirementsPackage.createPackageContents();
		theSysMLPackage.createPackageContents();
		thePortsAndFlowsPackage.createPackageContents();
		theBlocksPackage.createClasses();
		theActivitiesPackage.createPackageContents();
		theAllocationsPackage.createPackageContents();
		theModelElementsPackage.createPackageContents();
		theDeprecatedElementsPackage.createPackageContents();
		theConstraintBlocksPackage.createPackageContents();

		// Initialize created meta-data
		theRequirementsPackage.initializePackageContents();
		theSysMLPackage.initializePackageContents();
		thePortsAndFlowsPackage.initializePackageContents();
		theBlocksPackage.initializePackage();
		theActivitiesPackage.initializePackageContents();
		theAllocationsPackage.initializePackageContents();
		theModelElementsPackage.initializePackageContents();
		theDeprecatedElementsPackage.initializePackageContents();
		theConstraintBlocksPackage.initializePackageContents();

		// Register package validator
		EValidator.Registry.INSTANCE.put
			(theRequirementsPackage, 
			 new EValidator.Descriptor() {
				 public EValidator getEValidator() {
					 return RequirementsValidator.INSTANCE;
				 }
			 });

		// Mark meta-data to indicate it can't be changed
		theRequirementsPackage.freeze();

  
		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.omg.org/spec/SysML/20161101/SysML/Requirements", theRequirementsPackage);
		return theRequirementsPackage;
	}

	@Override
	public EClass getCopyClass() {
		return copyClass;
	}

	@Override
	public EClass getTraceClass() {
		return traceClass;
	}

	@Override
	public EOperation getTraceOperation() {
		return traceClass.getEOperations().get(0);
	}

	@Override
	public EClass getAbstractRequirementClass() {
		return abstractRequirementClass;
	}

	@Override
	public EReference getBaseNamedElementReference() {
		return (EReference)abstractRequirementClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDerivedReference() {
		return (EReference)abstractRequirementClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDerivedFromReference() {
		return (EReference)abstractRequirementClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getIdAttribute() {
		return (EAttribute)abstractRequirementClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getMasterReference() {
		return (EReference)abstractRequirementClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getRefinedByReference() {
		return (EReference)abstractRequirementClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getSatisfiedByReference() {
		return (EReference)abstractRequirementClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getTextAttribute() {
		return (EAttribute)abstractRequirementClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EReference getTracedToReference() {
		return (EReference)abstractRequirementClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EReference getVerifiedByReference() {
		return (EReference)abstractRequirementClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EClass getDeriveReqtClass() {
		return deriveReqtClass;
	}

	@Override
	public EClass getVerifyClass() {
		return verifyClass;
	}

	@Override
	public EOperation getVerifyOperation() {
		return verifyClass.getEOperations().get(0);
	}

	@Override
	public EClass getRefineClass() {
		return refineClass;
	}

	@Override
	public EOperation getRefineOperation() {
		return refineClass.getEOperations().get(0);
	}

	@Override
	public EClass getSatisfyClass() {
		return satisfyClass;
	}

	@Override
	public EOperation getSatisfyOperation() {
		return satisfyClass.getEOperations().get(0);
	}

	@Override
	public EClass getTestCaseClass() {
		return testCaseClass;
	}

	@Override
	public EReference getTestCaseReference() {
		return (EReference)testCaseClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getTestCaseOperationReference() {
		return (EReference)testCaseClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getRequirementClass() {
		return requirementClass;
	}

	@Override
	public EReference getRequirementBaseReference() {
		return (EReference)requirementClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EEnum getVerdictKindEnum() {
		return verdictKindEnum;
	}

	@Override
	public EEnum getDummyEnum() {
		return dummyEnum;
	}

	@Override
	public RequirementsFactory getRequirementsFactory() {
		return (RequirementsFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		copyClass = createEClass(0);

		traceClass = createEClass(1);
		createEOperation(traceClass, 0);

		abstractRequirementClass = createEClass(2);
		createEReference(abstractRequirementClass, 0);
		createEReference(abstractRequirementClass, 1);
		createEReference(abstractRequirementClass, 2);
		createEAttribute(abstractRequirementClass, 3);
		createEReference(abstractRequirementClass, 4);
		createEReference(abstractRequirementClass, 5);
		createEReference(abstractRequirementClass, 6);
		createEAttribute(abstractRequirementClass, 7);
		createEReference(abstractRequirementClass, 8);
		createEReference(abstractRequirementClass, 9);

		deriveReqtClass = createEClass(3);

		verifyClass = createEClass(4);
		createEOperation(verifyClass, 1);

		refineClass = createEClass(5);
		createEOperation(refineClass, 0);

		satisfyClass = createEClass(6);
		createEOperation(satisfyClass, 1);

		testCaseClass = createEClass(7);
		createEReference(testCaseClass, 0);
		createEReference(testCaseClass, 1);

		requirementClass = createEClass(8);
		createEReference(requirementClass, 10);

		// Create enums
		verdictKindEnum = createEEnum(9);
		dummyEnum = createEEnum(10);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("requirements");
		setNsPrefix("sysml");
		setNsURI("http://www.omg.org/spec/SysML/20161101/SysML/Requirements");

		// Obtain other dependent packages
		BlocksPackage theBlocksPackage = (BlocksPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/Blocks");
		StandardPackage theStandardPackage = (StandardPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/uml2/5.0.0/UML/Profile/Standard");
		UMLPackage theUMLPackage = (UMLPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/uml2/5.0.0/UML");
		TypesPackage theTypesPackage = (TypesPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/uml2/5.0.0/Types");

		// Add supertypes to classes
		copyClass.getESuperTypes().add(this.getTraceClass());
		traceClass.getESuperTypes().add(theBlocksPackage.getDirectedRelationshipPropertyPath());
		traceClass.getESuperTypes().add(theStandardPackage.getTrace());
		deriveReqtClass.getESuperTypes().add(this.getTraceClass());
		verifyClass.getESuperTypes().add(this.getTraceClass());
		refineClass.getESuperTypes().add(theBlocksPackage.getDirectedRelationshipPropertyPath());
		refineClass.getESuperTypes().add(theStandardPackage.getRefine());
		satisfyClass.getESuperTypes().add(this.getTraceClass());
		requirementClass.getESuperTypes().add(this.getAbstractRequirementClass());

		// Initialize classes and features; add operations and parameters
		initEClass(copyClass, Copy.class, "Copy", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(traceClass, Trace.class, "Trace", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		EOperation op = initEOperation(getTraceOperation(), this.getAbstractRequirementClass(), "getTracedFrom", 0, -1, IS_UNIQUE, !IS_ORDERED);
		addEParameter(op, theUMLPackage.getNamedElement(), "ref", 1, 1, IS_UNIQUE, !IS_ORDERED);

		initEClass(abstractRequirementClass, AbstractRequirement.class, "AbstractRequirement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getBaseNamedElementReference(), theUMLPackage.getNamedElement(), null, "base_NamedElement", null, 1, 1, AbstractRequirement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getDerivedReference(), this.getAbstractRequirementClass(), null, "derived", null, 0, -1, AbstractRequirement.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, !IS_ORDERED);
		initEReference(getDerivedFromReference(), this.getAbstractRequirementClass(), null, "derivedFrom", null, 0, -1, AbstractRequirement.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, !IS_ORDERED);
		initEAttribute(getIdAttribute(), theTypesPackage.getString(), "id", "", 1, 1, AbstractRequirement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getMasterReference(), this.getAbstractRequirementClass(), null, "master", null, 0, -1, AbstractRequirement.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, !IS_ORDERED);
		initEReference(getRefinedByReference(), theUMLPackage.getNamedElement(), null, "refinedBy", null, 0, -1, AbstractRequirement.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, !IS_ORDERED);
		initEReference(getSatisfiedByReference(), theUMLPackage.getNamedElement(), null, "satisfiedBy", null, 0, -1, AbstractRequirement.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, !IS_ORDERED);
		initEAttribute(getTextAttribute(), theTypesPackage.getString(), "text", "", 1, 1, AbstractRequirement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getTracedToReference(), theUMLPackage.getNamedElement(), null, "tracedTo", null, 0, -1, AbstractRequirement.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, !IS_ORDERED);
		initEReference(getVerifiedByReference(), theUMLPackage.getNamedElement(), null, "verifiedBy", null, 0, -1, AbstractRequirement.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, !IS_ORDERED);

		initEClass(deriveReqtClass, DeriveReqt.class, "DeriveReqt", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(verifyClass, Verify.class, "Verify", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		op = initEOperation(getVerifyOperation(), this.getAbstractRequirementClass(), "getVerifies", 0, -1, IS_UNIQUE, !IS_ORDERED);
		addEParameter(op, theUMLPackage.getNamedElement(), "ref", 1, 1, IS_UNIQUE, !IS_ORDERED);

		initEClass(refineClass, Refine.class, "Refine", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		op = initEOperation(getRefineOperation(), this.getAbstractRequirementClass(), "getRefines", 0, -1, IS_UNIQUE, !IS_ORDERED);
		addEParameter(op, theUMLPackage.getNamedElement(), "ref", 1, 1, IS_UNIQUE, !IS_ORDERED);

		initEClass(satisfyClass, Satisfy.class, "Satisfy", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		op = initEOperation(getSatisfyOperation(), this.getAbstractRequirementClass(), "getSatisfies", 0, -1, IS_UNIQUE, !IS_ORDERED);
		addEParameter(op, theUMLPackage.getNamedElement(), "ref", 1, 1, IS_UNIQUE, !IS_ORDERED);

		initEClass(testCaseClass, TestCase.class, "TestCase", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getTestCaseReference(), theUMLPackage.getBehavior(), null, "base_Behavior", null, 0, 1, TestCase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getTestCaseOperationReference(), theUMLPackage.getOperation(), null, "base_Operation", null, 0, 1, TestCase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(requirementClass, Requirement.class, "Requirement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRequirementBaseReference(), theUMLPackage.getClass_(), null, "base_Class", null, 1, 1, Requirement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(verdictKindEnum, VerdictKind.class, "VerdictKind");
		addEEnumLiteral(verdictKindEnum, VerdictKind.ERROR);
		addEEnumLiteral(verdictKindEnum, VerdictKind.FAIL);
		addEEnumLiteral(verdictKindEnum, VerdictKind.INCONCLUSIVE);
		addEEnumLiteral(verdictKindEnum, VerdictKind.PASS);

		initEEnum(dummyEnum, Dummy.class, "Dummy");

		// Create annotations
		// http://www.eclipse.org/emf/2002/Ecore
		createEcoreAnnotations();
		// http://www.eclipse.org/uml2/2.0.0/UML
		createUml2Annotations();
		// http://www.eclipse.org/emf/2002/GenModel
		createGenModelAnnotations();
		// redefines
		createRedefinesAnnotations();
		// http://www.eclipse.org/emf/2002/Ecore/OCL
		createOCLAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http://www.eclipse.org/emf/2002/Ecore</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createEcoreAnnotations() {
		String source = "http://www.eclipse.org/emf/2002/Ecore";													
		addAnnotation
		  (this, 
		   source, 
		   new String[] {
			 "validationDelegates", "http://www.eclipse.org/emf/2002/Ecore/OCL"
		   });													
		addAnnotation
		  (dummyEnum, 
		   source, 
		   new String[] {
			 "constraints", "dummy"
		   });
	}

	/**
	 * Initializes the annotations for <b>http://www.eclipse.org/uml2/2.0.0/UML</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createUml2Annotations() {
		String source = "http://www.eclipse.org/uml2/2.0.0/UML";									
		addAnnotation
		  (this, 
		   source, 
		   new String[] {
			 "originalName", "Requirements"
		   });									
		addAnnotation
		  (dummyEnum, 
		   source, 
		   new String[] {
			 "originalName", "_"
		   });
	}

	/**
	 * Initializes the annotations for <b>http://www.eclipse.org/emf/2002/GenModel</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createGenModelAnnotations() {
		String source = "http://www.eclipse.org/emf/2002/GenModel";								
		addAnnotation
		  (getTraceOperation(), 
		   source, 
		   new String[] {
			 "documentation", "AbstractRequirement.allInstances()->select(tracedTo->includes(ref))"
		   });							
		addAnnotation
		  (getVerifyOperation(), 
		   source, 
		   new String[] {
			 "documentation", "Verify.allInstances()->select(base_Abstraction.client=ref).base_Abstraction.supplier"
		   });							
		addAnnotation
		  (getRefineOperation(), 
		   source, 
		   new String[] {
			 "documentation", "Refine.allInstances()->select(base_Abstraction.client=ref).base_Abstraction.supplier"
		   });							
		addAnnotation
		  (getSatisfyOperation(), 
		   source, 
		   new String[] {
			 "documentation", "Satisfy.allInstances()->select(base_Abstraction.client=ref).base_Abstraction.supplier"
		   });									
		addAnnotation
		  (dummyEnum, 
		   source, 
		   new String[] {
			 "documentation", "null"
		   });
	}

	/**
	 * Initializes the annotations for <b>redefines</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createRedefinesAnnotations() {
		String source = "redefines";													
		addAnnotation
		  (getRequirementBaseReference(), 
		   source, 
		   new String[] {
		   },
		   new URI[] {
			 URI.createURI("http://www.omg.org/spec/SysML/20161101/SysML/Requirements").appendFragment("//AbstractRequirement/base_NamedElement")
		   });
	}

	/**
	 * Initializes the annotations for <b>http://www.eclipse.org/emf/2002/Ecore/OCL</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createOCLAnnotations() {
		String source = "http://www.eclipse.org/emf/2002/Ecore/OCL";										
		addAnnotation
		  (dummyEnum, 
		   source, 
		   new String[] {
			 "dummy", "null"
		   });
	}

} //RequirementsPackageImpl
