/*
 * Dispatches a notation-model object to typed case methods and returns the first non-null answer,
 * so a subclass overrides only the cases it needs. For an object whose class lies in the SysML
 * notation package, doSwitch picks the object's own case by classifier ID and then tries the cases
 * of its notation supertypes in a fixed chain. If every one returns null, caseHost tries the host
 * diagram and presentation types with instanceof tests, and defaultCase comes last. Every case
 * method here returns null, which means "not handled" and lets the walk go on. The package used
 * for the dispatch check lives in a static field that the first constructor call fills.
 */
package sysml.adapter;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.dd.di.Edge;
import net.dalvavo.dd.di.Shape;
import net.dalvavo.golf.model.GolfElement;
import net.dalvavo.golf.model.GolfItem;
import net.dalvavo.golf.model.GolfObject;
import net.dalvavo.golf.model.IStyleMapOwner;
import net.dalvavo.jmodel.AssociationPresentation;
import net.dalvavo.jmodel.AttributeConstraintChangeable;
import net.dalvavo.jmodel.AttributeStereotypeChangeable;
import net.dalvavo.jmodel.BinaryRelationNameDirectionPresentation;
import net.dalvavo.jmodel.BinaryRelationPresentation;
import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jmodel.ConnectorPresentation;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jmodel.OperationConstraintChangeable;
import net.dalvavo.jmodel.OperationStereotypeChangeable;
import net.dalvavo.jmodel.ParameterVisibilityChangeable;
import net.dalvavo.jmodel.PathPresentation;
import net.dalvavo.jmodel.PathVisibilityChangeable;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.PresentationContainer;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jmodel.ReturnTypeVisibilityChangeable;
import net.dalvavo.jmodel.UMLActivityDiagram;
import net.dalvavo.jmodel.UMLClassDiagram;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jmodel.UMLDiagramWithAssociations;
import net.dalvavo.jmodel.UMLInteractionDiagram;
import net.dalvavo.jmodel.UMLPackageDiagram;
import net.dalvavo.jmodel.UMLSequenceDiagram;
import net.dalvavo.jmodel.UMLStateChartDiagram;
import net.dalvavo.jmodel.UMLStructureDiagram;
import net.dalvavo.jmodel.UMLUseCaseDiagram;
import net.dalvavo.notation.TableView;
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
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * The switch for the notation model: calls the case method of the object's class, then those of
 * its supertypes (the notation ones first, then the host presentation types), until one returns
 * a result, else the default case.
 */
public class SysMLNotationSwitch<T> extends Switch<T> {

	/**
	 * Shared by all instances, whatever their type argument; the constructor fills it and
	 * isSwitchFor reads it.
	 */
	protected static SysMLNotationPackage modelPackage;

	/**
	 * Sets the package only when no earlier construction has set it, so each later instance reuses
	 * the same reference.
	 */
	public SysMLNotationSwitch() {
		if (modelPackage == null) {
			modelPackage = SysMLNotationPackage.eINSTANCE;
		}
	}

	/**
	 * The EMF Switch base calls doSwitch with a classifier ID only when this returns true for the
	 * package of the object's class. For an object of another package, the base walks up the first
	 * supertype of its class until a package matches, or ends in defaultCase.
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		// Identity comparison with the notation package singleton, not an equality check on names
		// or URIs.
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		// Stays null until some case answers; each fallback below runs only while it is still
		// null, so the first non-null result wins.
		T result = null;
		// Each label is a classifier ID of the notation package, and the cast under it names the
		// class. The calls after the first are that class's notation supertypes, in the order they
		// are tried. An ID with no label reaches default and goes straight on to caseHost.
		switch (classifierID) {
		// A requirement table, like its column in case 1, has no notation supertype in these
		// chains, so only its own case is tried before caseHost.
		case 0: {
			SysMLRequirementTable o = (SysMLRequirementTable) theEObject;
			result = caseSysMLRequirementTable(o);
			break;
		}
		case 1: {
			SysMLRequirementTableColumn o = (SysMLRequirementTableColumn) theEObject;
			result = caseSysMLRequirementTableColumn(o);
			break;
		}
		// The root of the diagram chains: every diagram case from 3 to 15 ends with a call to
		// caseSysMLDiagram.
		case 2: {
			SysMLDiagram o = (SysMLDiagram) theEObject;
			result = caseSysMLDiagram(o);
			break;
		}
		case 3: {
			SysMLDiagramWithAssociations o = (SysMLDiagramWithAssociations) theEObject;
			result = caseSysMLDiagramWithAssociations(o);
			if (result == null) result = caseSysMLDiagram(o);
			break;
		}
		case 4: {
			// Structure diagrams are tried as diagrams with associations before the root case.
			SysMLStructureDiagram o = (SysMLStructureDiagram) theEObject;
			result = caseSysMLStructureDiagram(o);
			if (result == null) result = caseSysMLDiagramWithAssociations(o);
			if (result == null) result = caseSysMLDiagram(o);
			break;
		}
		case 5: {
			// Interaction diagrams fall back to the behaviour chain, not to the
			// diagrams-with-associations chain.
			SysMLInteractionDiagram o = (SysMLInteractionDiagram) theEObject;
			result = caseSysMLInteractionDiagram(o);
			if (result == null) result = caseSysMLBehaviorDiagram(o);
			if (result == null) result = caseSysMLDiagram(o);
			break;
		}
		case 6: {
			SysMLBehaviorDiagram o = (SysMLBehaviorDiagram) theEObject;
			result = caseSysMLBehaviorDiagram(o);
			if (result == null) result = caseSysMLDiagram(o);
			break;
		}
		case 7: {
			SysMLUseCaseDiagram o = (SysMLUseCaseDiagram) theEObject;
			result = caseSysMLUseCaseDiagram(o);
			if (result == null) result = caseSysMLBehaviorDiagram(o);
			if (result == null) result = caseSysMLDiagram(o);
			break;
		}
		case 8: {
			// Package, requirement, block definition and internal block diagrams (cases 8, 12, 13
			// and 14) share the same structure chain; only the first call differs.
			SysMLPackageDiagram o = (SysMLPackageDiagram) theEObject;
			result = caseSysMLPackageDiagram(o);
			if (result == null) result = caseSysMLStructureDiagram(o);
			if (result == null) result = caseSysMLDiagramWithAssociations(o);
			if (result == null) result = caseSysMLDiagram(o);
			break;
		}
		case 9: {
			SysMLStateMachineDiagram o = (SysMLStateMachineDiagram) theEObject;
			result = caseSysMLStateMachineDiagram(o);
			if (result == null) result = caseSysMLBehaviorDiagram(o);
			if (result == null) result = caseSysMLDiagram(o);
			break;
		}
		case 10: {
			SysMLActivityDiagram o = (SysMLActivityDiagram) theEObject;
			result = caseSysMLActivityDiagram(o);
			if (result == null) result = caseSysMLBehaviorDiagram(o);
			if (result == null) result = caseSysMLDiagram(o);
			break;
		}
		case 11: {
			// Four calls: sequence, interaction, behaviour, then the root. For example, if only
			// caseSysMLBehaviorDiagram is overridden and it returns X, the first two calls give
			// null and the third gives X, so caseSysMLDiagram is never called.
			SysMLSequenceDiagram o = (SysMLSequenceDiagram) theEObject;
			result = caseSysMLSequenceDiagram(o);
			if (result == null) result = caseSysMLInteractionDiagram(o);
			if (result == null) result = caseSysMLBehaviorDiagram(o);
			if (result == null) result = caseSysMLDiagram(o);
			break;
		}
		case 12: {
			SysMLRequirementDiagram o = (SysMLRequirementDiagram) theEObject;
			result = caseSysMLRequirementDiagram(o);
			if (result == null) result = caseSysMLStructureDiagram(o);
			if (result == null) result = caseSysMLDiagramWithAssociations(o);
			if (result == null) result = caseSysMLDiagram(o);
			break;
		}
		case 13: {
			SysMLBlockDefinitionDiagram o = (SysMLBlockDefinitionDiagram) theEObject;
			result = caseSysMLBlockDefinitionDiagram(o);
			if (result == null) result = caseSysMLStructureDiagram(o);
			if (result == null) result = caseSysMLDiagramWithAssociations(o);
			if (result == null) result = caseSysMLDiagram(o);
			break;
		}
		case 14: {
			SysMLInternalBlockDiagram o = (SysMLInternalBlockDiagram) theEObject;
			result = caseSysMLInternalBlockDiagram(o);
			if (result == null) result = caseSysMLStructureDiagram(o);
			if (result == null) result = caseSysMLDiagramWithAssociations(o);
			if (result == null) result = caseSysMLDiagram(o);
			break;
		}
		case 15: {
			// The longest chain: a parametric diagram is tried as an internal block diagram before
			// the structure chain. An override of caseSysMLInternalBlockDiagram therefore also
			// catches parametric diagrams, unless caseSysMLParametricDiagram answers first.
			SysMLParametricDiagram o = (SysMLParametricDiagram) theEObject;
			result = caseSysMLParametricDiagram(o);
			if (result == null) result = caseSysMLInternalBlockDiagram(o);
			if (result == null) result = caseSysMLStructureDiagram(o);
			if (result == null) result = caseSysMLDiagramWithAssociations(o);
			if (result == null) result = caseSysMLDiagram(o);
			break;
		}
		case 16: {
			// Requirement, test case, block, item flow, constraint parameter and part
			// presentations each have only their own case in this switch.
			RequirementPresentation o = (RequirementPresentation) theEObject;
			result = caseRequirementPresentation(o);
			break;
		}
		case 17: {
			TestCasePresentation o = (TestCasePresentation) theEObject;
			result = caseTestCasePresentation(o);
			break;
		}
		case 18: {
			BlockPresentation o = (BlockPresentation) theEObject;
			result = caseBlockPresentation(o);
			break;
		}
		case 19: {
			// A value type presentation falls back to the block case. An enumeration presentation
			// (case 20) falls back to the value type case and then to the block case.
			ValueTypePresentation o = (ValueTypePresentation) theEObject;
			result = caseValueTypePresentation(o);
			if (result == null) result = caseBlockPresentation(o);
			break;
		}
		case 20: {
			EnumerationPresentation o = (EnumerationPresentation) theEObject;
			result = caseEnumerationPresentation(o);
			if (result == null) result = caseValueTypePresentation(o);
			if (result == null) result = caseBlockPresentation(o);
			break;
		}
		case 21: {
			ItemFlowPresentation o = (ItemFlowPresentation) theEObject;
			result = caseItemFlowPresentation(o);
			break;
		}
		case 22: {
			ConstraintPropertyPresentation o = (ConstraintPropertyPresentation) theEObject;
			// Falls back to the SysML PartPresentation case of case 24, not to the host jmodel
			// PartPresentation, which only caseHost handles.
			result = caseConstraintPropertyPresentation(o);
			if (result == null) result = casePartPresentation(o);
			break;
		}
		case 23: {
			ConstraintParameterPresentation o = (ConstraintParameterPresentation) theEObject;
			result = caseConstraintParameterPresentation(o);
			break;
		}
		case 24: {
			PartPresentation o = (PartPresentation) theEObject;
			result = casePartPresentation(o);
			break;
		}
		// An unknown ID leaves result null, so only caseHost and defaultCase can answer.
		default:
			break;
		}
		// Reached whenever the notation chain gave null, including the default branch. From here
		// the host types are matched by instanceof, not by ID.
		if (result == null) {
			result = caseHost(theEObject);
		}
		// defaultCase here returns null, so an object that no case answers yields null unless a
		// subclass overrides it.
		if (result == null) {
			result = defaultCase(theEObject);
		}
		return result;
	}

	/** The cases of the host types that the object is an instance of, most specific first. */
	protected T caseHost(EObject o) {
		// Every test below repeats the null guard, so the first case that answers keeps its
		// result; the first guard always holds.
		T result = null;
		// The order is fixed and not computed from the object's type. An object that is both a
		// UMLClassDiagram and a UMLStructureDiagram reaches caseUMLClassDiagram first, and reaches
		// caseUMLStructureDiagram only if that returns null.
		if (result == null && o instanceof UMLClassDiagram) {
			result = caseUMLClassDiagram((UMLClassDiagram) o);
		}
		if (result == null && o instanceof UMLPackageDiagram) {
			result = caseUMLPackageDiagram((UMLPackageDiagram) o);
		}
		if (result == null && o instanceof UMLSequenceDiagram) {
			result = caseUMLSequenceDiagram((UMLSequenceDiagram) o);
		}
		if (result == null && o instanceof UMLStructureDiagram) {
			result = caseUMLStructureDiagram((UMLStructureDiagram) o);
		}
		if (result == null && o instanceof UMLDiagramWithAssociations) {
			result = caseUMLDiagramWithAssociations((UMLDiagramWithAssociations) o);
		}
		if (result == null && o instanceof UMLInteractionDiagram) {
			result = caseUMLInteractionDiagram((UMLInteractionDiagram) o);
		}
		if (result == null && o instanceof UMLUseCaseDiagram) {
			result = caseUMLUseCaseDiagram((UMLUseCaseDiagram) o);
		}
		if (result == null && o instanceof UMLStateChartDiagram) {
			result = caseUMLStateChartDiagram((UMLStateChartDiagram) o);
		}
		if (result == null && o instanceof UMLActivityDiagram) {
			result = caseUMLActivityDiagram((UMLActivityDiagram) o);
		}
		// The general UMLDiagram case comes after the specific UML diagram kinds and before
		// TableView and the two Diagram types.
		if (result == null && o instanceof UMLDiagram) {
			result = caseUMLDiagram((UMLDiagram) o);
		}
		if (result == null && o instanceof TableView) {
			result = caseTableView((TableView) o);
		}
		// Fully qualified because the imported Diagram is the net.dalvavo.dd.di one, which is
		// tested next.
		if (result == null && o instanceof net.dalvavo.notation.Diagram) {
			result = caseNotationDiagram((net.dalvavo.notation.Diagram) o);
		}
		if (result == null && o instanceof Diagram) {
			result = caseDiagram((Diagram) o);
		}
		// Presentation types start here. A diagram that also implements one of these reaches its
		// case only if every diagram case above returned null.
		if (result == null && o instanceof ClassifierPresentation) {
			result = caseClassifierPresentation((ClassifierPresentation) o);
		}
		// The host jmodel PartPresentation, which shares its simple name with the imported SysML
		// notation one handled by ID in case 24.
		if (result == null && o instanceof net.dalvavo.jmodel.PartPresentation) {
			result = caseJomtPartPresentation((net.dalvavo.jmodel.PartPresentation) o);
		}
		if (result == null && o instanceof AssociationPresentation) {
			result = caseAssociationPresentation((AssociationPresentation) o);
		}
		if (result == null && o instanceof BinaryRelationNameDirectionPresentation) {
			result = caseBinaryRelationNameDirectionPresentation((BinaryRelationNameDirectionPresentation) o);
		}
		if (result == null && o instanceof BinaryRelationPresentation) {
			result = caseBinaryRelationPresentation((BinaryRelationPresentation) o);
		}
		if (result == null && o instanceof PathPresentation) {
			result = casePathPresentation((PathPresentation) o);
		}
		if (result == null && o instanceof ConnectorPresentation) {
			result = caseConnectorPresentation((ConnectorPresentation) o);
		}
		if (result == null && o instanceof LabelPresentation) {
			result = caseLabelPresentation((LabelPresentation) o);
		}
		if (result == null && o instanceof PresentationContainer) {
			result = casePresentationContainer((PresentationContainer) o);
		}
		if (result == null && o instanceof RectPresentation) {
			result = caseRectPresentation((RectPresentation) o);
		}
		if (result == null && o instanceof JomtPresentation) {
			result = caseJomtPresentation((JomtPresentation) o);
		}
		// Presentation is tried after the specialized presentation types and before the capability
		// interfaces that follow.
		if (result == null && o instanceof Presentation) {
			result = casePresentation((Presentation) o);
		}
		if (result == null && o instanceof IStyleMapOwner) {
			result = caseStyleMapOwner((IStyleMapOwner) o);
		}
		// The changeable interfaces come after Presentation, so a presentation that implements one
		// reaches that case only when casePresentation and every earlier case return null.
		if (result == null && o instanceof ParameterVisibilityChangeable) {
			result = caseParameterVisibilityChangeable((ParameterVisibilityChangeable) o);
		}
		if (result == null && o instanceof PathVisibilityChangeable) {
			result = casePathVisibilityChangeable((PathVisibilityChangeable) o);
		}
		if (result == null && o instanceof ReturnTypeVisibilityChangeable) {
			result = caseReturnTypeVisibilityChangeable((ReturnTypeVisibilityChangeable) o);
		}
		if (result == null && o instanceof AttributeStereotypeChangeable) {
			result = caseAttributeStereotypeChangeable((AttributeStereotypeChangeable) o);
		}
		if (result == null && o instanceof OperationStereotypeChangeable) {
			result = caseOperationStereotypeChangeable((OperationStereotypeChangeable) o);
		}
		if (result == null && o instanceof AttributeConstraintChangeable) {
			result = caseAttributeConstraintChangeable((AttributeConstraintChangeable) o);
		}
		if (result == null && o instanceof OperationConstraintChangeable) {
			result = caseOperationConstraintChangeable((OperationConstraintChangeable) o);
		}
		// Diagram interchange types: Shape and Edge are tried before DiagramElement.
		if (result == null && o instanceof Shape) {
			result = caseShape((Shape) o);
		}
		if (result == null && o instanceof Edge) {
			result = caseEdge((Edge) o);
		}
		if (result == null && o instanceof DiagramElement) {
			result = caseDiagramElement((DiagramElement) o);
		}
		if (result == null && o instanceof GolfItem) {
			result = caseGolfItem((GolfItem) o);
		}
		if (result == null && o instanceof GolfElement) {
			result = caseGolfElement((GolfElement) o);
		}
		if (result == null && o instanceof GolfObject) {
			result = caseGolfObject((GolfObject) o);
		}
		// The last host test; if it also gives null, caseHost returns null and doSwitch moves on
		// to defaultCase.
		if (result == null && o instanceof EModelElement) {
			result = caseEModelElement((EModelElement) o);
		}
		return result;
	}

	/**
	 * Each case method returns null, meaning "not handled", which sends doSwitch on to the next
	 * supertype case. Overriding one with a non-null result answers for that type and, through the
	 * chains, for any subtype whose own case still returns null.
	 */
	public T caseSysMLRequirementTable(SysMLRequirementTable object) {
		return null;
	}

	public T caseSysMLRequirementTableColumn(SysMLRequirementTableColumn object) {
		return null;
	}

	/**
	 * Catches every SysML diagram of cases 2 to 15 whose more specific cases return null.
	 */
	public T caseSysMLDiagram(SysMLDiagram object) {
		return null;
	}

	public T caseSysMLDiagramWithAssociations(SysMLDiagramWithAssociations object) {
		return null;
	}

	/**
	 * Reached by structure, package, requirement, block definition, internal block and parametric
	 * diagrams.
	 */
	public T caseSysMLStructureDiagram(SysMLStructureDiagram object) {
		return null;
	}

	public T caseSysMLInteractionDiagram(SysMLInteractionDiagram object) {
		return null;
	}

	/**
	 * Reached by behaviour, interaction, use case, state machine, activity and sequence diagrams.
	 */
	public T caseSysMLBehaviorDiagram(SysMLBehaviorDiagram object) {
		return null;
	}

	public T caseSysMLUseCaseDiagram(SysMLUseCaseDiagram object) {
		return null;
	}

	public T caseSysMLPackageDiagram(SysMLPackageDiagram object) {
		return null;
	}

	public T caseSysMLStateMachineDiagram(SysMLStateMachineDiagram object) {
		return null;
	}

	public T caseSysMLActivityDiagram(SysMLActivityDiagram object) {
		return null;
	}

	public T caseSysMLSequenceDiagram(SysMLSequenceDiagram object) {
		return null;
	}

	public T caseSysMLRequirementDiagram(SysMLRequirementDiagram object) {
		return null;
	}

	public T caseSysMLBlockDefinitionDiagram(SysMLBlockDefinitionDiagram object) {
		return null;
	}

	/**
	 * Reached by internal block diagrams and by parametric diagrams.
	 */
	public T caseSysMLInternalBlockDiagram(SysMLInternalBlockDiagram object) {
		return null;
	}

	public T caseSysMLParametricDiagram(SysMLParametricDiagram object) {
		return null;
	}

	public T caseRequirementPresentation(RequirementPresentation object) {
		return null;
	}

	public T caseTestCasePresentation(TestCasePresentation object) {
		return null;
	}

	/**
	 * Reached by block, value type and enumeration presentations.
	 */
	public T caseBlockPresentation(BlockPresentation object) {
		return null;
	}

	/**
	 * Reached by value type and enumeration presentations.
	 */
	public T caseValueTypePresentation(ValueTypePresentation object) {
		return null;
	}

	public T caseEnumerationPresentation(EnumerationPresentation object) {
		return null;
	}

	public T caseItemFlowPresentation(ItemFlowPresentation object) {
		return null;
	}

	public T caseConstraintPropertyPresentation(ConstraintPropertyPresentation object) {
		return null;
	}

	public T caseConstraintParameterPresentation(ConstraintParameterPresentation object) {
		return null;
	}

	/**
	 * Reached by part presentations and by constraint property presentations.
	 */
	public T casePartPresentation(PartPresentation object) {
		return null;
	}

	public T caseUMLClassDiagram(UMLClassDiagram object) {
		return null;
	}

	public T caseUMLPackageDiagram(UMLPackageDiagram object) {
		return null;
	}

	public T caseUMLSequenceDiagram(UMLSequenceDiagram object) {
		return null;
	}

	public T caseUMLStructureDiagram(UMLStructureDiagram object) {
		return null;
	}

	public T caseUMLDiagramWithAssociations(UMLDiagramWithAssociations object) {
		return null;
	}

	public T caseUMLInteractionDiagram(UMLInteractionDiagram object) {
		return null;
	}

	public T caseUMLUseCaseDiagram(UMLUseCaseDiagram object) {
		return null;
	}

	public T caseUMLStateChartDiagram(UMLStateChartDiagram object) {
		return null;
	}

	public T caseUMLActivityDiagram(UMLActivityDiagram object) {
		return null;
	}

	/**
	 * Host fallback for any UMLDiagram that none of the specific UML diagram cases before it
	 * answered.
	 */
	public T caseUMLDiagram(UMLDiagram object) {
		return null;
	}

	public T caseTableView(TableView object) {
		return null;
	}

	/**
	 * Takes the net.dalvavo.notation.Diagram, a different type from the di Diagram of caseDiagram.
	 */
	public T caseNotationDiagram(net.dalvavo.notation.Diagram object) {
		return null;
	}

	public T caseDiagram(Diagram object) {
		return null;
	}

	public T caseClassifierPresentation(ClassifierPresentation object) {
		return null;
	}

	/**
	 * Takes the host jmodel PartPresentation and is called only from caseHost, never from the ID
	 * switch.
	 */
	public T caseJomtPartPresentation(net.dalvavo.jmodel.PartPresentation object) {
		return null;
	}

	public T caseAssociationPresentation(AssociationPresentation object) {
		return null;
	}

	public T caseBinaryRelationNameDirectionPresentation(BinaryRelationNameDirectionPresentation object) {
		return null;
	}

	public T caseBinaryRelationPresentation(BinaryRelationPresentation object) {
		return null;
	}

	public T casePathPresentation(PathPresentation object) {
		return null;
	}

	public T caseConnectorPresentation(ConnectorPresentation object) {
		return null;
	}

	public T caseLabelPresentation(LabelPresentation object) {
		return null;
	}

	public T casePresentationContainer(PresentationContainer object) {
		return null;
	}

	public T caseRectPresentation(RectPresentation object) {
		return null;
	}

	public T caseJomtPresentation(JomtPresentation object) {
		return null;
	}

	/**
	 * Host fallback for any Presentation that no more specialized presentation case answered.
	 */
	public T casePresentation(Presentation object) {
		return null;
	}

	public T caseStyleMapOwner(IStyleMapOwner object) {
		return null;
	}

	public T caseParameterVisibilityChangeable(ParameterVisibilityChangeable object) {
		return null;
	}

	public T casePathVisibilityChangeable(PathVisibilityChangeable object) {
		return null;
	}

	public T caseReturnTypeVisibilityChangeable(ReturnTypeVisibilityChangeable object) {
		return null;
	}

	public T caseAttributeStereotypeChangeable(AttributeStereotypeChangeable object) {
		return null;
	}

	public T caseOperationStereotypeChangeable(OperationStereotypeChangeable object) {
		return null;
	}

	public T caseAttributeConstraintChangeable(AttributeConstraintChangeable object) {
		return null;
	}

	public T caseOperationConstraintChangeable(OperationConstraintChangeable object) {
		return null;
	}

	public T caseShape(Shape object) {
		return null;
	}

	public T caseEdge(Edge object) {
		return null;
	}

	public T caseDiagramElement(DiagramElement object) {
		return null;
	}

	public T caseGolfItem(GolfItem object) {
		return null;
	}

	public T caseGolfElement(GolfElement object) {
		return null;
	}

	public T caseGolfObject(GolfObject object) {
		return null;
	}

	/**
	 * The last host case tried.
	 */
	public T caseEModelElement(EModelElement object) {
		return null;
	}

	/**
	 * Returns null, so doSwitch gives null for any object that no case handles.
	 */
	@Override
	public T defaultCase(EObject object) {
		return null;
	}
}
