package net.dalvavo.sysml15.sysml.deprecatedelements;

import net.dalvavo.sysml15.sysml.portsandflows.FlowDirection;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Port;

/**
 * A representation of the model object '<em><b>Flow Port</b></em>'.
 * <p>
 * Features: base_Port, direction and isAtomic.
 * </p>
 * @see net.dalvavo.sysml15.sysml.deprecatedelements.DeprecatedElementsPackage#getFlowPort()
 */
public interface FlowPort extends EObject {

	/**
	 * Returns the value of the '<em><b>Base Port</b></em>' reference.
	 * @see #setBase_Port(Port)
	 */
	Port getBase_Port();

	/**
	 * Sets the value of the '{@link net.dalvavo.sysml15.sysml.deprecatedelements.FlowPort#getBase_Port <em>Base Port</em>}' reference.
	 * @see #getBase_Port()
	 */
	void setBase_Port(Port value);

	/**
	 * Returns the value of the '<em><b>Direction</b></em>' attribute. The default value is <code>"inout"</code>.
	 * @see #setDirection(FlowDirection)
	 */
	FlowDirection getDirection();

	/**
	 * Sets the value of the '{@link net.dalvavo.sysml15.sysml.deprecatedelements.FlowPort#getDirection <em>Direction</em>}' attribute.
	 * @see #getDirection()
	 */
	void setDirection(FlowDirection value);

	/**
	 * Returns the value of the '<em><b>Is Atomic</b></em>' attribute.
	 * @see #setAtomic(boolean)
	 */
	boolean isAtomic();

	/**
	 * Sets the value of the '{@link net.dalvavo.sysml15.sysml.deprecatedelements.FlowPort#isAtomic <em>Is Atomic</em>}' attribute.
	 * @see #isAtomic()
	 */
	void setAtomic(boolean value);

} // FlowPort
