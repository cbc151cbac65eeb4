/*
 * Tests that requirement relations are found through their stereotyped abstractions in both
 * directions: from the related element to the requirement and from the requirement's own derived
 * lists. It also checks that a plain trace query leaves out its subtypes and which elements may
 * take the Requirement stereotype. Every relation is an Abstraction from the related element as
 * client to the requirement's class as supplier.
 */
package app.sysml.support;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import net.dalvavo.sysml15.sysml.requirements.Requirement;
import net.dalvavo.sysml15.sysml.requirements.Trace;

import org.eclipse.uml2.uml.Activity;
import org.eclipse.uml2.uml.Class;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.UMLPackage;
import org.junit.jupiter.api.Test;

class RequirementRelationsTest {


	@Test
	void relationsAreQueriedFromTheirStereotypedAbstractions() {
		Model m = SysmlProfileFixture.newModel(SysmlProfileFixture.newDomain(), "model.uml", true);
		Class reqClass = m.createOwnedClass("R", false);
		Class copyClass = m.createOwnedClass("RCopy", false);
		Class block = m.createOwnedClass("B", false);
		Class check = m.createOwnedClass("T", false);
		Class design = m.createOwnedClass("D", false);
		Class note = m.createOwnedClass("N", false);
		Requirement req = RequirementStereotypes.applyRequirement(reqClass, m);
		Requirement copy = RequirementStereotypes.applyRequirement(copyClass, m);
		// Client is the satisfying block and supplier the requirement class, the direction every
		// relation here uses.
		RequirementStereotypes.applySatisfy(RelationshipFactory.createAbstraction(block, reqClass), m);
		RequirementStereotypes.applyVerify(RelationshipFactory.createAbstraction(check, reqClass), m);
		RequirementStereotypes.applyRefine(RelationshipFactory.createAbstraction(design, reqClass), m);
		Trace trace = RequirementStereotypes.applyTrace(RelationshipFactory.createAbstraction(note, reqClass), m);
		// Copy runs from the copy's class to the original, so the original becomes the copy's
		// master.
		RequirementStereotypes.applyCopy(RelationshipFactory.createAbstraction(copyClass, reqClass), m);

		// The helpers are called with null for the relation object; the element alone determines
		// the answer.
		assertEquals(List.of(req), SatisfyRequirementsUtil.getSatisfyingRequirements(null, block));
		assertEquals(List.of(req), VerifyRequirementsUtil.getVerifyingRequirements(null, check));
		assertEquals(List.of(req), RefineRequirementsUtil.getRefiningRequirements(null, design));
		assertEquals(List.of(req), trace.getTracedElements(note));
		// The same abstractions read from the requirement side give each related element back.
		assertEquals(List.of(block), req.getSatisfiedBy());
		assertEquals(List.of(check), req.getVerifiedBy());
		assertEquals(List.of(design), req.getRefinedBy());
		assertEquals(List.of(note), req.getTracedTo());
		assertEquals(List.of(req), copy.getMaster());
		assertEquals(reqClass, req.getBaseClass());
	}

	@Test
	void traceLookupLeavesOutTheTraceSubtypes() {
		Model m = SysmlProfileFixture.newModel(SysmlProfileFixture.newDomain(), "model.uml", true);
		Class reqClass = m.createOwnedClass("R", false);
		Class block = m.createOwnedClass("B", false);
		Requirement req = RequirementStereotypes.applyRequirement(reqClass, m);
		RequirementStereotypes.applySatisfy(RelationshipFactory.createAbstraction(block, reqClass), m);

		// Satisfy is a Trace subtype, yet the trace lookup finds nothing for the block.
		assertTrue(TraceRequirementsUtil.getTracingRequirements(null, block).isEmpty());
		assertTrue(req.getTracedTo().isEmpty());
	}

	@Test
	void aBehaviorCountsForARequirementOnlyAsATestCase() {
		Model m = SysmlProfileFixture.newModel(SysmlProfileFixture.newDomain(), "model.uml", true);
		Activity plain = (Activity) m.createPackagedElement("A", UMLPackage.Literals.ACTIVITY);
		Activity check = (Activity) m.createPackagedElement("T", UMLPackage.Literals.ACTIVITY);
		RequirementStereotypes.applyTestCase(check, m);

		// An activity qualifies only once TestCase is applied, while any class qualifies.
		assertFalse(RequirementStereotypes.canBeRequirement(plain));
		assertTrue(RequirementStereotypes.canBeRequirement(check));
		assertTrue(RequirementStereotypes.canBeRequirement(m.createOwnedClass("B", false)));
	}
}
