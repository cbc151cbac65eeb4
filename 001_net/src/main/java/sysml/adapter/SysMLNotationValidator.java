/*
 * Validates objects of the SysML notation model inside EMF's validation framework. getEPackage
 * names the package whose classifiers EMF routes into validate(int, ...), and that switch casts
 * each value by classifier ID and passes it to a type-specific method. Diagram and
 * requirement-table types run only EMF's default constraint set. Presentation shapes and the
 * sequence diagram spell out those default checks step by step and then add calls on the shared
 * delegateValidator, using casts so one shape can be checked under several of its types.
 * Constraint parameter and part shapes finish with checks that call methods on the shape itself.
 * Each hand-written chain stops at once on circular containment; otherwise it stops at the first
 * failure only when no diagnostic chain is given, and with a chain it runs every step so all
 * problems are reported.
 */
package sysml.adapter;

import java.util.Map;

import net.dalvavo.jmodel.BinaryRelationPresentation;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jomt.sysml.model.SysmlPropertyLabel;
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

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;

/**
 * Extends EMF's EObjectValidator, so the inherited public validate entry points end up in the
 * switch and methods below. A subclass can override one per-type method, or replace
 * delegateValidator, without changing the dispatch.
 */
public class SysMLNotationValidator extends EObjectValidator {
	/**
	 * Shared instance created when the class loads, holding the default delegate; setting
	 * delegateValidator on it would change the checks for every caller that uses this instance.
	 */
	public static final SysMLNotationValidator INSTANCE = new SysMLNotationValidator();
	/**
	 * Holds, as a string, the same Java package name as the notation types imported above.
	 */
	public static final String PACKAGE_NAME = "net.dalvavo.sysml15.sysml.notation";
	public static final int LEVEL_ONE = 1;
	public static final int LEVEL_TWO = 2;
	public static final int LEVEL_THREE = 3;
	public static final int LEVEL_FOUR = 4;
	private static final int MAX_DEPTH = 4;
	protected static final int MAX_CHAIN_DEPTH = 4;
	/**
	 * Every delegate step in the chains below calls this object, so replacing it changes all
	 * presentation and sequence-diagram checks at once. It starts as PresentationValidator.DEFAULT
	 * and must not be null when a chain reaches a delegate step, or that call throws
	 * NullPointerException.
	 */
	protected PresentationValidator delegateValidator = PresentationValidator.DEFAULT;

	/**
	 * EMF's inherited validate(EClass, EObject, ...) compares the object's class package with this
	 * value and forwards the classifier ID to the switch below only on a match; objects of other
	 * packages get the inherited generic handling instead.
	 */
	protected EPackage getEPackage() {
		return SysMLNotationPackage.eINSTANCE;
	}

	/**
	 * Dispatches the object to the validation method for its classifier.
	 * 
	 * @param classifierID
	 *  the classifier ID.
	 * @param value
	 *  the data value.
	 * @param diagnostics
	 *  the chain of diagnostics to which problems are to be appended.
	 * @param context
	 *  the mapping from context identifiers to objects.
	 * @return whether the value is valid.
	 */
	protected boolean validate(int classifierID, Object value,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Each case number must equal the classifier ID that the package assigns to the type cast
		// in that case. If the numbering and the cases drift apart, a case casts a value to the
		// wrong type and throws ClassCastException, or a type falls through to the default.
		switch (classifierID) {
		// Cases 0 to 15 cover the requirement table, its column and the diagram kinds, and all of
		// them except the sequence diagram (11) lead to default-only checks.
		case 0:
			return validateRequirementTable(
					(SysMLRequirementTable) value, diagnostics, context);
		case 1:
			return validateRequirementTableColumn(
					(SysMLRequirementTableColumn) value, diagnostics,
					context);
		case 2:
			return validateDiagram((SysMLDiagram) value,
					diagnostics, context);
		case 3:
			return validateDiagramWithAssociations(
					(SysMLDiagramWithAssociations) value, diagnostics,
					context);
		case 4:
			return validateStructureDiagram(
					(SysMLStructureDiagram) value, diagnostics, context);
		case 5:
			return validateInteractionDiagram(
					(SysMLInteractionDiagram) value, diagnostics, context);
		case 6:
			return validateBehaviorDiagram(
					(SysMLBehaviorDiagram) value, diagnostics, context);
		case 7:
			return validateUseCaseDiagram(
					(SysMLUseCaseDiagram) value, diagnostics, context);
		case 8:
			return validatePackageDiagram(
					(SysMLPackageDiagram) value, diagnostics, context);
		case 9:
			return validateStateMachineDiagram(
					(SysMLStateMachineDiagram) value, diagnostics, context);
		case 10:
			return validateActivityDiagram((SysMLActivityDiagram) value,
					diagnostics, context);
		case 11:
			return validateSequenceDiagram((SysMLSequenceDiagram) value,
					diagnostics, context);
		case 12:
			return validateRequirementDiagram(
					(SysMLRequirementDiagram) value, diagnostics, context);
		case 13:
			return validateBlockDefinitionDiagram(
					(SysMLBlockDefinitionDiagram) value, diagnostics, context);
		case 14:
			return validateInternalBlockDiagram(
					(SysMLInternalBlockDiagram) value, diagnostics, context);
		case 15:
			return validateParametricDiagram(
					(SysMLParametricDiagram) value, diagnostics, context);
		case 16:
			// From case 16 on, values are shapes and go to the longer chains that add delegate
			// steps and, for some types, the shape's own checks.
			return validateRequirementPresentation(
					(RequirementPresentation) value, diagnostics, context);
		case 17:
			return validateTestCasePresentation(
					(TestCasePresentation) value, diagnostics, context);
		case 18:
			return validateBlockPresentation(
					(BlockPresentation) value, diagnostics, context);
		case 19:
			return validateValueTypePresentation(
					(ValueTypePresentation) value, diagnostics, context);
		case 20:
			return validateEnumerationPresentation(
					(EnumerationPresentation) value, diagnostics, context);
		case 21:
			return validateItemFlowPresentation(
					(ItemFlowPresentation) value, diagnostics, context);
		case 22:
			return validateConstraintPropertyPresentation(
					(ConstraintPropertyPresentation) value, diagnostics, context);
		case 23:
			return validateConstraintParameterPresentation(
					(ConstraintParameterPresentation) value, diagnostics, context);
		case 24:
			return validatePartPresentation(
					(PartPresentation) value, diagnostics, context);
		case 25:
			// Case 25 always yields true, because validateSysMLPropertyFormatter inspects nothing.
			return validateSysMLPropertyFormatter(
					(SysmlPropertyLabel) value, diagnostics, context);
		// Any classifier ID outside 0 to 25 counts as valid without a check and adds nothing to
		// the chain, so a new notation type passes silently until it gets a case here.
		default:
			return true;
		}
	}

	/**
	 * Validates the default constraints of '<em>Requirement Table</em>'.
	 */
	public boolean validateRequirementTable(SysMLRequirementTable requirementTable,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Hands the whole check to EMF's validate_EveryDefaultConstraint, which runs the same
		// eight default steps that the shape methods below spell out, after the same containment
		// test, with no delegate step.
		return validate_EveryDefaultConstraint(requirementTable, diagnostics,
				context);
	}

	/**
	 * Validates the default constraints of '<em>Requirement Table Column</em>'.
	 */
	public boolean validateRequirementTableColumn(
			SysMLRequirementTableColumn requirementTableColumn,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Columns get only the default checks; no delegate or own check applies to them.
		return validate_EveryDefaultConstraint(requirementTableColumn,
				diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Diagram</em>'.
	 */
	public boolean validateDiagram(SysMLDiagram diagram,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Objects dispatched under any other case never pass through this method, so a rule added
		// here reaches only objects whose classifier ID is 2, not the more specific diagram kinds.
		return validate_EveryDefaultConstraint(diagram, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Diagram With Associations</em>'.
	 */
	public boolean validateDiagramWithAssociations(
			SysMLDiagramWithAssociations diagramWithAssociations,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Same default-only rule; a check specific to diagrams with associations would have to be
		// added here explicitly.
		return validate_EveryDefaultConstraint(diagramWithAssociations,
				diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Structure Diagram</em>'.
	 */
	public boolean validateStructureDiagram(SysMLStructureDiagram structureDiagram,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Structure diagrams stay default-only; unlike the sequence diagram, no delegateValidator
		// call is made for them.
		return validate_EveryDefaultConstraint(structureDiagram, diagnostics,
				context);
	}

	/**
	 * Validates the default constraints of '<em>Interaction Diagram</em>'.
	 */
	public boolean validateInteractionDiagram(
			SysMLInteractionDiagram interactionDiagram,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(interactionDiagram, diagnostics,
				context);
	}

	/**
	 * Validates the default constraints of '<em>Behavior Diagram</em>'.
	 */
	public boolean validateBehaviorDiagram(
			SysMLBehaviorDiagram behaviorDiagram, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(behaviorDiagram, diagnostics,
				context);
	}

	/**
	 * Validates the default constraints of '<em>Use Case Diagram</em>'.
	 */
	public boolean validateUseCaseDiagram(SysMLUseCaseDiagram useCaseDiagram,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Use case diagrams get only EMF's default checks, and the delegate is never consulted.
		return validate_EveryDefaultConstraint(useCaseDiagram, diagnostics,
				context);
	}

	/**
	 * Validates the default constraints of '<em>Package Diagram</em>'.
	 */
	public boolean validatePackageDiagram(SysMLPackageDiagram packageDiagram,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(packageDiagram, diagnostics,
				context);
	}

	/**
	 * Validates the default constraints of '<em>State Machine Diagram</em>'.
	 */
	public boolean validateStateMachineDiagram(
			SysMLStateMachineDiagram stateMachineDiagram,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		// State machine diagrams are checked exactly like activity and package diagrams.
		return validate_EveryDefaultConstraint(stateMachineDiagram,
				diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Activity Diagram</em>'.
	 */
	public boolean validateActivityDiagram(SysMLActivityDiagram activityDiagram,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Activity diagrams are default-only, although they sit beside the sequence diagram, which
		// adds a delegate step.
		return validate_EveryDefaultConstraint(activityDiagram, diagnostics,
				context);
	}

	/**
	 * Validates the basic constraints and the delegate check of '<em>Sequence Diagram</em>'.
	 */
	public boolean validateSequenceDiagram(
			SysMLSequenceDiagram sequenceDiagram, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		// Circular containment ends the check at once with false, even when a chain is given, so
		// none of the later steps ever run on such an object.
		if (!validate_NoCircularContainment(sequenceDiagram, diagnostics,
				context)) {
			return false;
		}
		// From here on, the guard result || diagnostics != null decides each step: with no chain
		// the first failure skips the rest, and with a chain every step runs and adds its own
		// diagnostics. Example: if multiplicity fails and diagnostics is null, result is false and
		// the eight later steps are skipped; with a chain all eight run and result stays false
		// through &=.
		boolean result = validate_EveryMultiplicityConforms(sequenceDiagram,
				diagnostics, context);
		if (result || diagnostics != null) {
			result &= validate_EveryDataValueConforms(sequenceDiagram,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryReferenceIsContained(sequenceDiagram,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryBidirectionalReferenceIsPaired(
					sequenceDiagram, diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryProxyResolves(sequenceDiagram,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_UniqueID(sequenceDiagram, diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryKeyUnique(sequenceDiagram, diagnostics,
					context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryMapEntryUnique(sequenceDiagram,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			// This is the only delegate step for a sequence diagram: validateDelegate with its own
			// static type, and no validateDelegateLinks call, unlike the shapes.
			result &= delegateValidator.validateDelegate(sequenceDiagram, diagnostics,
					context);
		}
		// True only if every step that ran passed; with a null chain a false result does not say
		// which step failed.
		return result;
	}

	/**
	 * Validates the default constraints of '<em>Requirement Diagram</em>'.
	 */
	public boolean validateRequirementDiagram(
			SysMLRequirementDiagram requirementDiagram,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Requirement diagrams are default-only, although requirement shapes inside them get the
		// longer chain.
		return validate_EveryDefaultConstraint(requirementDiagram,
				diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>BD Diagram</em>'.
	 */
	public boolean validateBlockDefinitionDiagram(
			SysMLBlockDefinitionDiagram blockDefinitionDiagram,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Block definition diagrams get only the default checks.
		return validate_EveryDefaultConstraint(blockDefinitionDiagram,
				diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>IBD Diagram</em>'.
	 */
	public boolean validateInternalBlockDiagram(
			SysMLInternalBlockDiagram internalBlockDiagram,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(internalBlockDiagram,
				diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Parametric Diagram</em>'.
	 */
	public boolean validateParametricDiagram(
			SysMLParametricDiagram parametricDiagram,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Parametric diagrams likewise run only EMF's default set.
		return validate_EveryDefaultConstraint(parametricDiagram, diagnostics,
				context);
	}

	/**
	 * Validates the basic constraints and the delegate checks of '<em>Requirement Shape</em>'.
	 */
	public boolean validateRequirementPresentation(
			RequirementPresentation requirementShape,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(requirementShape, diagnostics,
				context)) {
			return false;
		}
		// The eight default steps follow in the same order as validate_EveryDefaultConstraint.
		// Without a chain, this order decides which failure ends the check and which steps never
		// run.
		boolean result = validate_EveryMultiplicityConforms(requirementShape,
				diagnostics, context);
		if (result || diagnostics != null) {
			result &= validate_EveryDataValueConforms(requirementShape,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryReferenceIsContained(requirementShape,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryBidirectionalReferenceIsPaired(
					requirementShape, diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryProxyResolves(requirementShape,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_UniqueID(requirementShape, diagnostics,
					context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryKeyUnique(requirementShape, diagnostics,
					context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryMapEntryUnique(requirementShape,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			// The casts fix at compile time which validateDelegateLinks overload is called, so the
			// shape is checked once as a Presentation and once as a JomtPresentation. Dropping a
			// cast would let Java pick the most specific overload instead, or fail to compile if
			// the call became ambiguous.
			result &= delegateValidator.validateDelegateLinks((Presentation) requirementShape,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			// With a chain, this JomtPresentation link check still runs after the Presentation
			// link check has failed, so both can report.
			result &= delegateValidator.validateDelegateLinks((JomtPresentation) requirementShape,
					diagnostics, context);
		}
		return result;
	}

	/**
	 * Validates the basic constraints and the delegate checks of '<em>Test Case Presentation</em>'.
	 */
	public boolean validateTestCasePresentation(
			TestCasePresentation testCasePresentation,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Test case shapes run the same ten steps after the containment test as requirement
		// shapes, and have no check of their own.
		if (!validate_NoCircularContainment(testCasePresentation,
				diagnostics, context)) {
			return false;
		}
		boolean result = validate_EveryMultiplicityConforms(testCasePresentation,
				diagnostics, context);
		if (result || diagnostics != null) {
			result &= validate_EveryDataValueConforms(testCasePresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryReferenceIsContained(testCasePresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryBidirectionalReferenceIsPaired(
					testCasePresentation, diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryProxyResolves(testCasePresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_UniqueID(testCasePresentation, diagnostics,
					context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryKeyUnique(testCasePresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryMapEntryUnique(testCasePresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= delegateValidator.validateDelegateLinks((Presentation) testCasePresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= delegateValidator.validateDelegateLinks((JomtPresentation) testCasePresentation,
					diagnostics, context);
		}
		return result;
	}

	/**
	 * Validates the basic constraints and the delegate checks of '<em>Block Presentation</em>'.
	 */
	public boolean validateBlockPresentation(
			BlockPresentation blockPresentation, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		// Block shapes run the eight defaults and the two link checks only; validateDelegate is
		// not called for them.
		if (!validate_NoCircularContainment(blockPresentation, diagnostics,
				context)) {
			return false;
		}
		boolean result = validate_EveryMultiplicityConforms(blockPresentation,
				diagnostics, context);
		if (result || diagnostics != null) {
			result &= validate_EveryDataValueConforms(blockPresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryReferenceIsContained(blockPresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryBidirectionalReferenceIsPaired(
					blockPresentation, diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryProxyResolves(blockPresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_UniqueID(blockPresentation, diagnostics,
					context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryKeyUnique(blockPresentation, diagnostics,
					context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryMapEntryUnique(blockPresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= delegateValidator.validateDelegateLinks((Presentation) blockPresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= delegateValidator.validateDelegateLinks((JomtPresentation) blockPresentation,
					diagnostics, context);
		}
		return result;
	}

	/**
	 * Validates the basic constraints and the delegate checks of '<em>Value Type Presentation</em>'.
	 */
	public boolean validateValueTypePresentation(
			ValueTypePresentation valueTypePresentation,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Value type shapes go through exactly the block-shape steps: eight defaults and two link
		// checks, with no validateDelegate.
		if (!validate_NoCircularContainment(valueTypePresentation,
				diagnostics, context)) {
			return false;
		}
		boolean result = validate_EveryMultiplicityConforms(valueTypePresentation,
				diagnostics, context);
		if (result || diagnostics != null) {
			result &= validate_EveryDataValueConforms(valueTypePresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryReferenceIsContained(valueTypePresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryBidirectionalReferenceIsPaired(
					valueTypePresentation, diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryProxyResolves(valueTypePresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_UniqueID(valueTypePresentation, diagnostics,
					context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryKeyUnique(valueTypePresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryMapEntryUnique(valueTypePresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= delegateValidator.validateDelegateLinks((Presentation) valueTypePresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= delegateValidator.validateDelegateLinks((JomtPresentation) valueTypePresentation,
					diagnostics, context);
		}
		return result;
	}

	/**
	 * Validates the basic constraints and the delegate checks of '<em>Enumeration Presentation</em>'.
	 */
	public boolean validateEnumerationPresentation(
			EnumerationPresentation enumerationPresentation,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Enumeration shapes use the same ten steps after the containment test as value type and
		// block shapes.
		if (!validate_NoCircularContainment(enumerationPresentation,
				diagnostics, context)) {
			return false;
		}
		boolean result = validate_EveryMultiplicityConforms(enumerationPresentation,
				diagnostics, context);
		if (result || diagnostics != null) {
			result &= validate_EveryDataValueConforms(enumerationPresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryReferenceIsContained(enumerationPresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryBidirectionalReferenceIsPaired(
					enumerationPresentation, diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryProxyResolves(enumerationPresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_UniqueID(enumerationPresentation, diagnostics,
					context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryKeyUnique(enumerationPresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryMapEntryUnique(enumerationPresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= delegateValidator.validateDelegateLinks((Presentation) enumerationPresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= delegateValidator.validateDelegateLinks((JomtPresentation) enumerationPresentation,
					diagnostics, context);
		}
		return result;
	}

	/**
	 * Validates the basic constraints and the delegate checks of '<em>Item Flow Presentation</em>'.
	 */
	public boolean validateItemFlowPresentation(
			ItemFlowPresentation itemFlowPresentation,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Item flows have thirteen steps after the containment test, the most delegate calls of
		// any type here.
		if (!validate_NoCircularContainment(itemFlowPresentation,
				diagnostics, context)) {
			return false;
		}
		boolean result = validate_EveryMultiplicityConforms(itemFlowPresentation,
				diagnostics, context);
		if (result || diagnostics != null) {
			result &= validate_EveryDataValueConforms(itemFlowPresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryReferenceIsContained(itemFlowPresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryBidirectionalReferenceIsPaired(
					itemFlowPresentation, diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryProxyResolves(itemFlowPresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_UniqueID(itemFlowPresentation, diagnostics,
					context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryKeyUnique(itemFlowPresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryMapEntryUnique(itemFlowPresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= delegateValidator.validateDelegateLinks((Presentation) itemFlowPresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= delegateValidator.validateDelegateLinks((JomtPresentation) itemFlowPresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			// After the two link checks, the item flow is checked as a BinaryRelationPresentation,
			// first with validateDelegate and then with validateDelegateLinks, and finally with
			// validateDelegate under its own type. The casts on these two calls choose the
			// BinaryRelationPresentation overloads.
			result &= delegateValidator.validateDelegate((BinaryRelationPresentation) itemFlowPresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= delegateValidator.validateDelegateLinks((BinaryRelationPresentation) itemFlowPresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			// No validateDelegateLinks call uses the ItemFlowPresentation type itself; for that
			// type only validateDelegate runs.
			result &= delegateValidator.validateDelegate(itemFlowPresentation, diagnostics,
					context);
		}
		return result;
	}

	/**
	 * Validates the basic constraints and the delegate checks of '<em>Constraint Property Presentation</em>'.
	 */
	public boolean validateConstraintPropertyPresentation(
			ConstraintPropertyPresentation constraintPropertyPresentation,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		// After the containment test this chain has thirteen steps: eight defaults, two cast link
		// checks, validateDelegate and validateDelegateLinks under its own type, and then the
		// property-path check.
		if (!validate_NoCircularContainment(constraintPropertyPresentation,
				diagnostics, context)) {
			return false;
		}
		boolean result = validate_EveryMultiplicityConforms(constraintPropertyPresentation,
				diagnostics, context);
		if (result || diagnostics != null) {
			result &= validate_EveryDataValueConforms(constraintPropertyPresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryReferenceIsContained(constraintPropertyPresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryBidirectionalReferenceIsPaired(
					constraintPropertyPresentation, diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryProxyResolves(
					constraintPropertyPresentation, diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_UniqueID(constraintPropertyPresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryKeyUnique(constraintPropertyPresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryMapEntryUnique(
					constraintPropertyPresentation, diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= delegateValidator.validateDelegateLinks(
					(Presentation) constraintPropertyPresentation, diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= delegateValidator.validateDelegateLinks(
					(JomtPresentation) constraintPropertyPresentation, diagnostics, context);
		}
		if (result || diagnostics != null) {
			// Without a cast, the static type ConstraintPropertyPresentation selects which
			// overload of validateDelegate, and in the next step of validateDelegateLinks, is
			// called.
			result &= delegateValidator.validateDelegate(constraintPropertyPresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= delegateValidator.validateDelegateLinks(constraintPropertyPresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			// A ConstraintPropertyPresentation is passed where a PartPresentation is expected, so
			// it gets the same validatePropertyPathIsReachable check as part shapes. The basic and
			// delegate steps above are repeated here rather than taken from validatePartPresentation, so a change
			// to one chain does not reach the other.
			result &= validatePartPresentation_validatePropertyPathIsReachable(constraintPropertyPresentation, diagnostics,
					context);
		}
		return result;
	}

	/**
	 * Validates the basic constraints, the delegate checks and the own checks of '<em>Constraint Parameter Presentation</em>'.
	 */
	public boolean validateConstraintParameterPresentation(
			ConstraintParameterPresentation constraintParameterPresentation,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Constraint parameter shapes have thirteen steps after the containment test: eight
		// defaults, two link checks and three own checks, with no validateDelegate call.
		if (!validate_NoCircularContainment(constraintParameterPresentation,
				diagnostics, context)) {
			return false;
		}
		boolean result = validate_EveryMultiplicityConforms(constraintParameterPresentation,
				diagnostics, context);
		if (result || diagnostics != null) {
			result &= validate_EveryDataValueConforms(constraintParameterPresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryReferenceIsContained(
					constraintParameterPresentation, diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryBidirectionalReferenceIsPaired(
					constraintParameterPresentation, diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryProxyResolves(
					constraintParameterPresentation, diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_UniqueID(constraintParameterPresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryKeyUnique(constraintParameterPresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryMapEntryUnique(
					constraintParameterPresentation, diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= delegateValidator.validateDelegateLinks((Presentation) constraintParameterPresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			// As in the other shape chains, the JomtPresentation link check follows the
			// Presentation one. The own checks below run only after both, and without a chain only
			// if both passed.
			result &= delegateValidator.validateDelegateLinks((JomtPresentation) constraintParameterPresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			// The shape's own checks come after all basic and delegate checks, in this order:
			// container, then suitable container, then attached to the frame. When diagnostics is
			// null, a failed check stops the ones after it.
			result &= validateConstraintParameterPresentation_validateMustHaveContainer(
					constraintParameterPresentation, diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validateConstraintParameterPresentation_validateContainerIsSuitable(
					constraintParameterPresentation, diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validateConstraintParameterPresentation_validateAttachedToFrame(
					constraintParameterPresentation, diagnostics, context);
		}
		return result;
	}

	/**
	 * Runs the presentation's own check that it has a container.
	 */
	public boolean validateConstraintParameterPresentation_validateMustHaveContainer(
			ConstraintParameterPresentation constraintParameterPresentation,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		// The result and any diagnostics come entirely from the shape's validateMustHaveContainer.
		// The chain may be null, and it is passed on as it is.
		return constraintParameterPresentation.validateMustHaveContainer(diagnostics, context);
	}

	/**
	 * Runs the presentation's own check that its container is suitable.
	 */
	public boolean validateConstraintParameterPresentation_validateContainerIsSuitable(
			ConstraintParameterPresentation constraintParameterPresentation,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		// This runs validateContainerIsSuitable, between the other two checks in the order above.
		return constraintParameterPresentation.validateContainerIsSuitable(diagnostics, context);
	}

	/**
	 * Runs the presentation's own check that it is attached to its frame.
	 */
	public boolean validateConstraintParameterPresentation_validateAttachedToFrame(
			ConstraintParameterPresentation constraintParameterPresentation,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		// This runs validateAttachedToFrame, the last check for a constraint parameter.
		return constraintParameterPresentation.validateAttachedToFrame(diagnostics, context);
	}

	/**
	 * Validates the basic constraints, the delegate checks and the own check of '<em>Part Presentation</em>'.
	 */
	public boolean validatePartPresentation(
			PartPresentation partPresentation, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		// Part shapes run thirteen steps after the containment test: eight defaults, two cast link
		// checks, the two uncast delegate calls and the property-path check.
		if (!validate_NoCircularContainment(partPresentation, diagnostics,
				context)) {
			return false;
		}
		boolean result = validate_EveryMultiplicityConforms(partPresentation,
				diagnostics, context);
		if (result || diagnostics != null) {
			result &= validate_EveryDataValueConforms(partPresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryReferenceIsContained(partPresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryBidirectionalReferenceIsPaired(
					partPresentation, diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryProxyResolves(partPresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= validate_UniqueID(partPresentation, diagnostics,
					context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryKeyUnique(partPresentation, diagnostics,
					context);
		}
		if (result || diagnostics != null) {
			result &= validate_EveryMapEntryUnique(partPresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= delegateValidator.validateDelegateLinks((Presentation) partPresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			result &= delegateValidator.validateDelegateLinks((JomtPresentation) partPresentation,
					diagnostics, context);
		}
		if (result || diagnostics != null) {
			// Part shapes also go through validateDelegate and validateDelegateLinks for the
			// PartPresentation type, and then through their own validatePropertyPathIsReachable
			// check.
			result &= delegateValidator.validateDelegate(partPresentation, diagnostics,
					context);
		}
		if (result || diagnostics != null) {
			result &= delegateValidator.validateDelegateLinks(partPresentation, diagnostics,
					context);
		}
		// The path check runs last, so with no chain any earlier failure means the property path
		// is never checked. With a chain it still runs and can add its own diagnostic.
		if (result || diagnostics != null) {
			result &= validatePartPresentation_validatePropertyPathIsReachable(partPresentation, diagnostics,
					context);
		}
		return result;
	}

	/**
	 * Runs the presentation's own check that its property path is reachable.
	 */
	public boolean validatePartPresentation_validatePropertyPathIsReachable(
			PartPresentation partPresentation, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		// Returns the shape's own validatePropertyPathIsReachable result unchanged. Constraint
		// property shapes reach this method too, through validateConstraintPropertyPresentation.
		return partPresentation.validatePropertyPathIsReachable(diagnostics, context);
	}

	/**
	 * Property labels have no constraints; always valid.
	 */
	public boolean validateSysMLPropertyFormatter(SysmlPropertyLabel value,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Returns true without reading value, diagnostics or context, so nothing is added to the
		// chain and even a null value passes.
		return true;

	}

	/**
	 * Returns the resource locator that will be used to fetch messages for this validator's diagnostics.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		// Defers to EObjectValidator's locator, so diagnostic messages come from EMF's own
		// resources unless a subclass overrides this method.
		return super.getResourceLocator();
	}
}
