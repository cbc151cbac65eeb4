package net.dalvavo.sysml15.sysml.activities;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Parameter;

/**
 * A representation of the model object '<em><b>Optional</b></em>'.
 *  <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link Optional#getParameter <em>Parameter</em>}</li>
 * </ul>
 *
 * @see ActivitiesPackage#getOptional()
 */
public interface Optional extends EObject {
	/**
	 * Returns the value of the '<em><b>Parameter</b></em>' reference.
	 * @return the value of the '<em><b>Parameter</b></em>' reference.
	 * @see #setParameter(Parameter)
	 */
	Parameter getParameter();

	/**
	 * Sets the value of the '{@link Optional#getParameter <em>Parameter</em>}' reference.
	 * @param value the new value of the '<em>Parameter</em>' reference.
	 * @see #getParameter()
	 */
	void setParameter(Parameter value);

    /**
     * Validates the OptionalRule constraint of '<em>Optional</em>'.
     */
    boolean validateOptionalRule(DiagnosticChain diagnostics, Map<Object, Object> context);

} // Optional
