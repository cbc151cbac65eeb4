/*
 * Checks that the SysML lookups sort model elements, block properties and ports into their kinds,
 * and that plain UML elements get no kind at all (null). Each test builds a new model in a new
 * editing domain through SysmlProfileFixture with the SysML profile applied. It creates elements
 * through the helper classes and then compares what ElementKind, PropertyKind, PortKind,
 * SysmlPredicates and FlowStereotypes report.
 */
package app.sysml.support;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.eclipse.uml2.uml.AggregationKind;
import org.eclipse.uml2.uml.Class;
import org.eclipse.uml2.uml.DataType;
import org.eclipse.uml2.uml.Interface;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.Port;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.UMLPackage;
import org.junit.jupiter.api.Test;

class SysmlClassificationTest {


	@Test
	void classifiesElementsAndTheirProperties() {
		// The last argument asks the fixture to apply the SysML profile, which applying its
		// stereotypes to elements of the model needs.
		Model m = SysmlProfileFixture.newModel(SysmlProfileFixture.newDomain(), "model.uml", true);
		Class car = ClassifierLookup.createClass(m, "Car");
		Class wheel = ClassifierLookup.createClass(m, "Wheel");
		Class plug = ClassifierLookup.createInterfaceBlock(m, "Plug");
		Class law = (Class) ClassifierLookup.createConstraintBlock(m, "Law");
		DataType speed = (DataType) ClassifierLookup.createDataType(m, "Speed");
		// The requirement starts as a plain class and only gets its stereotype from the next call,
		// so its kind comes from that stereotype alone.
		Class requirement = m.createOwnedClass("R", false);
		RequirementStereotypes.applyRequirement(requirement, m);

		// Expected kinds pair up by position with the mapped list, which leaves out wheel; a block
		// and an abstract requirement are both stereotyped classes and still get different kinds.
		assertEquals(List.of(ElementKind.BLOCK, ElementKind.INTERFACE_BLOCK, ElementKind.CONSTRAINT_BLOCK,
				ElementKind.VALUE_TYPE, ElementKind.ABSTRACT_REQUIREMENT),
				List.of(car, plug, law, speed, requirement).stream().map(ElementKind::kindOf).toList());
		// A class with no stereotype has no element kind.
		assertNull(ElementKind.kindOf(m.createOwnedClass("Plain", false)));

		// Both ends owned by their classes, so that each end has an opposite.
		car.createAssociation(true, AggregationKind.COMPOSITE_LITERAL, "wheel", 1, 1, wheel, true,
				AggregationKind.NONE_LITERAL, "car", 1, 1);
		// Unlike the composite wheel end, this end has no aggregation, which is why it is expected
		// to be a reference rather than a part.
		car.createAssociation(true, AggregationKind.NONE_LITERAL, "plug", 0, 1, plug, true,
				AggregationKind.NONE_LITERAL, "user", 0, 1);
		Property part = car.getOwnedAttribute("wheel", null);
		Property reference = car.getOwnedAttribute("plug", null);
		// A one-way association: the other end is owned by the association and has no opposite.
		Property oneWay = car.createAssociation(true, AggregationKind.NONE_LITERAL, "tow", 0, 1, plug, false,
				AggregationKind.NONE_LITERAL, "towedBy", 0, 1).getMemberEnd("tow", null);
		Property value = car.createOwnedAttribute("speed", speed);
		Property constraint = car.createOwnedAttribute("law", law);
		// The type is the unstereotyped class from above, so this attribute is expected to get no
		// property kind.
		Property plain = car.createOwnedAttribute("note", m.getOwnedType("Plain"));

		assertEquals(PropertyKind.PART, PropertyKind.kindOf(part));
		assertEquals(PropertyKind.REFERENCE, PropertyKind.kindOf(reference));
		assertEquals(PropertyKind.VALUE, PropertyKind.kindOf(value));
		assertEquals(PropertyKind.CONSTRAINT, PropertyKind.kindOf(constraint));
		assertNull(PropertyKind.kindOf(plain));
		// A property of a class that is no block has no kind, whatever its type.
		assertNull(PropertyKind.kindOf(m.createOwnedClass("Other", false).createOwnedAttribute("w", wheel)));

		// Only the composite end counts as a part; the reference ends, the value, the constraint
		// and the plain attribute are all left out.
		assertEquals(List.of(part), SysmlPredicates.getPartProperties(car));
		// The one-way end owned by car still counts as a reference even though its other end has
		// no opposite; the expected order is the order in which the two ends were created.
		assertEquals(List.of(reference, oneWay), SysmlPredicates.getReferenceProperties(car));
		assertTrue(SysmlPredicates.isOwnedValueProperty(value));
		// An attribute typed by a value type and owned by the block is an owned value property,
		// yet not a value part.
		assertFalse(SysmlPredicates.isValuePartProperty(value));
		assertTrue(SysmlPredicates.isConstraintBlockTyped(constraint));
	}

	@Test
	void classifiesPorts() {
		Model m = SysmlProfileFixture.newModel(SysmlProfileFixture.newDomain(), "model.uml", true);
		Class block = ClassifierLookup.createClass(m, "Block");
		Class plug = ClassifierLookup.createInterfaceBlock(m, "Plug");
		// An untyped port with no stereotype on a block is expected to be block-owned.
		Port owned = block.createOwnedPort("owned", null);
		Port full = block.createOwnedPort("full", block);
		Port proxy = block.createOwnedPort("proxy", plug);
		StereotypeHelper.applyFullPort(full, m);
		StereotypeHelper.applyProxyPort(proxy, m);

		assertEquals(PortKind.BLOCK_OWNED, PortKind.portKindOf(owned));
		assertEquals(PortKind.FULL, PortKind.portKindOf(full));
		assertEquals(PortKind.PROXY, PortKind.portKindOf(proxy));
		assertTrue(PortKind.PROXY.hasKind(proxy));
		// A port on a class that is no block has no port kind.
		assertNull(PortKind.portKindOf(((Class) m.createOwnedType("C", UMLPackage.Literals.CLASS)).createOwnedPort("p", null)));
		// Proxy ports are typed by interface blocks, the other kinds by blocks.
		assertTrue(PortKind.PROXY.appliesTo(plug));
		// The block is not an interface block, so a proxy port does not apply to it.
		assertFalse(PortKind.PROXY.appliesTo(block));
		assertTrue(PortKind.FULL.appliesTo(block));

		// The deprecated flow port keeps a block-owned port kind.
		Port flowPort = block.createOwnedPort("flow", null);
		Interface specification = m.createOwnedInterface("Spec");
		FlowStereotypes.applyFlowPort(flowPort, m);
		FlowStereotypes.applyFlowSpecification(specification, m);
		assertTrue(FlowStereotypes.isFlowPort(flowPort) && FlowStereotypes.isFlowSpecification(specification));
		assertFalse(FlowStereotypes.isFlowPort(owned));
		// Applying the flow port stereotype leaves the kind that PortKind reports unchanged.
		assertEquals(PortKind.BLOCK_OWNED, PortKind.portKindOf(flowPort));
	}
}
