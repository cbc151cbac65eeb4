package net.dalvavo.sysml15.sysml.activities;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.ActivityEdge;
import org.eclipse.uml2.uml.ParameterSet;
import org.eclipse.uml2.uml.ValueSpecification;

/**
 * A representation of the model object '<em><b>Probability</b></em>'.
 *  <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link Probability#getActivityEdge <em>Activity Edge</em>}</li>
 *   <li>{@link Probability#getParameterSet <em>Parameter Set</em>}</li>
 *   <li>{@link Probability#getValueSpecification <em>Value Specification</em>}</li>
 * </ul>
 *
 * @see ActivitiesPackage#getProbability()
 */
public interface Probability extends EObject {
	/**
	 * Returns the value of the '<em><b>Activity Edge</b></em>' reference.
	 * @return the value of the '<em><b>Activity Edge</b></em>' reference.
	 * @see #setActivityEdge(ActivityEdge)
	 */
	ActivityEdge getActivityEdge();

	/**
	 * Sets the value of the '{@link Probability#getActivityEdge <em>Activity Edge</em>}' reference.
	 * @param value the new value of the '<em>Activity Edge</em>' reference.
	 * @see #getActivityEdge()
	 */
	void setActivityEdge(ActivityEdge value);

	/**
	 * Returns the value of the '<em><b>Parameter Set</b></em>' reference.
	 * @return the value of the '<em><b>Parameter Set</b></em>' reference.
	 * @see #setParameterSet(ParameterSet)
	 */
	ParameterSet getParameterSet();

	/**
	 * Sets the value of the '{@link Probability#getParameterSet <em>Parameter Set</em>}' reference.
	 * @param value the new value of the '<em>Parameter Set</em>' reference.
	 * @see #getParameterSet()
	 */
	void setParameterSet(ParameterSet value);

	/**
	 * Returns the value of the '<em><b>Value Specification</b></em>' reference.
	 * @return the value of the '<em><b>Value Specification</b></em>' reference.
	 * @see #setValueSpecification(ValueSpecification)
	 */
	ValueSpecification getValueSpecification();

	/**
	 * Sets the value of the '{@link Probability#getValueSpecification <em>Value Specification</em>}' reference.
	 * @param value the new value of the '<em>Value Specification</em>' reference.
	 * @see #getValueSpecification()
	 */
	void setValueSpecification(ValueSpecification value);

    /**
     * Validates the ProbabilityRange constraint of '<em>Probability</em>'.
     */
    boolean validateProbabilityRange(DiagnosticChain diagnostics, Map<Object, Object> context);

    /**
     * Validates the ParameterSetRule constraint of '<em>Probability</em>'.
     */
    boolean validateParameterSetRule(DiagnosticChain diagnostics, Map<Object, Object> context);

    /**
     * Validates the ProbabilityRule constraint of '<em>Probability</em>'.
     */
    boolean validateProbabilityRule(DiagnosticChain diagnostics, Map<Object, Object> context);

    /**
     * Validates the ValueRule constraint of '<em>Probability</em>'.
     */
    boolean validateValueRule(DiagnosticChain diagnostics, Map<Object, Object> context);

} // Probability
