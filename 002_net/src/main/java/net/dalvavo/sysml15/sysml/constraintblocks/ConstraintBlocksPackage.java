package net.dalvavo.sysml15.sysml.constraintblocks;

import net.dalvavo.sysml15.sysml.constraintblocks.impl.ConstraintBlocksPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;

/**
 * The <b>Package</b> for the model. It contains accessors for the meta objects to represent
 * <ul>
 * <li>each class,</li>
 * <li>each feature of each class,</li>
 * <li>each operation of each class,</li>
 * <li>each enum,</li>
 * <li>and each data type</li>
 * </ul>
 * <p>
 * <b>Constants</b>
 * </p>
 * <ul>
 * <li>net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlocksPackage.NAME</li>
 * <li>net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlocksPackage.NS_URI</li>
 * <li>net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlocksPackage.NS_PREFIX</li>
 * <li>net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlocksPackage.eINSTANCE</li>
 * </ul>
 * 
 * @see net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlocksFactory
 */
public interface ConstraintBlocksPackage extends EPackage {
    /**
     * The package name.
     */
	String NAME = "constraintblocks";

    /**
     * The package namespace URI.
     */
	String NS_URI = "http://www.omg.org/spec/SysML/20161101/SysML/ConstraintBlocks";

    /**
     * The package namespace name.
     */
	String NS_PREFIX = "sysml";

    /**
     * The singleton instance of the package.
     */
	ConstraintBlocksPackage eINSTANCE = net.dalvavo.sysml15.sysml.constraintblocks.impl.ConstraintBlocksPackageImpl.init();


	/*** Classifiers (Classes, Enums) ***/
	/**
	 * The meta object id for the '{@link net.dalvavo.sysml15.sysml.constraintblocks.impl.ConstraintBlockImpl <em>Constraint Block</em>}' class.
	 * @see net.dalvavo.sysml15.sysml.constraintblocks.impl.ConstraintBlockImpl
	 * @see net.dalvavo.sysml15.sysml.constraintblocks.impl.ConstraintBlocksPackageImpl#getConstraintBlock()
	 */
	int CONSTRAINT_BLOCK_CLASS = 0;

	/**
	 * Feature ids, feature count and operation count of the '<em>Constraint Block</em>' class.
	 */
	int CONSTRAINT_BLOCK_CLASS__BASE_CLASS = 0;

	/**
	 * ConstraintBlock declares no features of its own; initializePackageContents only adds Block
	 * as a supertype. These ids therefore refer to features reached through that supertype.
	 */
	int CONSTRAINT_BLOCK_CLASS__IS_ENCAPSULATED = 1;

	/**
	 * One more than the highest feature id: ids 0 and 1 give a count of 2.
	 */
	int CONSTRAINT_BLOCK_CLASS_FEATURE_COUNT = 2;

	/**
	 * Classifier ids are 0 for the class and 1 for the enum. createEClass and createEEnum are
	 * called with these values, and the factory's switch statements match on them, so they must
	 * stay in step.
	 */
	int CONSTRAINT_BLOCK_CLASS_OPERATION_COUNT = 0;

    /**
	 * The meta object id for the enum '{@link net.dalvavo.sysml15.sysml.constraintblocks.Dummy <em>Dummy</em>}' enum.
	 * @see net.dalvavo.sysml15.sysml.constraintblocks.Dummy
	 * @see net.dalvavo.sysml15.sysml.constraintblocks.impl.ConstraintBlocksPackageImpl#getDummy()
	 */
	int DUMMY_ENUM = 1;

	/**
	 * Returns the meta object for class '{@link net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlock <em>Constraint Block</em>}'.
	 * @return the meta object for class '<em>Constraint Block</em>'.
	 * @see net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlock
	 */
	EClass getConstraintBlock();


	/**
	 * Returns the meta object for enum '{@link net.dalvavo.sysml15.sysml.constraintblocks.Dummy <em>Dummy</em>}'.
     * @return the meta object for enum '<em>Dummy</em>'.
	 * @see net.dalvavo.sysml15.sysml.constraintblocks.Dummy
	 */
	EEnum getDummy();

	/**
	 * Returns the factory that creates the instances of the model.
	 * @return the factory that creates the instances of the model.
	 */
	ConstraintBlocksFactory getConstraintBlocksFactory();

	/**
	 * Meta object literals of the package.
	 */
	interface Literals {
		/**********************************************
		 ******************* CLASSES 
		 **********************************************/
		/**
		 * The meta object literal for the '{@link net.dalvavo.sysml15.sysml.constraintblocks.impl.ConstraintBlockImpl <em>Constraint Block</em>}' class.
		 * @see net.dalvavo.sysml15.sysml.constraintblocks.impl.ConstraintBlockImpl
		 * @see net.dalvavo.sysml15.sysml.constraintblocks.impl.ConstraintBlocksPackageImpl#getConstraintBlock()
		 */
		EClass CONSTRAINT_BLOCK = eINSTANCE.getConstraintBlock();


		/**********************************************
		 ******************* ENUMS 
		 **********************************************/
		/**
     * The meta object literal for the '{@link net.dalvavo.sysml15.sysml.constraintblocks.Dummy <em>Dummy</em>}' enum.
	 * @see net.dalvavo.sysml15.sysml.constraintblocks.Dummy
	 * @see net.dalvavo.sysml15.sysml.constraintblocks.impl.ConstraintBlocksPackageImpl#getDummy()
	 */
	EEnum DUMMY = eINSTANCE.getDummy();
	}

} //ConstraintBlocksPackage
