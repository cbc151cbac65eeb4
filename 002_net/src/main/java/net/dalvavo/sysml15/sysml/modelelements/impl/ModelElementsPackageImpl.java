/*
 * Builds and registers the Ecore metamodel for the SysML ModelElements package: eight classes
 * (Conform, Problem, Viewpoint, Stakeholder, Rationale, Expose, View, ElementGroup) and the Dummy
 * enum, typed mostly against UML metaclasses. The static init is the entry point: it obtains this
 * package and its sibling SysML packages, runs the create step on all of them before any
 * initialize step, registers a lazy validator, freezes the package and puts it in the global
 * registry. createPackageContents allocates classifiers and features by numeric ID, and
 * initializePackageContents names and types them by reading features back by position through the
 * getters. Both methods and the getters therefore depend on one shared ordering, and annotations
 * are attached last.
 */
package net.dalvavo.sysml15.sysml.modelelements.impl;

import app.sysml.support.ModelElementsValidator;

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
import net.dalvavo.sysml15.sysml.modelelements.Conform;
import net.dalvavo.sysml15.sysml.modelelements.Dummy;
import net.dalvavo.sysml15.sysml.modelelements.ElementGroup;
import net.dalvavo.sysml15.sysml.modelelements.Expose;
import net.dalvavo.sysml15.sysml.modelelements.ModelElementsFactory;
import net.dalvavo.sysml15.sysml.modelelements.ModelElementsPackage;
import net.dalvavo.sysml15.sysml.modelelements.Problem;
import net.dalvavo.sysml15.sysml.modelelements.Rationale;
import net.dalvavo.sysml15.sysml.modelelements.Stakeholder;
import net.dalvavo.sysml15.sysml.modelelements.View;
import net.dalvavo.sysml15.sysml.modelelements.Viewpoint;
import net.dalvavo.sysml15.sysml.portsandflows.PortsAndFlowsPackage;
import net.dalvavo.sysml15.sysml.portsandflows.impl.PortsAndFlowsPackageImpl;
import net.dalvavo.sysml15.sysml.requirements.RequirementsPackage;
import net.dalvavo.sysml15.sysml.requirements.impl.RequirementsPackageImpl;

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
 * An implementation of the model <b>Package</b>.
 */
public class ModelElementsPackageImpl extends EPackageImpl implements ModelElementsPackage{
    /**
     * Each classifier field stays null until createPackageContents runs; the class getters return
     * these fields directly and the feature getters dereference them, so none of them may be
     * called before creation.
     */
    private EClass conformClass = null;
    private EClass problemClass = null;
    private EClass viewpointClass = null;
    private EClass stakeholderClass = null;
    private EClass rationaleClass = null;
    private EClass exposeClass = null;
    private EClass viewClass = null;
    private EClass elementGroupClass = null;
    private EEnum dummyEnum = null;

    /**
     * Creates an instance of the model <b>Package</b>.
     * <p>Note: the correct way to create the package is via the static
     * factory method {@link #init init()}, which also performs
     * initialization of the package, or returns the registered package,
     * if one already exists.
     * @see #init()
     */
    private ModelElementsPackageImpl(){
        // The nsURI and factory are passed to EPackageImpl; the constructor is private, so
        // instances come only from init.
        super("http://www.omg.org/spec/SysML/20161101/SysML/ModelElements", ModelElementsFactory.eINSTANCE);
    }

    /**
     * Static guard shared by every call to init, so the package is built at most once per class
     * loader.
     */
    private static boolean isInited=false;

    /**
     * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
     *
     * @see #createPackageContents()
     * @see #initializePackageContents()
     */
    public static ModelElementsPackage init(){
        // After the first run, later calls return whatever the global registry holds under the
        // nsURI instead of building again.
        if(isInited){
            return(ModelElementsPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/ModelElements");
        }

        // Registry.get returns the raw entry, which may be a descriptor; only an entry that is
        // already this implementation is reused, otherwise a new instance is constructed.
        ModelElementsPackageImpl theModelElementsPackage=(ModelElementsPackageImpl)(EPackage.Registry.INSTANCE.get("http://www.omg.org/spec/SysML/20161101/SysML/ModelElements") instanceof ModelElementsPackageImpl ? EPackage.Registry.INSTANCE
                .get("http://www.omg.org/spec/SysML/20161101/SysML/ModelElements") : new ModelElementsPackageImpl());

        // The flag is set before the dependent packages are touched, so any call back into init
        // while they load takes the early return instead of constructing a second package.
        isInited=true;

        // Touching each eINSTANCE and calling eClass forces these library packages to load and
        // register, so the nsURI lookups in initializePackageContents find them.
        EcorePackage.eINSTANCE.eClass();
        StandardPackage.eINSTANCE.eClass();
        TypesPackage.eINSTANCE.eClass();
        UMLPackage.eINSTANCE.eClass();

        // Each sibling SysML package is taken from the registry when an implementation instance is
        // already there; otherwise its eINSTANCE is used, cast to the implementation class so the
        // create and initialize methods can be called.
        SysMLPackageImpl theSysMLPackage=(SysMLPackageImpl)(EPackage.Registry.INSTANCE
                .getEPackage("http://www.omg.org/spec/SysML/20161101/SysML") instanceof SysMLPackageImpl ? EPackage.Registry.INSTANCE
                .getEPackage("http://www.omg.org/spec/SysML/20161101/SysML") : SysMLPackage.eINSTANCE);
        PortsAndFlowsPackageImpl thePortsAndFlowsPackage=(PortsAndFlowsPackageImpl)(EPackage.Registry.INSTANCE
                .getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/PortsAndFlows") instanceof PortsAndFlowsPackageImpl ? EPackage.Registry.INSTANCE
                .getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/PortsAndFlows") : PortsAndFlowsPackage.eINSTANCE);
        BlocksPackageImpl theBlocksPackage=(BlocksPackageImpl)(EPackage.Registry.INSTANCE
                .getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/Blocks") instanceof BlocksPackageImpl ? EPackage.Registry.INSTANCE
                .getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/Blocks") : BlocksPackage.eINSTANCE);
        ActivitiesPackageImpl theActivitiesPackage=(ActivitiesPackageImpl)(EPackage.Registry.INSTANCE
                .getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/Activities") instanceof ActivitiesPackageImpl ? EPackage.Registry.INSTANCE
                .getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/Activities") : ActivitiesPackage.eINSTANCE);
        AllocationsPackageImpl theAllocationsPackage=(AllocationsPackageImpl)(EPackage.Registry.INSTANCE
                .getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/Allocations") instanceof AllocationsPackageImpl ? EPackage.Registry.INSTANCE
                .getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/Allocations") : AllocationsPackage.eINSTANCE);
        RequirementsPackageImpl theRequirementsPackage=(RequirementsPackageImpl)(EPackage.Registry.INSTANCE
                .getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/Requirements") instanceof RequirementsPackageImpl ? EPackage.Registry.INSTANCE
                .getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/Requirements") : RequirementsPackage.eINSTANCE);
        DeprecatedElementsPackageImpl theDeprecatedElementsPackage=(DeprecatedElementsPackageImpl)(EPackage.Registry.INSTANCE
                .getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/DeprecatedElements") instanceof DeprecatedElementsPackageImpl ? EPackage.Registry.INSTANCE
                .getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/DeprecatedElements") : DeprecatedElementsPackage.eINSTANCE);
        ConstraintBlocksPackageImpl theConstraintBlocksPackage=(ConstraintBlocksPackageImpl)(EPackage.Registry.INSTANCE
                .getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/ConstraintBlocks") instanceof ConstraintBlocksPackageImpl ? EPackage.Registry.INSTANCE
                .getEPackage("http://www.omg.org/spec/SysML/20161101/SysML/ConstraintBlocks") : ConstraintBlocksPackage.eINSTANCE);

        // Two phases: every package creates its classes and features first, and only then does any
        // package initialize, because initialization sets types that can point at classifiers of
        // another package, which must exist by then. The isCreated and isInitialized guards make
        // repeat calls harmless.
        theModelElementsPackage.createPackageContents();
        theSysMLPackage.createPackageContents();
        thePortsAndFlowsPackage.createPackageContents();
        theBlocksPackage.createClasses();
        theActivitiesPackage.createPackageContents();
        theAllocationsPackage.createPackageContents();
        theRequirementsPackage.createPackageContents();
        theDeprecatedElementsPackage.createPackageContents();
        theConstraintBlocksPackage.createPackageContents();
        theModelElementsPackage.initializePackageContents();
        theSysMLPackage.initializePackageContents();
        thePortsAndFlowsPackage.initializePackageContents();
        theBlocksPackage.initializePackage();
        theActivitiesPackage.initializePackageContents();
        theAllocationsPackage.initializePackageContents();
        theRequirementsPackage.initializePackageContents();
        theDeprecatedElementsPackage.initializePackageContents();
        theConstraintBlocksPackage.initializePackageContents();

        // A descriptor is registered rather than the validator itself, so
        // ModelElementsValidator.INSTANCE is fetched only when the registry is first asked for
        // this package's validator.
        EValidator.Registry.INSTANCE.put(theModelElementsPackage,
                new EValidator.Descriptor(){
                    @Override
                    public EValidator getEValidator(){
                        return ModelElementsValidator.INSTANCE;
                    }
                });

        // Freezing follows full initialization and comes before registration, so the package is
        // complete when it becomes visible in the registry.
        theModelElementsPackage.freeze();

        // Registered last under the nsURI; later registry lookups, including the early return
        // above, find this instance.
        EPackage.Registry.INSTANCE.put("http://www.omg.org/spec/SysML/20161101/SysML/ModelElements",
                theModelElementsPackage);
        return theModelElementsPackage;
    }

    @Override
    public EClass getConformClass(){
        return conformClass;
    }

    @Override
    public EReference getConformGeneralization(){
        // Feature 0 of conformClass, named base_Generalization during initialization; the cast
        // holds because position 0 was made by createEReference.
        return(EReference)conformClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getExposeClass(){
        return exposeClass;
    }

    @Override
    public EReference getExposeDependency(){
        // Reads feature 0 of problemClass; initializePackageContents binds it as the base_Comment
        // reference of Problem.
        return(EReference)problemClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getProblemClass(){
        return problemClass;
    }

    @Override
    public EReference getProblemComment(){
        // The eight getters from here through getViewpointStakeholder read viewpointClass
        // positions 0 to 7, which initialization binds as base_Class, concern, concernList,
        // language, method, presentation, purpose and stakeholder. Each cast matches whether
        // createPackageContents made that position with createEReference or createEAttribute, so
        // reordering either side gives a ClassCastException.
        return(EReference)viewpointClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getProblemAttribute(){
        return(EAttribute)viewpointClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getRationaleComment(){
        return(EReference)viewpointClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getRationaleAttribute(){
        return(EAttribute)viewpointClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getStakeholderClassifier(){
        return(EReference)viewpointClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EAttribute getStakeholderAttribute(){
        return(EAttribute)viewpointClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EAttribute getViewAttribute(){
        return(EAttribute)viewpointClass.getEStructuralFeatures().get(6);
    }

    @Override
    public EReference getViewpointStakeholder(){
        return(EReference)viewpointClass.getEStructuralFeatures().get(7);
    }

    @Override
    public EClass getViewpointClass(){
        return viewpointClass;
    }

    @Override
    public EReference getViewpointReference(){
        // Positions 0 to 2 of stakeholderClass, read by the next three getters, become
        // base_Classifier, concern and concernList.
        return(EReference)stakeholderClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getViewpointAttribute(){
        return(EAttribute)stakeholderClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getElementGroupReference(){
        return(EReference)stakeholderClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getElementGroupClass(){
        return elementGroupClass;
    }

    @Override
    public EReference getElementGroupElements(){
        // Feature 0 of rationaleClass, bound as Rationale's base_Comment.
        return(EReference)rationaleClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getRationaleClass(){
        return rationaleClass;
    }

    @Override
    public EReference getElementReference(){
        // Feature 0 of exposeClass, bound as Expose's base_Dependency.
        return(EReference)exposeClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getViewClass(){
        return viewClass;
    }

    @Override
    public EReference getGeneralizationReference(){
        // viewClass positions 0 to 2, read here and by the next two getters, become base_Class,
        // stakeholder and viewPoint.
        return(EReference)viewClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getDependencyReference(){
        return(EReference)viewClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getCommentReference(){
        return(EReference)viewClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getStakeholderClass(){
        return stakeholderClass;
    }

    @Override
    public EReference getBehaviorReference(){
        // elementGroupClass positions 0 to 5, read by the six getters from here, become
        // base_Comment, criterion, member, name, orderedMember and size.
        return(EReference)elementGroupClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getBehaviorAttribute(){
        return(EAttribute)elementGroupClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getOperationReference(){
        return(EReference)elementGroupClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getOperationAttribute(){
        return(EAttribute)elementGroupClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getEnumReference(){
        return(EReference)elementGroupClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EAttribute getEnumAttribute(){
        return(EAttribute)elementGroupClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EOperation getConformOperation(){
        // Operations are indexed separately from features: positions 0 to 3 of elementGroupClass's
        // operations become allGroups, criterion, member and size.
        return(EOperation)elementGroupClass.getEOperations().get(0);
    }

    @Override
    public EOperation getProblemOperation(){
        return(EOperation)elementGroupClass.getEOperations().get(1);
    }

    @Override
    public EOperation getViewOperation(){
        return(EOperation)elementGroupClass.getEOperations().get(2);
    }

    @Override
    public EOperation getStakeholderOperation(){
        return(EOperation)elementGroupClass.getEOperations().get(3);
    }

    @Override
    public EEnum getDummy(){
        return dummyEnum;
    }

    @Override
    public ModelElementsFactory getModelElementsFactory(){
        // Returns the package's EFactory cast to the typed factory interface; the constructor
        // supplied ModelElementsFactory.eINSTANCE.
        return(ModelElementsFactory)getEFactoryInstance();
    }

    /**
     * Per-instance guard that keeps a second call to createPackageContents from adding duplicate
     * classifiers.
     */
    private boolean isCreated=false;

    /**
     * Creates the meta-model objects for the package.  This method is
     * guarded to have no affect on any invocation but its first.
     */
    public void createPackageContents(){
        if(isCreated){
            return;
        }
        isCreated=true;

        // Class IDs 0 to 8 fix each classifier's index in the package; within a class, the number
        // passed to createEReference or createEAttribute is its feature ID and must run 0, 1, 2 in
        // call order, matching the positions read by the getters and ConformImpl's use of feature
        // 0.
        conformClass=createEClass(0);
        createEReference(conformClass,0);

        problemClass=createEClass(1);
        createEReference(problemClass,0);

        viewpointClass=createEClass(2);
        createEReference(viewpointClass,0);
        createEAttribute(viewpointClass,1);
        createEReference(viewpointClass,2);
        createEAttribute(viewpointClass,3);
        createEReference(viewpointClass,4);
        createEAttribute(viewpointClass,5);
        createEAttribute(viewpointClass,6);
        createEReference(viewpointClass,7);

        stakeholderClass=createEClass(3);
        createEReference(stakeholderClass,0);
        createEAttribute(stakeholderClass,1);
        createEReference(stakeholderClass,2);

        rationaleClass=createEClass(4);
        createEReference(rationaleClass,0);

        exposeClass=createEClass(5);
        createEReference(exposeClass,0);

        viewClass=createEClass(6);
        createEReference(viewClass,0);
        createEReference(viewClass,1);
        createEReference(viewClass,2);

        // ElementGroup gets six features (IDs 0 to 5), alternating references and attributes.
        elementGroupClass=createEClass(7);
        createEReference(elementGroupClass,0);
        createEAttribute(elementGroupClass,1);
        createEReference(elementGroupClass,2);
        createEAttribute(elementGroupClass,3);
        createEReference(elementGroupClass,4);
        createEAttribute(elementGroupClass,5);
        // Operation IDs start again at 0, separate from the feature IDs.
        createEOperation(elementGroupClass,0);
        createEOperation(elementGroupClass,1);
        createEOperation(elementGroupClass,2);
        createEOperation(elementGroupClass,3);

        // The enum takes classifier ID 8, after the eight classes 0 to 7.
        dummyEnum=createEEnum(8);
    }

    /**
     * Per-instance guard; a second initialization would re-run initEClass and add duplicate
     * annotations.
     */
    private boolean isInitialized=false;

    /**
     * Complete the initialization of the package and its meta-model.  This
     * method is guarded to have no affect on any invocation but its first.
     */
    public void initializePackageContents(){
        if(isInitialized){
            return;
        }
        isInitialized=true;

        // The nsURI matches the key that init uses to register and look up this package.
        setName("modelelements");
        setNsPrefix("sysml");
        setNsURI("http://www.omg.org/spec/SysML/20161101/SysML/ModelElements");

        // Looked up by nsURI; init has already loaded both packages through their eINSTANCE
        // fields.
        UMLPackage theUMLPackage=(UMLPackage)EPackage.Registry.INSTANCE
                .getEPackage("http://www.eclipse.org/uml2/5.0.0/UML");
        TypesPackage theTypesPackage=(TypesPackage)EPackage.Registry.INSTANCE
                .getEPackage("http://www.eclipse.org/uml2/5.0.0/Types");

        // Flags: not abstract, not an interface, with Conform.class as the generated instance
        // class.
        initEClass(conformClass,Conform.class,"Conform",false,false,true);
        // Flags after the container class, in EMF order: not transient, not volatile, changeable,
        // not containment, resolves proxies, not unsettable, unique, not derived, unordered.
        // Bounds 0..1 make it a single optional reference, which is why ConformImpl keeps it in
        // one field and resolves proxies on get.
        initEReference(getConformGeneralization(),
                theUMLPackage.getGeneralization(),null,"base_Generalization",
                null,0,1,Conform.class,false,false,true,false,true,false,true,
                false,false);

        initEClass(problemClass,Problem.class,"Problem",false,false,true);
        initEReference(getExposeDependency(),theUMLPackage.getComment(),null,
                "base_Comment",null,0,1,Problem.class,false,false,true,false,
                true,false,true,false,false);

        initEClass(viewpointClass,Viewpoint.class,"Viewpoint",false,false,true);
        initEReference(getProblemComment(),theUMLPackage.getClass_(),null,
                "base_Class",null,0,1,Viewpoint.class,false,false,true,false,
                true,false,true,false,false);
        // Attribute flags: transient, volatile, not changeable, not unsettable, not an ID, unique,
        // derived, unordered; upper bound -1 means unbounded, so concern is a read-only derived
        // list of strings.
        initEAttribute(getProblemAttribute(),theTypesPackage.getString(),
                "concern",null,0,-1,Viewpoint.class,true,true,false,false,
                false,true,true,false);
        // A stored, changeable, proxy-resolving list of UML Comments; compare with the derived
        // concern strings above.
        initEReference(getRationaleComment(),theUMLPackage.getComment(),null,
                "concernList",null,0,-1,Viewpoint.class,false,false,true,false,
                true,false,true,false,false);
        initEAttribute(getRationaleAttribute(),theTypesPackage.getString(),
                "language",null,0,-1,Viewpoint.class,false,false,true,false,
                false,true,false,false);
        // Transient, volatile, read-only and derived list of UML Behaviors, with proxy resolution
        // on.
        initEReference(getStakeholderClassifier(),theUMLPackage.getBehavior(),
                null,"method",null,0,-1,Viewpoint.class,true,true,false,false,
                true,false,true,true,false);
        initEAttribute(getStakeholderAttribute(),theTypesPackage.getString(),
                "presentation",null,0,-1,Viewpoint.class,false,false,true,false,
                false,true,false,false);
        // Bounds 1..1 make purpose a required single string; it is stored and changeable.
        initEAttribute(getViewAttribute(),theTypesPackage.getString(),"purpose",
                null,1,1,Viewpoint.class,false,false,true,false,false,true,
                false,false);
        // Typed by this package's own Stakeholder class, which exists only because
        // createPackageContents ran first.
        initEReference(getViewpointStakeholder(),this.getStakeholderClass(),null,
                "stakeholder",null,0,-1,Viewpoint.class,false,false,true,false,
                true,false,true,false,false);

        initEClass(stakeholderClass,Stakeholder.class,"Stakeholder",false,
                false,true);
        initEReference(getViewpointReference(),theUMLPackage.getClassifier(),
                null,"base_Classifier",null,0,1,Stakeholder.class,false,false,
                true,false,true,false,true,false,false);
        initEAttribute(getViewpointAttribute(),theTypesPackage.getString(),
                "concern",null,0,-1,Stakeholder.class,true,true,false,false,
                false,true,true,false);
        initEReference(getElementGroupReference(),theUMLPackage.getComment(),
                null,"concernList",null,0,-1,Stakeholder.class,false,false,true,
                false,true,false,true,false,false);

        initEClass(rationaleClass,Rationale.class,"Rationale",false,false,true);
        initEReference(getElementGroupElements(),theUMLPackage.getComment(),
                null,"base_Comment",null,0,1,Rationale.class,false,false,true,
                false,true,false,true,false,false);

        initEClass(exposeClass,Expose.class,"Expose",false,false,true);
        initEReference(getElementReference(),theUMLPackage.getDependency(),
                null,"base_Dependency",null,0,1,Expose.class,false,false,true,
                false,true,false,true,false,false);

        initEClass(viewClass,View.class,"View",false,false,true);
        initEReference(getGeneralizationReference(),theUMLPackage.getClass_(),
                null,"base_Class",null,0,1,View.class,false,false,true,false,
                true,false,true,false,false);
        // Derived list of Stakeholders that is still marked changeable, so a setter is expected
        // despite being transient and volatile.
        initEReference(getDependencyReference(),this.getStakeholderClass(),null,
                "stakeholder",null,0,-1,View.class,true,true,true,false,true,
                false,true,true,false);
        // Bounds 1..1 with transient, volatile, read-only and derived flags: a required single
        // Viewpoint computed rather than stored.
        initEReference(getCommentReference(),this.getViewpointClass(),null,
                "viewPoint",null,1,1,View.class,true,true,false,false,true,
                false,true,true,false);

        initEClass(elementGroupClass,ElementGroup.class,"ElementGroup",false,
                false,true);
        initEReference(getBehaviorReference(),theUMLPackage.getComment(),null,
                "base_Comment",null,0,1,ElementGroup.class,false,false,true,
                false,true,false,true,false,false);
        // Required single string, derived but changeable.
        initEAttribute(getBehaviorAttribute(),theTypesPackage.getString(),
                "criterion",null,1,1,ElementGroup.class,true,true,true,false,
                false,true,true,false);
        // Derived, changeable, unbounded list of UML Elements; orderedMember below is declared to
        // subset it.
        initEReference(getOperationReference(),theUMLPackage.getElement(),null,
                "member",null,0,-1,ElementGroup.class,true,true,true,false,true,
                false,true,true,false);
        initEAttribute(getOperationAttribute(),theTypesPackage.getString(),
                "name",null,1,1,ElementGroup.class,false,false,true,false,false,
                true,false,false);
        // Unlike member, this list is stored (not derived) and ordered; the last flag true marks
        // it ordered.
        initEReference(getEnumReference(),theUMLPackage.getElement(),null,
                "orderedMember",null,0,-1,ElementGroup.class,false,false,true,
                false,true,false,true,false,true);
        // Required single Integer, derived and read-only, so it is never written directly.
        initEAttribute(getEnumAttribute(),theTypesPackage.getInteger(),"size",
                null,1,1,ElementGroup.class,true,true,false,false,false,true,
                true,false);

        // initEOperation takes the return type, name, bounds, unique and ordered; allGroups
        // returns 0..* ElementGroups, and op is kept so a parameter can be added to it.
        EOperation op=initEOperation(getConformOperation(),
                this.getElementGroupClass(),"allGroups",0,-1,true,false);
        // Parameter e is a required single UML Element, unique and unordered.
        addEParameter(op,theUMLPackage.getElement(),"e",1,1,true,
                false);

        // The remaining operations return an optional string, an unbounded Element list and a
        // required Integer, with no parameters.
        initEOperation(getProblemOperation(),theTypesPackage.getString(),
                "criterion",0,1,true,false);

        initEOperation(getViewOperation(),theUMLPackage.getElement(),"member",0,
                -1,true,false);

        initEOperation(getStakeholderOperation(),theTypesPackage.getInteger(),
                "size",1,1,true,false);

        // No literals are added to Dummy in this method.
        initEEnum(dummyEnum,Dummy.class,"Dummy");

        // Annotations come after all features exist, since the subsets annotation points at
        // ElementGroup features.
        createEcoreAnnotations();
        createUmlAnnotations();
        createSubsetsAnnotations();
        createOclAnnotations();
        createGenModelAnnotations();
    }

    /**
     * Initializes the annotations for <b>http://www.eclipse.org/emf/2002/Ecore</b>.
     */
    protected void createEcoreAnnotations(){
        String source="http://www.eclipse.org/emf/2002/Ecore";
        // Details arrays alternate key and value; this pair names the Ecore OCL URI as the
        // package's validation delegate.
        addAnnotation(this,source,new String[]{"validationDelegates",
                "http://www.eclipse.org/emf/2002/Ecore/OCL"});
        // Declares one constraint named dummy on the enum; the value under the same key in
        // createOclAnnotations carries its expression.
        addAnnotation(dummyEnum,source,new String[]{"constraints","dummy"});
    }

    /**
     * Initializes the annotations for <b>http://www.eclipse.org/uml2/2.0.0/UML</b>.
     */
    protected void createUmlAnnotations(){
        String source="http://www.eclipse.org/uml2/2.0.0/UML";
        // originalName records a name that differs from the Ecore one: ModelElements for the
        // package, named modelelements above, and _ for Dummy.
        addAnnotation(this,source,new String[]{"originalName","ModelElements"});
        addAnnotation(dummyEnum,source,new String[]{"originalName","_"});
    }

    /**
     * Initializes the annotations for <b>subsets</b>.
     */
    protected void createSubsetsAnnotations(){
        // Details are empty; the reference list holds a URI into this package pointing at the
        // member feature of ElementGroup, which orderedMember subsets.
        addAnnotation(getEnumReference(),"subsets",new String[]{ },
                new URI[]{URI.createURI(
                        "http://www.omg.org/spec/SysML/20161101/SysML/ModelElements")
                        .appendFragment(
                                "//ElementGroup/member.1")});
    }

    /**
     * Initializes the annotations for <b>http://www.eclipse.org/emf/2002/Ecore/OCL</b>.
     */
    protected void createOclAnnotations(){
        String source="http://www.eclipse.org/emf/2002/Ecore/OCL";
        // The expression for the dummy constraint declared in createEcoreAnnotations is the
        // literal text null.
        addAnnotation(dummyEnum,source,new String[]{"dummy","null"});
    }

    /**
     * Initializes the annotations for <b>http://www.eclipse.org/emf/2002/GenModel</b>.
     */
    protected void createGenModelAnnotations(){
        String source="http://www.eclipse.org/emf/2002/GenModel";
        // Dummy's documentation detail is the literal text null.
        addAnnotation(dummyEnum,source,new String[]{"documentation","null"});
    }

}
