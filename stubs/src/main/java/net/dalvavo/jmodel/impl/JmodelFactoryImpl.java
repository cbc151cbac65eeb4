/*
 * Stand-in for the host application's presentation EMF factory implementation.
 */
package net.dalvavo.jmodel.impl;

import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jmodel.ConnectorPresentation;
import net.dalvavo.jmodel.DependencyPresentation;
import net.dalvavo.jmodel.FramePresentation;
import net.dalvavo.jmodel.InstanceSpecificationPresentation;
import net.dalvavo.jmodel.JmodelFactory;
import net.dalvavo.jmodel.JmodelPackage;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jmodel.PartPresentation;
import net.dalvavo.jmodel.PortPresentation;
import net.dalvavo.jmodel.RealizationPresentation;
import net.dalvavo.jmodel.UsagePresentation;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * Creates the presentation and diagram objects of the jmodel package; init returns the factory
 * registered for the package namespace URI, or a new one when none is registered. create maps six
 * presentation classifier IDs to their create methods and the sequence diagram ID to a
 * UmlSequenceDiagramImpl. Any other ID from PLAIN_PRESENTATION up to but not including NODE gets a
 * PlainPresentationImpl of that EClass, and anything else throws IllegalArgumentException. The
 * label presentation is a NodePresentationImpl and the classifier presentation a
 * ClassPresentationImpl. Dependency, realization, usage and instance specification presentations
 * get classes of their own. The remaining one-line create methods look their EClass up by name in
 * the package and wrap it in a PlainPresentationImpl.
 */
public class JmodelFactoryImpl extends EFactoryImpl implements JmodelFactory {

	public static JmodelFactory init() {
		JmodelFactory theJmodelFactory = (JmodelFactory) EPackage.Registry.INSTANCE.getEFactory(JmodelPackage.eNS_URI);
		return theJmodelFactory != null ? theJmodelFactory : new JmodelFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case JmodelPackage.LABEL_PRESENTATION:
			return createLabelPresentation();
		case JmodelPackage.CLASSIFIER_PRESENTATION:
			return createClassifierPresentation();
		case JmodelPackage.PART_PRESENTATION:
			return createPartPresentation();
		case JmodelPackage.PORT_PRESENTATION:
			return createPortPresentation();
		case JmodelPackage.FRAME_PRESENTATION:
			return createFramePresentation();
		case JmodelPackage.LINK_PRESENTATION:
			return createLinePresentation();
		case JmodelPackage.SEQUENCE_DIAGRAM:
			return new UmlSequenceDiagramImpl();
		default:
			if (eClass.getClassifierID() >= JmodelPackage.PLAIN_PRESENTATION && eClass.getClassifierID() < JmodelPackage.NODE) {
				return new PlainPresentationImpl(eClass);
			}
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public LabelPresentation createLabelPresentation() {
		return new NodePresentationImpl();
	}

	@Override
	public ClassifierPresentation createClassifierPresentation() {
		return new ClassPresentationImpl();
	}

	@Override
	public PartPresentation createPartPresentation() {
		return new JomtPartPresentationImpl();
	}

	@Override
	public PortPresentation createPortPresentation() {
		return new PortPresentationImpl();
	}

	@Override
	public FramePresentation createFramePresentation() {
		return new FramePresentationImpl();
	}

	@Override
	public ConnectorPresentation createLinePresentation() {
		return new LinePresentationImpl();
	}

	/** A new presentation of the plain kind of that class name. */
	private LabelPresentation createPlain(String name) {
		return new PlainPresentationImpl((EClass) getJmodelPackage().getEClassifier(name));
	}

	@Override public LabelPresentation createNotePresentation() { return createPlain("NotePresentation"); }
	@Override public LabelPresentation createPackagePresentation() { return createPlain("PackagePresentation"); }
	@Override public LabelPresentation createAssociationPresentation() { return createPlain("AssociationPresentation"); }
	@Override public LabelPresentation createGeneralizationPresentation() { return createPlain("GeneralizationPresentation"); }
	@Override public DependencyPresentation createDependencyPresentation() { return new DependencyPresentationImpl(); }
	@Override public RealizationPresentation createRealizationPresentation() { return new DependencyPresentationImpl.Realization(); }
	@Override public UsagePresentation createUsagePresentation() { return new DependencyPresentationImpl.Usage(); }
	@Override public LabelPresentation createAttributePresentation() { return createPlain("AttributePresentation"); }
	@Override public LabelPresentation createOperationPresentation() { return createPlain("OperationPresentation"); }
	@Override public LabelPresentation createLifelinePresentation() { return createPlain("LifelinePresentation"); }
	@Override public LabelPresentation createMessagePresentation() { return createPlain("MessagePresentation"); }
	@Override public LabelPresentation createStatePresentation() { return createPlain("StatePresentation"); }
	@Override public LabelPresentation createTransitionPresentation() { return createPlain("TransitionPresentation"); }
	@Override public LabelPresentation createPseudostatePresentation() { return createPlain("PseudostatePresentation"); }
	@Override public LabelPresentation createFinalStatePresentation() { return createPlain("FinalStatePresentation"); }
	@Override public LabelPresentation createActionPresentation() { return createPlain("ActionPresentation"); }
	@Override public LabelPresentation createControlFlowPresentation() { return createPlain("ControlFlowPresentation"); }
	@Override public LabelPresentation createObjectFlowPresentation() { return createPlain("ObjectFlowPresentation"); }
	@Override public LabelPresentation createObjectNodePresentation() { return createPlain("ObjectNodePresentation"); }
	@Override public LabelPresentation createInitialNodePresentation() { return createPlain("InitialNodePresentation"); }
	@Override public LabelPresentation createActivityFinalNodePresentation() { return createPlain("ActivityFinalNodePresentation"); }
	@Override public LabelPresentation createFlowFinalNodePresentation() { return createPlain("FlowFinalNodePresentation"); }
	@Override public LabelPresentation createDecisionNodePresentation() { return createPlain("DecisionNodePresentation"); }
	@Override public LabelPresentation createForkNodePresentation() { return createPlain("ForkNodePresentation"); }
	@Override public LabelPresentation createJoinNodePresentation() { return createPlain("JoinNodePresentation"); }
	@Override public LabelPresentation createPartitionPresentation() { return createPlain("PartitionPresentation"); }
	@Override public LabelPresentation createUseCasePresentation() { return createPlain("UseCasePresentation"); }
	@Override public LabelPresentation createActorPresentation() { return createPlain("ActorPresentation"); }
	@Override public LabelPresentation createIncludePresentation() { return createPlain("IncludePresentation"); }
	@Override public LabelPresentation createExtendPresentation() { return createPlain("ExtendPresentation"); }
	@Override public LabelPresentation createComponentPresentation() { return createPlain("ComponentPresentation"); }
	@Override public LabelPresentation createInterfacePresentation() { return createPlain("InterfacePresentation"); }
	@Override public LabelPresentation createConnectorPresentation() { return createPlain("ConnectorPresentation"); }
	@Override public LabelPresentation createDeploymentNodePresentation() { return createPlain("DeploymentNodePresentation"); }
	@Override public LabelPresentation createArtifactPresentation() { return createPlain("ArtifactPresentation"); }
	@Override public InstanceSpecificationPresentation createInstanceSpecificationPresentation() { return new InstanceSpecificationPresentationImpl(); }
	@Override public LabelPresentation createInstanceLinkPresentation() { return createPlain("InstanceLinkPresentation"); }
	@Override public LabelPresentation createCombinedFragmentPresentation() { return createPlain("CombinedFragmentPresentation"); }
	@Override public LabelPresentation createInteractionUsePresentation() { return createPlain("InteractionUsePresentation"); }
	@Override public LabelPresentation createGatePresentation() { return createPlain("GatePresentation"); }
	@Override public LabelPresentation createStateInvariantPresentation() { return createPlain("StateInvariantPresentation"); }
	@Override public LabelPresentation createTextPresentation() { return createPlain("TextPresentation"); }
	@Override public LabelPresentation createRectanglePresentation() { return createPlain("RectanglePresentation"); }
	@Override public LabelPresentation createEllipsePresentation() { return createPlain("EllipsePresentation"); }
	@Override public LabelPresentation createImagePresentation() { return createPlain("ImagePresentation"); }
	@Override public LabelPresentation createNoteAnchorPresentation() { return createPlain("NoteAnchorPresentation"); }
	@Override public LabelPresentation createConstraintPresentation() { return createPlain("ConstraintPresentation"); }
	@Override public LabelPresentation createCommentPresentation() { return createPlain("CommentPresentation"); }
	@Override public LabelPresentation createTemplateBindingPresentation() { return createPlain("TemplateBindingPresentation"); }
	@Override public LabelPresentation createCollaborationPresentation() { return createPlain("CollaborationPresentation"); }
	@Override public LabelPresentation createCollaborationUsePresentation() { return createPlain("CollaborationUsePresentation"); }
	@Override public LabelPresentation createSignalPresentation() { return createPlain("SignalPresentation"); }
	@Override public LabelPresentation createEnumerationPresentation() { return createPlain("EnumerationPresentation"); }
	@Override public LabelPresentation createDataTypePresentation() { return createPlain("DataTypePresentation"); }
	@Override public LabelPresentation createRegionPresentation() { return createPlain("RegionPresentation"); }
	@Override public LabelPresentation createSubmachineStatePresentation() { return createPlain("SubmachineStatePresentation"); }
	@Override public LabelPresentation createConnectionPointPresentation() { return createPlain("ConnectionPointPresentation"); }
	@Override public LabelPresentation createActivityParameterNodePresentation() { return createPlain("ActivityParameterNodePresentation"); }
	@Override public LabelPresentation createPinPresentation() { return createPlain("PinPresentation"); }
	@Override public LabelPresentation createExceptionHandlerPresentation() { return createPlain("ExceptionHandlerPresentation"); }

	@Override
	public JmodelPackage getJmodelPackage() {
		return (JmodelPackage) getEPackage();
	}
}
