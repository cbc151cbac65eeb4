package net.dalvavo.sysml15.sysml.notation.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import app.sysml.support.ClassifierLookup;

import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.sysml15.sysml.notation.NotationFixture;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationFactory;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;
import net.dalvavo.sysml15.sysml.notation.SysMLPackageDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLStructureDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLUseCaseDiagram;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.uml2.uml.Class;
import org.eclipse.uml2.uml.Model;
import org.junit.jupiter.api.Test;

class DiagramKindsTest {

	private static final SysMLNotationFactory F = SysMLNotationFactory.eINSTANCE;

	private static final Map<String, String> ALL = Map.of("frame.model_element_type_visibility", "true",
			"frame.diagram_name_visibility", "true");

	@Test
	void eachDiagramKindGivesItsFrameTitle() {
		Model m = NotationFixture.newModel();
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
		assertEquals("model::pkg", NotationFixture.place(F.createSysMLUseCaseDiagram(), "uc1", pkg).describeWith(Map.of()));
		for (UMLDiagram d : List.of(F.createSysMLPackageDiagram(), F.createSysMLStateMachineDiagram(),
				F.createSysMLActivityDiagram(), F.createSysMLSequenceDiagram())) {
			assertEquals("d", NotationFixture.place(d, "d", pkg).describeWith(ALL));
		}
	}

	@Test
	void frameFlagsAreKeptOnTheFrame() {
		Model m = NotationFixture.newModel();
		SysMLStructureDiagram ibd = NotationFixture.place(F.createSysMLInternalBlockDiagram(), "i",
				ClassifierLookup.createClass(m, "Car"));
		SysMLUseCaseDiagram uc = NotationFixture.place(F.createSysMLUseCaseDiagram(), "u", m);
		ibd.setStereotypeVisible(true);
		uc.eSet(SysMLNotationPackage.Literals.SYS_ML_USE_CASE_DIAGRAM__DIAGRAM_NAME_VISIBLE_IN_FRAME, true);
		assertTrue(ibd.isStereotypeVisible());
		assertFalse(ibd.isDiagramTitleVisible());
		assertTrue((Boolean) uc.eGet(SysMLNotationPackage.Literals.SYS_ML_USE_CASE_DIAGRAM__DIAGRAM_NAME_VISIBLE_IN_FRAME));
		assertEquals("true", ((UMLDiagram) uc).getPresentations().get(0).getProperty("frame.diagram_name_visibility"));
		// Without a frame there is nothing to show the flags on.
		SysMLStructureDiagram bare = F.createSysMLBlockDefinitionDiagram();
		bare.setStereotypeVisible(true);
		assertFalse(bare.isStereotypeVisible());
	}

	@Test
	void factoryMakesTheActivityDiagramAndPackageDiagramsValidate() {
		assertSame(SysMLNotationPackage.Literals.SYS_ML_ACTIVITY_DIAGRAM, F.createSysMLActivityDiagram().eClass());
		assertSame(SysMLNotationPackage.eINSTANCE, F.getSysMLNotationPackage());
		SysMLPackageDiagram pd = NotationFixture.place(F.createSysMLPackageDiagram(), "p", NotationFixture.newModel());
		assertEquals(Diagnostic.OK, Diagnostician.INSTANCE.validate(pd).getSeverity());
	}
}
