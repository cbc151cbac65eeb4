package net.dalvavo.sysml15.sysml.activities;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.ObjectNode;

/**
 * A representation of the model object '<em><b>No Buffer</b></em>'.
 *  <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link NoBuffer#getObjectNode <em>Object Node</em>}</li>
 * </ul>
 *
 * @see ActivitiesPackage#getNoBuffer()
 */
public interface NoBuffer extends EObject {
	/**
	 * Returns the value of the '<em><b>Object Node</b></em>' reference.
	 * @return the value of the '<em><b>Object Node</b></em>' reference.
	 * @see #setObjectNode(ObjectNode)
	 */
	ObjectNode getObjectNode();

	/**
	 * Sets the value of the '{@link NoBuffer#getObjectNode <em>Object Node</em>}' reference.
	 * @param value the new value of the '<em>Object Node</em>' reference.
	 * @see #getObjectNode()
	 */
	void setObjectNode(ObjectNode value);

    /**
     * Validates the NoBufferRule constraint of '<em>No Buffer</em>'.
     */
    boolean validateNoBufferRule(DiagnosticChain diagnostics, Map<Object, Object> context);

} // NoBuffer
