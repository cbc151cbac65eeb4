package net.dalvavo.sysml15.sysml.constraintblocks.impl;

import app.sysml.support.ConstraintBlocksValidator;

import net.dalvavo.sysml15.sysml.SysMLPackage;
import net.dalvavo.sysml15.sysml.activities.ActivitiesPackage;
import net.dalvavo.sysml15.sysml.activities.impl.ActivitiesPackageImpl;
import net.dalvavo.sysml15.sysml.allocations.AllocationsPackage;
import net.dalvavo.sysml15.sysml.allocations.impl.AllocationsPackageImpl;
import net.dalvavo.sysml15.sysml.blocks.BlocksPackage;
import net.dalvavo.sysml15.sysml.blocks.impl.BlocksPackageImpl;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlock;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlocksFactory;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlocksPackage;
import net.dalvavo.sysml15.sysml.constraintblocks.Dummy;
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
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.uml2.types.TypesPackage;
import org.eclipse.uml2.uml.UMLPackage;
import org.eclipse.uml2.uml.profile.standard.StandardPackage;

/**
 * An implementation of the model <b>Package</b>.
 */
public class ConstraintBlocksPackageImpl extends EPackageImpl implements ConstraintBlocksPackage{
	private EClass constraintBlockEClass = null;

  /*** Enum(s) ***/
	private EEnum dummyEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>
	 * Note: the correct way to create the package is via the static factory method {@link #init init()}, which also
	 * performs initialization of the package, or returns the registered package, if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlocksPackage#NS_URI
	 */
	 private ConstraintBlocksPackageImpl() {
        // Per the class comment, the inherited constructor registers the package under NS_URI. The
        // factory comes from ConstraintBlocksFactory.eINSTANCE, which first looks in the registry.
        super(NS_URI, ConstraintBlocksFactory.eINSTANCE);
    }

	 private static boolean isInited = false;


  /**
   * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends. 
   * <p>
   * This method is used to initialize {@link ConstraintBlocksPackage#eINSTANCE} when that field is accessed.
   * @see #NS_URI
   */
	public static ConstraintBlocksPackage init() {
		// Repeated or reentrant calls return whatever the registry holds for NS_URI instead of
		// building a second package.
		if (isInited)
			return (ConstraintBlocksPackage) EPackage.Registry.INSTANCE.getEPackage(ConstraintBlocksPackage.NS_URI);

		// Obtain or create and register package
		Object registeredPackage = EPackage.Registry.INSTANCE.get(ConstraintBlocksPackage.NS_URI);
		// Reuses an instance already registered under NS_URI. Anything else found there, such as a
		// descriptor, leads to a new instance.
		ConstraintBlocksPackageImpl theConstraintBlocksPackage = registeredPackage instanceof ConstraintBlocksPackageImpl
				? (ConstraintBlocksPackageImpl) registeredPackage : new ConstraintBlocksPackageImpl();

		// Set before the dependent packages are touched. If their initialization reaches back to
		// eINSTANCE here, init then returns early instead of recursing.
		isInited = true;

		// Initialize simple dependencies
		EcorePackage.eINSTANCE.eClass();
		// Reading eClass forces these packages to load and register before the SysML packages
		// refer to their classifiers.
		StandardPackage.eINSTANCE.eClass();
		TypesPackage.eINSTANCE.eClass();
		UMLPackage.eINSTANCE.eClass();

		// Obtain or create and register interdependencies
    EPackage theSysMLPackage = EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML");
    // Each SysML package is taken from the registry if its implementation is already there,
    // otherwise from its eINSTANCE. The cast fails if some other type is registered under that
    // URI.
    SysMLPackageImpl theSysMLPackage_1 = (SysMLPackageImpl) (theSysMLPackage instanceof SysMLPackageImpl
            ? theSysMLPackage : SysMLPackage.eINSTANCE);
    EPackage thePortsAndFlowsPackage = EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/PortsAndFlows");
    PortsAndFlowsPackageImpl thePortsAndFlowsPackage_1 = (PortsAndFlowsPackageImpl) (thePortsAndFlowsPackage instanceof PortsAndFlowsPackageImpl
        ? thePortsAndFlowsPackage : PortsAndFlowsPackage.eINSTANCE);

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

		// Create package meta-data objects
		theConstraintBlocksPackage.createPackageContents();
		// Every package creates its contents before any is initialized, because initialization
		// links classifiers across packages. For example, ConstraintBlock gets Block as its
		// supertype.
		theSysMLPackage_1.createPackageContents();
    thePortsAndFlowsPackage_1.createPackageContents();
    // The Blocks package is driven through createClasses and initializePackage rather than the
    // methods used for the others.
    theBlocksPackage_1.createClasses();
    theActivitiesPackage_1.createPackageContents();
    theAllocationsPackage_1.createPackageContents();
    theRequirementsPackage_1.createPackageContents();
    theModelElementsPackage_1.createPackageContents();
    theDeprecatedElementsPackage_1.createPackageContents();

		// Initialize created meta-data
		theConstraintBlocksPackage.initializePackageContents();
		theSysMLPackage_1.initializePackageContents();
    thePortsAndFlowsPackage_1.initializePackageContents();
    theBlocksPackage_1.initializePackage();
    theActivitiesPackage_1.initializePackageContents();
    theAllocationsPackage_1.initializePackageContents();
    theRequirementsPackage_1.initializePackageContents();
    theModelElementsPackage_1.initializePackageContents();
    theDeprecatedElementsPackage_1.initializePackageContents();


		// Register package validator
		EValidator.Registry.INSTANCE.put
			(theConstraintBlocksPackage, 
			 new EValidator.Descriptor() {
				 // The validator is fetched only when a caller asks the descriptor for it, not at
				 // registration.
				 public EValidator getEValidator() {
					 return ConstraintBlocksValidator.validator;
				 }
			 });

		// Mark meta-data to indicate it can't be changed
		theConstraintBlocksPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(ConstraintBlocksPackage.NS_URI, theConstraintBlocksPackage);
		// The package is now frozen and registered under NS_URI, so later calls take the isInited
		// branch.
		return theConstraintBlocksPackage;
	}

	@Override
    public EClass getConstraintBlock() {
		return constraintBlockEClass;
	}


	@Override
    public EEnum getDummy() {
		return dummyEEnum;
	}

	@Override
    public ConstraintBlocksFactory getConstraintBlocksFactory() {
		return (ConstraintBlocksFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;
	

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no affect on any invocation but its
	 * first.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		// Set before creating anything, so a second call leaves the existing classifiers in place.
		isCreated = true;

		// Create classes and their features
		constraintBlockEClass = createEClass(CONSTRAINT_BLOCK_CLASS);

    // Create enums
    dummyEEnum = createEEnum(DUMMY_ENUM);
	}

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
		setName(NAME);
		setNsPrefix(NS_PREFIX);
		// The Blocks package is fetched by URI next. init has already created its contents, which
		// getBlockClass below depends on.
		setNsURI(NS_URI);

		// Obtain other dependent packages
		BlocksPackage theBlocksPackage = (BlocksPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/Blocks");

		// Add supertypes to classes
		constraintBlockEClass.getESuperTypes().add(theBlocksPackage.getBlockClass());

		// Initialize classes and features; add operations and parameters
		initEClass(constraintBlockEClass, ConstraintBlock.class, "ConstraintBlock", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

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
		String source = "http://www.eclipse.org/emf/2002/Ecore";		
		// validationDelegates tells Ecore validation to hand annotated constraints to the OCL
		// delegate under this URI.
		addAnnotation
		  (this, 
		   source, 
		   new String[] {
			 "validationDelegates", "http://www.eclipse.org/emf/2002/Ecore/OCL"
			});
    // Names one constraint, "dummy", on the enum. Its expression is attached in
    // createOclAnnotations.
    addAnnotation(dummyEEnum, source, new String[]{"constraints", "dummy"});
	}

	/**
	 * Initializes the annotations for <b>http://www.eclipse.org/uml2/2.0.0/UML</b>.
	 */
	protected void createUmlAnnotations() {
		String source = "http://www.eclipse.org/uml2/2.0.0/UML";		
		addAnnotation
		  (this, 
		   source, 
		   new String[] {
			 "originalName", "ConstraintBlocks"
		   });		
    addAnnotation(dummyEEnum, source, new String[]{"originalName", "_"});
	}

	/**
	 * Initializes the annotations for <b>http://www.eclipse.org/emf/2002/Ecore/OCL</b>.
	 */
	protected void createOclAnnotations() {
		String source = "http://www.eclipse.org/emf/2002/Ecore/OCL";		
    // Keyed by constraint name, so it pairs with the "constraints" entry added in
    // createEcoreAnnotations.
    addAnnotation(dummyEEnum, source, new String[]{"dummy", "null"});
	}

	/**
	 * Initializes the annotations for <b>http://www.eclipse.org/emf/2002/GenModel</b>.
	 */
	protected void createGenModelAnnotations() {
		String source = "http://www.eclipse.org/emf/2002/GenModel";		
    addAnnotation(dummyEEnum, source, new String[]{"documentation", "null"});
	}

} //ConstraintBlocksPackageImpl
