/*
 * Creates instances of the Blocks model classes and converts the Dummy data type to and from
 * strings, serving as EMF's factory for the Blocks package. init prefers a factory already
 * registered under the package namespace URI and builds a new one only when none is found or the
 * lookup throws. create maps an EClass's classifier ID to a typed create method that returns a new
 * implementation object. createFromString and convertToString route the Dummy data type ID to
 * their helpers. In all three dispatchers, a classifier ID without a case is rejected with
 * IllegalArgumentException.
 */
package net.dalvavo.sysml15.sysml.blocks.impl;

import net.dalvavo.sysml15.sysml.blocks.AdjunctProperty;
import net.dalvavo.sysml15.sysml.blocks.BindingConnector;
import net.dalvavo.sysml15.sysml.blocks.Block;
import net.dalvavo.sysml15.sysml.blocks.BlocksFactory;
import net.dalvavo.sysml15.sysml.blocks.BlocksPackage;
import net.dalvavo.sysml15.sysml.blocks.BoundReference;
import net.dalvavo.sysml15.sysml.blocks.ClassifierBehaviorProperty;
import net.dalvavo.sysml15.sysml.blocks.ConnectorProperty;
import net.dalvavo.sysml15.sysml.blocks.DistributedProperty;
import net.dalvavo.sysml15.sysml.blocks.Dummy;
import net.dalvavo.sysml15.sysml.blocks.EndPathMultiplicity;
import net.dalvavo.sysml15.sysml.blocks.NestedConnectorEnd;
import net.dalvavo.sysml15.sysml.blocks.ParticipantProperty;
import net.dalvavo.sysml15.sysml.blocks.PropertySpecificType;
import net.dalvavo.sysml15.sysml.blocks.ValueType;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class BlocksFactoryImpl extends EFactoryImpl implements BlocksFactory {
	/**
	 * Returns the registered factory, or creates the default factory implementation.
	 */
	public static BlocksFactory init() {
		try {
			// The registry result is cast to BlocksFactory, so a registered object of another type
			// raises ClassCastException, which the catch below logs before falling back.
			BlocksFactory theBlocksFactory = (BlocksFactory)EPackage.Registry.INSTANCE.getEFactory(BlocksPackage.eNS_URI);
			if (theBlocksFactory != null) {
				return theBlocksFactory;
			}
		}
		catch (Exception exception) {
			// The failure is logged, not rethrown, and control goes on to the fallback below.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when no factory is registered or the lookup failed. The new factory is returned
		// but is not put into the registry here.
		return new BlocksFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public BlocksFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// ElementPropertyPath and DirectedRelationshipPropertyPath are abstract and fall to default.
		switch (eClass.getClassifierID()) {
			// Dispatch uses only the classifier ID, so any EClass whose ID matches a case here is
			// built as that Blocks class, whatever package it comes from.
			case BlocksPackage.DISTRIBUTED_PROPERTY_ID:
				return createDistributedProperty();
			case BlocksPackage.ADJUNCT_PROPERTY_ID:
				return createAdjunctProperty();
			case BlocksPackage.END_PATH_MULTIPLICITY_ID:
				return createEndPathMultiplicity();
			case BlocksPackage.PARTICIPANT_PROPERTY_ID:
				return createParticipantProperty();
			case BlocksPackage.BLOCK_ID:
				return createBlock();
			case BlocksPackage.CONNECTOR_PROPERTY_ID:
				return createConnectorProperty();
			case BlocksPackage.BINDING_CONNECTOR_ID:
				return createBindingConnector();
			case BlocksPackage.CLASSIFIER_BEHAVIOR_PROPERTY_ID:
				return createClassifierBehaviorProperty();
			case BlocksPackage.BOUND_REFERENCE_ID:
				return createBoundReference();
			case BlocksPackage.PROPERTY_SPECIFIC_TYPE_ID:
				return createPropertySpecificType();
			case BlocksPackage.NESTED_CONNECTOR_END_ID:
				return createNestedConnectorEnd();
			case BlocksPackage.VALUE_TYPE_ID:
				return createValueType();
			default:
				// The message names the rejected class. For example, an EClass named Foo with an
				// unlisted ID gives "The class 'Foo' is not a valid classifier".
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Dispatch is again by classifier ID alone, and Dummy is the only data type with a case
		// here.
		switch (eDataType.getClassifierID()) {
			case BlocksPackage.DUMMY_ID:
				return createDummyFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case BlocksPackage.DUMMY_ID:
				return convertDummyToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public DistributedProperty createDistributedProperty() {
		DistributedPropertyImpl distributedProperty = new DistributedPropertyImpl();
		return distributedProperty;
	}

	@Override
	public AdjunctProperty createAdjunctProperty() {
		AdjunctPropertyImpl adjunctProperty = new AdjunctPropertyImpl();
		return adjunctProperty;
	}

	@Override
	public EndPathMultiplicity createEndPathMultiplicity() {
		EndPathMultiplicityImpl endPathMultiplicity = new EndPathMultiplicityImpl();
		return endPathMultiplicity;
	}

	@Override
	public ParticipantProperty createParticipantProperty() {
		ParticipantPropertyImpl participantProperty = new ParticipantPropertyImpl();
		return participantProperty;
	}

	@Override
	public Block createBlock() {
		BlockImpl block = new BlockImpl();
		return block;
	}

	@Override
	public ConnectorProperty createConnectorProperty() {
		ConnectorPropertyImpl connectorProperty = new ConnectorPropertyImpl();
		return connectorProperty;
	}

	@Override
	public BindingConnector createBindingConnector() {
		BindingConnectorImpl bindingConnector = new BindingConnectorImpl();
		return bindingConnector;
	}

	@Override
	public ClassifierBehaviorProperty createClassifierBehaviorProperty() {
		ClassifierBehaviorPropertyImpl classifierBehaviorProperty = new ClassifierBehaviorPropertyImpl();
		return classifierBehaviorProperty;
	}

	@Override
	public BoundReference createBoundReference() {
		BoundReferenceImpl boundReference = new BoundReferenceImpl();
		return boundReference;
	}

	@Override
	public PropertySpecificType createPropertySpecificType() {
		PropertySpecificTypeImpl propertySpecificType = new PropertySpecificTypeImpl();
		return propertySpecificType;
	}

	@Override
	public NestedConnectorEnd createNestedConnectorEnd() {
		NestedConnectorEndImpl nestedConnectorEnd = new NestedConnectorEndImpl();
		return nestedConnectorEnd;
	}

	@Override
	public ValueType createValueType() {
		ValueTypeImpl valueType = new ValueTypeImpl();
		return valueType;
	}

	public Dummy createDummyFromString(EDataType eDataType, String initialValue) {
		// A null from the literal lookup, for example for text that matches no literal, becomes an
		// IllegalArgumentException naming both the value and the data type.
		Dummy result = Dummy.getByLiteral(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDummyToString(EDataType eDataType, Object instanceValue) {
		// A null value converts to null. Any other value uses its toString, with no check that it
		// is actually a Dummy.
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public BlocksPackage getBlocksPackage() {
		// Casts the package this factory is bound to, so a package of another type makes the cast
		// throw ClassCastException.
		return (BlocksPackage)getEPackage();
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static BlocksPackage getDefaultPackage() {
		// Returns the static Blocks package instance, regardless of which package this factory
		// object is bound to.
		return BlocksPackage.eINSTANCE;
	}

} //BlocksFactoryImpl
