/*
 * Stand-in for the host application's presentation EMF factory.
 */
package net.dalvavo.jmodel;

import org.eclipse.emf.ecore.EFactory;

/**
 * An EMF factory interface whose eINSTANCE constant is taken from JmodelFactoryImpl.init() when
 * the interface is first initialised; it declares one create method for each presentation kind,
 * most typed only as the general LabelPresentation, and an accessor for its package.
 */
public interface JmodelFactory extends EFactory {

	JmodelFactory eINSTANCE = net.dalvavo.jmodel.impl.JmodelFactoryImpl.init();

	LabelPresentation createLabelPresentation();

	ClassifierPresentation createClassifierPresentation();

	PartPresentation createPartPresentation();

	PortPresentation createPortPresentation();

	FramePresentation createFramePresentation();

	ConnectorPresentation createLinePresentation();

	LabelPresentation createNotePresentation();
	LabelPresentation createPackagePresentation();
	LabelPresentation createAssociationPresentation();
	LabelPresentation createGeneralizationPresentation();
	DependencyPresentation createDependencyPresentation();
	RealizationPresentation createRealizationPresentation();
	UsagePresentation createUsagePresentation();
	LabelPresentation createAttributePresentation();
	LabelPresentation createOperationPresentation();
	LabelPresentation createLifelinePresentation();
	LabelPresentation createMessagePresentation();
	LabelPresentation createStatePresentation();
	LabelPresentation createTransitionPresentation();
	LabelPresentation createPseudostatePresentation();
	LabelPresentation createFinalStatePresentation();
	LabelPresentation createActionPresentation();
	LabelPresentation createControlFlowPresentation();
	LabelPresentation createObjectFlowPresentation();
	LabelPresentation createObjectNodePresentation();
	LabelPresentation createInitialNodePresentation();
	LabelPresentation createActivityFinalNodePresentation();
	LabelPresentation createFlowFinalNodePresentation();
	LabelPresentation createDecisionNodePresentation();
	LabelPresentation createForkNodePresentation();
	LabelPresentation createJoinNodePresentation();
	LabelPresentation createPartitionPresentation();
	LabelPresentation createUseCasePresentation();
	LabelPresentation createActorPresentation();
	LabelPresentation createIncludePresentation();
	LabelPresentation createExtendPresentation();
	LabelPresentation createComponentPresentation();
	LabelPresentation createInterfacePresentation();
	LabelPresentation createConnectorPresentation();
	LabelPresentation createDeploymentNodePresentation();
	LabelPresentation createArtifactPresentation();
	InstanceSpecificationPresentation createInstanceSpecificationPresentation();
	LabelPresentation createInstanceLinkPresentation();
	LabelPresentation createCombinedFragmentPresentation();
	LabelPresentation createInteractionUsePresentation();
	LabelPresentation createGatePresentation();
	LabelPresentation createStateInvariantPresentation();
	LabelPresentation createTextPresentation();
	LabelPresentation createRectanglePresentation();
	LabelPresentation createEllipsePresentation();
	LabelPresentation createImagePresentation();
	LabelPresentation createNoteAnchorPresentation();
	LabelPresentation createConstraintPresentation();
	LabelPresentation createCommentPresentation();
	LabelPresentation createTemplateBindingPresentation();
	LabelPresentation createCollaborationPresentation();
	LabelPresentation createCollaborationUsePresentation();
	LabelPresentation createSignalPresentation();
	LabelPresentation createEnumerationPresentation();
	LabelPresentation createDataTypePresentation();
	LabelPresentation createRegionPresentation();
	LabelPresentation createSubmachineStatePresentation();
	LabelPresentation createConnectionPointPresentation();
	LabelPresentation createActivityParameterNodePresentation();
	LabelPresentation createPinPresentation();
	LabelPresentation createExceptionHandlerPresentation();

	JmodelPackage getJmodelPackage();
}
