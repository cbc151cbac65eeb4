/*
 * Tests the item-flow helpers: which properties count as flow properties of a stereotyped
 * information flow, whether a connector is realized by such a flow, and how an interface block's
 * flow direction is derived from its flow properties. Each test builds its own fixture model with
 * the SysML profile applied, then blocks, parts and connectors through ClassifierLookup and
 * StereotypeHelper.
 */
package app.sysml.support;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;

import net.dalvavo.sysml15.sysml.portsandflows.FlowDirection;
import net.dalvavo.sysml15.sysml.portsandflows.ItemFlow;

import org.eclipse.uml2.uml.Class;
import org.eclipse.uml2.uml.Connector;
import org.eclipse.uml2.uml.DataType;
import org.eclipse.uml2.uml.InformationFlow;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.UMLPackage;
import org.junit.jupiter.api.Test;

class ItemFlowTest {


	/**
	 * Builds an unstereotyped information flow packaged in the model with one source, one target
	 * and one realizing connector; the null name leaves it unnamed.
	 */
	private static InformationFlow flow(Model m, Property source, Property target, Connector connector) {
		InformationFlow flow = (InformationFlow) m.createPackagedElement(null, UMLPackage.Literals.INFORMATION_FLOW);
		flow.getInformationSources().add(source);
		flow.getInformationTargets().add(target);
		flow.getRealizingConnectors().add(connector);
		return flow;
	}

	@Test
	void flowPropertiesAreTheAttributesOfTheBlocksOnBothEnds() {
		Model m = SysmlProfileFixture.newModel(SysmlProfileFixture.newDomain(), "model.uml", true);
		Class system = ClassifierLookup.createClass(m, "System");
		Property a = system.createOwnedAttribute("a", ClassifierLookup.createClass(m, "A"));
		Property b = system.createOwnedAttribute("b", ClassifierLookup.createClass(m, "B"));
		// Composite aggregation makes a and b parts of System.
		a.setAggregation(org.eclipse.uml2.uml.AggregationKind.COMPOSITE_LITERAL);
		b.setAggregation(org.eclipse.uml2.uml.AggregationKind.COMPOSITE_LITERAL);
		Property speed = system.createOwnedAttribute("speed", ClassifierLookup.createDataType(m, "Speed"));
		// An attribute typed by a constraint block, kept out of the expected result below.
		system.createOwnedAttribute("law", ClassifierLookup.createConstraintBlock(m, "Law"));
		// An unnamed attribute, also kept out of the expected result.
		system.createOwnedAttribute(null, ClassifierLookup.createDataType(m, "Unnamed"));

		Connector connector = system.createOwnedConnector("c");
		connector.createEnd().setRole(a);
		connector.createEnd().setRole(b);
		// Only flows passed through applyItemFlow carry the ItemFlow stereotype.
		ItemFlow itemFlow = StereotypeHelper.applyItemFlow(flow(m, a, b, connector), m);
		// An end without a role gives its side no part, and the flow's target still names the block.
		Connector roleless = system.createOwnedConnector("d");
		roleless.createEnd().setRole(a);
		roleless.createEnd();
		ItemFlow rolelessFlow = StereotypeHelper.applyItemFlow(flow(m, a, b, roleless), m);
		Connector plain = system.createOwnedConnector("e");
		// This flow is never stereotyped, which the isRealizedByFlow checks rely on.
		flow(m, a, b, plain);

		// The expected list leaves out the constraint-block property law and the unnamed
		// attribute.
		assertEquals(Arrays.asList(null, a, b, speed), ItemFlowProperties.getFlowProperties(itemFlow));
		// A connector end with no role still yields the same list.
		assertEquals(Arrays.asList(null, a, b, speed), ItemFlowProperties.getFlowProperties(rolelessFlow));
		// A connector realized by a stereotyped flow counts; one realized only by a plain
		// information flow does not.
		assertTrue(InformationFlowChecks.isRealizedByFlow(connector));
		assertFalse(InformationFlowChecks.isRealizedByFlow(plain));
	}

	@Test
	void interfaceBlockFlowDirectionCombinesItsFlowProperties() {
		Model m = SysmlProfileFixture.newModel(SysmlProfileFixture.newDomain(), "model.uml", true);
		DataType speed = (DataType) ClassifierLookup.createDataType(m, "Speed");
		Class in = ClassifierLookup.createInterfaceBlock(m, "In");
		Class both = ClassifierLookup.createInterfaceBlock(m, "Both");
		StereotypeHelper.applyFlowProperty(in.createOwnedAttribute("x", speed), m).setDirection(FlowDirection.IN);
		StereotypeHelper.applyFlowProperty(in.createOwnedAttribute("y", speed), m).setDirection(FlowDirection.IN);
		StereotypeHelper.applyFlowProperty(both.createOwnedAttribute("x", speed), m).setDirection(FlowDirection.IN);
		StereotypeHelper.applyFlowProperty(both.createOwnedAttribute("y", speed), m).setDirection(FlowDirection.OUT);
		both.createOwnedAttribute("plain", speed);

		// Flow properties that are all IN give IN.
		assertEquals(FlowDirection.IN, StereotypeHelper.flowDirectionOf(in));
		// Mixing IN and OUT gives INOUT; the attribute without the flow-property stereotype plays
		// no part.
		assertEquals(FlowDirection.INOUT, StereotypeHelper.flowDirectionOf(both));
		// An interface block with no flow properties has no direction, so null.
		assertNull(StereotypeHelper.flowDirectionOf(ClassifierLookup.createInterfaceBlock(m, "None")));
	}
}
