package net.dalvavo.sysml15.sysml.allocations;

import net.dalvavo.sysml15.sysml.blocks.BlocksPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model. It contains accessors for the meta objects to represent
 * <ul>
 * <li>each class,</li>
 * <li>each feature of each class,</li>
 * <li>each enum,</li>
 * </ul>
 * @see net.dalvavo.sysml15.sysml.allocations.AllocationsFactory
 */
public interface AllocationsPackage extends EPackage {
	/**
	 * The package name.
	 */
	String NAME = "allocations";

	/**
	 * The package namespace URI.
	 */
	String NS_URI = "http://www.omg.org/spec/SysML/20161101/SysML/Allocations";

	/**
	 * The package namespace name.
	 */
	String NS_PREFIX = "sysml";

	/**
	 * The singleton instance of the package.
	 */
	AllocationsPackage eINSTANCE = net.dalvavo.sysml15.sysml.allocations.impl.AllocationsPackageImpl.init();

	/**
	 * The meta object id for the '{@link net.dalvavo.sysml15.sysml.allocations.impl.AllocateImpl <em>Allocate</em>}' class.
	 * @see net.dalvavo.sysml15.sysml.allocations.impl.AllocationsPackageImpl#getAllocate()
	 */
	int ALLOCATE = 0;

	/**
	 * The feature id for the '<em><b>Base Abstraction</b></em>' reference. It follows the features
	 * inherited from DirectedRelationshipPropertyPath.
	 */
	int ALLOCATE__BASE_ABSTRACTION = BlocksPackage.DIRECTED_RELATIONSHIP_PROPERTY_PATH_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>Allocate</em>' class.
	 */
	int ALLOCATE_FEATURE_COUNT = BlocksPackage.DIRECTED_RELATIONSHIP_PROPERTY_PATH_FEATURE_COUNT + 1;

	/**
	 * The number of operations of the '<em>Allocate</em>' class.
	 */
	int ALLOCATE_OPERATION_COUNT = BlocksPackage.DIRECTED_RELATIONSHIP_PROPERTY_PATH_OPERATION_COUNT + 0;

	/**
	 * The meta object id for the '{@link net.dalvavo.sysml15.sysml.allocations.impl.AllocateActivityPartitionImpl <em>Allocate Activity Partition</em>}' class.
	 * @see net.dalvavo.sysml15.sysml.allocations.impl.AllocationsPackageImpl#getAllocateActivityPartition()
	 */
	int ALLOCATE_ACTIVITY_PARTITION = 1;

	/**
	 * The feature id for the '<em><b>Base Activity Partition</b></em>' reference.
	 */
	int ALLOCATE_ACTIVITY_PARTITION__BASE_ACTIVITY_PARTITION = 0;

	/**
	 * The number of structural features of the '<em>Allocate Activity Partition</em>' class.
	 */
	int ALLOCATE_ACTIVITY_PARTITION_FEATURE_COUNT = 1;

	/**
	 * The number of operations of the '<em>Allocate Activity Partition</em>' class.
	 */
	int ALLOCATE_ACTIVITY_PARTITION_OPERATION_COUNT = 0;

	/**
	 * The meta object id for the '{@link net.dalvavo.sysml15.sysml.allocations.Dummy <em>Dummy</em>}' enum.
	 * @see net.dalvavo.sysml15.sysml.allocations.impl.AllocationsPackageImpl#getDummy()
	 */
	int DUMMY = 2;

	/**
	 * Returns the meta object for class '{@link net.dalvavo.sysml15.sysml.allocations.Allocate <em>Allocate</em>}'.
	 */
	EClass getAllocate();

	/**
	 * Returns the meta object for the reference '{@link net.dalvavo.sysml15.sysml.allocations.Allocate#getBase_Abstraction <em>Base Abstraction</em>}'.
	 */
	EReference getAllocate_Base_Abstraction();

	/**
	 * Returns the meta object for class '{@link net.dalvavo.sysml15.sysml.allocations.AllocateActivityPartition <em>Allocate Activity Partition</em>}'.
	 */
	EClass getAllocateActivityPartition();

	/**
	 * Returns the meta object for the reference '{@link net.dalvavo.sysml15.sysml.allocations.AllocateActivityPartition#getPartition <em>Base Activity Partition</em>}'.
	 */
	EReference getAllocateActivityPartition_Base_ActivityPartition();

	/**
	 * Returns the meta object for enum '{@link net.dalvavo.sysml15.sysml.allocations.Dummy <em>Dummy</em>}'.
	 */
	EEnum getDummy();

	/**
	 * Returns the factory that creates the instances of the model.
	 */
	AllocationsFactory getAllocationsFactory();

	/**
	 * Meta object literals of the package. The first access to any of them loads eINSTANCE.
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link net.dalvavo.sysml15.sysml.allocations.impl.AllocateImpl <em>Allocate</em>}' class.
		 */
		EClass ALLOCATE = eINSTANCE.getAllocate();

		/**
		 * The meta object literal for the '<em><b>Base Abstraction</b></em>' reference feature.
		 */
		EReference ALLOCATE__BASE_ABSTRACTION = eINSTANCE.getAllocate_Base_Abstraction();

		/**
		 * The meta object literal for the '{@link net.dalvavo.sysml15.sysml.allocations.impl.AllocateActivityPartitionImpl <em>Allocate Activity Partition</em>}' class.
		 */
		EClass ALLOCATE_ACTIVITY_PARTITION = eINSTANCE.getAllocateActivityPartition();

		/**
		 * The meta object literal for the '<em><b>Base Activity Partition</b></em>' reference feature.
		 */
		EReference ALLOCATE_ACTIVITY_PARTITION__BASE_ACTIVITY_PARTITION = eINSTANCE.getAllocateActivityPartition_Base_ActivityPartition();

		/**
		 * The meta object literal for the '{@link net.dalvavo.sysml15.sysml.allocations.Dummy <em>Dummy</em>}' enum.
		 */
		EEnum DUMMY = eINSTANCE.getDummy();
	}

} //AllocationsPackage
