/*
 * Finds, applies and detects the SysML block-related stereotypes on UML elements. For each
 * stereotype there is a lookup that asks SysmlProfile for it by name, passing the context object
 * through. An apply method calls UML2's applyStereotype on the element with that stereotype and
 * casts the returned application to the generated SysML type. An is-check asks UMLUtil for an
 * application of that Java type. The is-checks return false on a null element, while the apply
 * methods dereference the element directly, so passing null there throws NullPointerException.
 */
package app.sysml.support;

import net.dalvavo.sysml15.sysml.blocks.AdjunctProperty;
import net.dalvavo.sysml15.sysml.blocks.BindingConnector;
import net.dalvavo.sysml15.sysml.blocks.Block;
import net.dalvavo.sysml15.sysml.blocks.BoundReference;
import net.dalvavo.sysml15.sysml.blocks.ClassifierBehaviorProperty;
import net.dalvavo.sysml15.sysml.blocks.ConnectorProperty;
import net.dalvavo.sysml15.sysml.blocks.DirectedRelationshipPropertyPath;
import net.dalvavo.sysml15.sysml.blocks.DistributedProperty;
import net.dalvavo.sysml15.sysml.blocks.ElementPropertyPath;
import net.dalvavo.sysml15.sysml.blocks.EndPathMultiplicity;
import net.dalvavo.sysml15.sysml.blocks.NestedConnectorEnd;
import net.dalvavo.sysml15.sysml.blocks.ParticipantProperty;
import net.dalvavo.sysml15.sysml.blocks.PropertySpecificType;
import net.dalvavo.sysml15.sysml.blocks.ValueType;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Connector;
import org.eclipse.uml2.uml.ConnectorEnd;
import org.eclipse.uml2.uml.DataType;
import org.eclipse.uml2.uml.DirectedRelationship;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.util.UMLUtil;

public class BlockStereotypes
{

	public static Stereotype distributedPropertyStereotype(EObject context)
	{
		// The name string must match the stereotype's name as SysmlProfile knows it. The context
		// object is passed through unchanged for that lookup.
		return SysmlProfile.getSysmlStereotypeFor("DistributedProperty", context);
	}

	public static DistributedProperty applyDistributedProperty(Property property, EObject context)
	{
		// The cast holds only if the application object created for the stereotype is a
		// DistributedProperty; an application of another kind would throw ClassCastException here.
		return (DistributedProperty) property.applyStereotype(distributedPropertyStereotype(context));
	}

	public static boolean isDistributedProperty(Property property)
	{
		// Short-circuits on null, so callers may pass an unset property. Any application on the
		// property that is an instance of DistributedProperty makes this true.
		return property != null && UMLUtil.getStereotypeApplication(property, DistributedProperty.class) != null;
	}

	public static Stereotype adjunctPropertyStereotype(EObject context)
	{
		return SysmlProfile.getSysmlStereotypeFor("AdjunctProperty", context);
	}

	public static AdjunctProperty applyAdjunctProperty(Property property, EObject context)
	{
		// Same pattern as the distributed case: look up by name, apply to the property, cast the
		// application to AdjunctProperty.
		return (AdjunctProperty) property.applyStereotype(adjunctPropertyStereotype(context));
	}

	public static boolean isAdjunctProperty(Property property)
	{
		return property != null && UMLUtil.getStereotypeApplication(property, AdjunctProperty.class) != null;
	}

	public static Stereotype endPathMultiplicityStereotype(EObject context)
	{
		return SysmlProfile.getSysmlStereotypeFor("EndPathMultiplicity", context);
	}

	public static EndPathMultiplicity applyEndPathMultiplicity(Property property, EObject context)
	{
		// EndPathMultiplicity is applied to a Property, and the result is cast to the generated
		// EndPathMultiplicity type.
		return (EndPathMultiplicity) property.applyStereotype(endPathMultiplicityStereotype(context));
	}

	public static boolean isEndPathMultiplicity(Property property)
	{
		return property != null && UMLUtil.getStereotypeApplication(property, EndPathMultiplicity.class) != null;
	}

	public static Stereotype participantPropertyStereotype(EObject context)
	{
		return SysmlProfile.getSysmlStereotypeFor("ParticipantProperty", context);
	}

	public static ParticipantProperty applyParticipantProperty(Property property, EObject context)
	{
		// Applies ParticipantProperty to the given property and returns the new application cast
		// to ParticipantProperty.
		return (ParticipantProperty) property.applyStereotype(participantPropertyStereotype(context));
	}

	public static boolean isParticipantProperty(Property property)
	{
		return property != null && UMLUtil.getStereotypeApplication(property, ParticipantProperty.class) != null;
	}

	public static Stereotype blockStereotype(EObject context)
	{
		return SysmlProfile.getSysmlStereotypeFor("Block", context);
	}

	/**
	 * Takes the UML Class, written fully qualified because java.lang.Class is otherwise in scope
	 * under the simple name.
	 */
	public static Block applyBlock(org.eclipse.uml2.uml.Class class_, EObject context)
	{
		return (Block) class_.applyStereotype(blockStereotype(context));
	}

	public static boolean isBlock(org.eclipse.uml2.uml.Class class_)
	{
		// Example: a UML Class with Block applied returns true; the same class after Block is
		// unapplied, or a null argument, returns false.
		return class_ != null && UMLUtil.getStereotypeApplication(class_, Block.class) != null;
	}

	public static Stereotype connectorPropertyStereotype(EObject context)
	{
		return SysmlProfile.getSysmlStereotypeFor("ConnectorProperty", context);
	}

	public static ConnectorProperty applyConnectorProperty(Property property, EObject context)
	{
		// Applies ConnectorProperty to a Property, not to a Connector; the connector stereotype
		// below takes the Connector itself.
		return (ConnectorProperty) property.applyStereotype(connectorPropertyStereotype(context));
	}

	public static boolean isConnectorProperty(Property property)
	{
		return property != null && UMLUtil.getStereotypeApplication(property, ConnectorProperty.class) != null;
	}

	public static Stereotype bindingConnectorStereotype(EObject context)
	{
		return SysmlProfile.getSysmlStereotypeFor("BindingConnector", context);
	}

	public static BindingConnector applyBindingConnector(Connector connector, EObject context)
	{
		// Applies BindingConnector to the UML Connector and casts the application to
		// BindingConnector.
		return (BindingConnector) connector.applyStereotype(bindingConnectorStereotype(context));
	}

	public static boolean isBindingConnector(Connector connector)
	{
		return connector != null && UMLUtil.getStereotypeApplication(connector, BindingConnector.class) != null;
	}

	public static Stereotype classifierBehaviorPropertyStereotype(EObject context)
	{
		return SysmlProfile.getSysmlStereotypeFor("ClassifierBehaviorProperty", context);
	}

	public static ClassifierBehaviorProperty applyClassifierBehaviorProperty(Property property, EObject context)
	{
		// Applies ClassifierBehaviorProperty to the property and returns the application cast to
		// that type.
		return (ClassifierBehaviorProperty) property.applyStereotype(classifierBehaviorPropertyStereotype(context));
	}

	public static boolean isClassifierBehaviorProperty(Property property)
	{
		return property != null && UMLUtil.getStereotypeApplication(property, ClassifierBehaviorProperty.class) != null;
	}

	public static Stereotype boundReferenceStereotype(EObject context)
	{
		return SysmlProfile.getSysmlStereotypeFor("BoundReference", context);
	}

	public static BoundReference applyBoundReference(Property property, EObject context)
	{
		// Applies BoundReference to the property; like the other apply methods it throws on a null
		// property.
		return (BoundReference) property.applyStereotype(boundReferenceStereotype(context));
	}

	public static boolean isBoundReference(Property property)
	{
		return property != null && UMLUtil.getStereotypeApplication(property, BoundReference.class) != null;
	}

	public static Stereotype propertySpecificTypeStereotype(EObject context)
	{
		return SysmlProfile.getSysmlStereotypeFor("PropertySpecificType", context);
	}

	public static PropertySpecificType applyPropertySpecificType(Classifier classifier, EObject context)
	{
		// Accepts any Classifier, so classes, data types and other classifier kinds all reach
		// applyStereotype.
		return (PropertySpecificType) classifier.applyStereotype(propertySpecificTypeStereotype(context));
	}

	public static boolean isPropertySpecificType(Classifier classifier)
	{
		return classifier != null && UMLUtil.getStereotypeApplication(classifier, PropertySpecificType.class) != null;
	}

	public static Stereotype nestedConnectorEndStereotype(EObject context)
	{
		return SysmlProfile.getSysmlStereotypeFor("NestedConnectorEnd", context);
	}

	/**
	 * Element overload. Java picks between this and the ConnectorEnd overload at compile time from
	 * the argument's static type, and both apply the same stereotype.
	 */
	public static NestedConnectorEnd applyNestedConnectorEnd(Element element, EObject context)
	{
		return (NestedConnectorEnd) element.applyStereotype(nestedConnectorEndStereotype(context));
	}

	public static NestedConnectorEnd applyNestedConnectorEnd(ConnectorEnd connectorEnd, EObject context)
	{
		// Chosen when the argument is statically a ConnectorEnd; the outcome is the same as the
		// Element overload.
		return (NestedConnectorEnd) connectorEnd.applyStereotype(nestedConnectorEndStereotype(context));
	}

	public static boolean isNestedConnectorEnd(Element element)
	{
		// Null-safe check on any Element; the ConnectorEnd overload below gives the same answer
		// for a connector end.
		return element != null && UMLUtil.getStereotypeApplication(element, NestedConnectorEnd.class) != null;
	}

	public static boolean isNestedConnectorEnd(ConnectorEnd connectorEnd)
	{
		// Overload resolution mirrors the apply methods, and the result depends only on the
		// element's applications.
		return connectorEnd != null && UMLUtil.getStereotypeApplication(connectorEnd, NestedConnectorEnd.class) != null;
	}

	public static Stereotype valueTypeStereotype(EObject context)
	{
		return SysmlProfile.getSysmlStereotypeFor("ValueType", context);
	}

	public static ValueType applyValueType(DataType dataType, EObject context)
	{
		// ValueType is applied to a DataType, so a plain UML class cannot be passed here.
		return (ValueType) dataType.applyStereotype(valueTypeStereotype(context));
	}

	public static boolean isValueType(DataType dataType)
	{
		return dataType != null && UMLUtil.getStereotypeApplication(dataType, ValueType.class) != null;
	}

	public static Stereotype directedRelationshipPropertyPathStereotype(EObject context)
	{
		return SysmlProfile.getSysmlStereotypeFor("DirectedRelationshipPropertyPath", context);
	}

	public static DirectedRelationshipPropertyPath applyDirectedRelationshipPropertyPath(DirectedRelationship directedRelationship, EObject context)
	{
		// Applies to any DirectedRelationship, such as a dependency or generalization, and casts
		// to DirectedRelationshipPropertyPath.
		return (DirectedRelationshipPropertyPath) directedRelationship.applyStereotype(directedRelationshipPropertyPathStereotype(context));
	}

	public static boolean isDirectedRelationshipPropertyPath(DirectedRelationship directedRelationship)
	{
		return directedRelationship != null && UMLUtil.getStereotypeApplication(directedRelationship, DirectedRelationshipPropertyPath.class) != null;
	}

	public static Stereotype elementPropertyPathStereotype(EObject context)
	{
		return SysmlProfile.getSysmlStereotypeFor("ElementPropertyPath", context);
	}

	public static ElementPropertyPath applyElementPropertyPath(Element element, EObject context)
	{
		// ElementPropertyPath accepts any Element, the widest target among these helpers.
		return (ElementPropertyPath) element.applyStereotype(elementPropertyPathStereotype(context));
	}

	public static boolean isElementPropertyPath(Element element)
	{
		// Returns true for any application that is an ElementPropertyPath instance, and false on
		// null.
		return element != null && UMLUtil.getStereotypeApplication(element, ElementPropertyPath.class) != null;
	}
}
