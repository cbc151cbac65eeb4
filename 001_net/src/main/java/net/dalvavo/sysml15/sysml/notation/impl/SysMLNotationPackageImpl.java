/*
 * Builds and registers the Ecore meta-model for a SysML diagram notation. It defines diagram
 * classes layered over jmodel and notation diagrams, presentation classes for requirements,
 * blocks, value types, item flows, constraints and parts, a requirement table with columns, and
 * one data type bound to SysmlPropertyLabel. The static init() is the entry point: it first forces
 * the packages this one refers to into the registry, then runs createPackageContents and then
 * initializePackageContents. createPackageContents makes empty classes and adds their features and
 * operations in a fixed order. initializePackageContents wires supertypes, types, bounds,
 * operations, parameters and annotations. The getters hand out those classes and fetch features
 * and operations by their position in each class's own lists, so they only work after
 * createPackageContents and stay correct only while that creation order is kept.
 */
package net.dalvavo.sysml15.sysml.notation.impl;

import sysml.adapter.SysMLNotationValidator;

import net.dalvavo.dd.dc.DCPackage;
import net.dalvavo.dd.dg.DGPackage;
import net.dalvavo.dd.di.DIPackage;
import net.dalvavo.emf.common.auxiliary.AuxiliaryPackage;
import net.dalvavo.golf.geom2D.Geom2DPackage;
import net.dalvavo.golf.model.ModelPackage;
import net.dalvavo.golf.widget.WidgetPackage;
import net.dalvavo.jmodel.JmodelPackage;
import net.dalvavo.jomt.sysml.model.SysmlPropertyLabel;
import net.dalvavo.notation.NotationPackage;
import net.dalvavo.sysml15.sysml.notation.BlockPresentation;
import net.dalvavo.sysml15.sysml.notation.ConstraintParameterPresentation;
import net.dalvavo.sysml15.sysml.notation.ConstraintPropertyPresentation;
import net.dalvavo.sysml15.sysml.notation.EnumerationPresentation;
import net.dalvavo.sysml15.sysml.notation.ItemFlowPresentation;
import net.dalvavo.sysml15.sysml.notation.PartPresentation;
import net.dalvavo.sysml15.sysml.notation.RequirementPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLActivityDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLBehaviorDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLBlockDefinitionDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLDiagramWithAssociations;
import net.dalvavo.sysml15.sysml.notation.SysMLInteractionDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLInternalBlockDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationFactory;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;
import net.dalvavo.sysml15.sysml.notation.SysMLPackageDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLParametricDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementTable;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementTableColumn;
import net.dalvavo.sysml15.sysml.notation.SysMLSequenceDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLStateMachineDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLStructureDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLUseCaseDiagram;
import net.dalvavo.sysml15.sysml.notation.TestCasePresentation;
import net.dalvavo.sysml15.sysml.notation.ValueTypePresentation;
import net.dalvavo.table.TablePackage;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.uml2.types.TypesPackage;
import org.eclipse.uml2.uml.UMLPackage;

/**
 * An implementation of the model <b>Package</b>.
 */
public class SysMLNotationPackageImpl extends EPackageImpl implements
        SysMLNotationPackage {
    /**
     * Each EClass field stays null until createPackageContents assigns it. The class getters below
     * return these fields as they are, so before that call they return null, and every feature
     * getter that indexes into one of them throws a NullPointerException.
     */
    private EClass sysMLDiagram = null;
    private EClass behaviorDiagram = null;
    private EClass activityDiagram = null;
    private EClass stateMachineDiagram = null;
    private EClass useCaseDiagram = null;
    private EClass packageDiagram = null;
    private EClass structureDiagram = null;
    private EClass diagramWithAssociations = null;
    private EClass sequenceDiagram = null;
    private EClass interactionDiagram = null;
    private EClass requirementDiagram = null;
    private EClass blockDefinitionDiagram = null;
    private EClass requirementPresentation = null;
    private EClass requirementTable = null;
    private EClass blockPresentation = null;
    private EClass internalBlockDiagram = null;
    private EClass valueTypePresentation = null;
    private EClass enumerationPresentation = null;
    private EClass testCasePresentation = null;
    private EClass requirementTableColumn = null;
    private EClass itemFlowPresentation = null;
    private EClass constraintPropertyPresentation = null;
    private EClass constraintParameterPresentation = null;
    private EClass partPresentation = null;
    /**
     * The only data type of the package. It is created with classifier ID 25 after all classes,
     * and is only later bound to SysmlPropertyLabel as a serializable instance class that is not
     * generated.
     */
    private EDataType propertyFormatterType = null;
    private EClass parametricDiagram = null;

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
    private SysMLNotationPackageImpl() {
        // Passes the namespace URI and the factory singleton to EPackageImpl. init() registers the
        // finished instance under this same URI, and because the constructor is private, instances
        // only come into being through init().
        super("http://dalvavo.net/SysML/1.0.0/SysMLNotation", SysMLNotationFactory.eINSTANCE);
    }

    /**
     * Static, so one flag covers the whole class, and it is set before dependencies load. A second
     * call to init(), or one made again while the first is still running, takes the early branch
     * and answers with whatever the global registry holds for this namespace URI.
     */
    private static boolean initialized = false;

    /**
     * Creates, registers, and initializes the <b>Package</b> for this
     * model, and for any others upon which it depends.  Simple
     * dependencies are satisfied by calling this method on all
     * dependent packages before doing anything else.
     * <p>Invocation of this method will not affect any packages that have
     * already been initialized.
     * @see #createPackageContents()
     * @see #initializePackageContents()
     */
    public static SysMLNotationPackage init() {
        // Answers from the registry rather than from a field. A call made while the first init()
        // has not yet finished therefore gets the registry's entry as it stands at that moment.
        if (initialized) {
            return (SysMLNotationPackage) EPackage.Registry.INSTANCE
                    .getEPackage("http://dalvavo.net/SysML/1.0.0/SysMLNotation");
        }
        //登録済みパッケージの取得または新しく構築。
        Object registeredSysMLNotationPackage = EPackage.Registry.INSTANCE
                .get("http://dalvavo.net/SysML/1.0.0/SysMLNotation");

        // Registry.get returns the raw entry, which may be a lazy EPackage.Descriptor rather than
        // a package. Only an existing SysMLNotationPackageImpl is reused; any other entry, or
        // none, leads to a fresh instance, which replaces the entry at the end of init().
        SysMLNotationPackageImpl theSysMLNotationPackage = registeredSysMLNotationPackage instanceof SysMLNotationPackageImpl ? (SysMLNotationPackageImpl) registeredSysMLNotationPackage
                : new SysMLNotationPackageImpl();

        // Set before the dependency packages are touched. If one of them calls init() again during
        // its own setup, that call returns early instead of building this package a second time.
        initialized = true;

        //Package depends on
        DCPackage.eINSTANCE.eClass();
        // Reading each eINSTANCE and calling eClass() makes that package initialize itself. This
        // places it in the registry before initializePackageContents looks up Notation, Ecore,
        // Table, jmodel, Types, Geom2D and UML by URI. Without these calls, those lookups could
        // return null and the supertype and type wiring would fail.
        DGPackage.eINSTANCE.eClass();
        DIPackage.eINSTANCE.eClass();
        EcorePackage.eINSTANCE.eClass();
        NotationPackage.eINSTANCE.eClass();
        Geom2DPackage.eINSTANCE.eClass();
        WidgetPackage.eINSTANCE.eClass();
        JmodelPackage.eINSTANCE.eClass();
        ModelPackage.eINSTANCE.eClass();
        TablePackage.eINSTANCE.eClass();
        TypesPackage.eINSTANCE.eClass();
        UMLPackage.eINSTANCE.eClass();
        AuxiliaryPackage.eINSTANCE.eClass();

        //パッケージ内容構築
        theSysMLNotationPackage.createPackageContents();

        //パッケージ内容初期化
        theSysMLNotationPackage.initializePackageContents();

        //パッケージValidator登録
        EValidator.Registry.INSTANCE.put(theSysMLNotationPackage,
                new EValidator.Descriptor() {
                    // The descriptor defers reaching SysMLNotationValidator.INSTANCE until the
                    // EValidator registry resolves this package's entry, so init() itself does not
                    // touch the validator singleton.
                    public EValidator getEValidator() {
                        return SysMLNotationValidator.INSTANCE;
                    }
                });

        //パッケージ完成
        theSysMLNotationPackage.freeze();

        //パッケージ登録
        EPackage.Registry.INSTANCE.put(
                "http://dalvavo.net/SysML/1.0.0/SysMLNotation", theSysMLNotationPackage);

        // By this point the contents have been created before being initialized, which is required
        // because initializePackageContents reads features through the index getters. The
        // validator entry is also registered, and the package was frozen before being put in the
        // registry under its namespace URI. Later init() calls get this same instance back.
        return theSysMLNotationPackage;
    }

    /**
     * The class getters return fields filled by createPackageContents. initializePackageContents
     * calls several of them to set supertypes and the types of references, which is why it must
     * run second.
     */
    @Override
    public EClass getSysMLDiagram() {
        return sysMLDiagram;
    }

    @Override
    public EClass getBehaviorDiagram() {
        return behaviorDiagram;
    }

    @Override
    public EClass getActivityDiagram() {
        return activityDiagram;
    }

    @Override
    public EClass getStateMachineDiagram() {
        return stateMachineDiagram;
    }

    @Override
    public EClass getUseCaseDiagram() {
        return useCaseDiagram;
    }

    @Override
    public EAttribute getUseCaseDiagramModelElementTypeVisibleInFrame() {
        // getEStructuralFeatures lists only the class's own features, not inherited ones, so index
        // 0 is the first createEAttribute on useCaseDiagram. Supertypes added later do not shift
        // it.
        return (EAttribute) useCaseDiagram.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getUseCaseDiagramDiagramNameVisibleInFrame() {
        // Index 1 matches the second createEAttribute on useCaseDiagram. Swapping those two calls
        // would make this getter and the one above return each other's attribute without any
        // error.
        return (EAttribute) useCaseDiagram.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getPackageDiagram() {
        return packageDiagram;
    }

    @Override
    public EClass getStructureDiagram() {
        return structureDiagram;
    }

    @Override
    public EAttribute getStructureDiagramModelElementTypeVisibleInFrame() {
        // Same positional scheme on structureDiagram. The model-element-type flag was created
        // first (index 0) and the diagram-name flag second (index 1).
        return (EAttribute) structureDiagram.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getStructureDiagramDiagramNameVisibleInFrame() {
        return (EAttribute) structureDiagram.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getDiagramWithAssociations() {
        return diagramWithAssociations;
    }

    @Override
    public EClass getSequenceDiagram() {
        return sequenceDiagram;
    }

    @Override
    public EClass getInteractionDiagram() {
        return interactionDiagram;
    }

    @Override
    public EClass getRequirementDiagram() {
        return requirementDiagram;
    }

    @Override
    public EClass getBlockDefinitionDiagram() {
        return blockDefinitionDiagram;
    }

    @Override
    public EClass getRequirementPresentation() {
        return requirementPresentation;
    }

    /**
     * Indexes 0 to 8 on requirementPresentation follow its nine createEAttribute calls in order.
     * The three persisted visibility flags come first, then the six read-only size values. For
     * example, index 3 is the fourth call, the minimum align size up height.
     */
    @Override
    public EAttribute getRequirementTextIDBlockVisibility() {
        return (EAttribute) requirementPresentation.getEStructuralFeatures()
                .get(0);
    }

    @Override
    public EAttribute getRequirementTextVisibility() {
        return (EAttribute) requirementPresentation.getEStructuralFeatures()
                .get(1);
    }

    @Override
    public EAttribute getRequirementIdVisibility() {
        return (EAttribute) requirementPresentation.getEStructuralFeatures()
                .get(2);
    }

    @Override
    public EAttribute getMinAlignSizeUpHeight() {
        return (EAttribute) requirementPresentation.getEStructuralFeatures()
                .get(3);
    }

    @Override
    public EAttribute getMinAlignSizeDownHeight() {
        return (EAttribute) requirementPresentation.getEStructuralFeatures()
                .get(4);
    }

    @Override
    public EAttribute getRequirementIdWrapWidth() {
        return (EAttribute) requirementPresentation.getEStructuralFeatures()
                .get(5);
    }

    @Override
    public EAttribute getRequirementTextWrapWidth() {
        return (EAttribute) requirementPresentation.getEStructuralFeatures()
                .get(6);
    }

    @Override
    public EAttribute getRequirementIdHeight() {
        return (EAttribute) requirementPresentation.getEStructuralFeatures()
                .get(7);
    }

    @Override
    public EAttribute getRequirementTextHeight() {
        return (EAttribute) requirementPresentation.getEStructuralFeatures()
                .get(8);
    }

    @Override
    public EClass getSysMLRequirementTable() {
        return requirementTable;
    }

    @Override
    public EReference getSysMLRequirementTableOwner() {
        // The requirement table's local list mixes kinds: indexes 0 and 4 are references and 1 to
        // 3 are attributes, in creation order. Each cast here holds only while that order does,
        // and a mismatch shows up as a ClassCastException.
        return (EReference) requirementTable.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getSysMLRequirementTableOwnerVisible() {
        return (EAttribute) requirementTable.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getSysMLRequirementTableSubPackageVisible() {
        return (EAttribute) requirementTable.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getSysMLRequirementTableMaximumDepth() {
        return (EAttribute) requirementTable.getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getSysMLRequirementTableColumns() {
        return (EReference) requirementTable.getEStructuralFeatures().get(4);
    }

    @Override
    public EClass getBlockPresentation() {
        return blockPresentation;
    }

    @Override
    public EAttribute getBlockFlowPropertiesVisibility() {
        // Eight attributes sit at indexes 0 to 7 in creation order. The attribute-unit flag is
        // last, at index 7.
        return (EAttribute) blockPresentation.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getBlockPartsVisibility() {
        return (EAttribute) blockPresentation.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getBlockReferencesVisibility() {
        return (EAttribute) blockPresentation.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getBlockValuesVisibility() {
        return (EAttribute) blockPresentation.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getBlockPortsVisibility() {
        return (EAttribute) blockPresentation.getEStructuralFeatures().get(4);
    }

    @Override
    public EAttribute getBlockProxyPortsVisibility() {
        return (EAttribute) blockPresentation.getEStructuralFeatures().get(5);
    }

    @Override
    public EAttribute getBlockFullPortsVisibility() {
        return (EAttribute) blockPresentation.getEStructuralFeatures().get(6);
    }

    @Override
    public EAttribute getBlockAttributeUnitVisibility() {
        return (EAttribute) blockPresentation.getEStructuralFeatures().get(7);
    }

    @Override
    public EOperation getFlowPropertiesOffset() {
        // Operations are indexed in getEOperations apart from features. Index 0 here is the first
        // createEOperation on blockPresentation, the flow-properties offset, whatever the eight
        // attributes before it.
        return (EOperation) blockPresentation.getEOperations().get(0);
    }

    @Override
    public EOperation getValuePropertiesOffset() {
        return (EOperation) blockPresentation.getEOperations().get(1);
    }

    @Override
    public EOperation getPropertyFormatter() {
        return (EOperation) blockPresentation.getEOperations().get(2);
    }

    @Override
    public EClass getInternalBlockDiagram() {
        return internalBlockDiagram;
    }

    @Override
    public EClass getValueTypePresentation() {
        return valueTypePresentation;
    }

    @Override
    public EAttribute getValueTypeVisibility() {
        // ValueTypePresentation inherits BlockPresentation's eight attributes, yet this is index
        // 0, because the local list holds only its own value-type visibility flag.
        return (EAttribute) valueTypePresentation.getEStructuralFeatures()
                .get(0);
    }

    @Override
    public EClass getEnumerationPresentation() {
        return enumerationPresentation;
    }

    @Override
    public EAttribute getEnumerationLiteralVisibility() {
        // The same holds for EnumerationPresentation, which sits below ValueTypePresentation and
        // has only its literal-visibility flag locally at index 0.
        return (EAttribute) enumerationPresentation.getEStructuralFeatures()
                .get(0);
    }

    @Override
    public EClass getTestCasePresentation() {
        return testCasePresentation;
    }

    @Override
    public EClass getSysMLRequirementTableColumn() {
        return requirementTableColumn;
    }

    @Override
    public EReference getSysMLRequirementTableColumnOwner() {
        // The column's owner reference was created first, so it is index 0, followed by name,
        // visible, sortOrder and sortPriority at 1 to 4.
        return (EReference) requirementTableColumn.getEStructuralFeatures()
                .get(0);
    }

    @Override
    public EAttribute getSysMLRequirementTableColumnName() {
        return (EAttribute) requirementTableColumn.getEStructuralFeatures()
                .get(1);
    }

    @Override
    public EAttribute getSysMLRequirementTableColumnVisible() {
        return (EAttribute) requirementTableColumn.getEStructuralFeatures()
                .get(2);
    }

    @Override
    public EAttribute getSysMLRequirementTableColumnSortOrder() {
        return (EAttribute) requirementTableColumn.getEStructuralFeatures()
                .get(3);
    }

    @Override
    public EAttribute getSysMLRequirementTableColumnSortPriority() {
        return (EAttribute) requirementTableColumn.getEStructuralFeatures()
                .get(4);
    }

    @Override
    public EClass getItemFlowPresentation() {
        return itemFlowPresentation;
    }

    @Override
    public EReference getItemFlowPresentationDirectionNamePresentations() {
        // The direction-name reference is the only local feature of itemFlowPresentation, at index
        // 0.
        return (EReference) itemFlowPresentation.getEStructuralFeatures()
                .get(0);
    }

    @Override
    public EOperation getDefaultDirectionRatio() {
        // The only operation created on itemFlowPresentation, so it sits at index 0 of its
        // operation list.
        return (EOperation) itemFlowPresentation.getEOperations().get(0);
    }

    @Override
    public EClass getConstraintPropertyPresentation() {
        return constraintPropertyPresentation;
    }

    @Override
    public EClass getConstraintParameterPresentation() {
        return constraintParameterPresentation;
    }

    @Override
    public EReference getConstraintParameterNamePresentation() {
        // The name-presentation reference is index 0, and the type, name and multiplicity
        // visibility flags follow at 1 to 3 in creation order.
        return (EReference) constraintParameterPresentation
                .getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getConstraintParameterTypeVisibility() {
        return (EAttribute) constraintParameterPresentation
                .getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getConstraintParameterNameVisibility() {
        return (EAttribute) constraintParameterPresentation
                .getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getConstraintParameterMultiplicityVisibility() {
        return (EAttribute) constraintParameterPresentation
                .getEStructuralFeatures().get(3);
    }

    @Override
    public EOperation adjustLocation() {
        // adjustLocation, validateMustHaveContainer, validateContainerIsSuitable and
        // validateAttachedToFrame sit at operation indexes 0 to 3, in the order
        // createPackageContents added them.
        return (EOperation) constraintParameterPresentation.getEOperations()
                .get(0);
    }

    @Override
    public EOperation validateMustHaveContainer() {
        return (EOperation) constraintParameterPresentation.getEOperations()
                .get(1);
    }

    @Override
    public EOperation validateContainerIsSuitable() {
        return (EOperation) constraintParameterPresentation.getEOperations()
                .get(2);
    }

    @Override
    public EOperation validateAttachedToFrame() {
        return (EOperation) constraintParameterPresentation.getEOperations()
                .get(3);
    }

    @Override
    public EClass getPartPresentation() {
        return partPresentation;
    }

    @Override
    public EReference getPartPresentationPropertyPath() {
        // propertyPath is the only local feature of partPresentation, at index 0.
        // ConstraintPropertyPresentation has no local features of its own, so its list is empty.
        return (EReference) partPresentation.getEStructuralFeatures().get(0);
    }

    @Override
    public EOperation validatePropertyPathIsReachable() {
        // The reachability check is the only local operation of partPresentation, at index 0 of
        // its getEOperations.
        return (EOperation) partPresentation.getEOperations().get(0);
    }

    @Override
    public EDataType getSysMLPropertyFormatter() {
        // Returns the data-type field, which stays null until createPackageContents has run.
        return propertyFormatterType;
    }

    @Override
    public EClass getParametricDiagram() {
        return parametricDiagram;
    }

    @Override
    public SysMLNotationFactory getSysMLNotationFactory() {
        // Casts the factory instance that the constructor set from SysMLNotationFactory.eINSTANCE.
        return (SysMLNotationFactory) getEFactoryInstance();
    }

    /**
     * A guard for each instance, set before any class is created. A repeated call on the same
     * instance returns at once instead of adding duplicate classes and features to the package.
     */
    private boolean classesCreated = false;

    /**
     * Creates the meta-model objects for the package.  This method is
     * guarded to have no affect on any invocation but its first.
     */
    public void createPackageContents() {
        if (classesCreated) {
            return;
        }
        classesCreated = true;

        //Create classes and their features (class, feature and operation IDs)
        requirementTable = createEClass(0);
        // createEClass takes the classifier ID. The calls that follow add features in the order
        // the getters' indexes expect, for example OWNER first at index 0 and COLUMNS last at
        // index 4 of requirementTable.
        createEReference(requirementTable, SYS_ML_REQUIREMENT_TABLE__OWNER);
        createEAttribute(requirementTable,
                SYS_ML_REQUIREMENT_TABLE__OWNER_VISIBLE);
        createEAttribute(requirementTable,
                SYS_ML_REQUIREMENT_TABLE__SUB_PACKAGE_VISIBLE);
        createEAttribute(requirementTable,
                SYS_ML_REQUIREMENT_TABLE__MAXIMUM_DEPTH);
        createEReference(requirementTable, SYS_ML_REQUIREMENT_TABLE__COLUMNS);

        // The column class gets its owner reference before its four attributes, which puts owner
        // at index 0 for getSysMLRequirementTableColumnOwner.
        requirementTableColumn = createEClass(1);
        createEReference(requirementTableColumn,
                SYS_ML_REQUIREMENT_TABLE_COLUMN__OWNER);
        createEAttribute(requirementTableColumn,
                SYS_ML_REQUIREMENT_TABLE_COLUMN__NAME);
        createEAttribute(requirementTableColumn,
                SYS_ML_REQUIREMENT_TABLE_COLUMN__VISIBLE);
        createEAttribute(requirementTableColumn,
                SYS_ML_REQUIREMENT_TABLE_COLUMN__SORT_ORDER);
        createEAttribute(requirementTableColumn,
                SYS_ML_REQUIREMENT_TABLE_COLUMN__SORT_PRIORITY);

        // IDs run from 0 to 25 across this method in creation order, which differs from the order
        // of the field declarations. The EClass objects receive their names, instance classes and
        // abstractness only in initializePackageContents.
        sysMLDiagram = createEClass(2);

        diagramWithAssociations = createEClass(3);

        // Only the structure and use case diagrams get local features, two boolean frame flags
        // each. The other diagram classes get an EClass with no features.
        structureDiagram = createEClass(4);
        createEAttribute(structureDiagram,
                SYS_ML_STRUCTURE_DIAGRAM__MODEL_ELEMENT_TYPE_VISIBLE_IN_FRAME);
        createEAttribute(structureDiagram,
                SYS_ML_STRUCTURE_DIAGRAM__DIAGRAM_NAME_VISIBLE_IN_FRAME);

        interactionDiagram = createEClass(5);

        behaviorDiagram = createEClass(6);

        useCaseDiagram = createEClass(7);
        createEAttribute(useCaseDiagram, SYS_ML_USE_CASE_DIAGRAM__MODEL_ELEMENT_TYPE_VISIBLE_IN_FRAME);
        createEAttribute(useCaseDiagram, SYS_ML_USE_CASE_DIAGRAM__DIAGRAM_NAME_VISIBLE_IN_FRAME);

        packageDiagram = createEClass(8);

        stateMachineDiagram = createEClass(9);

        activityDiagram = createEClass(10);

        sequenceDiagram = createEClass(11);

        requirementDiagram = createEClass(12);

        blockDefinitionDiagram = createEClass(13);

        internalBlockDiagram = createEClass(14);

        parametricDiagram = createEClass(15);

        // Nine attributes are created in the order the getters read them, so the three visibility
        // flags end up at 0 to 2 and the six size values at 3 to 8.
        requirementPresentation = createEClass(16);
        createEAttribute(requirementPresentation,
                REQUIREMENT_PRESENTATION__REQUIREMENT_TEXT_ID_BLOCK_VISIBILITY);
        createEAttribute(requirementPresentation,
                REQUIREMENT_PRESENTATION__REQUIREMENT_TEXT_VISIBILITY);
        createEAttribute(requirementPresentation,
                REQUIREMENT_PRESENTATION__REQUIREMENT_ID_VISIBILITY);
        createEAttribute(requirementPresentation,
                REQUIREMENT_PRESENTATION__MIN_ALIGN_SIZE_UP_HEIGHT);
        createEAttribute(requirementPresentation,
                REQUIREMENT_PRESENTATION__MIN_ALIGN_SIZE_DOWN_HEIGHT);
        createEAttribute(requirementPresentation,
                REQUIREMENT_PRESENTATION__REQUIREMENT_ID_WRAP_WIDHT);
        createEAttribute(requirementPresentation,
                REQUIREMENT_PRESENTATION__REQUIREMENT_TEXT_WRAP_WIDHT);
        createEAttribute(requirementPresentation,
                REQUIREMENT_PRESENTATION__REQUIREMENT_ID_HEIGHT);
        createEAttribute(requirementPresentation,
                REQUIREMENT_PRESENTATION__REQUIREMENT_TEXT_HEIGHT);

        testCasePresentation = createEClass(17);

        blockPresentation = createEClass(18);
        createEAttribute(blockPresentation,
                BLOCK_PRESENTATION__BLOCK_FLOW_PROPERTIES_VISIBILITY);
        createEAttribute(blockPresentation, BLOCK_PRESENTATION__BLOCK_PARTS_VISIBILITY);
        createEAttribute(blockPresentation,
                BLOCK_PRESENTATION__BLOCK_REFERENCES_VISIBILITY);
        createEAttribute(blockPresentation,
                BLOCK_PRESENTATION__BLOCK_VALUES_VISIBILITY);
        createEAttribute(blockPresentation, BLOCK_PRESENTATION__BLOCK_PORTS_VISIBILITY);
        createEAttribute(blockPresentation,
                BLOCK_PRESENTATION__BLOCK_PROXY_PORTS_VISIBILITY);
        createEAttribute(blockPresentation,
                BLOCK_PRESENTATION__BLOCK_FULL_PORTS_VISIBILITY);
        createEAttribute(blockPresentation,
                BLOCK_PRESENTATION__BLOCK_ATTRIBUTE_UNIT_VISIBILITY);
        // Operation constants are separate from feature constants. These three land in
        // getEOperations at indexes 0, 1 and 2 in this order.
        createEOperation(blockPresentation, BLOCK_PRESENTATION___GET_FLOW_PROPERTIES_OFFSET__INTEGER);
        createEOperation(blockPresentation, BLOCK_PRESENTATION___GET_VALUE_PROPERTIES_OFFSET__INTEGER);
        createEOperation(blockPresentation, BLOCK_PRESENTATION___GET_PROPERTY_FORMATTER);

        valueTypePresentation = createEClass(19);
        createEAttribute(valueTypePresentation,
                VALUE_TYPE_PRESENTATION__VALUE_TYPE_VISIBILITY);

        enumerationPresentation = createEClass(20);
        createEAttribute(enumerationPresentation,
                ENUMERATION_PRESENTATION__ENUMERATION_LITERAL_VISIBILITY);

        // One reference and one operation, each at index 0 of its own list.
        itemFlowPresentation = createEClass(21);
        createEReference(itemFlowPresentation,
                ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS);
        createEOperation(itemFlowPresentation,
                ITEM_FLOW_PRESENTATION___GET_DEFAULT_DIRECTION_RATIO__INTEGER);

        constraintPropertyPresentation = createEClass(22);

        // Receives one reference, three attributes and four operations. The reference must stay
        // first for the name-presentation getter to find it at index 0.
        constraintParameterPresentation = createEClass(23);
        createEReference(constraintParameterPresentation,
                CONSTRAINT_PARAMETER_PRESENTATION__NAME_PRESENTATION);
        createEAttribute(constraintParameterPresentation,
                CONSTRAINT_PARAMETER_PRESENTATION__TYPE_VISIBILITY);
        createEAttribute(constraintParameterPresentation,
                CONSTRAINT_PARAMETER_PRESENTATION__NAME_VISIBILITY);
        createEAttribute(constraintParameterPresentation,
                CONSTRAINT_PARAMETER_PRESENTATION__MULTIPLICITY_VISIBILITY);
        createEOperation(constraintParameterPresentation,
                CONSTRAINT_PARAMETER_PRESENTATION___ADJUST_LOCATION__RECT2D_RECT2D);
        createEOperation(constraintParameterPresentation,
                CONSTRAINT_PARAMETER_PRESENTATION___VALIDATE_MUST_HAVE_CONTAINER__DIAGNOSTICCHAIN_MAP);
        createEOperation(constraintParameterPresentation,
                CONSTRAINT_PARAMETER_PRESENTATION___VALIDATE_CONTAINER_IS_SUITABLE__DIAGNOSTICCHAIN_MAP);
        createEOperation(constraintParameterPresentation,
                CONSTRAINT_PARAMETER_PRESENTATION___VALIDATE_ATTACHED_TO_FRAME__DIAGNOSTICCHAIN_MAP);

        // propertyPath and its validation operation; ConstraintPropertyPresentation inherits both
        // through the supertype set later.
        partPresentation = createEClass(24);
        createEReference(partPresentation, PART_PRESENTATION__PROPERTY_PATH);
        createEOperation(partPresentation,
                PART_PRESENTATION___VALIDATE_PROPERTY_PATH_IS_REACHABLE__DIAGNOSTICCHAIN_MAP);

        //create data types
        propertyFormatterType = createEDataType(25);
    }

    /**
     * A separate guard for each instance, set at entry. A second call therefore does not add
     * supertypes, parameters or annotations twice, which would leave duplicate entries in those
     * lists.
     */
    private boolean metadataInitialized = false;

    /**
     * Complete the initialization of the package and its meta-model.  This
     * method is guarded to have no affect on any invocation but its first.
     */
    public void initializePackageContents() {
        if (metadataInitialized) {
            return;
        }
        metadataInitialized = true;

        //Initialize package
        setName("notation");
        // Name, prefix and namespace URI identify the package in saved documents. The URI must
        // stay identical to the one used in the constructor and init(); otherwise registry lookups
        // and saved references would no longer meet.
        setNsPrefix("sysmln");
        setNsURI("http://dalvavo.net/SysML/1.0.0/SysMLNotation");

        //Obtain other dependent packages
        NotationPackage theNotationPackage = (NotationPackage) EPackage.Registry.INSTANCE.getEPackage("http://dalvavo.net/notation/1.0.0/Notation");
        // Each lookup relies on init() having touched the matching package first. getEPackage
        // returns null for an unknown URI, and a null here would surface as a NullPointerException
        // at the first supertype or type that uses it.
        EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
        TablePackage theTablePackage = (TablePackage) EPackage.Registry.INSTANCE.getEPackage("http://dalvavo.net/table/1.0.0/Table");
        JmodelPackage theJmodelPackage = (JmodelPackage) EPackage.Registry.INSTANCE.getEPackage("http://dalvavo.net/jomt/1.0.0/jmodel");
        TypesPackage theTypesPackage = (TypesPackage) EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/uml2/5.0.0/Types");
        Geom2DPackage theGeom2DPackage = (Geom2DPackage) EPackage.Registry.INSTANCE.getEPackage("http://dalvavo.net/golf/1.0.0/geom2d");
        UMLPackage theUMLPackage = (UMLPackage) EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/uml2/5.0.0/UML");

        //Add supertypes to classes
        requirementTable.getESuperTypes().add(theNotationPackage.getDiagram());
        // Supertypes are added in list order, and EMF assembles a class's inherited features from
        // its supertypes in that order. Swapping a class's jmodel supertype with its local one
        // would change the order of its getEAllStructuralFeatures.
        sysMLDiagram.getESuperTypes().add(theJmodelPackage.getDiagram());
        diagramWithAssociations.getESuperTypes().add(
                theJmodelPackage.getDiagramWithAssociations());
        // SysMLDiagramWithAssociations is where the two chains meet. It takes jmodel's
        // DiagramWithAssociations and the local abstract SysMLDiagram, which itself extends
        // jmodel's Diagram.
        diagramWithAssociations.getESuperTypes().add(this.getSysMLDiagram());
        structureDiagram.getESuperTypes().add(theJmodelPackage.getStructureDiagram());
        // Structure diagrams extend jmodel's structure diagram and the class above. Package,
        // requirement, block definition and internal block diagrams therefore inherit from both
        // chains through this class.
        structureDiagram.getESuperTypes().add(
                this.getDiagramWithAssociations());
        interactionDiagram.getESuperTypes().add(
                theJmodelPackage.getInteractionDiagram());
        // SysMLBehaviorDiagram extends only SysMLDiagram. Use case, state machine and activity
        // diagrams add it next to their jmodel counterpart, while sequence diagrams reach it
        // through the interaction diagram.
        interactionDiagram.getESuperTypes().add(this.getBehaviorDiagram());
        behaviorDiagram.getESuperTypes().add(this.getSysMLDiagram());
        useCaseDiagram.getESuperTypes().add(
                theJmodelPackage.getUseCaseDiagram());
        useCaseDiagram.getESuperTypes().add(this.getBehaviorDiagram());
        packageDiagram.getESuperTypes().add(
                theJmodelPackage.getPackageDiagram());
        packageDiagram.getESuperTypes().add(this.getStructureDiagram());
        stateMachineDiagram.getESuperTypes().add(
                theJmodelPackage.getStateMachineDiagram());
        stateMachineDiagram.getESuperTypes().add(
                this.getBehaviorDiagram());
        activityDiagram.getESuperTypes().add(theJmodelPackage.getActivityDiagram());
        activityDiagram.getESuperTypes().add(this.getBehaviorDiagram());
        sequenceDiagram.getESuperTypes().add(
                theJmodelPackage.getSequenceDiagram());
        sequenceDiagram.getESuperTypes().add(this.getInteractionDiagram());
        // Requirement diagrams and block definition diagrams both pair jmodel's class diagram with
        // the local structure diagram.
        requirementDiagram.getESuperTypes().add(
                theJmodelPackage.getClassDiagram());
        requirementDiagram.getESuperTypes().add(this.getStructureDiagram());
        blockDefinitionDiagram.getESuperTypes().add(
                theJmodelPackage.getClassDiagram());
        blockDefinitionDiagram.getESuperTypes().add(this.getStructureDiagram());
        // Internal block diagrams get no jmodel supertype here. Parametric diagrams extend them,
        // so a parametric diagram is a SysMLStructureDiagram two levels up.
        internalBlockDiagram.getESuperTypes().add(this.getStructureDiagram());
        parametricDiagram.getESuperTypes().add(
                this.getInternalBlockDiagram());
        // Requirement, test case and block presentations all start from jmodel's classifier
        // presentation. Value types and enumerations extend the block presentation in a chain, so
        // an enumeration presentation inherits the block visibility flags and the offset and
        // formatter operations.
        requirementPresentation.getESuperTypes().add(
                theJmodelPackage.getClassifierPresentation());
        testCasePresentation.getESuperTypes().add(
                theJmodelPackage.getClassifierPresentation());
        blockPresentation.getESuperTypes().add(theJmodelPackage.getClassifierPresentation());
        valueTypePresentation.getESuperTypes().add(
                this.getBlockPresentation());
        enumerationPresentation.getESuperTypes().add(
                this.getValueTypePresentation());
        // Item flows are drawn as links, taking their base from jmodel's link presentation rather
        // than a classifier presentation.
        itemFlowPresentation
                .getESuperTypes()
                .add(theJmodelPackage.getLinkPresentation());
        // Constraint property presentations inherit propertyPath and its validator.
        constraintPropertyPresentation.getESuperTypes().add(
                this.getPartPresentation());
        // Constraint parameters are labels, so their supertype is jmodel's label presentation,
        // unlike the part-based constraint property.
        constraintParameterPresentation.getESuperTypes().add(
                theJmodelPackage.getLabelPresentation());
        // The local PartPresentation extends jmodel's part presentation.
        // ConstraintPropertyPresentation reaches jmodel's class through it.
        partPresentation.getESuperTypes().add(
                theJmodelPackage.getPartPresentation());

        //Initialize classes and features; add operations and parameters
        initEClass(requirementTable,
                SysMLRequirementTable.class,
                "SysMLRequirementTable", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        // owner is a required single reference to any EObject. It is not a containment, has no
        // opposite and resolves proxies, so the table can point at an owner held in another
        // resource.
        initEReference(getSysMLRequirementTableOwner(),
                theEcorePackage.getEObject(),
                null,
                "owner", null, 1, 1, SysMLRequirementTable.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
                IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);
        // ownerVisible and subPackageVisible default to true, and maximumDepth defaults to 0.
        // Ecore turns each default literal into a value through the attribute's data type.
        initEAttribute(getSysMLRequirementTableOwnerVisible(),
                ecorePackage.getEBoolean(),
                "ownerVisible", "true", 0, 1, SysMLRequirementTable.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSysMLRequirementTableSubPackageVisible(),
                ecorePackage.getEBoolean(),
                "subPackageVisible", "true", 0, 1,
                SysMLRequirementTable.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSysMLRequirementTableMaximumDepth(),
                ecorePackage.getEInt(),
                "maximumDepth", "0", 0, 1, SysMLRequirementTable.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // columns contains SysMLRequirementTableColumn objects, 0 to unbounded (-1), with the
        // column's owner as opposite. Adding a column to the list therefore sets its owner, and
        // removing it clears the owner. Proxy resolution is off.
        initEReference(getSysMLRequirementTableColumns(),
                this.getSysMLRequirementTableColumn(),
                this.getSysMLRequirementTableColumnOwner(), "columns", null,
                0, -1, SysMLRequirementTable.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(requirementTableColumn,
                SysMLRequirementTableColumn.class,
                "SysMLRequirementTableColumn", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        // Opposite of columns, required, and typed by getSysMLRequirementTable(), which is
        // requirementTable.
        initEReference(getSysMLRequirementTableColumnOwner(),
                this.getSysMLRequirementTable(), this.getSysMLRequirementTableColumns(),
                "owner", null, 1, 1, SysMLRequirementTableColumn.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
                !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);
        // name and visible have no default literal, so an unset visible reads as false, the
        // EBoolean default. sortOrder takes its type from the table package, and sortPriority
        // starts at -1.
        initEAttribute(getSysMLRequirementTableColumnName(),
                ecorePackage.getEString(),
                "name", null, 0, 1, SysMLRequirementTableColumn.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSysMLRequirementTableColumnVisible(),
                ecorePackage.getEBoolean(),
                "visible", null, 0, 1, SysMLRequirementTableColumn.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSysMLRequirementTableColumnSortOrder(),
                theTablePackage.getSortOrder(),
                "sortOrder", null, 0, 1, SysMLRequirementTableColumn.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSysMLRequirementTableColumnSortPriority(),
                ecorePackage.getEInt(),
                "sortPriority", "-1", 0, 1,
                SysMLRequirementTableColumn.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // SysMLDiagram and SysMLBehaviorDiagram are the only classes marked abstract in this
        // package. The factory cannot instantiate them, so they serve only as shared supertypes.
        initEClass(sysMLDiagram, SysMLDiagram.class, "SysMLDiagram",
                IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(diagramWithAssociations,
                SysMLDiagramWithAssociations.class,
                "SysMLDiagramWithAssociations", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);

        initEClass(structureDiagram,
                SysMLStructureDiagram.class,
                "SysMLStructureDiagram", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        // Both frame flags are volatile and derived yet changeable. No field stores them; the
        // instance class has to supply and apply the values, and false is only their declared
        // default.
        initEAttribute(getStructureDiagramModelElementTypeVisibleInFrame(),
                ecorePackage.getEBoolean(),
                "modelElementTypeVisibleInFrame", "false", 0, 1,
                SysMLStructureDiagram.class, !IS_TRANSIENT, IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                IS_DERIVED, IS_ORDERED);
        initEAttribute(getStructureDiagramDiagramNameVisibleInFrame(),
                ecorePackage.getEBoolean(),
                "diagramNameVisibleInFrame", "false", 0, 1,
                SysMLStructureDiagram.class, !IS_TRANSIENT, IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                IS_DERIVED, IS_ORDERED);

        initEClass(interactionDiagram,
                SysMLInteractionDiagram.class,
                "SysMLInteractionDiagram", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);

        initEClass(behaviorDiagram, SysMLBehaviorDiagram.class,
                "SysMLBehaviorDiagram", IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);

        initEClass(useCaseDiagram,
                SysMLUseCaseDiagram.class,
                "SysMLUseCaseDiagram", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        // The same two flags are declared again on SysMLUseCaseDiagram because it is a behavior
        // diagram and cannot inherit them from the structure diagram.
        initEAttribute(getUseCaseDiagramModelElementTypeVisibleInFrame(),
                ecorePackage.getEBoolean(),
                "modelElementTypeVisibleInFrame", "false", 0, 1,
                SysMLUseCaseDiagram.class, !IS_TRANSIENT, IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                IS_DERIVED, IS_ORDERED);
        initEAttribute(getUseCaseDiagramDiagramNameVisibleInFrame(),
                ecorePackage.getEBoolean(),
                "diagramNameVisibleInFrame", "false", 0, 1,
                SysMLUseCaseDiagram.class, !IS_TRANSIENT, IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                IS_DERIVED, IS_ORDERED);

        initEClass(packageDiagram,
                SysMLPackageDiagram.class, "SysMLPackageDiagram",
                !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(stateMachineDiagram,
                SysMLStateMachineDiagram.class, "SysMLStateMachineDiagram",
                !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(activityDiagram,
                SysMLActivityDiagram.class, "SysMLActivityDiagram",
                !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(sequenceDiagram, SysMLSequenceDiagram.class,
                "SysMLSequenceDiagram", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);

        initEClass(requirementDiagram,
                SysMLRequirementDiagram.class,
                "SysMLRequirementDiagram", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);

        initEClass(blockDefinitionDiagram,
                SysMLBlockDefinitionDiagram.class,
                "SysMLBlockDefinitionDiagram", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);

        initEClass(internalBlockDiagram,
                SysMLInternalBlockDiagram.class,
                "SysMLInternalBlockDiagram", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);

        initEClass(parametricDiagram, SysMLParametricDiagram.class,
                "SysMLParametricDiagram", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);

        initEClass(requirementPresentation, RequirementPresentation.class,
                "RequirementPresentation", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        // The three requirement visibility flags are ordinary persisted booleans that default to
        // true.
        initEAttribute(getRequirementTextIDBlockVisibility(),
                ecorePackage.getEBoolean(),
                "requirementTextIDBlockVisibility", "true", 0, 1,
                RequirementPresentation.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRequirementTextVisibility(),
                ecorePackage.getEBoolean(),
                "requirementTextVisibility", "true", 0, 1,
                RequirementPresentation.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRequirementIdVisibility(),
                ecorePackage.getEBoolean(),
                "requirementIdVisibility", "true", 0, 1,
                RequirementPresentation.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        // The six size values are transient, volatile, derived and not changeable. They are
        // read-only values produced by the instance class, never saved, and have no default
        // literal.
        initEAttribute(getMinAlignSizeUpHeight(),
                ecorePackage.getEDouble(),
                "minAlignSizeUpHeight", null, 0, 1,
                RequirementPresentation.class, IS_TRANSIENT, IS_VOLATILE,
                !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                IS_DERIVED, IS_ORDERED);
        initEAttribute(getMinAlignSizeDownHeight(),
                ecorePackage.getEDouble(),
                "minAlignSizeDownHeight", null, 0, 1,
                RequirementPresentation.class, IS_TRANSIENT, IS_VOLATILE,
                !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                IS_DERIVED, IS_ORDERED);
        initEAttribute(getRequirementIdWrapWidth(),
                ecorePackage.getEDouble(),
                "requirementIdWrapWidht", null, 0, 1,
                RequirementPresentation.class, IS_TRANSIENT, IS_VOLATILE,
                !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                IS_DERIVED, IS_ORDERED);
        initEAttribute(getRequirementTextWrapWidth(),
                ecorePackage.getEDouble(),
                "requirementTextWrapWidht", null, 0, 1,
                RequirementPresentation.class, IS_TRANSIENT, IS_VOLATILE,
                !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                IS_DERIVED, IS_ORDERED);
        initEAttribute(getRequirementIdHeight(),
                ecorePackage.getEDouble(),
                "requirementIdHeight", null, 0, 1,
                RequirementPresentation.class, IS_TRANSIENT, IS_VOLATILE,
                !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                IS_DERIVED, IS_ORDERED);
        initEAttribute(getRequirementTextHeight(),
                ecorePackage.getEDouble(),
                "requirementTextHeight", null, 0, 1,
                RequirementPresentation.class, IS_TRANSIENT, IS_VOLATILE,
                !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                IS_DERIVED, IS_ORDERED);

        initEClass(testCasePresentation, TestCasePresentation.class,
                "TestCasePresentation", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);

        initEClass(blockPresentation, BlockPresentation.class,
                "BlockPresentation", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        // Every block visibility flag defaults to true except the attribute-unit flag below, which
        // defaults to false.
        initEAttribute(getBlockFlowPropertiesVisibility(),
                ecorePackage.getEBoolean(),
                "blockFlowPropertiesVisibility", "true", 0, 1,
                BlockPresentation.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getBlockPartsVisibility(),
                ecorePackage.getEBoolean(),
                "blockPartsVisibility", "true", 0, 1,
                BlockPresentation.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getBlockReferencesVisibility(),
                ecorePackage.getEBoolean(),
                "blockReferencesVisibility", "true", 0, 1,
                BlockPresentation.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getBlockValuesVisibility(),
                ecorePackage.getEBoolean(),
                "blockValuesVisibility", "true", 0, 1,
                BlockPresentation.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getBlockPortsVisibility(),
                ecorePackage.getEBoolean(),
                "blockPortsVisibility", "true", 0, 1,
                BlockPresentation.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getBlockProxyPortsVisibility(),
                ecorePackage.getEBoolean(),
                "blockProxyPortsVisibility", "true", 0, 1,
                BlockPresentation.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getBlockFullPortsVisibility(),
                ecorePackage.getEBoolean(),
                "blockFullPortsVisibility", "true", 0, 1,
                BlockPresentation.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getBlockAttributeUnitVisibility(),
                ecorePackage.getEBoolean(),
                "blockAttributeUnitVisibility", "false", 0, 1,
                BlockPresentation.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);

        // initEOperation returns the operation so that parameters can be added to it. index is
        // typed by the UML Types Integer, and the result is a single Ecore double (0..1).
        EOperation op = initEOperation(getFlowPropertiesOffset(),
                theEcorePackage.getEDouble(),
                "getFlowPropertiesOffset", 0, 1, IS_UNIQUE,
                IS_ORDERED);
        addEParameter(op, theTypesPackage.getInteger(), "index", 0, 1,
                IS_UNIQUE, IS_ORDERED);

        // Same signature as the flow-properties offset: one Integer index and a double result.
        op = initEOperation(getValuePropertiesOffset(),
                theEcorePackage.getEDouble(),
                "getValuePropertiesOffset", 0, 1, IS_UNIQUE,
                IS_ORDERED);
        addEParameter(op, theTypesPackage.getInteger(), "index", 0, 1,
                IS_UNIQUE, IS_ORDERED);

        // Returns the package's own data type, whose Java side is SysmlPropertyLabel. The type can
        // be referred to here before initEDataType runs because createPackageContents already
        // created the object.
        initEOperation(getPropertyFormatter(),
                this.getSysMLPropertyFormatter(),
                "getPropertyFormatter", 0, 1, IS_UNIQUE,
                IS_ORDERED);

        initEClass(valueTypePresentation,
                ValueTypePresentation.class, "ValueTypePresentation",
                !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // A single persisted flag that defaults to true. It adds to the eight flags inherited from
        // the block presentation.
        initEAttribute(getValueTypeVisibility(),
                ecorePackage.getEBoolean(),
                "valueTypeVisibility", "true", 0, 1,
                ValueTypePresentation.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);

        initEClass(enumerationPresentation,
                EnumerationPresentation.class, "EnumerationPresentation",
                !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getEnumerationLiteralVisibility(),
                ecorePackage.getEBoolean(),
                "enumerationLiteralVisibility", "true", 0, 1,
                EnumerationPresentation.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);

        initEClass(itemFlowPresentation,
                ItemFlowPresentation.class, "ItemFlowPresentation",
                !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Contains up to two label presentations (upper bound 2), with no opposite and proxies not
        // resolved. addSubsetsAnnotations later marks this reference as a subset.
        initEReference(getItemFlowPresentationDirectionNamePresentations(),
                theJmodelPackage.getLabelPresentation(),
                null, "directionNamePresentations", null, 0, 2,
                ItemFlowPresentation.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Takes an Integer index and returns a double, in the same pattern as the block offset
        // operations.
        op = initEOperation(getDefaultDirectionRatio(),
                theEcorePackage.getEDouble(),
                "getDefaultDirectionRatio", 0, 1, IS_UNIQUE,
                IS_ORDERED);
        addEParameter(op, theTypesPackage.getInteger(), "index", 0, 1,
                IS_UNIQUE, IS_ORDERED);

        initEClass(constraintPropertyPresentation,
                ConstraintPropertyPresentation.class,
                "ConstraintPropertyPresentation", !IS_ABSTRACT,
                !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(constraintParameterPresentation,
                ConstraintParameterPresentation.class,
                "ConstraintParameterPresentation", !IS_ABSTRACT,
                !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Contains at most one label presentation. The three visibility flags that follow have no
        // default literal, so each reads as false until set.
        initEReference(getConstraintParameterNamePresentation(),
                theJmodelPackage.getLabelPresentation(),
                null, "namePresentation", null, 0, 1,
                ConstraintParameterPresentation.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
                !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getConstraintParameterTypeVisibility(),
                ecorePackage.getEBoolean(),
                "typeVisibility", null, 0, 1,
                ConstraintParameterPresentation.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getConstraintParameterNameVisibility(),
                ecorePackage.getEBoolean(),
                "nameVisibility", null, 0, 1,
                ConstraintParameterPresentation.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getConstraintParameterMultiplicityVisibility(),
                ecorePackage.getEBoolean(),
                "multiplicityVisibility", null, 0, 1,
                ConstraintParameterPresentation.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // A null return type makes adjustLocation a void operation. It takes the container's old
        // and new rectangles, both typed by the Geom2D Rect class.
        EOperation op6 = initEOperation(adjustLocation(),
                null,
                "adjustLocation", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op6, theGeom2DPackage.getRect(),
                "oldContainerRect", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op6, theGeom2DPackage.getRect(),
                "newContainerRect", 0, 1, IS_UNIQUE, IS_ORDERED);

        // A boolean result with a DiagnosticChain and a context map is the shape EMF validation
        // uses for invariant operations. The same pair of parameters is repeated for all four
        // validators.
        EOperation op7 = initEOperation(validateMustHaveContainer(),
                ecorePackage.getEBoolean(),
                "validateMustHaveContainer", 0, 1, IS_UNIQUE,
                IS_ORDERED);
        addEParameter(op7, ecorePackage.getEDiagnosticChain(),
                "diagnostics", 0, 1, IS_UNIQUE, IS_ORDERED);

        // An EGenericType is contained by the element that uses it, so a new Map<Object,Object>
        // type is built for each context parameter. Handing the same g1 to a second parameter
        // would move it away from the first.
        EGenericType g1 = createEGenericType(ecorePackage.getEMap());
        EGenericType g2 = createEGenericType(ecorePackage.getEJavaObject());
        g1.getETypeArguments().add(g2);
        // g2 is reassigned to a fresh object before the second type argument for the same reason:
        // each type argument is contained by g1's argument list.
        g2 = createEGenericType(ecorePackage.getEJavaObject());
        g1.getETypeArguments().add(g2);
        addEParameter(op7, g1, "context", 0, 1, IS_UNIQUE, IS_ORDERED);

        EOperation op8 = initEOperation(validateContainerIsSuitable(),
                ecorePackage.getEBoolean(),
                "validateContainerIsSuitable", 0, 1, IS_UNIQUE,
                IS_ORDERED);
        addEParameter(op8, ecorePackage.getEDiagnosticChain(),
                "diagnostics", 0, 1, IS_UNIQUE, IS_ORDERED);

        // A new Map<Object,Object> is built again for validateContainerIsSuitable's context
        // parameter rather than reusing the one above.
        g1 = createEGenericType(ecorePackage.getEMap());
        g2 = createEGenericType(ecorePackage.getEJavaObject());
        g1.getETypeArguments().add(g2);
        g2 = createEGenericType(ecorePackage.getEJavaObject());
        g1.getETypeArguments().add(g2);
        addEParameter(op8, g1, "context", 0, 1, IS_UNIQUE, IS_ORDERED);

        EOperation op9 = initEOperation(validateAttachedToFrame(),
                ecorePackage.getEBoolean(),
                "validateAttachedToFrame", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op9, ecorePackage.getEDiagnosticChain(),
                "diagnostics", 0, 1, IS_UNIQUE, IS_ORDERED);

        // The third fresh map type, this one for validateAttachedToFrame.
        g1 = createEGenericType(ecorePackage.getEMap());
        g2 = createEGenericType(ecorePackage.getEJavaObject());
        g1.getETypeArguments().add(g2);
        g2 = createEGenericType(ecorePackage.getEJavaObject());
        g1.getETypeArguments().add(g2);
        addEParameter(op9, g1, "context", 0, 1, IS_UNIQUE, IS_ORDERED);

        initEClass(partPresentation, PartPresentation.class,
                "PartPresentation", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        // propertyPath is an ordered list of UML Property references, 0 to unbounded. It is not
        // contained and resolves proxies, so it can point into UML models held in other resources.
        // IS_UNIQUE keeps the same Property from appearing twice in one path.
        initEReference(getPartPresentationPropertyPath(),
                theUMLPackage.getProperty(), null, "propertyPath", null, 0, -1,
                PartPresentation.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Same validator signature as the constraint parameter's checks, with its own fresh map
        // type for context below.
        EOperation op10 = initEOperation(validatePropertyPathIsReachable(),
                ecorePackage.getEBoolean(),
                "validatePropertyPathIsReachable", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op10, ecorePackage.getEDiagnosticChain(),
                "diagnostics", 0, 1, IS_UNIQUE, IS_ORDERED);
        g1 = createEGenericType(ecorePackage.getEMap());
        g2 = createEGenericType(ecorePackage.getEJavaObject());
        g1.getETypeArguments().add(g2);
        g2 = createEGenericType(ecorePackage.getEJavaObject());
        g1.getETypeArguments().add(g2);
        addEParameter(op10, g1, "context", 0, 1, IS_UNIQUE, IS_ORDERED);

        //initialize data types
        initEDataType(propertyFormatterType,
                SysmlPropertyLabel.class,
                "SysMLPropertyFormatter", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

        //Create resource
        createResource("http://dalvavo.net/SysML/1.0.0/SysMLNotation");

        //Create annotations
        addOwnerAnnotations();
        // The annotations are added after every feature they name has been initialized and after
        // the package has its resource. Each helper fetches its target through an index getter, so
        // it depends on the same feature order.
        addColumnAnnotations();
        addSubsetsAnnotations();
    }

    /**
     * Marks the requirement table's owner reference as its parent.
     */
    protected void addOwnerAnnotations() {
        // An empty details array still creates the annotation. It carries only its source and is
        // attached to the requirement table's owner reference.
        String source = "parent";
        addAnnotation(this.getSysMLRequirementTableOwner(),
                source,
                new String[]{});
    }

    /**
     * Gives the requirement table's columns reference its extended metadata name.
     */
    protected void addColumnAnnotations() {
        // Under the ExtendedMetaData source, the name detail sets the XML name used when documents
        // are saved with extended metadata. Each column is then written as a column element, while
        // the Java feature stays named columns.
        String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
        addAnnotation(this.getSysMLRequirementTableColumns(),
                source,
                new String[]{
                        "name", "column"
                });
    }

    /**
     * Declares the label presentation references as subsets of the
     * diagram element's owned elements.
     */
    protected void addSubsetsAnnotations() {
        // Each subsets annotation has no details and one reference. That reference is a URI whose
        // fragment points at the ownedElement feature of DiagramElement in the DI namespace, and a
        // new URI object is built for each call.
        String source = "subsets";
        addAnnotation(
                this.getItemFlowPresentationDirectionNamePresentations(),
                source,
                new String[]{},
                new URI[]{
                        URI.createURI("http://www.omg.org/spec/DD/20131001/DI").appendFragment("//DiagramElement/ownedElement")
                });
        // Uses the same target for the constraint parameter's name presentation, so both contained
        // label references are declared as subsets of that one owned-element feature.
        addAnnotation(
                this.getConstraintParameterNamePresentation(),
                source,
                new String[]{},
                new URI[]{
                        URI.createURI("http://www.omg.org/spec/DD/20131001/DI").appendFragment("//DiagramElement/ownedElement")
                });
    }

} //SysMLNotationPackageImpl
