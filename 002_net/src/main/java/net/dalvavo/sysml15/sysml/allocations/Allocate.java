package net.dalvavo.sysml15.sysml.allocations;

import net.dalvavo.sysml15.sysml.blocks.DirectedRelationshipPropertyPath;

import org.eclipse.uml2.uml.Abstraction;

/**
 * A representation of the model object '<em><b>Allocate</b></em>'.
 * <p>
 * The features inherited from DirectedRelationshipPropertyPath come first; base_Abstraction follows
 * them.
 * </p>
 * @see net.dalvavo.sysml15.sysml.allocations.AllocationsPackage#getAllocate()
 */
public interface Allocate extends DirectedRelationshipPropertyPath {

	/**
	 * Returns the value of the '<em><b>Base Abstraction</b></em>' reference.
	 * @see #setBase_Abstraction(Abstraction)
	 */
	Abstraction getBase_Abstraction();

	/**
	 * Sets the value of the '{@link net.dalvavo.sysml15.sysml.allocations.Allocate#getBase_Abstraction <em>Base Abstraction</em>}' reference.
	 * @see #getBase_Abstraction()
	 */
	void setBase_Abstraction(Abstraction value);

} // Allocate
