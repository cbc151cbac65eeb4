package net.dalvavo.sysml15.sysml.activities;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.ActivityEdge;
import org.eclipse.uml2.uml.InstanceSpecification;
import org.eclipse.uml2.uml.ObjectNode;
import org.eclipse.uml2.uml.Parameter;

/**
 * A representation of the model object '<em><b>Rate</b></em>'.
 *  <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link Rate#getActivityEdge <em>Activity Edge</em>}</li>
 *   <li>{@link Rate#getObjectNode <em>Object Node</em>}</li>
 *   <li>{@link Rate#getParameter <em>Parameter</em>}</li>
 *   <li>{@link Rate#getInstanceSpecification <em>Instance Specification</em>}</li>
 * </ul>
 *
 * @see ActivitiesPackage#getRate()
 */
public interface Rate extends EObject {
	/**
	 * Returns the value of the '<em><b>Activity Edge</b></em>' reference.
	 * @return the value of the '<em><b>Activity Edge</b></em>' reference.
	 * @see #setActivityEdge(ActivityEdge)
	 */
	ActivityEdge getActivityEdge();

	/**
	 * Sets the value of the '{@link Rate#getActivityEdge <em>Activity Edge</em>}' reference.
	 * @param value the new value of the '<em>Activity Edge</em>' reference.
	 * @see #getActivityEdge()
	 */
	void setActivityEdge(ActivityEdge value);

	/**
	 * Returns the value of the '<em><b>Object Node</b></em>' reference.
	 * @return the value of the '<em><b>Object Node</b></em>' reference.
	 * @see #setObjectNode(ObjectNode)
	 */
	ObjectNode getObjectNode();

	/**
	 * Sets the value of the '{@link Rate#getObjectNode <em>Object Node</em>}' reference.
	 * @param value the new value of the '<em>Object Node</em>' reference.
	 * @see #getObjectNode()
	 */
	void setObjectNode(ObjectNode value);

	/**
	 * Returns the value of the '<em><b>Parameter</b></em>' reference.
	 * @return the value of the '<em><b>Parameter</b></em>' reference.
	 * @see #setParameter(Parameter)
	 */
	Parameter getParameter();

	/**
	 * Sets the value of the '{@link Rate#getParameter <em>Parameter</em>}' reference.
	 * @param value the new value of the '<em>Parameter</em>' reference.
	 * @see #getParameter()
	 */
	void setParameter(Parameter value);

	/**
	 * Returns the value of the '<em><b>Instance Specification</b></em>' reference.
	 * @return the value of the '<em><b>Instance Specification</b></em>' reference.
	 * @see #setInstanceSpecification(InstanceSpecification)
	 */
	InstanceSpecification getInstanceSpecification();

	/**
	 * Sets the value of the '{@link Rate#getInstanceSpecification <em>Instance Specification</em>}' reference.
	 * @param value the new value of the '<em>Instance Specification</em>' reference.
	 * @see #getInstanceSpecification()
	 */
	void setInstanceSpecification(InstanceSpecification value);

    /**
     * Validates the RateRule constraint of '<em>Rate</em>'.
     */
    boolean validateRateRule(DiagnosticChain diagnostics, Map<Object, Object> context);

    /**
     * Validates the RateInvariant constraint of '<em>Rate</em>'.
     */
    boolean validateRateInvariant(DiagnosticChain diagnostics, Map<Object, Object> context);

} // Rate
