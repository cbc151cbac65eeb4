package net.dalvavo.sysml15.sysml.activities;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Behavior;
import org.eclipse.uml2.uml.Operation;

/**
 * A representation of the model object '<em><b>Control Operator</b></em>'.
 *  <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link ControlOperator#getBehavior <em>Behavior</em>}</li>
 *   <li>{@link ControlOperator#getOperation <em>Operation</em>}</li>
 * </ul>
 *
 * @see ActivitiesPackage#getControlOperator()
 */
public interface ControlOperator extends EObject {
	/**
	 * Returns the value of the '<em><b>Behavior</b></em>' reference.
	 * @return the value of the '<em><b>Behavior</b></em>' reference.
	 * @see #setBehavior(Behavior)
	 */
	Behavior getBehavior();

	/**
	 * Sets the value of the '{@link ControlOperator#getBehavior <em>Behavior</em>}' reference.
	 * @param value the new value of the '<em>Behavior</em>' reference.
	 * @see #getBehavior()
	 */
	void setBehavior(Behavior value);

	/**
	 * Returns the value of the '<em><b>Operation</b></em>' reference.
	 * @return the value of the '<em><b>Operation</b></em>' reference.
	 * @see #setOperation(Operation)
	 */
	Operation getOperation();

	/**
	 * Sets the value of the '{@link ControlOperator#getOperation <em>Operation</em>}' reference.
	 * @param value the new value of the '<em>Operation</em>' reference.
	 * @see #getOperation()
	 */
	void setOperation(Operation value);

    /**
     * Validates the behavior constraint of '<em>Control Operator</em>'.
     */
    boolean validateBehaviorRule(DiagnosticChain diagnostics, Map<Object, Object> context);

    /**
     * Validates the operation constraint of '<em>Control Operator</em>'.
     */
    boolean validateOperationRule(DiagnosticChain diagnostics, Map<Object, Object> context);

} // ControlOperator
