/*
 * Publishes the metadata of the ports-and-flows model: the package name, namespace URI and prefix,
 * an integer id for each of its ten classes and three enums, per-class feature ids and counts, and
 * getters that return the matching EClass, EReference, EAttribute and EEnum objects. The shared
 * eINSTANCE comes from the implementation's init(). The nested Literals interface copies the
 * getter results into constants, so reading any Literal forces that initialization first.
 */
package net.dalvavo.sysml15.sysml.portsandflows;

import net.dalvavo.sysml15.sysml.portsandflows.impl.PortsAndFlowsPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface PortsAndFlowsPackage extends EPackage {

	String PACKAGE_NAME = "portsandflows";

	String NS_URI = "http://www.omg.org/spec/SysML/20161101/SysML/PortsAndFlows";

	String NS_PREFIX = "sysml";

	/**
	 * A static interface field, so the first access to a non-constant member such as a Literals
	 * value runs PortsAndFlowsPackageImpl.init(); the String and int constants here are
	 * compile-time constants and do not trigger it.
	 */
	PortsAndFlowsPackage eINSTANCE = PortsAndFlowsPackageImpl.init();

	/**
	 * Classifier ids run from 0 to 9 for the classes in the order they appear here and from 10 to
	 * 12 for the enums, so every id is unique across the package.
	 */
	int ITEM_FLOW = 0;

	/**
	 * Feature ids count from zero within each class, not across the package, so
	 * ITEM_FLOW__BASE_INFORMATION_FLOW and PROXY_PORT__BASE_PORT share the value 0 yet name
	 * different features.
	 */
	int ITEM_FLOW__BASE_INFORMATION_FLOW = 0;

	int ITEM_FLOW__ITEM_PROPERTY = 1;

	/**
	 * Each feature count equals the class's highest feature id plus one, so ids 0 and 1 give 2;
	 * adding a feature means adding its id and raising the count together.
	 */
	int ITEM_FLOW_FEATURE_COUNT = 2;

	/**
	 * Every class in this package declares zero operations.
	 */
	int ITEM_FLOW_OPERATION_COUNT = 0;

	int PROXY_PORT = 1;

	int PROXY_PORT__BASE_PORT = 0;

	int PROXY_PORT_FEATURE_COUNT = 1;

	int PROXY_PORT_OPERATION_COUNT = 0;

	int FULL_PORT = 2;

	int FULL_PORT__BASE_PORT = 0;

	int FULL_PORT_FEATURE_COUNT = 1;

	int FULL_PORT_OPERATION_COUNT = 0;

	int INVOCATION_ON_NESTED_PORT_ACTION = 3;

	// The first two feature ids are inherited from ElementPropertyPath.
	int INVOCATION_ON_NESTED_PORT_ACTION__BASE_ELEMENT = 0;

	int INVOCATION_ON_NESTED_PORT_ACTION__PROPERTY_PATH = 1;

	/**
	 * The class's own features start right after the two inherited ids, at 2 and 3, which is why
	 * its feature count is 4.
	 */
	int INVOCATION_ON_NESTED_PORT_ACTION__BASE_INVOCATION_ACTION = 2;

	int INVOCATION_ON_NESTED_PORT_ACTION__ON_NESTED_PORT = 3;

	int INVOCATION_ON_NESTED_PORT_ACTION_FEATURE_COUNT = 4;

	int INVOCATION_ON_NESTED_PORT_ACTION_OPERATION_COUNT = 0;

	int INTERFACE_BLOCK = 4;

	// Feature ids inherited from Block.
	int INTERFACE_BLOCK__BASE_CLASS = 0;

	int INTERFACE_BLOCK__IS_ENCAPSULATED = 1;

	/**
	 * InterfaceBlock adds no features of its own, so its count is just the two it takes from
	 * Block.
	 */
	int INTERFACE_BLOCK_FEATURE_COUNT = 2;

	int INTERFACE_BLOCK_OPERATION_COUNT = 0;

	int FLOW_PROPERTY = 5;

	int FLOW_PROPERTY__BASE_PROPERTY = 0;

	/**
	 * This attribute holds FlowDirection values, matching the type returned by
	 * FlowProperty.getDirection.
	 */
	int FLOW_PROPERTY__DIRECTION = 1;

	int FLOW_PROPERTY_FEATURE_COUNT = 2;

	int FLOW_PROPERTY_OPERATION_COUNT = 0;

	int CHANGE_STRUCTURAL_FEATURE_EVENT = 6;

	int CHANGE_STRUCTURAL_FEATURE_EVENT__BASE_CHANGE_EVENT = 0;

	int CHANGE_STRUCTURAL_FEATURE_EVENT__STRUCTURAL_FEATURE = 1;

	int CHANGE_STRUCTURAL_FEATURE_EVENT_FEATURE_COUNT = 2;

	int CHANGE_STRUCTURAL_FEATURE_EVENT_OPERATION_COUNT = 0;

	int TRIGGER_ON_NESTED_PORT = 7;

	// The first two feature ids are inherited from ElementPropertyPath.
	int TRIGGER_ON_NESTED_PORT__BASE_ELEMENT = 0;

	int TRIGGER_ON_NESTED_PORT__PROPERTY_PATH = 1;

	/**
	 * Same layout as INVOCATION_ON_NESTED_PORT_ACTION: inherited ids 0 and 1, own ids 2 and 3,
	 * count 4.
	 */
	int TRIGGER_ON_NESTED_PORT__BASE_TRIGGER = 2;

	int TRIGGER_ON_NESTED_PORT__ON_NESTED_PORT = 3;

	int TRIGGER_ON_NESTED_PORT_FEATURE_COUNT = 4;

	int TRIGGER_ON_NESTED_PORT_OPERATION_COUNT = 0;

	int ACCEPT_CHANGE_STRUCTURAL_FEATURE_EVENT_ACTION = 8;

	int ACCEPT_CHANGE_STRUCTURAL_FEATURE_EVENT_ACTION__BASE_ACCEPT_EVENT_ACTION = 0;

	/**
	 * The class has a single feature, id 0, so its count is 1.
	 */
	int ACCEPT_CHANGE_STRUCTURAL_FEATURE_EVENT_ACTION_FEATURE_COUNT = 1;

	int ACCEPT_CHANGE_STRUCTURAL_FEATURE_EVENT_ACTION_OPERATION_COUNT = 0;

	int DIRECTED_FEATURE = 9;

	int DIRECTED_FEATURE__BASE_FEATURE = 0;

	int DIRECTED_FEATURE__FEATURE_DIRECTION = 1;

	int DIRECTED_FEATURE_FEATURE_COUNT = 2;

	int DIRECTED_FEATURE_OPERATION_COUNT = 0;

	/**
	 * Enum ids continue after the last class id, 9. The getters and Literals list
	 * FEATURE_DIRECTION before FLOW_DIRECTION, so match them by name, not by position.
	 */
	int FLOW_DIRECTION = 10;

	int FEATURE_DIRECTION = 11;

	int DUMMY = 12;

	/**
	 * Each class getter corresponds to a classifier id above and each feature getter to a feature
	 * id. References to UML elements come back as EReference, and the enum-typed direction
	 * features come back as EAttribute.
	 */
	EClass getItemFlow();

	EReference getItemFlow_Base_InformationFlow();

	EReference getItemFlow_ItemProperty();

	EClass getProxyPort();

	EReference getProxyPort_Base_Port();

	EClass getFullPort();

	EReference getFullPort_Base_Port();

	EClass getInvocationOnNestedPortAction();

	EReference getInvocationOnNestedPortAction_Base_InvocationAction();

	EReference getInvocationOnNestedPortAction_OnNestedPort();

	/**
	 * No feature getters follow, because InterfaceBlock declares no features of its own.
	 */
	EClass getInterfaceBlock();

	EClass getFlowProperty();

	EReference getFlowProperty_Base_Property();

	EAttribute getFlowProperty_Direction();

	EClass getChangeStructuralFeatureEvent();

	EReference getChangeStructuralFeatureEvent_Base_ChangeEvent();

	EReference getChangeStructuralFeatureEvent_StructuralFeature();

	EClass getTriggerOnNestedPort();

	EReference getTriggerOnNestedPort_Base_Trigger();

	EReference getTriggerOnNestedPort_OnNestedPort();

	EClass getAcceptChangeStructuralFeatureEventAction();

	EReference getAcceptChangeStructuralFeatureEventAction_Base_AcceptEventAction();

	EClass getDirectedFeature();

	EReference getDirectedFeature_Base_Feature();

	EAttribute getDirectedFeature_FeatureDirection();

	EEnum getFeatureDirection();

	EEnum getFlowDirection();

	EEnum getDummy();

	/**
	 * Returns the factory that creates instances of this package's classes.
	 */
	PortsAndFlowsFactory getPortsAndFlowsFactory();

	/**
	 * Each field calls a getter on eINSTANCE, so loading Literals initializes the package first,
	 * and every constant is the same object that getter returns.
	 */
	interface Literals {

		EClass ITEM_FLOW = PortsAndFlowsPackage.eINSTANCE.getItemFlow();

		EReference ITEM_FLOW__BASE_INFORMATION_FLOW = PortsAndFlowsPackage.eINSTANCE.getItemFlow_Base_InformationFlow();

		EReference ITEM_FLOW__ITEM_PROPERTY = PortsAndFlowsPackage.eINSTANCE.getItemFlow_ItemProperty();

		EClass PROXY_PORT = PortsAndFlowsPackage.eINSTANCE.getProxyPort();

		EReference PROXY_PORT__BASE_PORT = PortsAndFlowsPackage.eINSTANCE.getProxyPort_Base_Port();

		EClass FULL_PORT = PortsAndFlowsPackage.eINSTANCE.getFullPort();

		EReference FULL_PORT__BASE_PORT = PortsAndFlowsPackage.eINSTANCE.getFullPort_Base_Port();

		EClass INVOCATION_ON_NESTED_PORT_ACTION = PortsAndFlowsPackage.eINSTANCE.getInvocationOnNestedPortAction();

		EReference INVOCATION_ON_NESTED_PORT_ACTION__BASE_INVOCATION_ACTION = PortsAndFlowsPackage.eINSTANCE.getInvocationOnNestedPortAction_Base_InvocationAction();

		EReference INVOCATION_ON_NESTED_PORT_ACTION__ON_NESTED_PORT = PortsAndFlowsPackage.eINSTANCE.getInvocationOnNestedPortAction_OnNestedPort();

		EClass INTERFACE_BLOCK = PortsAndFlowsPackage.eINSTANCE.getInterfaceBlock();

		EClass FLOW_PROPERTY = PortsAndFlowsPackage.eINSTANCE.getFlowProperty();

		EReference FLOW_PROPERTY__BASE_PROPERTY = PortsAndFlowsPackage.eINSTANCE.getFlowProperty_Base_Property();

		EAttribute FLOW_PROPERTY__DIRECTION = PortsAndFlowsPackage.eINSTANCE.getFlowProperty_Direction();

		EClass CHANGE_STRUCTURAL_FEATURE_EVENT = PortsAndFlowsPackage.eINSTANCE.getChangeStructuralFeatureEvent();

		EReference CHANGE_STRUCTURAL_FEATURE_EVENT__BASE_CHANGE_EVENT = PortsAndFlowsPackage.eINSTANCE.getChangeStructuralFeatureEvent_Base_ChangeEvent();

		EReference CHANGE_STRUCTURAL_FEATURE_EVENT__STRUCTURAL_FEATURE = PortsAndFlowsPackage.eINSTANCE.getChangeStructuralFeatureEvent_StructuralFeature();

		EClass TRIGGER_ON_NESTED_PORT = PortsAndFlowsPackage.eINSTANCE.getTriggerOnNestedPort();

		EReference TRIGGER_ON_NESTED_PORT__BASE_TRIGGER = PortsAndFlowsPackage.eINSTANCE.getTriggerOnNestedPort_Base_Trigger();

		EReference TRIGGER_ON_NESTED_PORT__ON_NESTED_PORT = PortsAndFlowsPackage.eINSTANCE.getTriggerOnNestedPort_OnNestedPort();

		EClass ACCEPT_CHANGE_STRUCTURAL_FEATURE_EVENT_ACTION = PortsAndFlowsPackage.eINSTANCE.getAcceptChangeStructuralFeatureEventAction();

		EReference ACCEPT_CHANGE_STRUCTURAL_FEATURE_EVENT_ACTION__BASE_ACCEPT_EVENT_ACTION = PortsAndFlowsPackage.eINSTANCE.getAcceptChangeStructuralFeatureEventAction_Base_AcceptEventAction();

		EClass DIRECTED_FEATURE = PortsAndFlowsPackage.eINSTANCE.getDirectedFeature();

		EReference DIRECTED_FEATURE__BASE_FEATURE = PortsAndFlowsPackage.eINSTANCE.getDirectedFeature_Base_Feature();

		EAttribute DIRECTED_FEATURE__FEATURE_DIRECTION = PortsAndFlowsPackage.eINSTANCE.getDirectedFeature_FeatureDirection();

		EEnum FEATURE_DIRECTION = PortsAndFlowsPackage.eINSTANCE.getFeatureDirection();

		EEnum FLOW_DIRECTION = PortsAndFlowsPackage.eINSTANCE.getFlowDirection();

		EEnum DUMMY = PortsAndFlowsPackage.eINSTANCE.getDummy();
	}
}
