package net.dalvavo.sysml15.sysml.requirements;

import org.eclipse.emf.common.util.EList;
import org.eclipse.uml2.uml.NamedElement;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Verify</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see net.dalvavo.sysml15.sysml.requirements.RequirementsPackage#getVerifyClass()
 * @model
 * @generated
 */
public interface Verify extends Trace {
	/**
	 * Returns the requirements verified by the given element.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	EList<AbstractRequirement> getVerifiedRequirements(NamedElement ref);

} // Verify
