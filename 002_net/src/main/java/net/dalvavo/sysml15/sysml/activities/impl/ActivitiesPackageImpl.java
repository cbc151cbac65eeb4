/*
 * Builds and registers the Ecore metadata for the SysML Activities stereotypes: eight stereotype
 * classes, their references to the UML metaclasses they extend, their validation operations, and
 * one enum. init() is the entry point. It reuses a registered instance or makes one, and loads the
 * Ecore, Standard, Types and UML packages and the sibling SysML packages. It then runs two phases
 * across all of them: createPackageContents makes empty classes with numbered feature and
 * operation slots, and initializePackageContents names, types and links them. Last, it registers
 * the validator, freezes the package and puts it in the registry. The getters read features and
 * operations by position, so they depend on the order of creation.
 */
package net.dalvavo.sysml15.sysml.activities.impl;

import app.sysml.support.ActivitiesValidator;

import net.dalvavo.sysml15.sysml.SysMLPackage;
import net.dalvavo.sysml15.sysml.activities.ActivitiesFactory;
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
import net.dalvavo.sysml15.sysml.requirements.RequirementsPackage;
import net.dalvavo.sysml15.sysml.requirements.impl.RequirementsPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EGenericType;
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
 * An implementation of the model <b>Package</b>.
 */
public class ActivitiesPackageImpl extends EPackageImpl implements ActivitiesPackage {
  /**
   * Set once by createPackageContents; this field and the other classifier fields stay null until
   * then, so the classifier getters return null if called earlier.
   */
  private EClass optionalEClass = null;

  /**
   * Continuous creates no features of its own and takes those of Rate through its supertype.
   */
  private EClass continuousEClass = null;

  /**
   * Rate's four references and two operations are inherited by Continuous and Discrete.
   */
  private EClass rateEClass = null;

  /**
   * Holds two optional base references, to a behaviour and to an operation, and two validation
   * operations.
   */
  private EClass controlOperatorEClass = null;

  private EClass discreteEClass = null;

  /**
   * Overwrite and NoBuffer each hold one required object node reference and one validation
   * operation.
   */
  private EClass overwriteEClass = null;

  private EClass noBufferEClass = null;

  /**
   * Holds three references and four validation operations, the most of any class here.
   */
  private EClass probabilityEClass = null;

  /**
   * The only enum in the package; no literals are ever added to it.
   */
  private EEnum dummyEEnum = null;

  /**
   * Creates an instance of the model <b>Package</b>, registered with
   * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
   * package URI value.
   * <p>
   * Note: the correct way to create the package is via the static factory method {@link #init init()}, which also
   * performs initialization of the package, or returns the registered package, if one already exists.
   * @see net.dalvavo.sysml15.sysml.activities.ActivitiesPackage#NS_URI
   */
  private ActivitiesPackageImpl() {
    // Passes the namespace URI and the factory singleton to EPackageImpl, which registers the new
    // package under that URI.
    super(NS_URI, ActivitiesFactory.eINSTANCE);
  }

  /**
   * Static and shared by every call to init(); once it is set, init() only looks the package up in
   * the registry.
   */
  private static boolean isInited = false;

  /**
   * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
   * <p>
   * This method is used to initialize {@link ActivitiesPackage#eINSTANCE} when that field is accessed.
   * @see #NS_URI
   */
  public static ActivitiesPackage init() {
    // A second or re-entrant call returns whatever the registry holds under the namespace URI,
    // without building anything again.
    if (isInited)
      return (ActivitiesPackage) EPackage.Registry.INSTANCE.getEPackage(ActivitiesPackage.NS_URI);

    // Obtain or create and register package
    Object registeredPackage = EPackage.Registry.INSTANCE.get(ActivitiesPackage.NS_URI);
    // Reuses an instance of this class already registered under the URI rather than building a
    // second one; anything else registered there is ignored here and replaced by the put at the
    // end.
    ActivitiesPackageImpl theActivitiesPackage = registeredPackage instanceof ActivitiesPackageImpl
        ? (ActivitiesPackageImpl) registeredPackage : new ActivitiesPackageImpl();

    // Set before any other package is touched, so that a sibling SysML package that calls back
    // into this init() while setting itself up gets an immediate return instead of recursion.
    isInited = true;

    // Initialize simple dependencies
    EcorePackage.eINSTANCE.eClass();
    // Reading eINSTANCE makes each library package load and register before the UML metaclasses
    // are needed below; the eClass() call gives that read a use.
    StandardPackage.eINSTANCE.eClass();
    TypesPackage.eINSTANCE.eClass();
    UMLPackage.eINSTANCE.eClass();

    // Obtain or create and register interdependencies
    EPackage theSysMLPackage = EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML");
    // Uses the registered SysML package implementation if there is one, otherwise falls back to
    // SysMLPackage.eINSTANCE; each sibling below is obtained in the same way.
    SysMLPackageImpl theSysMLPackage_1 = (SysMLPackageImpl) (theSysMLPackage instanceof SysMLPackageImpl
        ? theSysMLPackage : SysMLPackage.eINSTANCE);
    EPackage thePortsAndFlowsPackage = EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/PortsAndFlows");
    PortsAndFlowsPackageImpl thePortsAndFlowsPackage_1 = (PortsAndFlowsPackageImpl) (thePortsAndFlowsPackage instanceof PortsAndFlowsPackageImpl
        ? thePortsAndFlowsPackage : PortsAndFlowsPackage.eINSTANCE);
    EPackage theBlocksPackage = EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/Blocks");
    BlocksPackageImpl theBlocksPackage_1 = (BlocksPackageImpl) (theBlocksPackage instanceof BlocksPackageImpl
        ? theBlocksPackage : BlocksPackage.eINSTANCE);
    EPackage theAllocationsPackage = EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/Allocations");
    AllocationsPackageImpl theAllocationsPackage_1 = (AllocationsPackageImpl) (theAllocationsPackage instanceof AllocationsPackageImpl
        ? theAllocationsPackage : AllocationsPackage.eINSTANCE);
    EPackage theRequirementsPackage = EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/Requirements");
    RequirementsPackageImpl theRequirementsPackage_1 = (RequirementsPackageImpl) (theRequirementsPackage instanceof RequirementsPackageImpl
        ? theRequirementsPackage : RequirementsPackage.eINSTANCE);
    EPackage theModelElementsPackage = EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/ModelElements");
    ModelElementsPackageImpl theModelElementsPackage_1 = (ModelElementsPackageImpl) (theModelElementsPackage instanceof ModelElementsPackageImpl
        ? theModelElementsPackage : ModelElementsPackage.eINSTANCE);
    EPackage theDeprecatedElementsPackage = EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/DeprecatedElements");
    DeprecatedElementsPackageImpl theDeprecatedElementsPackage_1 = (DeprecatedElementsPackageImpl) (theDeprecatedElementsPackage instanceof DeprecatedElementsPackageImpl
        ? theDeprecatedElementsPackage : DeprecatedElementsPackage.eINSTANCE);
    // Each result is cast to the implementation class because the create and initialize methods
    // called below are public on the implementations, not on the package interfaces.
    EPackage theConstraintBlocksPackage = EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/ConstraintBlocks");
    ConstraintBlocksPackageImpl theConstraintBlocksPackage_1 = (ConstraintBlocksPackageImpl) (theConstraintBlocksPackage instanceof ConstraintBlocksPackageImpl
        ? theConstraintBlocksPackage : ConstraintBlocksPackage.eINSTANCE);

    // Create package meta-data objects
    theActivitiesPackage.createPackageContents();
    // Every package gets its classes before any package is initialised, so when an initialize step
    // points at a class of another package, that class already exists.
    theSysMLPackage_1.createPackageContents();
    thePortsAndFlowsPackage_1.createPackageContents();
    // Blocks is driven through its own createClasses and initializePackage methods rather than
    // through the pair that the other packages use.
    theBlocksPackage_1.createClasses();
    theAllocationsPackage_1.createPackageContents();
    theRequirementsPackage_1.createPackageContents();
    theModelElementsPackage_1.createPackageContents();
    theDeprecatedElementsPackage_1.createPackageContents();
    theConstraintBlocksPackage_1.createPackageContents();

    // Initialize created meta-data
    theActivitiesPackage.initializePackageContents();
    // The packages are initialised in the same order in which they were created above; this
    // package's own guard makes a repeated initialize call do nothing.
    theSysMLPackage_1.initializePackageContents();
    thePortsAndFlowsPackage_1.initializePackageContents();
    theBlocksPackage_1.initializePackage();
    theAllocationsPackage_1.initializePackageContents();
    theRequirementsPackage_1.initializePackageContents();
    theModelElementsPackage_1.initializePackageContents();
    theDeprecatedElementsPackage_1.initializePackageContents();
    theConstraintBlocksPackage_1.initializePackageContents();

    // Register package validator
    EValidator.Registry.INSTANCE.put
      (theActivitiesPackage,
       new EValidator.Descriptor() {
         // The validator is handed out through the descriptor when the registry is asked for it,
         // rather than being fetched while the package is set up.
         public EValidator getEValidator() {
           return ActivitiesValidator.INSTANCE;
         }
       });

    // Mark meta-data to indicate it can't be changed
    theActivitiesPackage.freeze();

    // Update the registry and return the package
    EPackage.Registry.INSTANCE.put(ActivitiesPackage.NS_URI, theActivitiesPackage);
    // The package is frozen by this point, so its classes, features and operations can no longer
    // be changed through the metadata.
    return theActivitiesPackage;
  }

  @Override
  public EClass getOptional() {
    // Returns the class made by createPackageContents, or null before that method has run.
    return optionalEClass;
  }

  @Override
  public EReference getOptional_Parameter() {
    // Position 0 among Optional's features is base_Parameter, the only reference created for it.
    return (EReference)optionalEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EOperation getOptional__ValidateOptionalRule() {
    // Operations are numbered apart from features, so the one operation of Optional is also at
    // position 0.
    return optionalEClass.getEOperations().get(0);
  }

  @Override
  public EClass getContinuous() {
    return continuousEClass;
  }

  @Override
  public EClass getRate() {
    return rateEClass;
  }

  @Override
  public EReference getRate_ActivityEdge() {
    // Rate's features are kept in creation order: activity edge 0, object node 1, parameter 2,
    // instance specification 3.
    return (EReference)rateEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EReference getRate_ObjectNode() {
    return (EReference)rateEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EReference getRate_Parameter() {
    return (EReference)rateEClass.getEStructuralFeatures().get(2);
  }

  @Override
  public EReference getRate_InstanceSpecification() {
    return (EReference)rateEClass.getEStructuralFeatures().get(3);
  }

  @Override
  public EOperation getRate__ValidateRateRule() {
    // Operation 0 is the rate rule and operation 1 the rate invariant, matching their creation
    // order.
    return rateEClass.getEOperations().get(0);
  }

  @Override
  public EOperation getRate__ValidateRateInvariant() {
    return rateEClass.getEOperations().get(1);
  }

  @Override
  public EClass getControlOperator() {
    return controlOperatorEClass;
  }

  @Override
  public EReference getControlOperator_Behavior() {
    // Features of ControlOperator by position: behaviour 0, operation 1.
    return (EReference)controlOperatorEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EReference getControlOperator_Operation() {
    return (EReference)controlOperatorEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EOperation getControlOperator__ValidateBehaviorRule() {
    // Operation 0 checks the behaviour rule and operation 1 the operation rule.
    return controlOperatorEClass.getEOperations().get(0);
  }

  @Override
  public EOperation getControlOperator__ValidateOperationRule() {
    return controlOperatorEClass.getEOperations().get(1);
  }

  @Override
  public EClass getDiscrete() {
    return discreteEClass;
  }

  @Override
  public EClass getOverwrite() {
    return overwriteEClass;
  }

  @Override
  public EReference getOverwrite_ObjectNode() {
    // Overwrite's single object node reference is at position 0; NoBuffer follows the same layout.
    return (EReference)overwriteEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EOperation getOverwrite__ValidateOverwriteRule() {
    return overwriteEClass.getEOperations().get(0);
  }

  @Override
  public EClass getNoBuffer() {
    return noBufferEClass;
  }

  @Override
  public EReference getNoBuffer_ObjectNode() {
    return (EReference)noBufferEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EOperation getNoBuffer__ValidateNoBufferRule() {
    return noBufferEClass.getEOperations().get(0);
  }

  @Override
  public EClass getProbability() {
    return probabilityEClass;
  }

  @Override
  public EReference getProbability_ActivityEdge() {
    // Probability's features by position: activity edge 0, parameter set 1, value specification 2.
    return (EReference)probabilityEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EReference getProbability_ParameterSet() {
    return (EReference)probabilityEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EReference getProbability_ValueSpecification() {
    return (EReference)probabilityEClass.getEStructuralFeatures().get(2);
  }

  @Override
  public EOperation getProbability__ValidateProbabilityRange() {
    // Probability's operations by position: range 0, parameter set rule 1, probability rule 2,
    // value rule 3.
    return probabilityEClass.getEOperations().get(0);
  }

  @Override
  public EOperation getProbability__ValidateParameterSetRule() {
    return probabilityEClass.getEOperations().get(1);
  }

  @Override
  public EOperation getProbability__ValidateProbabilityRule() {
    return probabilityEClass.getEOperations().get(2);
  }

  @Override
  public EOperation getProbability__ValidateValueRule() {
    return probabilityEClass.getEOperations().get(3);
  }

  @Override
  public EEnum getDummy() {
    return dummyEEnum;
  }

  @Override
  public ActivitiesFactory getActivitiesFactory() {
    // Returns the factory given to the constructor, cast back to the Activities factory type.
    return (ActivitiesFactory)getEFactoryInstance();
  }

  /**
   * Per-instance guard for the first phase, separate from the static isInited flag used by init().
   */
  private boolean isCreated = false;

  /**
   * Creates the meta-model objects for the package. This method is guarded to have no affect on any invocation but its
   * first.
   */
  public void createPackageContents() {
    // A second call returns at once, leaving the classes from the first call in place.
    if (isCreated)
      return;
    isCreated = true;

    // Create classes and their features, in classifier id order
    optionalEClass = createEClass(OPTIONAL);
    // Features and operations must be created in this order for each class, since the getters
    // above read them back by position.
    createEReference(optionalEClass, OPTIONAL__PARAMETER);
    createEOperation(optionalEClass, OPTIONAL___VALIDATE_OPTIONAL_RULE);

    // Continuous and Discrete get no features here; they take Rate's features once Rate is made
    // their supertype in the second phase.
    continuousEClass = createEClass(CONTINUOUS);

    rateEClass = createEClass(RATE);
    createEReference(rateEClass, RATE__ACTIVITY_EDGE);
    createEReference(rateEClass, RATE__OBJECT_NODE);
    createEReference(rateEClass, RATE__PARAMETER);
    createEReference(rateEClass, RATE__INSTANCE_SPECIFICATION);
    createEOperation(rateEClass, RATE___VALIDATE_RATE_RULE);
    createEOperation(rateEClass, RATE___VALIDATE_RATE_INVARIANT);

    controlOperatorEClass = createEClass(CONTROL_OPERATOR);
    createEReference(controlOperatorEClass, CONTROL_OPERATOR__BEHAVIOR);
    createEReference(controlOperatorEClass, CONTROL_OPERATOR__OPERATION);
    createEOperation(controlOperatorEClass, CONTROL_OPERATOR___VALIDATE_BEHAVIOR_RULE);
    createEOperation(controlOperatorEClass, CONTROL_OPERATOR___VALIDATE_OPERATION_RULE);

    discreteEClass = createEClass(DISCRETE);

    overwriteEClass = createEClass(OVERWRITE);
    createEReference(overwriteEClass, OVERWRITE__OBJECT_NODE);
    createEOperation(overwriteEClass, OVERWRITE___VALIDATE_OVERWRITE_RULE);

    noBufferEClass = createEClass(NO_BUFFER);
    createEReference(noBufferEClass, NO_BUFFER__OBJECT_NODE);
    createEOperation(noBufferEClass, NO_BUFFER___VALIDATE_NO_BUFFER_RULE);

    // Three references and then four operations, in the order the Probability getters expect.
    probabilityEClass = createEClass(PROBABILITY);
    createEReference(probabilityEClass, PROBABILITY__ACTIVITY_EDGE);
    createEReference(probabilityEClass, PROBABILITY__PARAMETER_SET);
    createEReference(probabilityEClass, PROBABILITY__VALUE_SPECIFICATION);
    createEOperation(probabilityEClass, PROBABILITY___VALIDATE_PROBABILITY_RANGE);
    createEOperation(probabilityEClass, PROBABILITY___VALIDATE_PARAMETER_SET_RULE);
    createEOperation(probabilityEClass, PROBABILITY___VALIDATE_PROBABILITY_RULE);
    createEOperation(probabilityEClass, PROBABILITY___VALIDATE_VALUE_RULE);

    // Create enums
    dummyEEnum = createEEnum(DUMMY);
  }

  /**
   * Guard for the second phase, which works only after createPackageContents has filled the class
   * fields.
   */
  private boolean isInitialized = false;

  /**
   * Complete the initialization of the package and its meta-model. This method is guarded to have no affect on any
   * invocation but its first.
   */
  public void initializePackageContents() {
    // A second call returns at once, which keeps supertypes, features and parameters from being
    // added twice.
    if (isInitialized)
      return;
    isInitialized = true;

    // Initialize package
    setName(NAME);
    setNsPrefix(NS_PREFIX);
    // The name, prefix and URI come from constants of the package interface.
    setNsURI(NS_URI);

    // Obtain other dependent packages
    UMLPackage theUMLPackage = (UMLPackage)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI);

    // Add supertypes to classes
    continuousEClass.getESuperTypes().add(this.getRate());
    // With Rate as supertype, Continuous and Discrete inherit all four of Rate's optional base
    // references and both of its validation operations.
    discreteEClass.getESuperTypes().add(this.getRate());

    // Initialize classes, features, and operations; add parameters.
    // Feature names are the property names of the SysML profile's stereotypes.
    initEClass(optionalEClass, Optional.class, "Optional", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // The arguments are, in order: the reference, the UML metaclass it targets, no opposite, its
    // name, no default, a lower and upper bound of 1, the owning class, and then flags. A lower
    // bound of 1 makes base_Parameter required. The reference is neither composite nor ordered,
    // but it resolves proxies.
    initEReference(getOptional_Parameter(), theUMLPackage.getParameter(), null, "base_Parameter", null, 1, 1, Optional.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
    initValidationOperation(getOptional__ValidateOptionalRule(), "validateOptionalRule");

    initEClass(continuousEClass, Continuous.class, "Continuous", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    // Rate extends several metaclasses, so each base reference is optional.
    initEClass(rateEClass, Rate.class, "Rate", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Each of Rate's references is bounded 0 to 1.
    initEReference(getRate_ActivityEdge(), theUMLPackage.getActivityEdge(), null, "base_ActivityEdge", null, 0, 1, Rate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
    initEReference(getRate_ObjectNode(), theUMLPackage.getObjectNode(), null, "base_ObjectNode", null, 0, 1, Rate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
    initEReference(getRate_Parameter(), theUMLPackage.getParameter(), null, "base_Parameter", null, 0, 1, Rate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
    // The reference to an instance specification is named rate rather than base_, and like the
    // others it is optional.
    initEReference(getRate_InstanceSpecification(), theUMLPackage.getInstanceSpecification(), null, "rate", null, 0, 1, Rate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
    initValidationOperation(getRate__ValidateRateRule(), "validateRateRule");
    initValidationOperation(getRate__ValidateRateInvariant(), "validateRateInvariant");

    initEClass(controlOperatorEClass, ControlOperator.class, "ControlOperator", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // ControlOperator may rest on either a behaviour or an operation; both references are bounded
    // 0 to 1.
    initEReference(getControlOperator_Behavior(), theUMLPackage.getBehavior(), null, "base_Behavior", null, 0, 1, ControlOperator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
    initEReference(getControlOperator_Operation(), theUMLPackage.getOperation(), null, "base_Operation", null, 0, 1, ControlOperator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
    initValidationOperation(getControlOperator__ValidateBehaviorRule(), "validateBehaviorRule");
    initValidationOperation(getControlOperator__ValidateOperationRule(), "validateOperationRule");

    initEClass(discreteEClass, Discrete.class, "Discrete", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(overwriteEClass, Overwrite.class, "Overwrite", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Overwrite and NoBuffer each require exactly one object node.
    initEReference(getOverwrite_ObjectNode(), theUMLPackage.getObjectNode(), null, "base_ObjectNode", null, 1, 1, Overwrite.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
    initValidationOperation(getOverwrite__ValidateOverwriteRule(), "validateOverwriteRule");

    initEClass(noBufferEClass, NoBuffer.class, "NoBuffer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getNoBuffer_ObjectNode(), theUMLPackage.getObjectNode(), null, "base_ObjectNode", null, 1, 1, NoBuffer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
    initValidationOperation(getNoBuffer__ValidateNoBufferRule(), "validateNoBufferRule");

    initEClass(probabilityEClass, Probability.class, "Probability", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getProbability_ActivityEdge(), theUMLPackage.getActivityEdge(), null, "base_ActivityEdge", null, 0, 1, Probability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
    initEReference(getProbability_ParameterSet(), theUMLPackage.getParameterSet(), null, "base_ParameterSet", null, 0, 1, Probability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
    // Unlike Probability's optional activity edge and parameter set references, its value
    // specification reference, named probability, is required with bounds 1 to 1.
    initEReference(getProbability_ValueSpecification(), theUMLPackage.getValueSpecification(), null, "probability", null, 1, 1, Probability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
    initValidationOperation(getProbability__ValidateProbabilityRange(), "validateProbabilityRange");
    initValidationOperation(getProbability__ValidateParameterSetRule(), "validateParameterSetRule");
    initValidationOperation(getProbability__ValidateProbabilityRule(), "validateProbabilityRule");
    initValidationOperation(getProbability__ValidateValueRule(), "validateValueRule");

    // Initialize enums and add enum literals
    initEEnum(dummyEEnum, Dummy.class, "Dummy");

    // Create annotations
    // http://www.eclipse.org/emf/2002/Ecore
    createEcoreAnnotations();
    // http://www.eclipse.org/uml2/2.0.0/UML
    createUmlAnnotations();
    // http://www.eclipse.org/emf/2002/Ecore/OCL
    createOclAnnotations();
  }

  /**
   * Initializes a constraint operation: <code>boolean name(DiagnosticChain diagnostics, Map&lt;Object, Object&gt; context)</code>.
   */
  private void initValidationOperation(EOperation op, String name) {
    // Every validation operation returns a boolean bounded 0 to 1 and takes diagnostics, then
    // context, in that order.
    initEOperation(op, ecorePackage.getEBoolean(), name, 0, 1, IS_UNIQUE, IS_ORDERED);
    addEParameter(op, ecorePackage.getEDiagnosticChain(), "diagnostics", 0, 1, IS_UNIQUE, IS_ORDERED);
    // The context type is built as a generic EMap with two Object type arguments, giving
    // Map<Object, Object> in the operation's signature.
    EGenericType g1 = createEGenericType(ecorePackage.getEMap());
    g1.getETypeArguments().add(createEGenericType(ecorePackage.getEJavaObject()));
    g1.getETypeArguments().add(createEGenericType(ecorePackage.getEJavaObject()));
    addEParameter(op, g1, "context", 0, 1, IS_UNIQUE, IS_ORDERED);
  }

  /**
   * Initializes the annotations for <b>http://www.eclipse.org/emf/2002/Ecore</b>.
   */
  protected void createEcoreAnnotations() {
    // Puts on the package itself the Ecore annotation that names the OCL URI as its validation
    // delegate.
    String source = "http://www.eclipse.org/emf/2002/Ecore";
    addAnnotation(this, source, new String[] {"validationDelegates", "http://www.eclipse.org/emf/2002/Ecore/OCL"});
    // Lists a constraint named dummy on the Dummy enum.
    addAnnotation(dummyEEnum, source, new String[] {"constraints", "dummy"});
  }

  /**
   * Initializes the annotations for <b>http://www.eclipse.org/uml2/2.0.0/UML</b>.
   */
  protected void createUmlAnnotations() {
    String source = "http://www.eclipse.org/uml2/2.0.0/UML";
    // Records Activities as the profile-side name of the package.
    addAnnotation(this, source, new String[] {"originalName", "Activities"});
    // The enum's profile-side name is recorded as an underscore.
    addAnnotation(dummyEEnum, source, new String[] {"originalName", "_"});
  }

  /**
   * Initializes the annotations for <b>http://www.eclipse.org/emf/2002/Ecore/OCL</b>.
   */
  protected void createOclAnnotations() {
    String source = "http://www.eclipse.org/emf/2002/Ecore/OCL";
    // Gives, under the OCL source, the text null as the body of the dummy constraint.
    addAnnotation(dummyEEnum, source, new String[] {"dummy", "null"});
  }

} // ActivitiesPackageImpl
