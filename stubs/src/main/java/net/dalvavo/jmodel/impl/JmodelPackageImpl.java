/*
 * Stand-in for the host application's presentation EMF package implementation.
 */
package net.dalvavo.jmodel.impl;

import java.util.List;

import net.dalvavo.dd.di.DIPackage;
import net.dalvavo.jmodel.*;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Builds the EMF metamodel for diagrams and their presentations once, and on any later call
 * returns the package already held in the global EPackage registry. init creates the instance and
 * sets isInited, then touches DIPackage.eINSTANCE so that initializePackageContents can find the
 * DI package in the registry. It then runs createPackageContents, which makes the EClasses and
 * features by ID, and initializePackageContents, which names them, sets supertypes, types and
 * bounds, and finishes by freezing and registering the package. Each feature getter reads a
 * position in its EClass's feature list, so it relies on the order in which createPackageContents
 * adds features. The plain presentation kinds and the node's outgoing references are built in
 * loops that add each list index to a base ID. Every plain kind gets the LabelPresentation EClass
 * as supertype and LabelPresentation as its instance class, and no features of its own.
 */
public class JmodelPackageImpl extends EPackageImpl implements JmodelPackage {

	private EClass presentationEClass = null;

	private EClass labelPresentationEClass = null;

	private EClass classifierPresentationEClass = null;

	private EClass partPresentationEClass = null;

	private EClass portPresentationEClass = null;

	private EClass framePresentationEClass = null;

	private EClass linkPresentationEClass = null;

	private EClass diagramEClass = null;

	private EClass diagramWithAssociationsEClass = null;

	private EClass structureDiagramEClass = null;

	private EClass classDiagramEClass = null;

	private EClass packageDiagramEClass = null;

	private EClass interactionDiagramEClass = null;

	private EClass sequenceDiagramEClass = null;

	private EClass useCaseDiagramEClass = null;

	private EClass stateMachineDiagramEClass = null;

	private EClass activityDiagramEClass = null;

	private EClass nodeEClass = null;

	private static boolean isInited = false;

	/** The names of the plain presentation kinds, in the order of their classifier IDs. */
	private static final List<String> PLAIN_PRESENTATIONS = List.of(
			"NotePresentation", "PackagePresentation", "AssociationPresentation", "GeneralizationPresentation",
			"DependencyPresentation", "RealizationPresentation", "UsagePresentation", "AttributePresentation",
			"OperationPresentation", "LifelinePresentation", "MessagePresentation", "StatePresentation",
			"TransitionPresentation", "PseudostatePresentation", "FinalStatePresentation", "ActionPresentation",
			"ControlFlowPresentation", "ObjectFlowPresentation", "ObjectNodePresentation",
			"InitialNodePresentation", "ActivityFinalNodePresentation", "FlowFinalNodePresentation",
			"DecisionNodePresentation", "ForkNodePresentation", "JoinNodePresentation", "PartitionPresentation",
			"UseCasePresentation", "ActorPresentation", "IncludePresentation", "ExtendPresentation",
			"ComponentPresentation", "InterfacePresentation", "ConnectorPresentation",
			"DeploymentNodePresentation", "ArtifactPresentation", "InstanceSpecificationPresentation",
			"InstanceLinkPresentation", "CombinedFragmentPresentation", "InteractionUsePresentation",
			"GatePresentation", "StateInvariantPresentation", "TextPresentation", "RectanglePresentation",
			"EllipsePresentation", "ImagePresentation", "NoteAnchorPresentation", "ConstraintPresentation",
			"CommentPresentation", "TemplateBindingPresentation", "CollaborationPresentation",
			"CollaborationUsePresentation", "SignalPresentation", "EnumerationPresentation",
			"DataTypePresentation", "RegionPresentation", "SubmachineStatePresentation",
			"ConnectionPointPresentation", "ActivityParameterNodePresentation", "PinPresentation",
			"ExceptionHandlerPresentation");

	/** The names of the node's outgoing link features, in the order of their feature IDs. */
	private static final List<String> NODE_OUTGOING = List.of("outgoingAbstraction", "outgoingActivityCall",
			"outgoingAssociation", "outgoingAggregation", "outgoingComposition", "outgoingReDefinition",
			"outgoingSpecialization");

	private JmodelPackageImpl() {
		super(eNS_URI, JmodelFactory.eINSTANCE);
	}

	public static JmodelPackage init() {
		if (isInited) {
			return (JmodelPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		JmodelPackageImpl theJmodelPackage = new JmodelPackageImpl();
		isInited = true;
		DIPackage.eINSTANCE.eClass();
		theJmodelPackage.createPackageContents();
		theJmodelPackage.initializePackageContents();
		theJmodelPackage.freeze();
		EPackage.Registry.INSTANCE.put(eNS_URI, theJmodelPackage);
		return theJmodelPackage;
	}

	@Override
	public EClass getPresentation() {
		return presentationEClass;
	}

	@Override
	public EReference getPresentation_Model() {
		return (EReference) presentationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getPresentation_Container() {
		return (EReference) presentationEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getPresentation_Depth() {
		return (EAttribute) presentationEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getPresentation_Visible() {
		return (EAttribute) presentationEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getPresentation_NotationType() {
		return (EAttribute) presentationEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getPresentation_Properties() {
		return (EReference) presentationEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EClass getLabelPresentation() {
		return labelPresentationEClass;
	}

	@Override
	public EAttribute getLabelPresentation_X() {
		return (EAttribute) labelPresentationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getLabelPresentation_Y() {
		return (EAttribute) labelPresentationEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getLabelPresentation_Width() {
		return (EAttribute) labelPresentationEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getLabelPresentation_Height() {
		return (EAttribute) labelPresentationEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getLabelPresentation_Label() {
		return (EAttribute) labelPresentationEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getClassifierPresentation() {
		return classifierPresentationEClass;
	}

	@Override
	public EClass getPartPresentation() {
		return partPresentationEClass;
	}

	@Override
	public EClass getPortPresentation() {
		return portPresentationEClass;
	}

	@Override
	public EClass getFramePresentation() {
		return framePresentationEClass;
	}

	@Override
	public EClass getLinkPresentation() {
		return linkPresentationEClass;
	}

	@Override
	public EReference getLinkPresentation_SourcePresentation() {
		return (EReference) linkPresentationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getLinkPresentation_TargetPresentation() {
		return (EReference) linkPresentationEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getDiagram() {
		return diagramEClass;
	}

	@Override
	public EReference getDiagram_ContextElement() {
		return (EReference) diagramEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDiagram_Presentations() {
		return (EReference) diagramEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDiagram_Properties() {
		return (EReference) diagramEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getDiagram_OwnedDiagrams() {
		return (EReference) diagramEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getDiagramWithAssociations() {
		return diagramWithAssociationsEClass;
	}

	@Override
	public EClass getStructureDiagram() {
		return structureDiagramEClass;
	}

	@Override
	public EClass getClassDiagram() {
		return classDiagramEClass;
	}

	@Override
	public EClass getPackageDiagram() {
		return packageDiagramEClass;
	}

	@Override
	public EClass getInteractionDiagram() {
		return interactionDiagramEClass;
	}

	@Override
	public EClass getSequenceDiagram() {
		return sequenceDiagramEClass;
	}

	@Override
	public EClass getUseCaseDiagram() {
		return useCaseDiagramEClass;
	}

	@Override
	public EClass getStateMachineDiagram() {
		return stateMachineDiagramEClass;
	}

	@Override
	public EClass getActivityDiagram() {
		return activityDiagramEClass;
	}

	@Override
	public EClass getNode() {
		return nodeEClass;
	}

	@Override
	public JmodelFactory getJmodelFactory() {
		return (JmodelFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		presentationEClass = createEClass(PRESENTATION);
		createEReference(presentationEClass, PRESENTATION__MODEL);
		createEReference(presentationEClass, PRESENTATION__CONTAINER);
		createEAttribute(presentationEClass, PRESENTATION__DEPTH);
		createEAttribute(presentationEClass, PRESENTATION__VISIBLE);
		createEAttribute(presentationEClass, PRESENTATION__NOTATION_TYPE);
		createEReference(presentationEClass, PRESENTATION__PROPERTIES);
		labelPresentationEClass = createEClass(LABEL_PRESENTATION);
		createEAttribute(labelPresentationEClass, LABEL_PRESENTATION__X);
		createEAttribute(labelPresentationEClass, LABEL_PRESENTATION__Y);
		createEAttribute(labelPresentationEClass, LABEL_PRESENTATION__WIDTH);
		createEAttribute(labelPresentationEClass, LABEL_PRESENTATION__HEIGHT);
		createEAttribute(labelPresentationEClass, LABEL_PRESENTATION__LABEL);
		classifierPresentationEClass = createEClass(CLASSIFIER_PRESENTATION);
		partPresentationEClass = createEClass(PART_PRESENTATION);
		portPresentationEClass = createEClass(PORT_PRESENTATION);
		framePresentationEClass = createEClass(FRAME_PRESENTATION);
		linkPresentationEClass = createEClass(LINK_PRESENTATION);
		createEReference(linkPresentationEClass, LINK_PRESENTATION__SOURCE_PRESENTATION);
		createEReference(linkPresentationEClass, LINK_PRESENTATION__TARGET_PRESENTATION);
		diagramEClass = createEClass(DIAGRAM);
		createEReference(diagramEClass, DIAGRAM__CONTEXT_ELEMENT);
		createEReference(diagramEClass, DIAGRAM__PRESENTATIONS);
		createEReference(diagramEClass, DIAGRAM__PROPERTIES);
		createEReference(diagramEClass, DIAGRAM__OWNED_DIAGRAMS);
		diagramWithAssociationsEClass = createEClass(DIAGRAM_WITH_ASSOCIATIONS);
		structureDiagramEClass = createEClass(STRUCTURE_DIAGRAM);
		classDiagramEClass = createEClass(CLASS_DIAGRAM);
		packageDiagramEClass = createEClass(PACKAGE_DIAGRAM);
		interactionDiagramEClass = createEClass(INTERACTION_DIAGRAM);
		sequenceDiagramEClass = createEClass(SEQUENCE_DIAGRAM);
		useCaseDiagramEClass = createEClass(USE_CASE_DIAGRAM);
		stateMachineDiagramEClass = createEClass(STATE_MACHINE_DIAGRAM);
		activityDiagramEClass = createEClass(ACTIVITY_DIAGRAM);
		for (int i = 0; i < PLAIN_PRESENTATIONS.size(); i++) {
			createEClass(PLAIN_PRESENTATION + i);
		}
		nodeEClass = createEClass(NODE);
		for (int i = 0; i < NODE_OUTGOING.size(); i++) {
			createEReference(nodeEClass, NODE__OUTGOING_ABSTRACTION + i);
		}
		createEClass(HIDDEN_ELEMENT);
	}

	public void initializePackageContents() {
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		DIPackage theDIPackage = (DIPackage) EPackage.Registry.INSTANCE.getEPackage(DIPackage.eNS_URI);

		presentationEClass.getESuperTypes().add(theDIPackage.getDiagramElement());
		labelPresentationEClass.getESuperTypes().add(this.getPresentation());
		classifierPresentationEClass.getESuperTypes().add(this.getLabelPresentation());
		partPresentationEClass.getESuperTypes().add(this.getLabelPresentation());
		portPresentationEClass.getESuperTypes().add(this.getLabelPresentation());
		framePresentationEClass.getESuperTypes().add(this.getLabelPresentation());
		linkPresentationEClass.getESuperTypes().add(this.getPresentation());
		diagramEClass.getESuperTypes().add(theDIPackage.getDiagram());
		diagramWithAssociationsEClass.getESuperTypes().add(this.getDiagram());
		structureDiagramEClass.getESuperTypes().add(this.getDiagramWithAssociations());
		classDiagramEClass.getESuperTypes().add(this.getStructureDiagram());
		packageDiagramEClass.getESuperTypes().add(this.getStructureDiagram());
		interactionDiagramEClass.getESuperTypes().add(this.getDiagram());
		sequenceDiagramEClass.getESuperTypes().add(this.getInteractionDiagram());
		useCaseDiagramEClass.getESuperTypes().add(this.getDiagram());
		stateMachineDiagramEClass.getESuperTypes().add(this.getDiagram());
		activityDiagramEClass.getESuperTypes().add(this.getDiagram());
		initEClass(presentationEClass, Presentation.class, "Presentation", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getPresentation_Model(), ecorePackage.getEObject(), null, "model", null, 0, 1, Presentation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPresentation_Container(), this.getPresentation(), null, "container", null, 0, 1, Presentation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPresentation_Depth(), ecorePackage.getEInt(), "depth", null, 0, 1, Presentation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPresentation_Visible(), ecorePackage.getEBoolean(), "visible", "true", 0, 1, Presentation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPresentation_NotationType(), ecorePackage.getEInt(), "notationType", null, 0, 1, Presentation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPresentation_Properties(), ecorePackage.getEStringToStringMapEntry(), null, "properties", null, 0, -1, Presentation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(labelPresentationEClass, LabelPresentation.class, "LabelPresentation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getLabelPresentation_X(), ecorePackage.getEDouble(), "x", null, 0, 1, LabelPresentation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLabelPresentation_Y(), ecorePackage.getEDouble(), "y", null, 0, 1, LabelPresentation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLabelPresentation_Width(), ecorePackage.getEDouble(), "width", null, 0, 1, LabelPresentation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLabelPresentation_Height(), ecorePackage.getEDouble(), "height", null, 0, 1, LabelPresentation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLabelPresentation_Label(), ecorePackage.getEString(), "label", null, 0, 1, LabelPresentation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(classifierPresentationEClass, ClassifierPresentation.class, "ClassifierPresentation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(partPresentationEClass, PartPresentation.class, "PartPresentation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(portPresentationEClass, PortPresentation.class, "PortPresentation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(framePresentationEClass, FramePresentation.class, "FramePresentation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(linkPresentationEClass, ConnectorPresentation.class, "LinkPresentation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getLinkPresentation_SourcePresentation(), this.getPresentation(), null, "sourcePresentation", null, 0, 1, ConnectorPresentation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getLinkPresentation_TargetPresentation(), this.getPresentation(), null, "targetPresentation", null, 0, 1, ConnectorPresentation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(diagramEClass, UMLDiagram.class, "Diagram", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getDiagram_ContextElement(), ecorePackage.getEObject(), null, "contextElement", null, 0, 1, UMLDiagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDiagram_Presentations(), this.getPresentation(), null, "presentations", null, 0, -1, UMLDiagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDiagram_Properties(), ecorePackage.getEStringToStringMapEntry(), null, "properties", null, 0, -1, UMLDiagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDiagram_OwnedDiagrams(), this.getDiagram(), null, "ownedDiagrams", null, 0, -1, UMLDiagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(diagramWithAssociationsEClass, UMLDiagramWithAssociations.class, "DiagramWithAssociations", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(structureDiagramEClass, UMLStructureDiagram.class, "StructureDiagram", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(classDiagramEClass, UMLClassDiagram.class, "ClassDiagram", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(packageDiagramEClass, UMLPackageDiagram.class, "PackageDiagram", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(interactionDiagramEClass, UMLInteractionDiagram.class, "InteractionDiagram", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(sequenceDiagramEClass, UMLSequenceDiagram.class, "SequenceDiagram", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(useCaseDiagramEClass, UMLUseCaseDiagram.class, "UseCaseDiagram", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(stateMachineDiagramEClass, UMLStateChartDiagram.class, "StateMachineDiagram", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(activityDiagramEClass, UMLActivityDiagram.class, "ActivityDiagram", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		for (int i = 0; i < PLAIN_PRESENTATIONS.size(); i++) {
			EClass plain = (EClass) getEClassifiers().get(PLAIN_PRESENTATION + i);
			plain.getESuperTypes().add(this.getLabelPresentation());
			initEClass(plain, LabelPresentation.class, PLAIN_PRESENTATIONS.get(i), !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		}
		nodeEClass.getESuperTypes().add(this.getPresentation());
		initEClass(nodeEClass, null, "Node", IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		for (int i = 0; i < NODE_OUTGOING.size(); i++) {
			initEReference((EReference) nodeEClass.getEStructuralFeatures().get(i), this.getLinkPresentation(), null, NODE_OUTGOING.get(i), null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		initEClass((EClass) getEClassifiers().get(HIDDEN_ELEMENT), null, "HiddenElement", IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		createResource(eNS_URI);
	}
}
