/*
 * Declares a create method for each of the ten ports-and-flows model classes, plus access to their
 * package. The shared eINSTANCE is built by PortsAndFlowsFactoryImpl.init() the first time this
 * interface is initialized.
 */
package net.dalvavo.sysml15.sysml.portsandflows;

import net.dalvavo.sysml15.sysml.portsandflows.impl.PortsAndFlowsFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface PortsAndFlowsFactory extends EFactory {

	PortsAndFlowsFactory eINSTANCE = PortsAndFlowsFactoryImpl.init();

	ItemFlow createItemFlow();

	ProxyPort createProxyPort();

	FullPort createFullPort();

	InvocationOnNestedPortAction createInvocationOnNestedPortAction();

	InterfaceBlock createInterfaceBlock();

	FlowProperty createFlowProperty();

	ChangeStructuralFeatureEvent createChangeStructuralFeatureEvent();

	TriggerOnNestedPort createTriggerOnNestedPort();

	AcceptChangeStructuralFeatureEventAction createAcceptChangeStructuralFeatureEventAction();

	DirectedFeature createDirectedFeature();

	PortsAndFlowsPackage getPortsAndFlowsPackage();
}
