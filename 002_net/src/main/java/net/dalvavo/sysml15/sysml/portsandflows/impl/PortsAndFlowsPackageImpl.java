/*
 * Builds the Ecore metamodel for the ports-and-flows package: ten classes, three enums, and the
 * features that the implementation classes address by ID. init() reuses or creates the package and
 * loads its UML, Ecore and sibling SysML packages. It then runs two phases: createPackageContents
 * makes bare classifiers in every package, and only then does initializePackageContents name, type
 * and link them. Afterwards a validator is registered, the package is frozen and it is published
 * in the global registry. The feature getters pick entries by position, so they depend on the
 * creation order in createPackageContents.
 */
package net.dalvavo.sysml15.sysml.portsandflows.impl;

import app.sysml.support.PortsAndFlowsValidator;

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
import net.dalvavo.sysml15.sysml.portsandflows.AcceptChangeStructuralFeatureEventAction;
import net.dalvavo.sysml15.sysml.portsandflows.ChangeStructuralFeatureEvent;
import net.dalvavo.sysml15.sysml.portsandflows.DirectedFeature;
import net.dalvavo.sysml15.sysml.portsandflows.Dummy;
import net.dalvavo.sysml15.sysml.portsandflows.FeatureDirection;
import net.dalvavo.sysml15.sysml.portsandflows.FlowDirection;
import net.dalvavo.sysml15.sysml.portsandflows.FlowProperty;
import net.dalvavo.sysml15.sysml.portsandflows.FullPort;
import net.dalvavo.sysml15.sysml.portsandflows.InterfaceBlock;
import net.dalvavo.sysml15.sysml.portsandflows.InvocationOnNestedPortAction;
import net.dalvavo.sysml15.sysml.portsandflows.ItemFlow;
import net.dalvavo.sysml15.sysml.portsandflows.PortsAndFlowsFactory;
import net.dalvavo.sysml15.sysml.portsandflows.PortsAndFlowsPackage;
import net.dalvavo.sysml15.sysml.portsandflows.ProxyPort;
import net.dalvavo.sysml15.sysml.portsandflows.TriggerOnNestedPort;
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
public class PortsAndFlowsPackageImpl extends EPackageImpl implements PortsAndFlowsPackage {
	/**
	 * Each classifier handle stays null until createPackageContents creates it;
	 * initializePackageContents later adds names, supertypes and typing, so none of the getters
	 * return usable metadata before init() has run.
	 */
	private EClass itemFlowEClass = null;

	private EClass proxyPortEClass = null;

	private EClass fullPortEClass = null;

	private EClass invocationOnNestedPortActionEClass = null;

	private EClass interfaceBlockEClass = null;

	private EClass flowPropertyEClass = null;

	private EClass changeStructuralFeatureEventEClass = null;

	private EClass triggerOnNestedPortEClass = null;

	private EClass acceptChangeStructuralFeatureEventActionEClass = null;

	private EClass directedFeatureEClass = null;

	/**
	 * Enum handles follow the same create-then-initialize sequence as the class handles.
	 */
	private EEnum flowDirectionEEnum = null;

	private EEnum featureDirectionEEnum = null;

	private EEnum dummyEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>
	 * Note: the correct way to create the package is via the static factory method {@link #init init()}, which also
	 * performs initialization of the package, or returns the registered package, if one already exists.
	 * @see net.dalvavo.sysml15.sysml.portsandflows.PortsAndFlowsPackage#NS_URI
	 */
	private PortsAndFlowsPackageImpl() {
		// The factory instance is attached at construction, so getPortsAndFlowsFactory can return
		// it as soon as the package exists.
		super(NS_URI, PortsAndFlowsFactory.eINSTANCE);
	}

	/**
	 * Static and set once, so init() builds the package at most once per loaded class; later calls
	 * look it up in the registry instead.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * <p>
	 * This method is used to initialize {@link PortsAndFlowsPackage#eINSTANCE} when that field is accessed.
	 * @see #NS_URI
	 */
	public static PortsAndFlowsPackage init() {
		// Repeat calls return whatever the registry holds under NS_URI, which the first call
		// publishes at its end.
		if (isInited)
			return (PortsAndFlowsPackage) EPackage.Registry.INSTANCE.getEPackage(PortsAndFlowsPackage.NS_URI);

		// Obtain or create and register package
		Object registeredPackage = EPackage.Registry.INSTANCE.get(PortsAndFlowsPackage.NS_URI);
		// An instance already registered under NS_URI is reused only if it is this implementation
		// class; otherwise a fresh instance is built and later stored over the registry entry.
		PortsAndFlowsPackageImpl thePortsAndFlowsPackage = registeredPackage instanceof PortsAndFlowsPackageImpl
				? (PortsAndFlowsPackageImpl) registeredPackage : new PortsAndFlowsPackageImpl();

		// Set before any dependent package is touched, so a nested call to init() during their
		// loading takes the early return instead of starting a second build.
		isInited = true;

		// Initialize simple dependencies
		EcorePackage.eINSTANCE.eClass();
		// Reading eINSTANCE forces the Standard, Types and UML packages, like Ecore just above, to
		// be created and registered; eClass() is called only for that side effect.
		StandardPackage.eINSTANCE.eClass();
		TypesPackage.eINSTANCE.eClass();
		// UML has to be loaded here because initializePackageContents reads it back from the
		// registry by UMLPackage.eNS_URI and casts the result.
		UMLPackage.eINSTANCE.eClass();

		// Obtain or create and register interdependencies
		EPackage theSysMLPackage = EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML");
		// Each sibling is taken from the registry when an implementation instance is already
		// there; otherwise reading its eINSTANCE supplies one, and the cast assumes the
		// implementation class in both cases.
		SysMLPackageImpl theSysMLPackage_1 = (SysMLPackageImpl) (theSysMLPackage instanceof SysMLPackageImpl
				? theSysMLPackage : SysMLPackage.eINSTANCE);
		// Blocks must be reachable under this exact URI, since initializePackageContents fetches
		// it by the same string to obtain its ElementPropertyPath and Block classes.
		EPackage theBlocksPackage = EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/Blocks");
		BlocksPackageImpl theBlocksPackage_1 = (BlocksPackageImpl) (theBlocksPackage instanceof BlocksPackageImpl
				? theBlocksPackage : BlocksPackage.eINSTANCE);
		EPackage theActivitiesPackage = EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/Activities");
		ActivitiesPackageImpl theActivitiesPackage_1 = (ActivitiesPackageImpl) (theActivitiesPackage instanceof ActivitiesPackageImpl
				? theActivitiesPackage : ActivitiesPackage.eINSTANCE);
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
		EPackage theConstraintBlocksPackage = EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/ConstraintBlocks");
		ConstraintBlocksPackageImpl theConstraintBlocksPackage_1 = (ConstraintBlocksPackageImpl) (theConstraintBlocksPackage instanceof ConstraintBlocksPackageImpl
				? theConstraintBlocksPackage : ConstraintBlocksPackage.eINSTANCE);

		// Create package meta-data objects
		thePortsAndFlowsPackage.createPackageContents();
		// All create steps finish before any initialize step, because initialization links classes
		// across packages, such as the supertypes taken from Blocks, and those classes have to
		// exist first.
		theSysMLPackage_1.createPackageContents();
		// Blocks is built through createClasses and initializePackage rather than the
		// createPackageContents and initializePackageContents pair used by the other packages.
		theBlocksPackage_1.createClasses();
		theActivitiesPackage_1.createPackageContents();
		theAllocationsPackage_1.createPackageContents();
		theRequirementsPackage_1.createPackageContents();
		theModelElementsPackage_1.createPackageContents();
		theDeprecatedElementsPackage_1.createPackageContents();
		theConstraintBlocksPackage_1.createPackageContents();

		// Initialize created meta-data
		thePortsAndFlowsPackage.initializePackageContents();
		// This package is initialized first; its cross-package links need only the Blocks classes
		// that the create phase above has already made.
		theSysMLPackage_1.initializePackageContents();
		theBlocksPackage_1.initializePackage();
		theActivitiesPackage_1.initializePackageContents();
		theAllocationsPackage_1.initializePackageContents();
		theRequirementsPackage_1.initializePackageContents();
		theModelElementsPackage_1.initializePackageContents();
		theDeprecatedElementsPackage_1.initializePackageContents();
		theConstraintBlocksPackage_1.initializePackageContents();

		// Register package validator
		EValidator.Registry.INSTANCE.put
			(thePortsAndFlowsPackage,
			 new EValidator.Descriptor() {
				 // Reached through the descriptor, so PortsAndFlowsValidator.INSTANCE is obtained
				 // when the registry asks for the validator, not at registration time.
				 public EValidator getEValidator() {
					 return PortsAndFlowsValidator.INSTANCE;
				 }
			 });

		// Mark meta-data to indicate it can't be changed
		thePortsAndFlowsPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(PortsAndFlowsPackage.NS_URI, thePortsAndFlowsPackage);
		// The same object now sits in the registry, so the early return in later calls yields it.
		return thePortsAndFlowsPackage;
	}

	@Override
	public EClass getItemFlow() {
		return itemFlowEClass;
	}

	@Override
	public EReference getItemFlow_Base_InformationFlow() {
		// Index 0 is base_InformationFlow because createPackageContents adds it first to this
		// class; reordering those calls would make these getters return the wrong feature.
		return (EReference)itemFlowEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getItemFlow_ItemProperty() {
		// Index 1 is itemProperty, which also matches feature ID 1 in ItemFlowImpl.
		return (EReference)itemFlowEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getProxyPort() {
		return proxyPortEClass;
	}

	@Override
	public EReference getProxyPort_Base_Port() {
		// ProxyPort has a single own feature, so index 0 is its base_Port reference.
		return (EReference)proxyPortEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getFullPort() {
		return fullPortEClass;
	}

	@Override
	public EReference getFullPort_Base_Port() {
		// Same position as in ProxyPort; FullPortImpl uses feature ID 0 for it.
		return (EReference)fullPortEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getInvocationOnNestedPortAction() {
		return invocationOnNestedPortActionEClass;
	}

	/**
	 * Own features are indexed from 0 in the class's own list, although their feature ids start after
	 * the two inherited ones.
	 */
	@Override
	public EReference getInvocationOnNestedPortAction_Base_InvocationAction() {
		return (EReference)invocationOnNestedPortActionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getInvocationOnNestedPortAction_OnNestedPort() {
		// Own index 1 here, while InvocationOnNestedPortActionImpl reaches the same port list as
		// feature ID 3.
		return (EReference)invocationOnNestedPortActionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getInterfaceBlock() {
		return interfaceBlockEClass;
	}

	@Override
	public EClass getFlowProperty() {
		return flowPropertyEClass;
	}

	@Override
	public EReference getFlowProperty_Base_Property() {
		// Index 0 in FlowProperty's own list is base_Property, which is feature ID 0 in
		// FlowPropertyImpl.
		return (EReference)flowPropertyEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getFlowProperty_Direction() {
		// An attribute rather than a reference, hence the EAttribute cast; it is created second,
		// so it sits at index 1.
		return (EAttribute)flowPropertyEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getChangeStructuralFeatureEvent() {
		return changeStructuralFeatureEventEClass;
	}

	@Override
	public EReference getChangeStructuralFeatureEvent_Base_ChangeEvent() {
		// Index 0 holds base_ChangeEvent and index 1 holds structuralFeature, in creation order.
		return (EReference)changeStructuralFeatureEventEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getChangeStructuralFeatureEvent_StructuralFeature() {
		return (EReference)changeStructuralFeatureEventEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getTriggerOnNestedPort() {
		return triggerOnNestedPortEClass;
	}

	@Override
	public EReference getTriggerOnNestedPort_Base_Trigger() {
		// TriggerOnNestedPort also gets ElementPropertyPath as its supertype, so, as with
		// InvocationOnNestedPortAction, its own indices start at 0 while its feature IDs follow
		// the inherited ones.
		return (EReference)triggerOnNestedPortEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getTriggerOnNestedPort_OnNestedPort() {
		// onNestedPort is ordered and has no upper bound, as set in initializePackageContents.
		return (EReference)triggerOnNestedPortEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getAcceptChangeStructuralFeatureEventAction() {
		return acceptChangeStructuralFeatureEventActionEClass;
	}

	@Override
	public EReference getAcceptChangeStructuralFeatureEventAction_Base_AcceptEventAction() {
		// This class has only one own feature, which sits at index 0.
		return (EReference)acceptChangeStructuralFeatureEventActionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getDirectedFeature() {
		return directedFeatureEClass;
	}

	@Override
	public EReference getDirectedFeature_Base_Feature() {
		// base_Feature is at index 0 and the direction attribute at index 1, matching the feature
		// IDs in DirectedFeatureImpl.
		return (EReference)directedFeatureEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDirectedFeature_FeatureDirection() {
		return (EAttribute)directedFeatureEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EEnum getFeatureDirection() {
		return featureDirectionEEnum;
	}

	@Override
	public EEnum getFlowDirection() {
		return flowDirectionEEnum;
	}

	@Override
	public EEnum getDummy() {
		// Dummy gets no literals; it only carries the annotations added at the end of
		// initialization.
		return dummyEEnum;
	}

	@Override
	public PortsAndFlowsFactory getPortsAndFlowsFactory() {
		// Cast of the factory that was passed to the constructor.
		return (PortsAndFlowsFactory)getEFactoryInstance();
	}

	/**
	 * A per-instance flag guarding createPackageContents, separate from the static isInited.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no affect on any invocation but its
	 * first.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features, in classifier id order
		itemFlowEClass = createEClass(ITEM_FLOW);
		// The constants passed here are this class's feature IDs, and the order of these calls
		// fixes each feature's position, which the getters above read by index.
		createEReference(itemFlowEClass, ITEM_FLOW__BASE_INFORMATION_FLOW);
		createEReference(itemFlowEClass, ITEM_FLOW__ITEM_PROPERTY);

		proxyPortEClass = createEClass(PROXY_PORT);
		createEReference(proxyPortEClass, PROXY_PORT__BASE_PORT);

		fullPortEClass = createEClass(FULL_PORT);
		createEReference(fullPortEClass, FULL_PORT__BASE_PORT);

		invocationOnNestedPortActionEClass = createEClass(INVOCATION_ON_NESTED_PORT_ACTION);
		// Only the two own references are created here; the inherited features arrive through the
		// supertype added during initialization.
		createEReference(invocationOnNestedPortActionEClass, INVOCATION_ON_NESTED_PORT_ACTION__BASE_INVOCATION_ACTION);
		createEReference(invocationOnNestedPortActionEClass, INVOCATION_ON_NESTED_PORT_ACTION__ON_NESTED_PORT);

		// No own features: everything comes from the Block supertype set during initialization.
		interfaceBlockEClass = createEClass(INTERFACE_BLOCK);

		flowPropertyEClass = createEClass(FLOW_PROPERTY);
		createEReference(flowPropertyEClass, FLOW_PROPERTY__BASE_PROPERTY);
		// Attributes are created in the same sequence as references, so direction lands at index 1
		// after base_Property.
		createEAttribute(flowPropertyEClass, FLOW_PROPERTY__DIRECTION);

		changeStructuralFeatureEventEClass = createEClass(CHANGE_STRUCTURAL_FEATURE_EVENT);
		createEReference(changeStructuralFeatureEventEClass, CHANGE_STRUCTURAL_FEATURE_EVENT__BASE_CHANGE_EVENT);
		createEReference(changeStructuralFeatureEventEClass, CHANGE_STRUCTURAL_FEATURE_EVENT__STRUCTURAL_FEATURE);

		triggerOnNestedPortEClass = createEClass(TRIGGER_ON_NESTED_PORT);
		createEReference(triggerOnNestedPortEClass, TRIGGER_ON_NESTED_PORT__BASE_TRIGGER);
		createEReference(triggerOnNestedPortEClass, TRIGGER_ON_NESTED_PORT__ON_NESTED_PORT);

		acceptChangeStructuralFeatureEventActionEClass = createEClass(ACCEPT_CHANGE_STRUCTURAL_FEATURE_EVENT_ACTION);
		createEReference(acceptChangeStructuralFeatureEventActionEClass, ACCEPT_CHANGE_STRUCTURAL_FEATURE_EVENT_ACTION__BASE_ACCEPT_EVENT_ACTION);

		directedFeatureEClass = createEClass(DIRECTED_FEATURE);
		createEReference(directedFeatureEClass, DIRECTED_FEATURE__BASE_FEATURE);
		createEAttribute(directedFeatureEClass, DIRECTED_FEATURE__FEATURE_DIRECTION);

		// Create enums
		flowDirectionEEnum = createEEnum(FLOW_DIRECTION);
		// Enum handles are created empty; their literals are added only in
		// initializePackageContents.
		featureDirectionEEnum = createEEnum(FEATURE_DIRECTION);
		dummyEEnum = createEEnum(DUMMY);
	}

	/**
	 * Guard for the second phase, set before any work is done so that a repeated call returns at
	 * once.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method is guarded to have no affect on any
	 * invocation but its first.
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName(PACKAGE_NAME);
		// The identity comes from the interface constants; NS_URI must equal the key that init()
		// uses in the registry.
		setNsPrefix(NS_PREFIX);
		setNsURI(NS_URI);

		// Obtain other dependent packages
		UMLPackage theUMLPackage = (UMLPackage)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI);
		// Fetched by literal URI and cast to BlocksPackage, which relies on init() having already
		// made Blocks available under that string.
		BlocksPackage theBlocksPackage = (BlocksPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/Blocks");

		// Add supertypes to classes
		invocationOnNestedPortActionEClass.getESuperTypes().add(theBlocksPackage.getElementPropertyPathClass());
		// Block supplies all of InterfaceBlock's features; the ElementPropertyPath supertype added
		// just above is where InvocationOnNestedPortActionImpl gets its inherited features 0 and
		// 1.
		interfaceBlockEClass.getESuperTypes().add(theBlocksPackage.getBlockClass());
		triggerOnNestedPortEClass.getESuperTypes().add(theBlocksPackage.getElementPropertyPathClass());

		// Initialize classes and features; add operations and parameters.
		// Feature names are the property names of the SysML profile's stereotypes.
		initEClass(itemFlowEClass, ItemFlow.class, "ItemFlow", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Bounds 1..1 make base_InformationFlow mandatory, and IS_RESOLVE_PROXIES matches the lazy
		// resolution done in ItemFlowImpl's getter.
		initEReference(getItemFlow_Base_InformationFlow(), theUMLPackage.getInformationFlow(), null, "base_InformationFlow", null, 1, 1, ItemFlow.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// With lower bound 0, itemProperty may be absent, unlike base_InformationFlow.
		initEReference(getItemFlow_ItemProperty(), theUMLPackage.getProperty(), null, "itemProperty", null, 0, 1, ItemFlow.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(proxyPortEClass, ProxyPort.class, "ProxyPort", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getProxyPort_Base_Port(), theUMLPackage.getPort(), null, "base_Port", null, 1, 1, ProxyPort.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(fullPortEClass, FullPort.class, "FullPort", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getFullPort_Base_Port(), theUMLPackage.getPort(), null, "base_Port", null, 1, 1, FullPort.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(invocationOnNestedPortActionEClass, InvocationOnNestedPortAction.class, "InvocationOnNestedPortAction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getInvocationOnNestedPortAction_Base_InvocationAction(), theUMLPackage.getInvocationAction(), null, "base_InvocationAction", null, 1, 1, InvocationOnNestedPortAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// Upper bound -1 is EMF's unbounded value; lower bound 1 together with IS_ORDERED makes
		// this a non-empty, ordered port list in the metamodel.
		initEReference(getInvocationOnNestedPortAction_OnNestedPort(), theUMLPackage.getPort(), null, "onNestedPort", null, 1, -1, InvocationOnNestedPortAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(interfaceBlockEClass, InterfaceBlock.class, "InterfaceBlock", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(flowPropertyEClass, FlowProperty.class, "FlowProperty", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getFlowProperty_Base_Property(), theUMLPackage.getProperty(), null, "base_Property", null, 1, 1, FlowProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// The default literal "inout" corresponds to DIRECTION_EDEFAULT in FlowPropertyImpl.
		initEAttribute(getFlowProperty_Direction(), this.getFlowDirection(), "direction", "inout", 1, 1, FlowProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(changeStructuralFeatureEventEClass, ChangeStructuralFeatureEvent.class, "ChangeStructuralFeatureEvent", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getChangeStructuralFeatureEvent_Base_ChangeEvent(), theUMLPackage.getChangeEvent(), null, "base_ChangeEvent", null, 1, 1, ChangeStructuralFeatureEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// structuralFeature is mandatory, like the base reference; both are 1..1.
		initEReference(getChangeStructuralFeatureEvent_StructuralFeature(), theUMLPackage.getStructuralFeature(), null, "structuralFeature", null, 1, 1, ChangeStructuralFeatureEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(triggerOnNestedPortEClass, TriggerOnNestedPort.class, "TriggerOnNestedPort", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getTriggerOnNestedPort_Base_Trigger(), theUMLPackage.getTrigger(), null, "base_Trigger", null, 1, 1, TriggerOnNestedPort.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// The same unbounded, ordered port list as on InvocationOnNestedPortAction.
		initEReference(getTriggerOnNestedPort_OnNestedPort(), theUMLPackage.getPort(), null, "onNestedPort", null, 1, -1, TriggerOnNestedPort.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(acceptChangeStructuralFeatureEventActionEClass, AcceptChangeStructuralFeatureEventAction.class, "AcceptChangeStructuralFeatureEventAction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAcceptChangeStructuralFeatureEventAction_Base_AcceptEventAction(), theUMLPackage.getAcceptEventAction(), null, "base_AcceptEventAction", null, 1, 1, AcceptChangeStructuralFeatureEventAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(directedFeatureEClass, DirectedFeature.class, "DirectedFeature", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getDirectedFeature_Base_Feature(), theUMLPackage.getFeature(), null, "base_Feature", null, 1, 1, DirectedFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// With no default literal given, EMF uses the enum's first literal, PROVIDED, which
		// matches the default in DirectedFeatureImpl.
		initEAttribute(getDirectedFeature_FeatureDirection(), this.getFeatureDirection(), "featureDirection", null, 1, 1, DirectedFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(flowDirectionEEnum, FlowDirection.class, "FlowDirection");
		// Literals are added in the listed order, which is the order EMF reports for the enum.
		addEEnumLiteral(flowDirectionEEnum, FlowDirection.IN);
		addEEnumLiteral(flowDirectionEEnum, FlowDirection.INOUT);
		addEEnumLiteral(flowDirectionEEnum, FlowDirection.OUT);

		initEEnum(featureDirectionEEnum, FeatureDirection.class, "FeatureDirection");
		// PROVIDED is added first, so it becomes the enum's first literal and therefore the
		// implicit default for featureDirection.
		addEEnumLiteral(featureDirectionEEnum, FeatureDirection.PROVIDED);
		addEEnumLiteral(featureDirectionEEnum, FeatureDirection.PROVIDED_REQUIRED);
		addEEnumLiteral(featureDirectionEEnum, FeatureDirection.REQUIRED);

		// Registered without literals; only the annotations below are attached to it.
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
	 * Initializes the annotations for <b>http://www.eclipse.org/emf/2002/Ecore</b>.
	 */
	protected void createEcoreAnnotations() {
		// The source key under which Ecore reads these annotations.
		String source = "http://www.eclipse.org/emf/2002/Ecore";
		// Tells EMF to evaluate this package's constraints through the delegate registered for the
		// OCL source URI.
		addAnnotation(this, source, new String[] {"validationDelegates", "http://www.eclipse.org/emf/2002/Ecore/OCL"});
		// Declares a constraint named "dummy" on the Dummy enum; createOclAnnotations stores its
		// expression under the same name.
		addAnnotation(dummyEEnum, source, new String[] {"constraints", "dummy"});
	}

	/**
	 * Initializes the annotations for <b>http://www.eclipse.org/uml2/2.0.0/UML</b>.
	 */
	protected void createUmlAnnotations() {
		String source = "http://www.eclipse.org/uml2/2.0.0/UML";
		// Records the name the package carries in the UML profile, which may differ from its Ecore
		// name.
		addAnnotation(this, source, new String[] {"originalName", "PortsAndFlows"});
		addAnnotation(dummyEEnum, source, new String[] {"originalName", "_"});
	}

	/**
	 * Initializes the annotations for <b>http://www.eclipse.org/emf/2002/Ecore/OCL</b>.
	 */
	protected void createOclAnnotations() {
		String source = "http://www.eclipse.org/emf/2002/Ecore/OCL";
		// Keyed by the constraint name declared in createEcoreAnnotations, which is how the OCL
		// delegate finds the expression.
		addAnnotation(dummyEEnum, source, new String[] {"dummy", "null"});
	}

} //PortsAndFlowsPackageImpl
