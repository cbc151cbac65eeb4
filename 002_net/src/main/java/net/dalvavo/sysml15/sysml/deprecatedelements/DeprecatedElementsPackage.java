package net.dalvavo.sysml15.sysml.deprecatedelements;

import org.eclipse.emf.ecore.EAttribute;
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
 * @see net.dalvavo.sysml15.sysml.deprecatedelements.DeprecatedElementsFactory
 */
public interface DeprecatedElementsPackage extends EPackage {
	/**
	 * The package name.
	 */
	String NAME = "deprecatedelements";

	/**
	 * The package namespace URI.
	 */
	String NS_URI = "http://www.omg.org/spec/SysML/20161101/SysML/DeprecatedElements";

	/**
	 * The package namespace name.
	 */
	String NS_PREFIX = "sysml";

	/**
	 * The singleton instance of the package.
	 */
	DeprecatedElementsPackage eINSTANCE = net.dalvavo.sysml15.sysml.deprecatedelements.impl.DeprecatedElementsPackageImpl.init();

	/**
	 * The meta object id for the '{@link net.dalvavo.sysml15.sysml.deprecatedelements.impl.FlowPortImpl <em>Flow Port</em>}' class.
	 * @see net.dalvavo.sysml15.sysml.deprecatedelements.impl.DeprecatedElementsPackageImpl#getFlowPort()
	 */
	int FLOW_PORT = 0;

	/**
	 * The feature id for the '<em><b>Base Port</b></em>' reference.
	 */
	int FLOW_PORT__BASE_PORT = 0;

	/**
	 * The feature id for the '<em><b>Direction</b></em>' attribute.
	 */
	int FLOW_PORT__DIRECTION = 1;

	/**
	 * The feature id for the '<em><b>Is Atomic</b></em>' attribute.
	 */
	int FLOW_PORT__IS_ATOMIC = 2;

	/**
	 * The number of structural features of the '<em>Flow Port</em>' class.
	 */
	int FLOW_PORT_FEATURE_COUNT = 3;

	/**
	 * The number of operations of the '<em>Flow Port</em>' class.
	 */
	int FLOW_PORT_OPERATION_COUNT = 0;

	/**
	 * The meta object id for the '{@link net.dalvavo.sysml15.sysml.deprecatedelements.impl.FlowSpecificationImpl <em>Flow Specification</em>}' class.
	 * @see net.dalvavo.sysml15.sysml.deprecatedelements.impl.DeprecatedElementsPackageImpl#getFlowSpecification()
	 */
	int FLOW_SPECIFICATION = 1;

	/**
	 * The feature id for the '<em><b>Base Interface</b></em>' reference.
	 */
	int FLOW_SPECIFICATION__BASE_INTERFACE = 0;

	/**
	 * The number of structural features of the '<em>Flow Specification</em>' class.
	 */
	int FLOW_SPECIFICATION_FEATURE_COUNT = 1;

	/**
	 * The number of operations of the '<em>Flow Specification</em>' class.
	 */
	int FLOW_SPECIFICATION_OPERATION_COUNT = 0;

	/**
	 * The meta object id for the '{@link net.dalvavo.sysml15.sysml.deprecatedelements.Dummy <em>Dummy</em>}' enum.
	 * @see net.dalvavo.sysml15.sysml.deprecatedelements.impl.DeprecatedElementsPackageImpl#getDummy()
	 */
	int DUMMY = 2;

	/**
	 * Returns the meta object for class '{@link net.dalvavo.sysml15.sysml.deprecatedelements.FlowPort <em>Flow Port</em>}'.
	 */
	EClass getFlowPort();

	/**
	 * Returns the meta object for the reference '{@link net.dalvavo.sysml15.sysml.deprecatedelements.FlowPort#getBase_Port <em>Base Port</em>}'.
	 */
	EReference getFlowPort_Base_Port();

	/**
	 * Returns the meta object for the attribute '{@link net.dalvavo.sysml15.sysml.deprecatedelements.FlowPort#getDirection <em>Direction</em>}'.
	 */
	EAttribute getFlowPort_Direction();

	/**
	 * Returns the meta object for the attribute '{@link net.dalvavo.sysml15.sysml.deprecatedelements.FlowPort#isAtomic <em>Is Atomic</em>}'.
	 */
	EAttribute getFlowPort_IsAtomic();

	/**
	 * Returns the meta object for class '{@link net.dalvavo.sysml15.sysml.deprecatedelements.FlowSpecification <em>Flow Specification</em>}'.
	 */
	EClass getFlowSpecification();

	/**
	 * Returns the meta object for the reference '{@link net.dalvavo.sysml15.sysml.deprecatedelements.FlowSpecification#getFlowInterface <em>Base Interface</em>}'.
	 */
	EReference getFlowSpecification_Base_Interface();

	/**
	 * Returns the meta object for enum '{@link net.dalvavo.sysml15.sysml.deprecatedelements.Dummy <em>Dummy</em>}'.
	 */
	EEnum getDummy();

	/**
	 * Returns the factory that creates the instances of the model.
	 */
	DeprecatedElementsFactory getDeprecatedElementsFactory();

	/**
	 * Meta object literals of the package. The first access to any of them loads eINSTANCE.
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link net.dalvavo.sysml15.sysml.deprecatedelements.impl.FlowPortImpl <em>Flow Port</em>}' class.
		 */
		EClass FLOW_PORT = eINSTANCE.getFlowPort();

		/**
		 * The meta object literal for the '<em><b>Base Port</b></em>' reference feature.
		 */
		EReference FLOW_PORT__BASE_PORT = eINSTANCE.getFlowPort_Base_Port();

		/**
		 * The meta object literal for the '<em><b>Direction</b></em>' attribute feature.
		 */
		EAttribute FLOW_PORT__DIRECTION = eINSTANCE.getFlowPort_Direction();

		/**
		 * The meta object literal for the '<em><b>Is Atomic</b></em>' attribute feature.
		 */
		EAttribute FLOW_PORT__IS_ATOMIC = eINSTANCE.getFlowPort_IsAtomic();

		/**
		 * The meta object literal for the '{@link net.dalvavo.sysml15.sysml.deprecatedelements.impl.FlowSpecificationImpl <em>Flow Specification</em>}' class.
		 */
		EClass FLOW_SPECIFICATION = eINSTANCE.getFlowSpecification();

		/**
		 * The meta object literal for the '<em><b>Base Interface</b></em>' reference feature.
		 */
		EReference FLOW_SPECIFICATION__BASE_INTERFACE = eINSTANCE.getFlowSpecification_Base_Interface();

		/**
		 * The meta object literal for the '{@link net.dalvavo.sysml15.sysml.deprecatedelements.Dummy <em>Dummy</em>}' enum.
		 */
		EEnum DUMMY = eINSTANCE.getDummy();
	}

} //DeprecatedElementsPackage
