/*
 * Applies and detects SysML Activity stereotypes on UML model elements, one group of static
 * methods per stereotype. Each group has a lookup that passes the stereotype name and a context
 * object to SysmlProfile, apply methods that apply the found stereotype to an element and cast the
 * result to the matching generated interface, and has methods that ask UMLUtil for an existing
 * application of that interface. The lookup runs on every apply call, so the profile must be
 * reachable from the given context. The class keeps no state between calls.
 */
package app.sysml.support;

import net.dalvavo.sysml15.sysml.activities.Continuous;
import net.dalvavo.sysml15.sysml.activities.ControlOperator;
import net.dalvavo.sysml15.sysml.activities.Discrete;
import net.dalvavo.sysml15.sysml.activities.NoBuffer;
import net.dalvavo.sysml15.sysml.activities.Optional;
import net.dalvavo.sysml15.sysml.activities.Overwrite;
import net.dalvavo.sysml15.sysml.activities.Probability;
import net.dalvavo.sysml15.sysml.activities.Rate;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.ActivityEdge;
import org.eclipse.uml2.uml.Behavior;
import org.eclipse.uml2.uml.ObjectNode;
import org.eclipse.uml2.uml.Operation;
import org.eclipse.uml2.uml.Parameter;
import org.eclipse.uml2.uml.ParameterSet;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.util.UMLUtil;

/**
 * Per-stereotype helpers for the SysML Activity stereotypes
 * ({@code Optional}, {@code Continuous}, {@code Rate}, {@code ControlOperator},
 * {@code Discrete}, {@code Overwrite}, {@code NoBuffer}, {@code Probability}).
 */
public class ActivityStereotypes {

	// Optional — applied to a Parameter.
	public static Stereotype optionalStereotype(EObject context) {
		// The context object is only passed through to the profile lookup, which resolves the
		// stereotype by name for that object.
		return SysmlProfile.getSysmlStereotypeFor("Optional", context);
	}

	public static Optional applyOptional(Parameter parameter, EObject context) {
		// Calling this with a null parameter throws NullPointerException. The cast assumes the
		// application object returned for this stereotype implements Optional; any other type
		// would throw ClassCastException.
		return (Optional) parameter.applyStereotype(optionalStereotype(context));
	}

	public static boolean hasOptional(Parameter parameter) {
		// Null input yields false instead of an exception, unlike the apply methods. UMLUtil
		// returns the first stereotype application of the element that is an instance of the given
		// class, or null if there is none.
		return parameter != null
			&& UMLUtil.getStereotypeApplication(parameter, Optional.class) != null;
	}

	// Continuous — applied to an ActivityEdge, ObjectNode or Parameter.
	public static Stereotype continuousStereotype(EObject context) {
		// Continuous has one lookup shared by three apply overloads, one for each kind of element
		// it may be applied to.
		return SysmlProfile.getSysmlStereotypeFor("Continuous", context);
	}

	public static Continuous applyContinuous(ActivityEdge edge, EObject context) {
		return (Continuous) edge.applyStereotype(continuousStereotype(context));
	}

	public static Continuous applyContinuous(ObjectNode node, EObject context) {
		return (Continuous) node.applyStereotype(continuousStereotype(context));
	}

	public static Continuous applyContinuous(Parameter parameter, EObject context) {
		return (Continuous) parameter.applyStereotype(continuousStereotype(context));
	}

	public static boolean hasContinuous(ActivityEdge edge) {
		// Each overload checks only the element type it declares; an element that is more than one
		// of these kinds is checked the same way by each overload.
		return edge != null
			&& UMLUtil.getStereotypeApplication(edge, Continuous.class) != null;
	}

	public static boolean hasContinuous(ObjectNode node) {
		return node != null
			&& UMLUtil.getStereotypeApplication(node, Continuous.class) != null;
	}

	public static boolean hasContinuous(Parameter parameter) {
		return parameter != null
			&& UMLUtil.getStereotypeApplication(parameter, Continuous.class) != null;
	}

	// Rate — applied to an ActivityEdge, ObjectNode or Parameter.
	public static Stereotype rateStereotype(EObject context) {
		// The activity switch passes Continuous and Discrete objects on to caseRate, so both are
		// Rate subtypes.
		return SysmlProfile.getSysmlStereotypeFor("Rate", context);
	}

	public static Rate applyRate(ActivityEdge edge, EObject context) {
		return (Rate) edge.applyStereotype(rateStereotype(context));
	}

	public static Rate applyRate(ObjectNode node, EObject context) {
		return (Rate) node.applyStereotype(rateStereotype(context));
	}

	public static Rate applyRate(Parameter parameter, EObject context) {
		return (Rate) parameter.applyStereotype(rateStereotype(context));
	}

	public static boolean hasRate(ActivityEdge edge) {
		// The check matches by instanceof, so an edge carrying only Continuous or only Discrete
		// also gives true here. For example, after applyContinuous(edge, ctx), hasRate(edge) is
		// true.
		return edge != null
			&& UMLUtil.getStereotypeApplication(edge, Rate.class) != null;
	}

	public static boolean hasRate(ObjectNode node) {
		return node != null
			&& UMLUtil.getStereotypeApplication(node, Rate.class) != null;
	}

	public static boolean hasRate(Parameter parameter) {
		return parameter != null
			&& UMLUtil.getStereotypeApplication(parameter, Rate.class) != null;
	}

	// ControlOperator — applied to a Behavior or an Operation.
	public static Stereotype controlOperatorStereotype(EObject context) {
		// ControlOperator is the only stereotype here that goes on a Behavior or an Operation
		// rather than on an activity element.
		return SysmlProfile.getSysmlStereotypeFor("ControlOperator", context);
	}

	public static ControlOperator applyControlOperator(Behavior behavior, EObject context) {
		return (ControlOperator) behavior.applyStereotype(controlOperatorStereotype(context));
	}

	public static ControlOperator applyControlOperator(Operation operation, EObject context) {
		return (ControlOperator) operation.applyStereotype(controlOperatorStereotype(context));
	}

	/**
	 * Returns false for null or for a behavior without the application.
	 */
	public static boolean hasControlOperator(Behavior behavior) {
		return behavior != null
			&& UMLUtil.getStereotypeApplication(behavior, ControlOperator.class) != null;
	}

	public static boolean hasControlOperator(Operation operation) {
		return operation != null
			&& UMLUtil.getStereotypeApplication(operation, ControlOperator.class) != null;
	}

	// Discrete — applied to an ActivityEdge, ObjectNode or Parameter.
	public static Stereotype discreteStereotype(EObject context) {
		// Discrete shares the same three element kinds as Continuous and Rate.
		return SysmlProfile.getSysmlStereotypeFor("Discrete", context);
	}

	public static Discrete applyDiscrete(ActivityEdge edge, EObject context) {
		return (Discrete) edge.applyStereotype(discreteStereotype(context));
	}

	public static Discrete applyDiscrete(ObjectNode node, EObject context) {
		return (Discrete) node.applyStereotype(discreteStereotype(context));
	}

	public static Discrete applyDiscrete(Parameter parameter, EObject context) {
		return (Discrete) parameter.applyStereotype(discreteStereotype(context));
	}

	/**
	 * A Discrete application also makes hasRate true for the same edge, because the check matches
	 * subtypes.
	 */
	public static boolean hasDiscrete(ActivityEdge edge) {
		return edge != null
			&& UMLUtil.getStereotypeApplication(edge, Discrete.class) != null;
	}

	public static boolean hasDiscrete(ObjectNode node) {
		return node != null
			&& UMLUtil.getStereotypeApplication(node, Discrete.class) != null;
	}

	public static boolean hasDiscrete(Parameter parameter) {
		return parameter != null
			&& UMLUtil.getStereotypeApplication(parameter, Discrete.class) != null;
	}

	// Overwrite — applied to an ObjectNode.
	public static Stereotype overwriteStereotype(EObject context) {
		return SysmlProfile.getSysmlStereotypeFor("Overwrite", context);
	}

	public static Overwrite applyOverwrite(ObjectNode node, EObject context) {
		// The cast assumes the application object implements Overwrite.
		return (Overwrite) node.applyStereotype(overwriteStereotype(context));
	}

	public static boolean hasOverwrite(ObjectNode node) {
		return node != null
			&& UMLUtil.getStereotypeApplication(node, Overwrite.class) != null;
	}

	// NoBuffer — applied to an ObjectNode (pins included, as they extend ObjectNode).
	public static Stereotype noBufferStereotype(EObject context) {
		return SysmlProfile.getSysmlStereotypeFor("NoBuffer", context);
	}

	public static NoBuffer applyNoBuffer(ObjectNode node, EObject context) {
		return (NoBuffer) node.applyStereotype(noBufferStereotype(context));
	}

	/**
	 * Because a pin is an ObjectNode, this check also works for pins.
	 */
	public static boolean hasNoBuffer(ObjectNode node) {
		return node != null
			&& UMLUtil.getStereotypeApplication(node, NoBuffer.class) != null;
	}

	// Probability — applied to an ActivityEdge or a ParameterSet.
	public static Stereotype probabilityStereotype(EObject context) {
		return SysmlProfile.getSysmlStereotypeFor("Probability", context);
	}

	/**
	 * Probability has two apply overloads, one for an ActivityEdge and one for a ParameterSet.
	 */
	public static Probability applyProbability(ActivityEdge edge, EObject context) {
		return (Probability) edge.applyStereotype(probabilityStereotype(context));
	}

	public static Probability applyProbability(ParameterSet set, EObject context) {
		return (Probability) set.applyStereotype(probabilityStereotype(context));
	}

	public static boolean hasProbability(ActivityEdge edge) {
		return edge != null
			&& UMLUtil.getStereotypeApplication(edge, Probability.class) != null;
	}

	public static boolean hasProbability(ParameterSet set) {
		// Returns false for a null set, as every has method here does for null input.
		return set != null
			&& UMLUtil.getStereotypeApplication(set, Probability.class) != null;
	}
}
