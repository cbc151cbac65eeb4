/*
 * Exercises the SysML presentations for requirements, test cases, parts and item flows. Each test
 * builds elements in a profiled model, puts the presentation on a diagram placed through
 * NotationFixture, and binds it to a model element with setModel. It then checks the heights,
 * compartment visibility or label text that the presentation derives, and that setModel refuses an
 * element of the wrong kind.
 */
package net.dalvavo.sysml15.sysml.notation.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.sysml.support.ClassifierLookup;
import app.sysml.support.RequirementStereotypes;
import app.sysml.support.StereotypeHelper;
import app.sysml.support.SysmlProfileFixture;

import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jmodel.JmodelFactory;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.sysml15.sysml.notation.ItemFlowPresentation;
import net.dalvavo.sysml15.sysml.notation.NotationFixture;
import net.dalvavo.sysml15.sysml.notation.PartPresentation;
import net.dalvavo.sysml15.sysml.notation.RequirementPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationFactory;
import net.dalvavo.sysml15.sysml.notation.TestCasePresentation;
import net.dalvavo.sysml15.sysml.requirements.Requirement;

import org.eclipse.uml2.uml.AggregationKind;
import org.eclipse.uml2.uml.Class;
import org.eclipse.uml2.uml.Connector;
import org.eclipse.uml2.uml.InformationFlow;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.UMLPackage;
import org.junit.jupiter.api.Test;

class ShapesTest {

	private static final SysMLNotationFactory F = SysMLNotationFactory.eINSTANCE;

	/**
	 * JUnit creates a new test instance for each test method, so every test starts from its own
	 * model.
	 */
	private final Model m = SysmlProfileFixture.newModel(SysmlProfileFixture.newDomain(), "model.uml", true);

	@Test
	void requirementShowsItsIdAndTextLines() {
		Class req = m.createOwnedClass("R1", false);
		Requirement r = RequirementStereotypes.applyRequirement(req, m);
		r.setId("REQ-1");
		r.setText("The car shall stop within forty metres from a speed of one hundred kilometres an hour.");
		RequirementPresentation rp = F.createRequirementPresentation();
		// The diagram is placed and the presentation added to it before setModel binds the
		// stereotyped class.
		NotationFixture.place(F.createSysMLRequirementDiagram(), "r", m).getPresentations().add(rp);
		rp.setModel(req);
		rp.setWidth(120);
		// Height with both the id and the text shown; at width 120 the long text is expected to
		// take more height than the id line.
		double both = rp.getPreferredHeight();
		assertTrue(rp.getTextHeight() > rp.getIdHeight());
		rp.setTextVisible(false);
		assertEquals(0.0, rp.getTextHeight());
		// Hiding the text drops its height to zero, and the whole shape becomes shorter than it
		// was with both shown.
		assertTrue(rp.getPreferredHeight() < both);
		rp.setCompartmentVisible(false);
		assertEquals(0.0, rp.getIdHeight());
		// A class without the Requirement stereotype is refused as the model.
		assertThrows(IllegalArgumentException.class,
				() -> F.createRequirementPresentation().setModel(m.createOwnedClass("Plain", false)));
	}

	@Test
	void testCaseShowsBehavioursWithoutCompartments() {
		TestCasePresentation tp = F.createTestCasePresentation();
		tp.setModel(m.createOwnedType("drive", UMLPackage.Literals.ACTIVITY));
		// The cast reaches the attribute compartment getter through ClassifierPresentation; an
		// activity is shown with both compartments hidden, while an opaque behaviour is refused.
		assertFalse(((ClassifierPresentation) tp).isAttributeCompartmentVisible());
		assertFalse(tp.isOperationCompartmentVisible());
		assertThrows(IllegalArgumentException.class, () -> F.createTestCasePresentation()
				.setModel(m.createOwnedType("script", UMLPackage.Literals.OPAQUE_BEHAVIOR)));
	}

	@Test
	void partIsLabelledWithItsPropertyPath() {
		Class car = ClassifierLookup.createClass(m, "Car");
		Class wheel = ClassifierLookup.createClass(m, "Wheel");
		// Car gets a composite end named wheel of type Wheel, and Wheel in turn one named hub of
		// type Hub, so wheel then hub forms a nested path.
		car.createAssociation(true, AggregationKind.COMPOSITE_LITERAL, "wheel", 1, 1, wheel, true,
				AggregationKind.NONE_LITERAL, "car", 1, 1);
		wheel.createAssociation(true, AggregationKind.COMPOSITE_LITERAL, "hub", 1, 1,
				ClassifierLookup.createClass(m, "Hub"), true, AggregationKind.NONE_LITERAL, "wheel", 1, 1);
		PartPresentation pp = F.createPartPresentation();
		NotationFixture.place(F.createSysMLInternalBlockDiagram(), "i", car).getPresentations().add(pp);
		// The path holds the part above the model property; the label joins the path and property
		// names with a dot and ends with the property's type, giving wheel.hub : Hub.
		pp.getPropertyPath().add(car.getOwnedAttribute("wheel", null));
		pp.setModel(wheel.getOwnedAttribute("hub", null));
		assertEquals("wheel.hub : Hub", pp.getLabel());
	}

	@Test
	void itemFlowLabelsTheFlowsOfItsConnector() {
		Class car = ClassifierLookup.createClass(m, "Car");
		Property tank = car.createOwnedAttribute("tank", ClassifierLookup.createClass(m, "Tank"));
		Property engine = car.createOwnedAttribute("engine", ClassifierLookup.createClass(m, "Engine"));
		Connector c = car.createOwnedConnector("c");
		c.createEnd().setRole(tank);
		c.createEnd().setRole(engine);
		InformationFlow flow = (InformationFlow) m.createPackagedElement("f", UMLPackage.Literals.INFORMATION_FLOW);
		flow.getInformationSources().add(tank);
		flow.getInformationTargets().add(engine);
		flow.getConveyeds().add(ClassifierLookup.createClass(m, "Fuel"));
		// The flow conveys Fuel from tank to engine and is realised by connector c, the connector
		// that the item flow line will show.
		flow.getRealizingConnectors().add(c);
		StereotypeHelper.applyItemFlow(flow, m);
		// A flow on the same connector that has no source or target yet adds nothing.
		((InformationFlow) m.createPackagedElement("g", UMLPackage.Literals.INFORMATION_FLOW)).getRealizingConnectors().add(c);
		UMLDiagram ibd = NotationFixture.place(F.createSysMLInternalBlockDiagram(), "i", car);
		LabelPresentation from = part(ibd, tank, 0);
		LabelPresentation to = part(ibd, engine, 400);
		ItemFlowPresentation line = F.createItemFlowPresentation();
		ibd.getPresentations().add(line);
		line.setSourcePresentation(from);
		line.setTargetPresentation(to);
		// Both end presentations are set before the model, and refresh then builds the labels from
		// the flows that c realises.
		line.setModel(c);
		line.refresh();
		LabelPresentation forward = line.getLabels().get(0);
		assertEquals("Fuel", forward.getLabel());
		assertTrue(forward.isVisible());
		// The parts are 100 wide at x 0 and x 400; taking each location as the left edge, their
		// centres are 50 and 450, and the expected 250 lies midway between them.
		assertEquals(250.0, forward.getCenterX(), 1e-6);
		// The second label stays hidden because no flow in the model runs from engine back to
		// tank.
		assertFalse(line.getLabels().get(1).isVisible());
	}

	/**
	 * Adds a 100 by 50 part presentation from the base notation factory for the property p, at x
	 * on the top line of the diagram.
	 */
	private static LabelPresentation part(UMLDiagram d, Property p, double x) {
		LabelPresentation pp = JmodelFactory.eINSTANCE.createPartPresentation();
		d.getPresentations().add(pp);
		pp.setModel(p);
		pp.setLocation(new Point2D(x, 0));
		pp.setWidth(100);
		pp.setHeight(50);
		return pp;
	}
}
