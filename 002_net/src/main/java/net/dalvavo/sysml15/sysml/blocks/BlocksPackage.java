/*
 * Declares the Ecore metamodel of the SysML blocks package: its name, namespace URI and prefix,
 * integer IDs for each metaclass and its features, accessors that return the EClass, EReference,
 * EAttribute and EEnum objects, and a Literals holder that caches them. Feature IDs count from 0
 * within each class. A class whose interface extends another repeats the parent's IDs first and
 * appends its own after them. Reflective switches, such as the one in
 * AllocateActivityPartitionImpl, compare feature IDs as plain integers, so these numbers must stay
 * in step with the package implementation.
 */
package net.dalvavo.sysml15.sysml.blocks;

import net.dalvavo.sysml15.sysml.blocks.impl.BlocksPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface BlocksPackage extends EPackage {
	String eNAME = "blocks";

	/**
	 * Namespace URI that identifies this package in the EPackage registry and in serialized
	 * models.
	 */
	String eNS_URI = "http://www.omg.org/spec/SysML/20161101/SysML/Blocks";

	/**
	 * XML namespace prefix used when models are serialized.
	 */
	String eNS_PREFIX = "sysml";

	/**
	 * Initialized when the interface is first touched. Literals reads from it.
	 */
	BlocksPackage eINSTANCE = BlocksPackageImpl.init();

	// classifier IDs, feature IDs and counts of each meta class
	int DISTRIBUTED_PROPERTY_ID = 0;
	/**
	 * Feature IDs restart at 0 in every class; the class IDs themselves are the _ID constants
	 * without a double underscore.
	 */
	int DISTRIBUTED_PROPERTY__BASE_PROPERTY_ID = 0;
	/**
	 * FEATURE_COUNT equals the number of feature IDs in the class, which is one here.
	 */
	int DISTRIBUTED_PROPERTY_FEATURE_COUNT = 1;
	/**
	 * No metaclass here declares operations, so every OPERATION_COUNT is 0.
	 */
	int DISTRIBUTED_PROPERTY_OPERATION_COUNT = 0;
	int ADJUNCT_PROPERTY_ID = 1;
	int ADJUNCT_PROPERTY__BASE_PROPERTY_ID = 0;
	/**
	 * AdjunctProperty adds the element reference after its base property, so the IDs are 0 and 1
	 * and the count is 2.
	 */
	int ADJUNCT_PROPERTY__ELEMENT_ID = 1;
	int ADJUNCT_PROPERTY_FEATURE_COUNT = 2;
	int ADJUNCT_PROPERTY_OPERATION_COUNT = 0;
	int END_PATH_MULTIPLICITY_ID = 2;
	int END_PATH_MULTIPLICITY__BASE_PROPERTY_ID = 0;
	/**
	 * EndPathMultiplicity has base property 0, then lower 1 and upper 2, which are the two int
	 * attributes behind getLower and getUpper.
	 */
	int END_PATH_MULTIPLICITY__LOWER_ID = 1;
	int END_PATH_MULTIPLICITY__UPPER_ID = 2;
	int END_PATH_MULTIPLICITY_FEATURE_COUNT = 3;
	int END_PATH_MULTIPLICITY_OPERATION_COUNT = 0;
	int PARTICIPANT_PROPERTY_ID = 3;
	int PARTICIPANT_PROPERTY__BASE_PROPERTY_ID = 0;
	int PARTICIPANT_PROPERTY__PARTICIPANT_PROPERTY_ID = 1;
	int PARTICIPANT_PROPERTY_FEATURE_COUNT = 2;
	int PARTICIPANT_PROPERTY_OPERATION_COUNT = 0;
	int BLOCK_ID = 4;
	int BLOCK__BASE_CLASS_ID = 0;
	/**
	 * Encapsulated is the boolean attribute behind Block.isEncapsulated, and the base class is 0.
	 */
	int BLOCK__ENCAPSULATED_ID = 1;
	int BLOCK_FEATURE_COUNT = 2;
	int BLOCK_OPERATION_COUNT = 0;
	int CONNECTOR_PROPERTY_ID = 5;
	int CONNECTOR_PROPERTY__BASE_PROPERTY_ID = 0;
	int CONNECTOR_PROPERTY__CONNECTOR_ID = 1;
	int CONNECTOR_PROPERTY_FEATURE_COUNT = 2;
	int CONNECTOR_PROPERTY_OPERATION_COUNT = 0;
	int BINDING_CONNECTOR_ID = 6;
	int BINDING_CONNECTOR__BASE_CONNECTOR_ID = 0;
	int BINDING_CONNECTOR_FEATURE_COUNT = 1;
	int BINDING_CONNECTOR_OPERATION_COUNT = 0;
	int CLASSIFIER_BEHAVIOR_PROPERTY_ID = 7;
	int CLASSIFIER_BEHAVIOR_PROPERTY__BASE_PROPERTY_ID = 0;
	int CLASSIFIER_BEHAVIOR_PROPERTY_FEATURE_COUNT = 1;
	int CLASSIFIER_BEHAVIOR_PROPERTY_OPERATION_COUNT = 0;
	int BOUND_REFERENCE_ID = 8;
	int BOUND_REFERENCE__BASE_PROPERTY_ID = 0;
	int BOUND_REFERENCE__LOWER_ID = 1;
	int BOUND_REFERENCE__UPPER_ID = 2;
	/**
	 * BoundReference repeats IDs 0 to 2 from EndPathMultiplicity, the interface it extends. It
	 * then appends bound properties as 3 and bound connector end as 4, which gives a count of 5.
	 */
	int BOUND_REFERENCE__BOUND_PROPERTIES_ID = 3;
	int BOUND_REFERENCE__BOUND_CONNECTOR_END_ID = 4;
	int BOUND_REFERENCE_FEATURE_COUNT = 5;
	int BOUND_REFERENCE_OPERATION_COUNT = 0;
	int PROPERTY_SPECIFIC_TYPE_ID = 9;
	int PROPERTY_SPECIFIC_TYPE__PROPERTY_SPECIFIC_TYPE_ID = 0;
	int PROPERTY_SPECIFIC_TYPE_FEATURE_COUNT = 1;
	int PROPERTY_SPECIFIC_TYPE_OPERATION_COUNT = 0;
	/**
	 * ElementPropertyPath has classifier ID 13 although it is declared between IDs 9 and 10, so
	 * the order in this file does not follow the numbering.
	 */
	int ELEMENT_PROPERTY_PATH_ID = 13;
	int ELEMENT_PROPERTY_PATH__BASE_ELEMENT_ID = 0;
	int ELEMENT_PROPERTY_PATH__PROPERTY_PATH_ID = 1;
	int ELEMENT_PROPERTY_PATH_FEATURE_COUNT = 2;
	int ELEMENT_PROPERTY_PATH_OPERATION_COUNT = 0;
	int NESTED_CONNECTOR_END_ID = 10;
	int NESTED_CONNECTOR_END__BASE_ELEMENT_ID = 0;
	int NESTED_CONNECTOR_END__PROPERTY_PATH_ID = 1;
	/**
	 * NestedConnectorEnd extends ElementPropertyPath, so base element and property path keep IDs 0
	 * and 1, and its own base connector end is 2.
	 */
	int NESTED_CONNECTOR_END__BASE_CONNECTOR_END_ID = 2;
	int NESTED_CONNECTOR_END_FEATURE_COUNT = 3;
	int NESTED_CONNECTOR_END_OPERATION_COUNT = 0;
	int VALUE_TYPE_ID = 11;
	/**
	 * ValueType has base data type 0, quantity kind 1 and unit 2, and all three are references to
	 * UML elements.
	 */
	int VALUE_TYPE__BASE_DATA_TYPE_ID = 0;
	int VALUE_TYPE__QUANTITY_KIND_ID = 1;
	int VALUE_TYPE__UNIT_ID = 2;
	int VALUE_TYPE_FEATURE_COUNT = 3;
	int VALUE_TYPE_OPERATION_COUNT = 0;
	int DIRECTED_RELATIONSHIP_PROPERTY_PATH_ID = 12;
	/**
	 * Five features, with the source classifier and source path at 1 and 2 and the target
	 * classifier and target path at 3 and 4.
	 */
	int DIRECTED_RELATIONSHIP_PROPERTY_PATH__BASE_DIRECTED_RELATIONSHIP_ID = 0;
	int DIRECTED_RELATIONSHIP_PROPERTY_PATH__SOURCE_CLASSIFIER_ID = 1;
	int DIRECTED_RELATIONSHIP_PROPERTY_PATH__SOURCE_PROPERTY_PATH_ID = 2;
	int DIRECTED_RELATIONSHIP_PROPERTY_PATH__TARGET_CLASSIFIER_ID = 3;
	int DIRECTED_RELATIONSHIP_PROPERTY_PATH__TARGET_PROPERTY_PATH_ID = 4;
	int DIRECTED_RELATIONSHIP_PROPERTY_PATH_FEATURE_COUNT = 5;
	int DIRECTED_RELATIONSHIP_PROPERTY_PATH_OPERATION_COUNT = 0;
	/**
	 * The Dummy enumeration is a data type, so it has a classifier ID but no feature or operation
	 * counts.
	 */
	int DUMMY_ID = 14;

	/**
	 * Each accessor below returns the metamodel object for one class or feature, and Literals
	 * caches these results.
	 */
	EClass getDistributedPropertyClass();

	EReference getDistributedProperty_Base_Property();

	EClass getAdjunctPropertyClass();

	EReference getAdjunctProperty_Base_Property();

	EReference getAdjunctProperty_Element();

	EClass getEndPathMultiplicityClass();

	EReference getEndPathMultiplicity_Base_Property();

	EAttribute getEndPathMultiplicity_Lower();

	EAttribute getEndPathMultiplicity_Upper();

	EClass getParticipantPropertyClass();

	EReference getParticipantProperty_Base_Property();

	EReference getParticipantProperty_ParticipantProperty();

	EClass getBlockClass();

	EReference getBlock_Base_Class();

	EAttribute getBlock_Encapsulated();

	EClass getConnectorPropertyClass();

	EReference getConnectorProperty_Base_Property();

	EReference getConnectorProperty_Connector();

	EClass getBindingConnectorClass();

	EReference getBindingConnector_Base_Connector();

	EClass getClassifierBehaviorPropertyClass();

	EReference getClassifierBehaviorProperty_Base_Property();

	EClass getBoundReferenceClass();

	/**
	 * BoundReference has accessors only for the two features it adds; its IDs 0 to 2 are the ones
	 * EndPathMultiplicity declares.
	 */
	EReference getBoundReference_BoundProperties();

	EReference getBoundReference_BoundConnectorEnd();

	EClass getPropertySpecificTypeClass();

	EReference getPropertySpecificType_PropertySpecificType();

	EClass getNestedConnectorEndClass();

	/**
	 * NestedConnectorEnd likewise exposes only its added base connector end, while base element
	 * and property path have the ElementPropertyPath accessors.
	 */
	EReference getNestedConnectorEnd_Base_ConnectorEnd();

	EClass getValueTypeClass();

	EReference getValueType_Base_DataType();

	EReference getValueType_QuantityKind();

	EReference getValueType_Unit();

	EClass getDirectedRelationshipPropertyPath();

	EReference getDirectedRelationshipPropertyPath_Base_DirectedRelationship();

	EReference getDirectedRelationshipPropertyPath_SourceClassifier();

	EReference getDirectedRelationshipPropertyPath_SourcePropertyPath();

	EReference getDirectedRelationshipPropertyPath_TargetClassifier();

	EReference getDirectedRelationshipPropertyPath_TargetPropertyPath();

	EClass getElementPropertyPathClass();

	EReference getElementPropertyPath_Base_Element();

	EReference getElementPropertyPath_PropertyPath();

	/**
	 * Returns the EEnum for Dummy, whose classifier ID is 14.
	 */
	EEnum getDummyEnum();

	BlocksFactory getBlocksFactory();

	/**
	 * Each constant is read from eINSTANCE when Literals is first used, so touching any literal
	 * forces the package to initialize first. The cached values then stay fixed.
	 */
	public interface Literals
	{
		/**
		 * Literals follow the same order as the accessors: each class first, then its own
		 * features.
		 */
		EClass DISTRIBUTED_PROPERTY = BlocksPackage.eINSTANCE.getDistributedPropertyClass();

		EReference DISTRIBUTED_PROPERTY__BASE_PROPERTY = BlocksPackage.eINSTANCE.getDistributedProperty_Base_Property();

		EClass ADJUNCT_PROPERTY = BlocksPackage.eINSTANCE.getAdjunctPropertyClass();

		EReference ADJUNCT_PROPERTY__BASE_PROPERTY = BlocksPackage.eINSTANCE.getAdjunctProperty_Base_Property();

		EReference ADJUNCT_PROPERTY__ELEMENT = BlocksPackage.eINSTANCE.getAdjunctProperty_Element();

		EClass END_PATH_MULTIPLICITY = BlocksPackage.eINSTANCE.getEndPathMultiplicityClass();

		EReference END_PATH_MULTIPLICITY__BASE_PROPERTY = BlocksPackage.eINSTANCE.getEndPathMultiplicity_Base_Property();

		EAttribute END_PATH_MULTIPLICITY__LOWER = BlocksPackage.eINSTANCE.getEndPathMultiplicity_Lower();

		EAttribute END_PATH_MULTIPLICITY__UPPER = BlocksPackage.eINSTANCE.getEndPathMultiplicity_Upper();

		EClass PARTICIPANT_PROPERTY = BlocksPackage.eINSTANCE.getParticipantPropertyClass();

		EReference PARTICIPANT_PROPERTY__BASE_PROPERTY = BlocksPackage.eINSTANCE.getParticipantProperty_Base_Property();

		EReference PARTICIPANT_PROPERTY__PARTICIPANT_PROPERTY = BlocksPackage.eINSTANCE.getParticipantProperty_ParticipantProperty();

		EClass BLOCK = BlocksPackage.eINSTANCE.getBlockClass();

		EReference BLOCK__BASE_CLASS = BlocksPackage.eINSTANCE.getBlock_Base_Class();

		EAttribute BLOCK__ENCAPSULATED = BlocksPackage.eINSTANCE.getBlock_Encapsulated();

		EClass CONNECTOR_PROPERTY = BlocksPackage.eINSTANCE.getConnectorPropertyClass();

		EReference CONNECTOR_PROPERTY__BASE_PROPERTY = BlocksPackage.eINSTANCE.getConnectorProperty_Base_Property();

		EReference CONNECTOR_PROPERTY__CONNECTOR = BlocksPackage.eINSTANCE.getConnectorProperty_Connector();

		EClass BINDING_CONNECTOR = BlocksPackage.eINSTANCE.getBindingConnectorClass();

		EReference BINDING_CONNECTOR__BASE_CONNECTOR = BlocksPackage.eINSTANCE.getBindingConnector_Base_Connector();

		EClass CLASSIFIER_BEHAVIOR_PROPERTY = BlocksPackage.eINSTANCE.getClassifierBehaviorPropertyClass();

		EReference CLASSIFIER_BEHAVIOR_PROPERTY__BASE_PROPERTY = BlocksPackage.eINSTANCE.getClassifierBehaviorProperty_Base_Property();

		EClass BOUND_REFERENCE = BlocksPackage.eINSTANCE.getBoundReferenceClass();

		/**
		 * Only the features BoundReference adds have literals here; its first three feature IDs
		 * match the END_PATH_MULTIPLICITY__ constants.
		 */
		EReference BOUND_REFERENCE__BOUND_PROPERTIES = BlocksPackage.eINSTANCE.getBoundReference_BoundProperties();

		EReference BOUND_REFERENCE__BOUND_CONNECTOR_END = BlocksPackage.eINSTANCE.getBoundReference_BoundConnectorEnd();

		EClass PROPERTY_SPECIFIC_TYPE = BlocksPackage.eINSTANCE.getPropertySpecificTypeClass();

		EReference PROPERTY_SPECIFIC_TYPE__PROPERTY_SPECIFIC_TYPE = BlocksPackage.eINSTANCE.getPropertySpecificType_PropertySpecificType();

		EClass NESTED_CONNECTOR_END = BlocksPackage.eINSTANCE.getNestedConnectorEndClass();

		/**
		 * Only the added feature has a literal; IDs 0 and 1 match the ELEMENT_PROPERTY_PATH__
		 * constants.
		 */
		EReference NESTED_CONNECTOR_END__BASE_CONNECTOR_END = BlocksPackage.eINSTANCE.getNestedConnectorEnd_Base_ConnectorEnd();

		EClass VALUE_TYPE = BlocksPackage.eINSTANCE.getValueTypeClass();

		EReference VALUE_TYPE__BASE_DATA_TYPE = BlocksPackage.eINSTANCE.getValueType_Base_DataType();

		EReference VALUE_TYPE__QUANTITY_KIND = BlocksPackage.eINSTANCE.getValueType_QuantityKind();

		EReference VALUE_TYPE__UNIT = BlocksPackage.eINSTANCE.getValueType_Unit();

		EClass DIRECTED_RELATIONSHIP_PROPERTY_PATH = BlocksPackage.eINSTANCE.getDirectedRelationshipPropertyPath();

		EReference DIRECTED_RELATIONSHIP_PROPERTY_PATH__BASE_DIRECTED_RELATIONSHIP = BlocksPackage.eINSTANCE.getDirectedRelationshipPropertyPath_Base_DirectedRelationship();

		EReference DIRECTED_RELATIONSHIP_PROPERTY_PATH__SOURCE_CLASSIFIER = BlocksPackage.eINSTANCE.getDirectedRelationshipPropertyPath_SourceClassifier();

		EReference DIRECTED_RELATIONSHIP_PROPERTY_PATH__SOURCE_PROPERTY_PATH = BlocksPackage.eINSTANCE.getDirectedRelationshipPropertyPath_SourcePropertyPath();

		EReference DIRECTED_RELATIONSHIP_PROPERTY_PATH__TARGET_CLASSIFIER = BlocksPackage.eINSTANCE.getDirectedRelationshipPropertyPath_TargetClassifier();

		EReference DIRECTED_RELATIONSHIP_PROPERTY_PATH__TARGET_PROPERTY_PATH = BlocksPackage.eINSTANCE.getDirectedRelationshipPropertyPath_TargetPropertyPath();

		EClass ELEMENT_PROPERTY_PATH = BlocksPackage.eINSTANCE.getElementPropertyPathClass();

		EReference ELEMENT_PROPERTY_PATH__BASE_ELEMENT = BlocksPackage.eINSTANCE.getElementPropertyPath_Base_Element();

		EReference ELEMENT_PROPERTY_PATH__PROPERTY_PATH = BlocksPackage.eINSTANCE.getElementPropertyPath_PropertyPath();

		/**
		 * Unlike the other literals, this one is an EEnum rather than a class or feature.
		 */
		EEnum DUMMY = BlocksPackage.eINSTANCE.getDummyEnum();

	}
}
