package net.dalvavo.sysml15.sysml.blocks;

import net.dalvavo.sysml15.sysml.blocks.impl.BlocksFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * eINSTANCE is built once, when the interface is first loaded. ElementPropertyPath and
 * DirectedRelationshipPropertyPath have no create method here.
 */
public interface BlocksFactory extends EFactory {
	BlocksFactory eINSTANCE = BlocksFactoryImpl.init();

	DistributedProperty createDistributedProperty();

	AdjunctProperty createAdjunctProperty();

	EndPathMultiplicity createEndPathMultiplicity();

	ParticipantProperty createParticipantProperty();

	Block createBlock();

	ConnectorProperty createConnectorProperty();

	BindingConnector createBindingConnector();

	ClassifierBehaviorProperty createClassifierBehaviorProperty();

	BoundReference createBoundReference();

	PropertySpecificType createPropertySpecificType();

	NestedConnectorEnd createNestedConnectorEnd();

	ValueType createValueType();

	BlocksPackage getBlocksPackage();
}
