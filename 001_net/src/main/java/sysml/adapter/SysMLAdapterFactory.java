/*
 * Maps each notation object to an adapter by type, for use with EMF's adapter-factory machinery.
 * createAdapter hands the target to modelSwitch, whose case methods each forward to a matching
 * public createXxxAdapter hook. Every hook shown returns null, so a subclass supplies real
 * adapters by overriding the hooks it needs. isFactoryForType decides which objects the factory
 * claims, comparing against the SysMLNotationPackage singleton held in a static field that the
 * constructor fills. The cases cover SysML diagrams and presentations, plus the UML, Golf,
 * diagram-interchange, notation and jmodel types they build on, with defaultCase as the catch-all.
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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;

public class SysMLAdapterFactory extends AdapterFactoryImpl {

	/**
	 * Package singleton shared by every instance; the identity comparisons in isFactoryForType
	 * depend on it being exactly SysMLNotationPackage.eINSTANCE.
	 */
	protected static SysMLNotationPackage modelPackage;

	/**
	 * Fills modelPackage on the first construction only; later instances find it already set and
	 * leave it, so all instances compare against the same package object.
	 */
	public SysMLAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = SysMLNotationPackage.eINSTANCE;
		}
	}

	/**
	 * Answers whether this factory adapts the given object or type key. Because this runs on an
	 * instance, the constructor has already set modelPackage, so a null argument fails the first
	 * test and falls through to false. Example: SysMLNotationPackage.eINSTANCE returns true at the
	 * first test, an EObject whose EClass is owned by that package returns true, and an EObject of
	 * another package or a plain string returns false.
	 */
	public boolean isFactoryForType(Object object) {
		// Identity test: only the singleton instance matches, not some other package object that
		// happens to share its namespace.
		if (object == modelPackage) {
			return true;
		}
		// Membership goes by the EClass's owning package, not the Java type, so an object whose
		// class is defined in an imported package such as jmodel is refused even though
		// modelSwitch has a case for that type.
		if (object instanceof EObject) {
			return ((EObject) object).eClass().getEPackage() == modelPackage;
		}
		// Anything that is neither the package nor an EObject is refused, including null and type
		// keys such as Class objects.
		return false;
	}

	/**
	 * Each case ignores its argument and delegates to the create hook of the matching name, so
	 * overriding a hook changes the adapter for that type without touching the switch. The order
	 * in which cases are tried for a given object is decided by SysMLNotationSwitch, not by the
	 * order written here.
	 */
	protected SysMLNotationSwitch<Adapter> modelSwitch = new SysMLNotationSwitch<Adapter>() {
		public Adapter caseSysMLRequirementTable(SysMLRequirementTable object) {
			return createRequirementTableAdapter();
		}
		
		public Adapter caseSysMLRequirementTableColumn(SysMLRequirementTableColumn object) {
			return createRequirementTableColumnAdapter();
		}
		
		public Adapter caseSysMLDiagram(SysMLDiagram object) {
			return createSysMLDiagramAdapter();
		}
		public Adapter caseSysMLDiagramWithAssociations(
				SysMLDiagramWithAssociations object) {
			return createSysMLDiagramWithAssociationsAdapter();
		}
		public Adapter caseSysMLStructureDiagram(SysMLStructureDiagram object) {
			return createSysMLStructureDiagramAdapter();
		}
		public Adapter caseSysMLInteractionDiagram(
				SysMLInteractionDiagram object) {
			return createSysMLInteractionDiagramAdapter();
		}
		public Adapter caseSysMLBehaviorDiagram(SysMLBehaviorDiagram object) {
			return createSysMLBehaviorDiagramAdapter();
		}
		public Adapter caseSysMLUseCaseDiagram(SysMLUseCaseDiagram object) {
			return createSysMLUseCaseDiagramAdapter();
		}
		public Adapter caseSysMLPackageDiagram(SysMLPackageDiagram object) {
			return createSysMLPackageDiagramAdapter();
		}
		public Adapter caseSysMLStateMachineDiagram(
				SysMLStateMachineDiagram object) {
			return createSysMLStateMachineDiagramAdapter();
		}
		public Adapter caseSysMLActivityDiagram(SysMLActivityDiagram object) {
			return createSysMLActivityDiagramAdapter();
		}
		public Adapter caseSysMLSequenceDiagram(SysMLSequenceDiagram object) {
			return createSysMLSequenceDiagramAdapter();
		}
		public Adapter caseSysMLRequirementDiagram(
				SysMLRequirementDiagram object) {
			return createSysMLRequirementDiagramAdapter();
		}
		public Adapter caseSysMLBlockDefinitionDiagram(
				SysMLBlockDefinitionDiagram object) {
			return createSysMLBlockDefinitionDiagramAdapter();
		}
		public Adapter caseRequirementPresentation(
				RequirementPresentation object) {
			return createRequirementPresentationAdapter();
		}
		public Adapter caseBlockPresentation(BlockPresentation object) {
			return createBlockPresentationAdapter();
		}
		public Adapter caseSysMLInternalBlockDiagram(
				SysMLInternalBlockDiagram object) {
			return createSysMLInternalBlockDiagramAdapter();
		}
		public Adapter caseValueTypePresentation(
				ValueTypePresentation object) {
			return createValueTypePresentationAdapter();
		}
		public Adapter caseEnumerationPresentation(
				EnumerationPresentation object) {
			return createEnumerationPresentationAdapter();
		}
		public Adapter caseTestCasePresentation(
				TestCasePresentation object) {
			return createTestCasePresentationAdapter();
		}
		public Adapter caseItemFlowPresentation(
				ItemFlowPresentation object) {
			return createItemFlowPresentationAdapter();
		}
		public Adapter caseConstraintPropertyPresentation(
				ConstraintPropertyPresentation object) {
			return createConstraintPropertyPresentationAdapter();
		}
		public Adapter caseConstraintParameterPresentation(
				ConstraintParameterPresentation object) {
			return createConstraintParameterPresentationAdapter();
		}

		public Adapter casePartPresentation(PartPresentation object) {
			return createPartPresentationAdapter();
		}
		public Adapter caseSysMLParametricDiagram(SysMLParametricDiagram object) {
			return createSysMLParametricDiagramAdapter();
		}
		// EModelElement comes from Ecore itself; its case forwards to createEModelElementAdapter
		// just like the notation-specific cases.
		public Adapter caseEModelElement(EModelElement object) {
			return createEModelElementAdapter();
		}
		public Adapter caseDiagramElement(DiagramElement object) {
			return createDiagramElementAdapter();
		}
		public Adapter caseShape(Shape object) {
			return createShapeAdapter();
		}
		public Adapter caseDiagram(Diagram object) {
			return createDiagramAdapter();
		}
		// Written fully qualified because the Diagram import already refers to
		// net.dalvavo.dd.di.Diagram. Importing this one would clash.
		public Adapter caseNotationDiagram(
				net.dalvavo.notation.Diagram object) {
			return createNotationDiagramAdapter();
		}
		public Adapter caseTableView(TableView object) {
			return createTableViewAdapter();
		}
		public Adapter caseGolfObject(GolfObject object) {
			return createGolfObjectAdapter();
		}
		public Adapter caseGolfElement(GolfElement object) {
			return createGolfElementAdapter();
		}
		public Adapter caseStyleMapOwner(IStyleMapOwner object) {
			return createStyleMapOwnerAdapter();
		}
		public Adapter caseUMLDiagram(UMLDiagram object) {
			return createUMLDiagramAdapter();
		}
		public Adapter caseUMLDiagramWithAssociations(
				UMLDiagramWithAssociations object) {
			return createUMLDiagramWithAssociationsAdapter();
		}
		public Adapter caseUMLStructureDiagram(UMLStructureDiagram object) {
			return createUMLStructureDiagramAdapter();
		}
		public Adapter caseUMLInteractionDiagram(UMLInteractionDiagram object) {
			return createUMLInteractionDiagramAdapter();
		}
		public Adapter caseUMLUseCaseDiagram(UMLUseCaseDiagram object) {
			return createUMLUseCaseDiagramAdapter();
		}
		public Adapter caseUMLPackageDiagram(UMLPackageDiagram object) {
			return createUMLPackageDiagramAdapter();
		}
		public Adapter caseUMLStateChartDiagram(UMLStateChartDiagram object) {
			return createUMLStateChartDiagramAdapter();
		}
		public Adapter caseUMLActivityDiagram(UMLActivityDiagram object) {
			return createUMLActivityDiagramAdapter();
		}
		public Adapter caseUMLSequenceDiagram(UMLSequenceDiagram object) {
			return createUMLSequenceDiagramAdapter();
		}
		public Adapter caseUMLClassDiagram(UMLClassDiagram object) {
			return createUMLClassDiagramAdapter();
		}
		public Adapter caseGolfItem(GolfItem object) {
			return createGolfItemAdapter();
		}
		public Adapter casePresentation(Presentation object) {
			return createPresentationAdapter();
		}
		public Adapter caseJomtPresentation(JomtPresentation object) {
			return createJomtPresentationAdapter();
		}
		public Adapter caseRectPresentation(RectPresentation object) {
			return createRectPresentationAdapter();
		}
		public Adapter caseLabelPresentation(LabelPresentation object) {
			return createLabelPresentationAdapter();
		}
		public Adapter caseParameterVisibilityChangeable(
				ParameterVisibilityChangeable object) {
			return createParameterVisibilityChangeableAdapter();
		}
		public Adapter casePathVisibilityChangeable(
				PathVisibilityChangeable object) {
			return createPathVisibilityChangeableAdapter();
		}
		public Adapter caseReturnTypeVisibilityChangeable(
				ReturnTypeVisibilityChangeable object) {
			return createReturnTypeVisibilityChangeableAdapter();
		}
		public Adapter caseAttributeStereotypeChangeable(
				AttributeStereotypeChangeable object) {
			return createAttributeStereotypeChangeableAdapter();
		}
		public Adapter caseOperationStereotypeChangeable(
				OperationStereotypeChangeable object) {
			return createOperationStereotypeChangeableAdapter();
		}
		public Adapter caseAttributeConstraintChangeable(
				AttributeConstraintChangeable object) {
			return createAttributeConstraintChangeableAdapter();
		}
		public Adapter caseOperationConstraintChangeable(
				OperationConstraintChangeable object) {
			return createOperationConstraintChangeableAdapter();
		}
		public Adapter casePresentationContainer(
				PresentationContainer object) {
			return createPresentationContainerAdapter();
		}
		public Adapter caseClassifierPresentation(ClassifierPresentation object) {
			return createClassifierPresentationAdapter();
		}
		// Edge from diagram interchange sits among the jmodel path cases, but its hook is
		// independent of createPathPresentationAdapter, so adapting both kinds needs two
		// overrides.
		public Adapter caseEdge(Edge object) {
			return createEdgeAdapter();
		}
		public Adapter casePathPresentation(PathPresentation object) {
			return createPathPresentationAdapter();
		}
		public Adapter caseBinaryRelationPresentation(
				BinaryRelationPresentation object) {
			return createBinaryRelationPresentationAdapter();
		}
		public Adapter caseBinaryRelationNameDirectionPresentation(
				BinaryRelationNameDirectionPresentation object) {
			return createBinaryRelationNameDirectionPresentationAdapter();
		}
		public Adapter caseAssociationPresentation(AssociationPresentation object) {
			return createAssociationPresentationAdapter();
		}
		public Adapter caseConnectorPresentation(ConnectorPresentation object) {
			return createConnectorPresentationAdapter();
		}
		
		// Written fully qualified because the PartPresentation import names the sysml15 notation
		// type; this case handles the jmodel type of the same simple name and routes to its own
		// hook, createJomtPartPresentationAdapter.
		public Adapter caseJomtPartPresentation(net.dalvavo.jmodel.PartPresentation object) {
			return createJomtPartPresentationAdapter();
		}
		
		// Catch-all used by the switch for an object that no earlier case answers; it returns
		// createEObjectAdapter(), which is null here as well, so such objects get no adapter
		// unless that hook is overridden.
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Called by AdapterFactoryImpl when an adapter is needed for the target. The cast means a
	 * Notifier that is not an EObject, such as a Resource or ResourceSet, fails with
	 * ClassCastException instead of yielding null. Otherwise the result is whatever the chosen
	 * case returns, which is null with the hooks as written.
	 */
	public Adapter createAdapter(Notifier target) {
		return this.modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Each createXxxAdapter hook below returns null here; a subclass overrides the ones for the
	 * types it wants to observe and returns an adapter from them.
	 */
	public Adapter createSysMLDiagramAdapter() {
		return null;
	}

	public Adapter createSysMLBehaviorDiagramAdapter() {
		return null;
	}

	public Adapter createSysMLActivityDiagramAdapter() {
		return null;
	}

	public Adapter createSysMLStateMachineDiagramAdapter() {
		return null;
	}

	public Adapter createSysMLUseCaseDiagramAdapter() {
		return null;
	}

	public Adapter createSysMLPackageDiagramAdapter() {
		return null;
	}

	public Adapter createSysMLStructureDiagramAdapter() {
		return null;
	}

	public Adapter createSysMLDiagramWithAssociationsAdapter() {
		return null;
	}

	public Adapter createSysMLSequenceDiagramAdapter() {
		return null;
	}

	public Adapter createSysMLInteractionDiagramAdapter() {
		return null;
	}

	public Adapter createSysMLRequirementDiagramAdapter() {
		return null;
	}

	public Adapter createSysMLBlockDefinitionDiagramAdapter() {
		return null;
	}

	public Adapter createRequirementPresentationAdapter() {
		return null;
	}
	/**
	 * Reached from caseSysMLRequirementTable, but its name drops the SysML prefix, so an override
	 * must use this exact name or it will not be called.
	 */
	public Adapter createRequirementTableAdapter() {
		return null;
	}

	public Adapter createBlockPresentationAdapter() {
		return null;
	}

	public Adapter createSysMLInternalBlockDiagramAdapter() {
		return null;
	}

	public Adapter createValueTypePresentationAdapter() {
		return null;
	}

	public Adapter createEnumerationPresentationAdapter() {
		return null;
	}

	public Adapter createTestCasePresentationAdapter() {
		return null;
	}
	
	/**
	 * Reached from caseSysMLRequirementTableColumn; like the table hook, its name drops the SysML
	 * prefix that the case carries.
	 */
	public Adapter createRequirementTableColumnAdapter() {
		return null;
	}

	public Adapter createItemFlowPresentationAdapter() {
		return null;
	}

	public Adapter createConstraintPropertyPresentationAdapter() {
		return null;
	}

	public Adapter createConstraintParameterPresentationAdapter() {
		return null;
	}

	public Adapter createPartPresentationAdapter() {
		return null;
	}

	public Adapter createSysMLParametricDiagramAdapter() {
		return null;
	}

	/**
	 * The hooks from here on serve the supertype cases from Ecore, diagram interchange, notation,
	 * Golf and jmodel, rather than types defined in SysMLNotationPackage.
	 */
	public Adapter createEModelElementAdapter() {
		return null;
	}

	public Adapter createDiagramElementAdapter() {
		return null;
	}

	public Adapter createShapeAdapter() {
		return null;
	}

	public Adapter createDiagramAdapter() {
		return null;
	}

	/**
	 * Serves net.dalvavo.notation.Diagram, and is separate from createDiagramAdapter above, which
	 * serves the diagram-interchange Diagram.
	 */
	public Adapter createNotationDiagramAdapter() {
		return null;
	}

	public Adapter createTableViewAdapter() {
		return null;
	}

	public Adapter createGolfObjectAdapter() {
		return null;
	}

	public Adapter createGolfElementAdapter() {
		return null;
	}

	/**
	 * Reached from caseStyleMapOwner, whose parameter type is IStyleMapOwner; the hook name drops
	 * the leading I.
	 */
	public Adapter createStyleMapOwnerAdapter() {
		return null;
	}

	public Adapter createUMLActivityDiagramAdapter() {
		return null;
	}

	/**
	 * Reached from caseUMLStateChartDiagram; the SysML counterpart is named
	 * createSysMLStateMachineDiagramAdapter, so the two do not share a naming pattern.
	 */
	public Adapter createUMLStateChartDiagramAdapter() {
		return null;
	}

	public Adapter createUMLDiagramWithAssociationsAdapter() {
		return null;
	}

	public Adapter createUMLStructureDiagramAdapter() {
		return null;
	}

	public Adapter createUMLInteractionDiagramAdapter() {
		return null;
	}

	public Adapter createUMLUseCaseDiagramAdapter() {
		return null;
	}

	public Adapter createUMLPackageDiagramAdapter() {
		return null;
	}

	public Adapter createUMLSequenceDiagramAdapter() {
		return null;
	}

	public Adapter createUMLClassDiagramAdapter() {
		return null;
	}

	/**
	 * Serves caseUMLDiagram, the broadest UML diagram case here; the specific UML diagram kinds
	 * above each have their own hook.
	 */
	public Adapter createUMLDiagramAdapter() {
		return null;
	}

	public Adapter createGolfItemAdapter() {
		return null;
	}

	public Adapter createPresentationAdapter() {
		return null;
	}

	public Adapter createJomtPresentationAdapter() {
		return null;
	}

	public Adapter createRectPresentationAdapter() {
		return null;
	}

	public Adapter createLabelPresentationAdapter() {
		return null;
	}

	public Adapter createParameterVisibilityChangeableAdapter() {
		return null;
	}

	public Adapter createPathVisibilityChangeableAdapter() {
		return null;
	}

	public Adapter createReturnTypeVisibilityChangeableAdapter() {
		return null;
	}

	public Adapter createAttributeStereotypeChangeableAdapter() {
		return null;
	}

	public Adapter createOperationStereotypeChangeableAdapter() {
		return null;
	}

	public Adapter createAttributeConstraintChangeableAdapter() {
		return null;
	}

	public Adapter createOperationConstraintChangeableAdapter() {
		return null;
	}

	public Adapter createPresentationContainerAdapter() {
		return null;
	}

	public Adapter createClassifierPresentationAdapter() {
		return null;
	}

	public Adapter createEdgeAdapter() {
		return null;
	}

	public Adapter createPathPresentationAdapter() {
		return null;
	}

	public Adapter createBinaryRelationPresentationAdapter() {
		return null;
	}

	public Adapter createBinaryRelationNameDirectionPresentationAdapter() {
		return null;
	}

	public Adapter createAssociationPresentationAdapter() {
		return null;
	}

	public Adapter createConnectorPresentationAdapter() {
		return null;
	}
	
	/**
	 * Serves the jmodel PartPresentation; the sysml15 PartPresentation uses
	 * createPartPresentationAdapter instead.
	 */
	public Adapter createJomtPartPresentationAdapter() {
		return null;
	}

	/**
	 * Backs defaultCase; overriding it gives an adapter to every object that no typed case
	 * answers.
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}
}
