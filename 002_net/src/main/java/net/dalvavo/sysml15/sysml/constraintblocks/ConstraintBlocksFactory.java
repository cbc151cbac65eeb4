package net.dalvavo.sysml15.sysml.constraintblocks;

import net.dalvavo.sysml15.sysml.constraintblocks.impl.ConstraintBlocksFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of the model.
 * @see net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlocksPackage
 */
public interface ConstraintBlocksFactory extends EFactory {

	/**
	 * The singleton instance of the factory.
	 */
	ConstraintBlocksFactory eINSTANCE = ConstraintBlocksFactoryImpl.init();


	/**
	 * Returns a new object of class '<em>Constraint Block</em>'.
	 * 
	 * @return a new object of class '<em>Constraint Block</em>'.
	 */
	ConstraintBlock createConstraintBlock();

	/**
	 * Returns the package supported by this factory.
	 * @return the package supported by this factory.
	 */
	ConstraintBlocksPackage getConstraintBlocksPackage();

} //ConstraintBlocksFactory
