package net.dalvavo.sysml15.sysml.deprecatedelements;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Interface;

/**
 * A representation of the model object '<em><b>Flow Specification</b></em>'.
 * <p>
 * The interface is held by the feature base_Interface.
 * </p>
 * @see net.dalvavo.sysml15.sysml.deprecatedelements.DeprecatedElementsPackage#getFlowSpecification()
 */
public interface FlowSpecification extends EObject {

	/**
	 * Returns the value of the '<em><b>Base Interface</b></em>' reference.
	 * @see #setFlowInterface(Interface)
	 */
	Interface getFlowInterface();

	/**
	 * Sets the value of the '{@link net.dalvavo.sysml15.sysml.deprecatedelements.FlowSpecification#getFlowInterface <em>Base Interface</em>}' reference.
	 * @see #getFlowInterface()
	 */
	void setFlowInterface(Interface value);

} // FlowSpecification
