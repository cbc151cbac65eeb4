/*
 * Builds, wires and registers the root SysML metamodel package and its eight subpackages. init
 * obtains each package from the registry or its singleton. It then creates contents for all of
 * them before initializing any, so cross-package references can be made. Initialization sets the
 * name and URI, attaches the subpackages, defines the Dummy enum, creates the resource and adds
 * annotations. freeze registers a namespace, locks the metadata, then rewrites annotation proxy
 * URIs. The static flag and the per-instance guards make repeated or reentrant calls return early.
 */
package net.dalvavo.sysml15.sysml.impl;

import app.sysml.support.EmfSupport;

import net.dalvavo.sysml15.sysml.Dummy;
import net.dalvavo.sysml15.sysml.SysMLFactory;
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
import net.dalvavo.sysml15.sysml.modelelements.ModelElementsPackage;
import net.dalvavo.sysml15.sysml.modelelements.impl.ModelElementsPackageImpl;
import net.dalvavo.sysml15.sysml.portsandflows.PortsAndFlowsPackage;
import net.dalvavo.sysml15.sysml.portsandflows.impl.PortsAndFlowsPackageImpl;
import net.dalvavo.sysml15.sysml.requirements.RequirementsPackage;
import net.dalvavo.sysml15.sysml.requirements.impl.RequirementsPackageImpl;

import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.uml2.types.TypesPackage;
import org.eclipse.uml2.uml.UMLPackage;
import org.eclipse.uml2.uml.profile.standard.StandardPackage;

/**
 * An implementation of the model <b>Package</b>.
 */
public class SysMLPackageImpl extends EPackageImpl implements SysMLPackage {
	/**
	 * Null until createPackageContents runs.
	 */
	private EEnum dummyEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private SysMLPackageImpl() {
		super("http://www.omg.org/spec/SysML/20161101/SysML", SysMLFactory.eINSTANCE);
	}

	/**
	 * Static, so it covers every call to init in the class loader. It is set before dependent
	 * packages load, so a reentrant init returns the registry entry instead of building a second
	 * package.
	 */
	private static boolean initialized = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static SysMLPackage init() {
		// After the first call, this returns whatever the registry holds under the namespace URI.
		// During the first call, that may be the package still being built.
		if (initialized) return (SysMLPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML");

		// Obtain or create and register package
		Object registeredSysMLPackage = EPackage.Registry.INSTANCE.get("http://www.omg.org/spec/SysML/20161101/SysML");
		// Reuses an implementation already in the registry, such as one left by an earlier partial
		// load. Otherwise it constructs one, and the superclass constructor registers it.
		SysMLPackageImpl theSysMLPackage = registeredSysMLPackage instanceof SysMLPackageImpl ? (SysMLPackageImpl)registeredSysMLPackage : new SysMLPackageImpl();

		// Set before other packages are touched, because their initialization can call back into
		// this init.
		initialized = true;

		// Obtain or create and register interdependencies
		EcorePackage.eINSTANCE.eClass();
		StandardPackage.eINSTANCE.eClass();
		TypesPackage.eINSTANCE.eClass();
		UMLPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		PortsAndFlowsPackageImpl portsAndFlowsPackage = (PortsAndFlowsPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/PortsAndFlows") instanceof PortsAndFlowsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/PortsAndFlows") : net.dalvavo.sysml15.sysml.portsandflows.PortsAndFlowsPackage.eINSTANCE);
		BlocksPackageImpl blocksPackage = (BlocksPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/Blocks") instanceof BlocksPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/Blocks") : net.dalvavo.sysml15.sysml.blocks.BlocksPackage.eINSTANCE);
		ActivitiesPackageImpl activitiesPackage = (ActivitiesPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/Activities") instanceof ActivitiesPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/Activities") : net.dalvavo.sysml15.sysml.activities.ActivitiesPackage.eINSTANCE);
		AllocationsPackageImpl allocationsPackage = (AllocationsPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/Allocations") instanceof AllocationsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/Allocations") : net.dalvavo.sysml15.sysml.allocations.AllocationsPackage.eINSTANCE);
		RequirementsPackageImpl requirementsPackage = (RequirementsPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/Requirements") instanceof RequirementsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/Requirements") : net.dalvavo.sysml15.sysml.requirements.RequirementsPackage.eINSTANCE);
		ModelElementsPackageImpl modelElementsPackage = (ModelElementsPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/ModelElements") instanceof ModelElementsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/ModelElements") : net.dalvavo.sysml15.sysml.modelelements.ModelElementsPackage.eINSTANCE);
		DeprecatedElementsPackageImpl deprecatedElementsPackage = (DeprecatedElementsPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/DeprecatedElements") instanceof DeprecatedElementsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/DeprecatedElements") : net.dalvavo.sysml15.sysml.deprecatedelements.DeprecatedElementsPackage.eINSTANCE);
		ConstraintBlocksPackageImpl constraintBlocksPackage = (ConstraintBlocksPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/ConstraintBlocks") instanceof ConstraintBlocksPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/ConstraintBlocks") : net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlocksPackage.eINSTANCE);

		// Create package contents
		theSysMLPackage.createPackageContents();
		portsAndFlowsPackage.createPackageContents();
		// Blocks uses createClasses and initializePackage rather than the method names the other
		// subpackages share.
		blocksPackage.createClasses();
		activitiesPackage.createPackageContents();
		allocationsPackage.createPackageContents();
		requirementsPackage.createPackageContents();
		modelElementsPackage.createPackageContents();
		deprecatedElementsPackage.createPackageContents();
		constraintBlocksPackage.createPackageContents();

		// Initialize created meta-data
		theSysMLPackage.initializePackageContents();
		portsAndFlowsPackage.initializePackageContents();
		blocksPackage.initializePackage();
		activitiesPackage.initializePackageContents();
		allocationsPackage.initializePackageContents();
		requirementsPackage.initializePackageContents();
		modelElementsPackage.initializePackageContents();
		deprecatedElementsPackage.initializePackageContents();
		constraintBlocksPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theSysMLPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.omg.org/spec/SysML/20161101/SysML", theSysMLPackage);
		return theSysMLPackage;
	}

	@Override
	public EEnum getDummyEnum() {
		return dummyEnum;
	}

	@Override
	public SysMLFactory getSysMLFactory() {
		// The cast holds because the constructor passes the SysML factory.
		return (SysMLFactory)getEFactoryInstance();
	}

	private boolean contentsCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// The flag is set first, so any later or reentrant call does nothing.
		if (contentsCreated) return;
		contentsCreated = true;

		// Create enums
		dummyEnum = createEEnum(0);
	}

	private boolean contentsInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Runs once per instance, like createPackageContents, and expects that method to have run
		// already so dummyEnum is not null.
		if (contentsInitialized) return;
		contentsInitialized = true;

		// Initialize package
		setName("sysml");
		setNsPrefix("sysml");
		setNsURI("http://www.omg.org/spec/SysML/20161101/SysML");

		// Obtain other dependent packages
		PortsAndFlowsPackage portsAndFlowsPackage = (PortsAndFlowsPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/PortsAndFlows");
		BlocksPackage blocksPackage = (BlocksPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/Blocks");
		ActivitiesPackage activitiesPackage = (ActivitiesPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/Activities");
		AllocationsPackage allocationsPackage = (AllocationsPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/Allocations");
		RequirementsPackage requirementsPackage = (RequirementsPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/Requirements");
		ModelElementsPackage modelElementsPackage = (ModelElementsPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/ModelElements");
		DeprecatedElementsPackage deprecatedElementsPackage = (DeprecatedElementsPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/DeprecatedElements");
		ConstraintBlocksPackage constraintBlocksPackage = (ConstraintBlocksPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/ConstraintBlocks");

		// Add subpackages
		getESubpackages().add(portsAndFlowsPackage);
		getESubpackages().add(blocksPackage);
		getESubpackages().add(activitiesPackage);
		getESubpackages().add(allocationsPackage);
		getESubpackages().add(requirementsPackage);
		getESubpackages().add(modelElementsPackage);
		getESubpackages().add(deprecatedElementsPackage);
		getESubpackages().add(constraintBlocksPackage);

		// Initialize classes, features, and operations; add parameters
		initEEnum(dummyEnum, Dummy.class, "Dummy");

		// Create resource
		createResource("http://www.omg.org/spec/SysML/20161101/SysML");

		// Create annotations
		// http://www.eclipse.org/uml2/2.0.0/UML
		createUMLAnnotations();
		// profile
		createProfileAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http://www.eclipse.org/uml2/2.0.0/UML</b>.
	 */
	protected void createUMLAnnotations() {
		// Each annotation records the UML name the element came from under the key "originalName".
		String source = "http://www.eclipse.org/uml2/2.0.0/UML";		
		addAnnotation
		  (this, 
		   source, 
		   new String[] {
			 "originalName", "SysML"
		   });		
		addAnnotation
		  (dummyEnum, 
		   source, 
		   new String[] {
			 "originalName", "_"
		   });
	}

	/**
	 * Initializes the annotations for <b>profile</b>.
	 */
	protected void createProfileAnnotations() {
		// An empty-detail annotation with source "profile" marks this package.
		addAnnotation(this, "profile", new String[0]);
	}

	@Override
	public void freeze() {

		// Runs before super.freeze, while the metadata can still change.
		EmfSupport.namespaces.getNamespace(this);
		super.freeze();

		// Runs after freezing and walks the whole package tree, subpackages included, to rewrite
		// cross-model proxy URIs in annotations.
		ProxyUriResolver.resolveAnnotationProxies(this);
	}
} //SysMLPackageImpl
