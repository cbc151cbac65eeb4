/*
 * Checks the frame title that each SysML diagram kind builds from its context element through
 * describeWith, given a map of frame options. Block definition, internal block and parametric
 * diagrams placed on a block, and requirement diagrams placed on a package, give the element kind
 * in brackets, the qualified name and the diagram name; the other kinds tested give less.
 */
package net.dalvavo.sysml15.sysml.notation.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import app.sysml.support.SysmlProfileFixture;

import java.util.List;
import java.util.Map;

import app.sysml.support.ClassifierLookup;

import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.sysml15.sysml.notation.NotationFixture;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationFactory;

import org.eclipse.uml2.uml.Class;
import org.eclipse.uml2.uml.Model;
import org.junit.jupiter.api.Test;

class DiagramKindsTest {

	private static final SysMLNotationFactory F = SysMLNotationFactory.eINSTANCE;

	/**
	 * Turns on both frame options, the element type and the diagram name, with their values given
	 * as the string true.
	 */
	private static final Map<String, String> ALL = Map.of("frame.model_element_type_visibility", "true",
			"frame.diagram_name_visibility", "true");

	@Test
	void eachDiagramKindGivesItsFrameTitle() {
		Model m = SysmlProfileFixture.newModel(SysmlProfileFixture.newDomain(), "model.uml", true);
		org.eclipse.uml2.uml.Package pkg = m.createNestedPackage("pkg");
		Class car = ClassifierLookup.createClass(pkg, "Car");
		assertEquals("[block] model::pkg::Car [bdd1]",
				NotationFixture.place(F.createSysMLBlockDefinitionDiagram(), "bdd1", car).describeWith(ALL));
		assertEquals("[block] model::pkg::Car [ibd1]",
				NotationFixture.place(F.createSysMLInternalBlockDiagram(), "ibd1", car).describeWith(ALL));
		assertEquals("[block] model::pkg::Car [par1]",
				NotationFixture.place(F.createSysMLParametricDiagram(), "par1", car).describeWith(ALL));
		assertEquals("[package] model::pkg [req1]",
				NotationFixture.place(F.createSysMLRequirementDiagram(), "req1", pkg).describeWith(ALL));
		// With an empty map no option is on, and the use case diagram gives only its owner's
		// qualified name, with no kind in brackets and no diagram name.
		assertEquals("model::pkg", NotationFixture.place(F.createSysMLUseCaseDiagram(), "uc1", pkg).describeWith(Map.of()));
		for (UMLDiagram d : List.of(F.createSysMLPackageDiagram(), F.createSysMLStateMachineDiagram(),
				F.createSysMLActivityDiagram(), F.createSysMLSequenceDiagram())) {
			// Package, state machine, activity and sequence diagrams give only their own name,
			// here d, even with both options on.
			assertEquals("d", NotationFixture.place(d, "d", pkg).describeWith(ALL));
		}
	}
}
