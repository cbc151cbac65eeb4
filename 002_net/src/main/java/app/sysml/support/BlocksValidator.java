/*
 * Validates blocks-package model objects by mapping each classifier ID to a per-type method and
 * reporting problems into a diagnostic chain. Types 0 to 13 run the inherited default constraint
 * set, while Dummy runs only its single named constraint through the inherited delegate-based
 * validate call. Every diagnostic passes through createDiagnostic, where StereotypeFeatureFilter
 * supplies the severity before the base class builds it. A single shared instance is exposed as
 * INSTANCE.
 */
package app.sysml.support;

import java.util.Map;

import net.dalvavo.sysml15.sysml.SysMLPlugin;
import net.dalvavo.sysml15.sysml.blocks.AdjunctProperty;
import net.dalvavo.sysml15.sysml.blocks.BindingConnector;
import net.dalvavo.sysml15.sysml.blocks.Block;
import net.dalvavo.sysml15.sysml.blocks.BlocksPackage;
import net.dalvavo.sysml15.sysml.blocks.BoundReference;
import net.dalvavo.sysml15.sysml.blocks.ClassifierBehaviorProperty;
import net.dalvavo.sysml15.sysml.blocks.ConnectorProperty;
import net.dalvavo.sysml15.sysml.blocks.DirectedRelationshipPropertyPath;
import net.dalvavo.sysml15.sysml.blocks.DistributedProperty;
import net.dalvavo.sysml15.sysml.blocks.Dummy;
import net.dalvavo.sysml15.sysml.blocks.ElementPropertyPath;
import net.dalvavo.sysml15.sysml.blocks.EndPathMultiplicity;
import net.dalvavo.sysml15.sysml.blocks.NestedConnectorEnd;
import net.dalvavo.sysml15.sysml.blocks.ParticipantProperty;
import net.dalvavo.sysml15.sysml.blocks.PropertySpecificType;
import net.dalvavo.sysml15.sysml.blocks.ValueType;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;

public class BlocksValidator extends EObjectValidator {

	/**
	 * Shared instance; all fields are static constants and each method works only on its
	 * arguments.
	 */
	public static final BlocksValidator INSTANCE = new BlocksValidator();


	/**
	 * Used as the diagnostic source for the Dummy constraint, so reports from it can be grouped
	 * under this package name.
	 */
	public static final String packageName = "net.dalvavo.sysml15.sysml.blocks";


	private static final int UNUSED_CODE = 0;


	/**
	 * Code attached to the Dummy constraint's diagnostics.
	 */
	protected static final int DEFAULT_CODE = 0;


	/**
	 * Passed as the constraint expression argument to the delegate validate call for Dummy.
	 */
	protected static final String NULL_TEXT = "null";


	/**
	 * The inherited class-based validate routes an object to the numbered switch only when its
	 * class sits in this package. Otherwise it falls back to the class's first supertype or, when
	 * there is none, to the default constraints.
	 */
	protected EPackage getEPackage() {
		return BlocksPackage.eINSTANCE;
	}


	/**
	 * Supplies the message strings that the inherited methods look up when they build diagnostic
	 * text.
	 */
	public ResourceLocator getResourceLocator() {
		return SysMLPlugin.INSTANCE;
	}


	/**
	 * Each cast relies on the type registered under that ID in this package. The boolean result is
	 * true when no failing constraint was found, and IDs outside 0 to 14 are treated as valid.
	 */
	@Override
	protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		switch (classifierID) {
		case 0:
			return validateDistributedProperty((DistributedProperty)value, diagnostics, context);
		case 1:
			return validateAdjunctProperty((AdjunctProperty)value, diagnostics, context);
		case 2:
			return validateEndPathMultiplicity((EndPathMultiplicity)value, diagnostics, context);
		case 3:
			return validateParticipantProperty((ParticipantProperty)value, diagnostics, context);
		case 4:
			return validateBlock((Block)value, diagnostics, context);
		case 5:
			return validateConnectorProperty((ConnectorProperty)value, diagnostics, context);
		case 6:
			return validateBindingConnector((BindingConnector)value, diagnostics, context);
		case 7:
			return validateClassifierBehaviorProperty((ClassifierBehaviorProperty)value, diagnostics, context);
		case 8:
			return validateBoundReference((BoundReference)value, diagnostics, context);
		case 9:
			return validatePropertySpecificType((PropertySpecificType)value, diagnostics, context);
		case 10:
			return validateNestedConnectorEnd((NestedConnectorEnd)value, diagnostics, context);
		case 11:
			return validateValueType((ValueType)value, diagnostics, context);
		case 12:
			return validateDirectedRelationshipPropertyPath((DirectedRelationshipPropertyPath)value, diagnostics,
					context);
		case 13:
			return validateElementPropertyPath((ElementPropertyPath)value, diagnostics, context);
		// Dummy is the only type here that skips the default constraint set and checks just its
		// own named constraint.
		case 14:
			return validateDummy((Dummy)value, diagnostics, context);
		default:
			return true;
		}
	}


	/**
	 * Runs the inherited default checks, such as multiplicity, containment and proxy resolution.
	 * With a null diagnostics chain it stops at the first failing check; with a chain it runs them
	 * all and records each failure.
	 */
	public boolean validateDistributedProperty(DistributedProperty distributedProperty, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(distributedProperty, diagnostics, context);
	}


	public boolean validateAdjunctProperty(AdjunctProperty adjunctProperty, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(adjunctProperty, diagnostics, context);
	}


	public boolean validateEndPathMultiplicity(EndPathMultiplicity endPathMultiplicity, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(endPathMultiplicity, diagnostics, context);
	}


	public boolean validateParticipantProperty(ParticipantProperty participantProperty, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(participantProperty, diagnostics, context);
	}


	public boolean validateBlock(Block block, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(block, diagnostics, context);
	}


	public boolean validateConnectorProperty(ConnectorProperty connectorProperty, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(connectorProperty, diagnostics, context);
	}


	public boolean validateBindingConnector(BindingConnector bindingConnector, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(bindingConnector, diagnostics, context);
	}


	public boolean validateClassifierBehaviorProperty(ClassifierBehaviorProperty classifierBehaviorProperty,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(classifierBehaviorProperty, diagnostics, context);
	}


	public boolean validateBoundReference(BoundReference boundReference, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(boundReference, diagnostics, context);
	}


	public boolean validatePropertySpecificType(PropertySpecificType propertySpecificType, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(propertySpecificType, diagnostics, context);
	}


	public boolean validateNestedConnectorEnd(NestedConnectorEnd nestedConnectorEnd, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(nestedConnectorEnd, diagnostics, context);
	}


	public boolean validateValueType(ValueType valueType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(valueType, diagnostics, context);
	}


	public boolean validateDirectedRelationshipPropertyPath(DirectedRelationshipPropertyPath directedRelationshipPropertyPath,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(directedRelationshipPropertyPath, diagnostics, context);
	}


	public boolean validateElementPropertyPath(ElementPropertyPath elementPropertyPath, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(elementPropertyPath, diagnostics, context);
	}


	public boolean validateDummy(Dummy dummy, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validateDummyConstraint(dummy, diagnostics, context);
	}


	/**
	 * Checks the constraint named dummy through the validation delegate given by the URI literal,
	 * and reports failures as errors with packageName as source and DEFAULT_CODE as code.
	 */
	public boolean validateDummyConstraint(Dummy dummy, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate(BlocksPackage.Literals.DUMMY, dummy, diagnostics, context, "http://www.eclipse.org/emf/2002/Ecore/OCL",
				"dummy", NULL_TEXT, Diagnostic.ERROR, packageName, DEFAULT_CODE);
	}


	/**
	 * The value returned by the filter replaces the requested severity; source, code, message key,
	 * substitutions and data reach the base method unchanged.
	 */
	@Override
	protected BasicDiagnostic createDiagnostic(int severity, String source, int code, String messageKey,
			Object[] messageSubstitutions, Object[] data, Map<Object, Object> context) {
		// the filter may adjust the severity before the diagnostic is created
		severity = StereotypeFeatureFilter.resolveFeatureStatus(severity, source, code, data, context);
		return super.createDiagnostic(severity, source, code, messageKey, messageSubstitutions, data, context);
	}
}
