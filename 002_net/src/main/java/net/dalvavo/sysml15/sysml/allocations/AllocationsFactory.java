package net.dalvavo.sysml15.sysml.allocations;

import net.dalvavo.sysml15.sysml.allocations.impl.AllocationsFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of the model.
 * @see net.dalvavo.sysml15.sysml.allocations.AllocationsPackage
 */
public interface AllocationsFactory extends EFactory {

	/**
	 * The singleton instance of the factory.
	 */
	AllocationsFactory eINSTANCE = AllocationsFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Allocate</em>'.
	 */
	Allocate createAllocate();

	/**
	 * Returns a new object of class '<em>Allocate Activity Partition</em>'.
	 */
	AllocateActivityPartition createAllocateActivityPartition();

	/**
	 * Returns the package supported by this factory.
	 */
	AllocationsPackage getAllocationsPackage();

} //AllocationsFactory
