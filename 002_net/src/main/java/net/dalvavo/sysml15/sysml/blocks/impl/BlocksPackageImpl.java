/*
 * Builds, wires and publishes the EMF metamodel for the Blocks package: fourteen classes and one
 * enum, most of them tied to a UML element through a base_ reference. The static init() is the
 * only entry point. It reuses or creates the package, loads the library packages it depends on,
 * and then runs two phases across this package and eight sibling packages: first creating every
 * class and feature, then filling in names, types, multiplicities, supertypes and annotations.
 * After that it registers a validator, freezes the package and publishes it in the registry. The
 * typed getters read features back by position, so their indices must follow the order in which
 * createClasses adds them.
 */
package net.dalvavo.sysml15.sysml.blocks.impl;

import app.sysml.support.BlocksValidator;

import net.dalvavo.sysml15.sysml.SysMLPackage;
import net.dalvavo.sysml15.sysml.activities.ActivitiesPackage;
import net.dalvavo.sysml15.sysml.activities.impl.ActivitiesPackageImpl;
import net.dalvavo.sysml15.sysml.allocations.AllocationsPackage;
import net.dalvavo.sysml15.sysml.allocations.impl.AllocationsPackageImpl;
import net.dalvavo.sysml15.sysml.blocks.AdjunctProperty;
import net.dalvavo.sysml15.sysml.blocks.BindingConnector;
import net.dalvavo.sysml15.sysml.blocks.Block;
import net.dalvavo.sysml15.sysml.blocks.BlocksFactory;
import net.dalvavo.sysml15.sysml.blocks.BlocksPackage;
import net.dalvavo.sysml15.sysml.blocks.BoundReference;
import net.dalvavo.sysml15.sysml.blocks.ClassifierBehaviorProperty;
import net.dalvavo.sysml15.sysml.blocks.ConnectorProperty;
import net.dalvavo.sysml15.sysml.blocks.DirectedRelationshipPropertyPath;
import net.dalvavo.sysml15.sysml.blocks.DistributedProperty;
import net.dalvavo.sysml15.sysml.blocks.Dummy;
import net.dalvavo.sysml15.sysml.blocks.ElementPropertyPath;
import net.dalvavo.sysml15.sysml.blocks.EndPathMultiplicity;
import net.dalvavo.sysml15.sysml.blocks.NestedConnectorEnd;
import net.dalvavo.sysml15.sysml.blocks.ParticipantProperty;
import net.dalvavo.sysml15.sysml.blocks.PropertySpecificType;
import net.dalvavo.sysml15.sysml.blocks.ValueType;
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

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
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
public class BlocksPackageImpl extends EPackageImpl implements BlocksPackage {
	/**
	 * Each EClass field stays null until createClasses runs and is never reassigned after that,
	 * because of the isCreated guard; any getter called before then returns null or throws on the
	 * null field.
	 */
	private EClass distributedPropertyEClass = null;

	private EClass adjunctPropertyEClass = null;

	private EClass endPathMultiplicityEClass = null;

	private EClass participantPropertyEClass = null;

	/**
	 * Holds the Block class, whose own features are base_Class at index 0 and isEncapsulated at
	 * index 1.
	 */
	private EClass blockEClass = null;

	private EClass connectorPropertyEClass = null;

	private EClass bindingConnectorEClass = null;

	private EClass classifierBehaviorPropertyEClass = null;

	private EClass boundReferenceEClass = null;

	private EClass propertySpecificTypeEClass = null;

	private EClass nestedConnectorEndEClass = null;

	/**
	 * Holds the ValueType class, with three own features in the order base_DataType, quantityKind
	 * and unit.
	 */
	private EClass valueTypeEClass = null;

	private EClass directedRelationshipPropertyPathEClass = null;

	private EClass elementPropertyPathEClass = null;

	/*** Enum(s) ***/
	private EEnum dummyEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>
	 * Note: the correct way to create the package is via the static factory method {@link #init init()}, which also
	 * performs initialization of the package, or returns the registered package, if one already exists.
	 * @see net.dalvavo.sysml15.sysml.blocks.BlocksPackage#eNS_URI
	 */
	private BlocksPackageImpl() {
		// Hands the namespace URI and the Blocks factory to the base class; getBlocksFactory later
		// casts back whatever factory was stored here.
		super(eNS_URI, BlocksFactory.eINSTANCE);
	}

	/**
	 * Static, so it is shared by every caller in the class loader; once it is true, init() skips
	 * all construction and only performs a registry lookup.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * <p>
	 * This method is used to initialize {@link BlocksPackage#eINSTANCE} when that field is accessed.
	 */
	public static BlocksPackage init() {
		// On a repeat or re-entrant call, the package is fetched from the global registry by its
		// namespace URI instead of being rebuilt.
		if (isInited)
			return (BlocksPackage) EPackage.Registry.INSTANCE.getEPackage(BlocksPackage.eNS_URI);

		// Obtain or create and register package
		Object registeredPackage = EPackage.Registry.INSTANCE.get(BlocksPackage.eNS_URI);
		// If something already registered under this URI is a BlocksPackageImpl, it is reused; any
		// other object, or none, leads to a fresh instance.
		BlocksPackageImpl theBlocksPackage = registeredPackage instanceof BlocksPackageImpl
				? (BlocksPackageImpl) registeredPackage : new BlocksPackageImpl();

		// Set before any dependency is touched, so that if loading a sibling package calls back
		// into init(), the early return at the top fires and no second instance is started.
		isInited = true;

		// Initialize simple dependencies
		EcorePackage.eINSTANCE.eClass();
		// Calling eClass() on each eINSTANCE forces that library package to be initialized and
		// registered; initializePackage later depends on this when it fetches the Types and UML
		// packages from the registry.
		StandardPackage.eINSTANCE.eClass();
		TypesPackage.eINSTANCE.eClass();
		UMLPackage.eINSTANCE.eClass();

		// Obtain or create and register interdependencies
		EPackage registered = EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML");
		// Each sibling package follows the same pattern: use the registered implementation if
		// present, otherwise read that package's eINSTANCE, which runs its own initialization. The
		// cast to the concrete Impl class is needed because the two-phase methods called below are
		// declared there.
		SysMLPackageImpl theSysMLPackage = (SysMLPackageImpl) (registered instanceof SysMLPackageImpl ? registered : SysMLPackage.eINSTANCE);
		registered = EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/PortsAndFlows");
		PortsAndFlowsPackageImpl thePortsAndFlowsPackage = (PortsAndFlowsPackageImpl) (registered instanceof PortsAndFlowsPackageImpl ? registered : PortsAndFlowsPackage.eINSTANCE);
		registered = EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/Activities");
		ActivitiesPackageImpl theActivitiesPackage = (ActivitiesPackageImpl) (registered instanceof ActivitiesPackageImpl ? registered : ActivitiesPackage.eINSTANCE);
		registered = EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/Allocations");
		AllocationsPackageImpl theAllocationsPackage = (AllocationsPackageImpl) (registered instanceof AllocationsPackageImpl ? registered : AllocationsPackage.eINSTANCE);
		registered = EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/Requirements");
		RequirementsPackageImpl theRequirementsPackage = (RequirementsPackageImpl) (registered instanceof RequirementsPackageImpl ? registered : RequirementsPackage.eINSTANCE);
		registered = EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/ModelElements");
		ModelElementsPackageImpl theModelElementsPackage = (ModelElementsPackageImpl) (registered instanceof ModelElementsPackageImpl ? registered : ModelElementsPackage.eINSTANCE);
		registered = EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/DeprecatedElements");
		DeprecatedElementsPackageImpl theDeprecatedElementsPackage = (DeprecatedElementsPackageImpl) (registered instanceof DeprecatedElementsPackageImpl ? registered : DeprecatedElementsPackage.eINSTANCE);
		registered = EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/ConstraintBlocks");
		ConstraintBlocksPackageImpl theConstraintBlocksPackage = (ConstraintBlocksPackageImpl) (registered instanceof ConstraintBlocksPackageImpl ? registered : ConstraintBlocksPackage.eINSTANCE);

		// Create package meta-data objects
		theBlocksPackage.createClasses();
		// Phase one, in which every package only creates its classes. It must finish for all nine
		// packages before phase two, because initialization sets reference types and supertypes
		// that can point at classes owned by other packages.
		theSysMLPackage.createPackageContents();
		thePortsAndFlowsPackage.createPackageContents();
		theActivitiesPackage.createPackageContents();
		theAllocationsPackage.createPackageContents();
		theRequirementsPackage.createPackageContents();
		theModelElementsPackage.createPackageContents();
		theDeprecatedElementsPackage.createPackageContents();
		theConstraintBlocksPackage.createPackageContents();

		// Initialize created meta-data
		theBlocksPackage.initializePackage();
		// Phase two: names, types, bounds, supertypes and annotations are filled in, now that
		// every class they might refer to exists.
		theSysMLPackage.initializePackageContents();
		thePortsAndFlowsPackage.initializePackageContents();
		theActivitiesPackage.initializePackageContents();
		theAllocationsPackage.initializePackageContents();
		theRequirementsPackage.initializePackageContents();
		theModelElementsPackage.initializePackageContents();
		theDeprecatedElementsPackage.initializePackageContents();
		theConstraintBlocksPackage.initializePackageContents();

		// Register package validator
		EValidator.Registry.INSTANCE.put
			(theBlocksPackage,
			 new EValidator.Descriptor() {
				 // The descriptor returns the shared BlocksValidator instance only when a
				 // validator is first requested for this package, rather than at registration
				 // time.
				 public EValidator getEValidator() {
					 return BlocksValidator.INSTANCE;
				 }
			 });

		// Mark meta-data to indicate it can't be changed
		theBlocksPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(BlocksPackage.eNS_URI, theBlocksPackage);
		// Publishing under eNS_URI after freezing means later lookups, including the isInited
		// branch above, return this fully built package.
		return theBlocksPackage;
	}

	@Override
	public EClass getDistributedPropertyClass() {
		return distributedPropertyEClass;
	}

	@Override
	public EReference getDistributedProperty_Base_Property() {
		// Index 0 matches the single reference that createClasses adds to this class;
		// getEStructuralFeatures holds only the class's own features, not inherited ones.
		return (EReference)distributedPropertyEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getAdjunctPropertyClass() {
		return adjunctPropertyEClass;
	}

	@Override
	public EReference getAdjunctProperty_Base_Property() {
		// Position 0 is base_Property, since createClasses adds it first for this class.
		return (EReference)adjunctPropertyEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAdjunctProperty_Element() {
		// Position 1 is the feature that initializePackage names "principal" and types as a UML
		// Element.
		return (EReference)adjunctPropertyEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getEndPathMultiplicityClass() {
		return endPathMultiplicityEClass;
	}

	@Override
	public EReference getEndPathMultiplicity_Base_Property() {
		// Returns the first feature created for EndPathMultiplicity, the reference to the extended
		// UML Property.
		return (EReference)endPathMultiplicityEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getEndPathMultiplicity_Lower() {
		// Index 1 is the integer attribute named "lower", created second after base_Property.
		return (EAttribute)endPathMultiplicityEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getEndPathMultiplicity_Upper() {
		// Index 2 follows from creation order: base_Property is 0, lower is 1 and upper is 2.
		return (EAttribute)endPathMultiplicityEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getParticipantPropertyClass() {
		return participantPropertyEClass;
	}

	@Override
	public EReference getParticipantProperty_Base_Property() {
		return (EReference)participantPropertyEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getParticipantProperty_ParticipantProperty() {
		// Position 1 holds the reference that initializePackage names "end", typed as a UML
		// Property.
		return (EReference)participantPropertyEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getBlockClass() {
		return blockEClass;
	}

	@Override
	public EReference getBlock_Base_Class() {
		// Index 0 is the required reference to the extended UML Class.
		return (EReference)blockEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getBlock_Encapsulated() {
		// Position 1 is the boolean attribute named "isEncapsulated".
		return (EAttribute)blockEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getConnectorPropertyClass() {
		return connectorPropertyEClass;
	}

	@Override
	public EReference getConnectorProperty_Base_Property() {
		return (EReference)connectorPropertyEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getConnectorProperty_Connector() {
		return (EReference)connectorPropertyEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getBindingConnectorClass() {
		return bindingConnectorEClass;
	}

	@Override
	public EReference getBindingConnector_Base_Connector() {
		return (EReference)bindingConnectorEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getClassifierBehaviorPropertyClass() {
		return classifierBehaviorPropertyEClass;
	}

	@Override
	public EReference getClassifierBehaviorProperty_Base_Property() {
		return (EReference)classifierBehaviorPropertyEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getBoundReferenceClass() {
		return boundReferenceEClass;
	}

	@Override
	public EReference getBoundReference_BoundProperties() {
		// Index 0 is correct even though BoundReference has EndPathMultiplicity as a supertype,
		// because the inherited base_Property, lower and upper are not in the local list; this
		// feature is the ordered reference named "bindingPath".
		return (EReference)boundReferenceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getBoundReference_BoundConnectorEnd() {
		// Position 1 is the reference named "boundEnd", typed as a UML ConnectorEnd.
		return (EReference)boundReferenceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getPropertySpecificTypeClass() {
		return propertySpecificTypeEClass;
	}

	@Override
	public EReference getPropertySpecificType_PropertySpecificType() {
		// The class's single feature, which initializePackage names "base_Classifier" and types as
		// a UML Classifier.
		return (EReference)propertySpecificTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getNestedConnectorEndClass() {
		return nestedConnectorEndEClass;
	}

	@Override
	public EReference getNestedConnectorEnd_Base_ConnectorEnd() {
		// Index 0 is the only feature NestedConnectorEnd creates itself; its propertyPath and
		// base_Element come from the supertype ElementPropertyPath and are reached through that
		// class's getters.
		return (EReference)nestedConnectorEndEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getValueTypeClass() {
		return valueTypeEClass;
	}

	@Override
	public EReference getValueType_Base_DataType() {
		return (EReference)valueTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getValueType_QuantityKind() {
		return (EReference)valueTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getValueType_Unit() {
		// Index 2 is the third and last feature created for ValueType, the optional unit
		// reference.
		return (EReference)valueTypeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getDirectedRelationshipPropertyPath() {
		return directedRelationshipPropertyPathEClass;
	}

	@Override
	public EReference getDirectedRelationshipPropertyPath_Base_DirectedRelationship() {
		// The five features of this class are created in the order base_DirectedRelationship,
		// sourceContext, sourcePropertyPath, targetContext, targetPropertyPath, giving indices 0
		// to 4.
		return (EReference)directedRelationshipPropertyPathEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDirectedRelationshipPropertyPath_SourceClassifier() {
		return (EReference)directedRelationshipPropertyPathEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDirectedRelationshipPropertyPath_SourcePropertyPath() {
		return (EReference)directedRelationshipPropertyPathEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getDirectedRelationshipPropertyPath_TargetClassifier() {
		return (EReference)directedRelationshipPropertyPathEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getDirectedRelationshipPropertyPath_TargetPropertyPath() {
		// Index 4 is the last one created, the ordered, unbounded targetPropertyPath list.
		return (EReference)directedRelationshipPropertyPathEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getElementPropertyPathClass() {
		return elementPropertyPathEClass;
	}

	@Override
	public EReference getElementPropertyPath_Base_Element() {
		// Index 0 is the required reference to the extended UML Element.
		return (EReference)elementPropertyPathEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getElementPropertyPath_PropertyPath() {
		// Index 1 is the ordered propertyPath list, which must hold at least one Property.
		return (EReference)elementPropertyPathEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EEnum getDummyEnum() {
		// Set once by createClasses, together with the classes.
		return dummyEEnum;
	}

	@Override
	public BlocksFactory getBlocksFactory() {
		// Casts the factory handed to the base class by the constructor.
		return (BlocksFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance guard, separate from the static isInited, so that createClasses runs at most
	 * once even if called outside init().
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no affect on any invocation but its
	 * first.
	 */
	public void createClasses() {
		// Any call after the first returns at once, which keeps the feature lists from receiving
		// duplicate entries and shifting the positions the getters depend on.
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		distributedPropertyEClass = createEClass(DISTRIBUTED_PROPERTY_ID);
		// The order of createEReference and createEAttribute calls within a class fixes each
		// feature's index; reordering these lines without changing the getters makes the getters
		// return the wrong feature or fail the cast.
		createEReference(distributedPropertyEClass, DISTRIBUTED_PROPERTY__BASE_PROPERTY_ID);

		adjunctPropertyEClass = createEClass(ADJUNCT_PROPERTY_ID);
		createEReference(adjunctPropertyEClass, ADJUNCT_PROPERTY__BASE_PROPERTY_ID);
		createEReference(adjunctPropertyEClass, ADJUNCT_PROPERTY__ELEMENT_ID);

		endPathMultiplicityEClass = createEClass(END_PATH_MULTIPLICITY_ID);
		createEReference(endPathMultiplicityEClass, END_PATH_MULTIPLICITY__BASE_PROPERTY_ID);
		// EndPathMultiplicity gets its reference first, then lower at index 1, then upper at index
		// 2.
		createEAttribute(endPathMultiplicityEClass, END_PATH_MULTIPLICITY__LOWER_ID);
		createEAttribute(endPathMultiplicityEClass, END_PATH_MULTIPLICITY__UPPER_ID);

		participantPropertyEClass = createEClass(PARTICIPANT_PROPERTY_ID);
		createEReference(participantPropertyEClass, PARTICIPANT_PROPERTY__BASE_PROPERTY_ID);
		createEReference(participantPropertyEClass, PARTICIPANT_PROPERTY__PARTICIPANT_PROPERTY_ID);

		blockEClass = createEClass(BLOCK_ID);
		createEReference(blockEClass, BLOCK__BASE_CLASS_ID);
		createEAttribute(blockEClass, BLOCK__ENCAPSULATED_ID);

		connectorPropertyEClass = createEClass(CONNECTOR_PROPERTY_ID);
		createEReference(connectorPropertyEClass, CONNECTOR_PROPERTY__BASE_PROPERTY_ID);
		createEReference(connectorPropertyEClass, CONNECTOR_PROPERTY__CONNECTOR_ID);

		bindingConnectorEClass = createEClass(BINDING_CONNECTOR_ID);
		createEReference(bindingConnectorEClass, BINDING_CONNECTOR__BASE_CONNECTOR_ID);

		classifierBehaviorPropertyEClass = createEClass(CLASSIFIER_BEHAVIOR_PROPERTY_ID);
		createEReference(classifierBehaviorPropertyEClass, CLASSIFIER_BEHAVIOR_PROPERTY__BASE_PROPERTY_ID);

		// BoundReference creates only its two own features here; its supertype link is added later
		// in initializePackage.
		boundReferenceEClass = createEClass(BOUND_REFERENCE_ID);
		createEReference(boundReferenceEClass, BOUND_REFERENCE__BOUND_PROPERTIES_ID);
		createEReference(boundReferenceEClass, BOUND_REFERENCE__BOUND_CONNECTOR_END_ID);

		propertySpecificTypeEClass = createEClass(PROPERTY_SPECIFIC_TYPE_ID);
		createEReference(propertySpecificTypeEClass, PROPERTY_SPECIFIC_TYPE__PROPERTY_SPECIFIC_TYPE_ID);

		nestedConnectorEndEClass = createEClass(NESTED_CONNECTOR_END_ID);
		createEReference(nestedConnectorEndEClass, NESTED_CONNECTOR_END__BASE_CONNECTOR_END_ID);

		valueTypeEClass = createEClass(VALUE_TYPE_ID);
		createEReference(valueTypeEClass, VALUE_TYPE__BASE_DATA_TYPE_ID);
		createEReference(valueTypeEClass, VALUE_TYPE__QUANTITY_KIND_ID);
		createEReference(valueTypeEClass, VALUE_TYPE__UNIT_ID);

		directedRelationshipPropertyPathEClass = createEClass(DIRECTED_RELATIONSHIP_PROPERTY_PATH_ID);
		createEReference(directedRelationshipPropertyPathEClass, DIRECTED_RELATIONSHIP_PROPERTY_PATH__BASE_DIRECTED_RELATIONSHIP_ID);
		createEReference(directedRelationshipPropertyPathEClass, DIRECTED_RELATIONSHIP_PROPERTY_PATH__SOURCE_CLASSIFIER_ID);
		createEReference(directedRelationshipPropertyPathEClass, DIRECTED_RELATIONSHIP_PROPERTY_PATH__SOURCE_PROPERTY_PATH_ID);
		createEReference(directedRelationshipPropertyPathEClass, DIRECTED_RELATIONSHIP_PROPERTY_PATH__TARGET_CLASSIFIER_ID);
		createEReference(directedRelationshipPropertyPathEClass, DIRECTED_RELATIONSHIP_PROPERTY_PATH__TARGET_PROPERTY_PATH_ID);

		elementPropertyPathEClass = createEClass(ELEMENT_PROPERTY_PATH_ID);
		createEReference(elementPropertyPathEClass, ELEMENT_PROPERTY_PATH__BASE_ELEMENT_ID);
		createEReference(elementPropertyPathEClass, ELEMENT_PROPERTY_PATH__PROPERTY_PATH_ID);

		// Create enums
		dummyEEnum = createEEnum(DUMMY_ID);
	}

	/**
	 * Per-instance guard like isCreated; it makes a second call a no-op, so supertypes and
	 * annotations are not added twice.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method is guarded to have no affect on any
	 * invocation but its first.
	 */
	public void initializePackage() {
		// Requires createClasses to have run first, because every step below reads the EClass
		// fields and feature getters, which are null or empty before then.
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		// The prefix and URI set here are the ones init() uses to register the package.
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		TypesPackage theTypesPackage = (TypesPackage)EPackage.Registry.INSTANCE.getEPackage(TypesPackage.eNS_URI);
		// Both lookups depend on init() having loaded these packages first; otherwise the registry
		// may not hold them yet.
		UMLPackage theUMLPackage = (UMLPackage)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI);

		// Add supertypes to classes
		boundReferenceEClass.getESuperTypes().add(getEndPathMultiplicityClass());
		// Supertypes are added before initEClass, making NestedConnectorEnd inherit base_Element
		// and propertyPath, and, through the line above, BoundReference inherit base_Property,
		// lower and upper.
		nestedConnectorEndEClass.getESuperTypes().add(getElementPropertyPathClass());

		// Initialize classes and features; add operations and parameters
		// Feature names are the property names of the SysML 1.5 profile, which UML2 binds by name.
		initEClass(distributedPropertyEClass, DistributedProperty.class, "DistributedProperty", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The numbers 1, 1 are the lower and upper bounds, so base_Property is a required single
		// reference; the flags make it stored, changeable, non-containment and proxy-resolving.
		initEReference(getDistributedProperty_Base_Property(), theUMLPackage.getProperty(), null, "base_Property", null, 1, 1, DistributedProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(adjunctPropertyEClass, AdjunctProperty.class, "AdjunctProperty", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAdjunctProperty_Base_Property(), theUMLPackage.getProperty(), null, "base_Property", null, 1, 1, AdjunctProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// Here the Java getter name and the model name differ: the feature at index 1 is named
		// "principal", and that model name is the one seen by reflective access and serialization.
		initEReference(getAdjunctProperty_Element(), theUMLPackage.getElement(), null, "principal", null, 1, 1, AdjunctProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(endPathMultiplicityEClass, EndPathMultiplicity.class, "EndPathMultiplicity", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getEndPathMultiplicity_Base_Property(), theUMLPackage.getProperty(), null, "base_Property", null, 1, 1, EndPathMultiplicity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// Lower has bounds 0, 1, so it is optional, with the literal "0" as its default value,
		// typed by the Integer from the Types package.
		initEAttribute(getEndPathMultiplicity_Lower(), theTypesPackage.getInteger(), "lower", "0", 0, 1, EndPathMultiplicity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// Upper uses the UnlimitedNatural type with "*" as its default, which in UML notation is
		// the unlimited value, so an unset upper bound reads as unbounded.
		initEAttribute(getEndPathMultiplicity_Upper(), theTypesPackage.getUnlimitedNatural(), "upper", "*", 0, 1, EndPathMultiplicity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(participantPropertyEClass, ParticipantProperty.class, "ParticipantProperty", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getParticipantProperty_Base_Property(), theUMLPackage.getProperty(), null, "base_Property", null, 1, 1, ParticipantProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// The feature behind getParticipantProperty_ParticipantProperty is named "end" in the
		// model.
		initEReference(getParticipantProperty_ParticipantProperty(), theUMLPackage.getProperty(), null, "end", null, 1, 1, ParticipantProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(blockEClass, Block.class, "Block", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getBlock_Base_Class(), theUMLPackage.getClass_(), null, "base_Class", null, 1, 1, Block.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// A default of null with bounds 0, 1 makes isEncapsulated optional, with no default
		// literal supplied here.
		initEAttribute(getBlock_Encapsulated(), theTypesPackage.getBoolean(), "isEncapsulated", null, 0, 1, Block.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(connectorPropertyEClass, ConnectorProperty.class, "ConnectorProperty", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getConnectorProperty_Base_Property(), theUMLPackage.getProperty(), null, "base_Property", null, 1, 1, ConnectorProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getConnectorProperty_Connector(), theUMLPackage.getConnector(), null, "connector", null, 1, 1, ConnectorProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(bindingConnectorEClass, BindingConnector.class, "BindingConnector", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getBindingConnector_Base_Connector(), theUMLPackage.getConnector(), null, "base_Connector", null, 1, 1, BindingConnector.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(classifierBehaviorPropertyEClass, ClassifierBehaviorProperty.class, "ClassifierBehaviorProperty", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getClassifierBehaviorProperty_Base_Property(), theUMLPackage.getProperty(), null, "base_Property", null, 1, 1, ClassifierBehaviorProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(boundReferenceEClass, BoundReference.class, "BoundReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Upper bound -1 means unbounded, and IS_ORDERED keeps insertion order, so bindingPath is
		// a required list holding one or more properties.
		initEReference(getBoundReference_BoundProperties(), theUMLPackage.getProperty(), null, "bindingPath", null, 1, -1, BoundReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBoundReference_BoundConnectorEnd(), theUMLPackage.getConnectorEnd(), null, "boundEnd", null, 1, 1, BoundReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(propertySpecificTypeEClass, PropertySpecificType.class, "PropertySpecificType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The model name "base_Classifier" is what distinguishes this feature, even though its
		// getter is named after PropertySpecificType.
		initEReference(getPropertySpecificType_PropertySpecificType(), theUMLPackage.getClassifier(), null, "base_Classifier", null, 1, 1, PropertySpecificType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(nestedConnectorEndEClass, NestedConnectorEnd.class, "NestedConnectorEnd", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getNestedConnectorEnd_Base_ConnectorEnd(), theUMLPackage.getConnectorEnd(), null, "base_ConnectorEnd", null, 1, 1, NestedConnectorEnd.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(valueTypeEClass, ValueType.class, "ValueType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getValueType_Base_DataType(), theUMLPackage.getDataType(), null, "base_DataType", null, 1, 1, ValueType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// QuantityKind and unit both have a lower bound of 0, so a ValueType can omit them; both
		// point to UML InstanceSpecification elements.
		initEReference(getValueType_QuantityKind(), theUMLPackage.getInstanceSpecification(), null, "quantityKind", null, 0, 1, ValueType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getValueType_Unit(), theUMLPackage.getInstanceSpecification(), null, "unit", null, 0, 1, ValueType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		// IS_ABSTRACT makes this class abstract, so the factory cannot instantiate it directly;
		// the same holds for ElementPropertyPath below.
		initEClass(directedRelationshipPropertyPathEClass, DirectedRelationshipPropertyPath.class, "DirectedRelationshipPropertyPath", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getDirectedRelationshipPropertyPath_Base_DirectedRelationship(), theUMLPackage.getDirectedRelationship(), null, "base_DirectedRelationship", null, 1, 1, DirectedRelationshipPropertyPath.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getDirectedRelationshipPropertyPath_SourceClassifier(), theUMLPackage.getClassifier(), null, "sourceContext", null, 0, 1, DirectedRelationshipPropertyPath.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// The source and target path lists have bounds 0 and -1 with ordering, so they may be
		// empty and keep the order in which properties are added.
		initEReference(getDirectedRelationshipPropertyPath_SourcePropertyPath(), theUMLPackage.getProperty(), null, "sourcePropertyPath", null, 0, -1, DirectedRelationshipPropertyPath.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDirectedRelationshipPropertyPath_TargetClassifier(), theUMLPackage.getClassifier(), null, "targetContext", null, 0, 1, DirectedRelationshipPropertyPath.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getDirectedRelationshipPropertyPath_TargetPropertyPath(), theUMLPackage.getProperty(), null, "targetPropertyPath", null, 0, -1, DirectedRelationshipPropertyPath.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(elementPropertyPathEClass, ElementPropertyPath.class, "ElementPropertyPath", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getElementPropertyPath_Base_Element(), theUMLPackage.getElement(), null, "base_Element", null, 1, 1, ElementPropertyPath.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// Unlike the directed-relationship paths, propertyPath has a lower bound of 1, so a
		// conforming instance needs at least one entry.
		initEReference(getElementPropertyPath_PropertyPath(), theUMLPackage.getProperty(), null, "propertyPath", null, 1, -1, ElementPropertyPath.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(dummyEEnum, Dummy.class, "Dummy");

		// Create annotations
		// http://www.eclipse.org/emf/2002/Ecore
		createEcoreAnnotations();
		// http://www.eclipse.org/uml2/2.0.0/UML
		createUmlAnnotations();
		// http://www.eclipse.org/emf/2002/Ecore/OCL
		createOclAnnotations();
		// http://www.eclipse.org/emf/2002/GenModel
		createGenModelAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http://www.eclipse.org/emf/2002/Ecore</b>.
	 */
	protected void createEcoreAnnotations() {
		// Each annotation method gathers entries under one source URI and adds key/value pairs
		// from the string array in alternating order.
		String source = "http://www.eclipse.org/emf/2002/Ecore";
		// Declares that validation for this package is delegated to the handler registered under
		// the OCL annotation source.
		addAnnotation(this, source, new String[] {"validationDelegates", "http://www.eclipse.org/emf/2002/Ecore/OCL"});
		// The "constraints" key lists the constraint names attached to the enum, here the single
		// name "dummy".
		addAnnotation(dummyEEnum, source, new String[] {"constraints", "dummy"});
	}

	/**
	 * Initializes the annotations for <b>http://www.eclipse.org/uml2/2.0.0/UML</b>.
	 */
	protected void createUmlAnnotations() {
		String source = "http://www.eclipse.org/uml2/2.0.0/UML";
		// Records the original UML name of the package, "Blocks", under the UML annotation source.
		addAnnotation(this, source, new String[] {"originalName", "Blocks"});
		// The enum's original UML name is recorded as "_".
		addAnnotation(dummyEEnum, source, new String[] {"originalName", "_"});
	}

	/**
	 * Initializes the annotations for <b>http://www.eclipse.org/emf/2002/Ecore/OCL</b>.
	 */
	protected void createOclAnnotations() {
		String source = "http://www.eclipse.org/emf/2002/Ecore/OCL";
		// Maps the constraint named "dummy" to its expression text, given here as the string
		// "null".
		addAnnotation(dummyEEnum, source, new String[] {"dummy", "null"});
	}

	/**
	 * Initializes the annotations for <b>http://www.eclipse.org/emf/2002/GenModel</b>.
	 */
	protected void createGenModelAnnotations() {
		String source = "http://www.eclipse.org/emf/2002/GenModel";
		// Stores the enum's documentation text, which is the four-character string "null" and not
		// a Java null.
		addAnnotation(dummyEEnum, source, new String[] {"documentation", "null"});
	}

} //BlocksPackageImpl
