package net.dalvavo.sysml15.sysml.allocations;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.ActivityPartition;

/**
 * A representation of the model object '<em><b>Allocate Activity Partition</b></em>'.
 * <p>
 * The partition is held by the feature base_ActivityPartition.
 * </p>
 * @see net.dalvavo.sysml15.sysml.allocations.AllocationsPackage#getAllocateActivityPartition()
 */
public interface AllocateActivityPartition extends EObject {

	/**
	 * Returns the value of the '<em><b>Base Activity Partition</b></em>' reference.
	 * @see #setPartition(ActivityPartition)
	 */
	ActivityPartition getPartition();

	/**
	 * Sets the value of the '{@link net.dalvavo.sysml15.sysml.allocations.AllocateActivityPartition#getPartition <em>Base Activity Partition</em>}' reference.
	 * @see #getPartition()
	 */
	void setPartition(ActivityPartition value);

} // AllocateActivityPartition
