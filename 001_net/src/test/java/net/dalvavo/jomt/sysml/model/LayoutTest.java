/*
 * Tests how SysML shapes on a block definition diagram lay out and colour themselves. It covers
 * compartment visibility and heights of block shapes, the unit and quantity kind lines of value
 * type shapes, the stacking of enumeration literals, and default fill colours by element kind.
 * Each test builds model elements in a fresh profiled model and shows them through show, which
 * puts a presentation on the shared diagram at a fixed width.
 */
package net.dalvavo.jomt.sysml.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.sysml.support.SysmlProfileFixture;

import java.awt.Color;
import java.util.List;
import java.util.Map;

import app.sysml.support.ClassifierLookup;
import app.sysml.support.RequirementStereotypes;
import app.sysml.support.SysmlProfileAccess;

import net.dalvavo.golf.geom2D.Rect2D;
import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jmodel.ColorSettings;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.sysml15.sysml.blocks.ValueType;
import net.dalvavo.sysml15.sysml.notation.BlockPresentation;
import net.dalvavo.sysml15.sysml.notation.EnumerationPresentation;
import net.dalvavo.sysml15.sysml.notation.NotationFixture;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationFactory;
import net.dalvavo.sysml15.sysml.notation.ValueTypePresentation;
import net.dalvavo.sysml15.sysml.notation.impl.EnumerationPresentationImpl;

import org.eclipse.uml2.uml.AggregationKind;
import org.eclipse.uml2.uml.Class;
import org.eclipse.uml2.uml.DataType;
import org.eclipse.uml2.uml.Enumeration;
import org.eclipse.uml2.uml.InstanceSpecification;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.UMLPackage;
import org.eclipse.uml2.uml.util.UMLUtil;
import org.junit.jupiter.api.Test;

class LayoutTest {

	private static final SysMLNotationFactory F = SysMLNotationFactory.eINSTANCE;

	/**
	 * JUnit Jupiter creates one test instance per test method by default, so each test gets its
	 * own model and diagram and no elements are shared.
	 */
	private final Model m = SysmlProfileFixture.newModel(SysmlProfileFixture.newDomain(), "model.uml", true);

	/**
	 * Every shape in these tests is added to this diagram, named "b" and placed in m.
	 */
	private final UMLDiagram bdd = NotationFixture.place(F.createSysMLBlockDefinitionDiagram(), "b", m);

	/**
	 * Adds the shape to bdd before binding it to the type, then fixes the width at 160, so every
	 * height comparison in these tests uses the same width.
	 */
	private <P extends ClassifierPresentation> P show(P p, org.eclipse.uml2.uml.Type type) {
		bdd.getPresentations().add(p);
		p.setModel(type);
		p.setWidth(160);
		return p;
	}

	@Test
	void blockCompartmentsFollowTheDiagramsVisibility() {
		Class car = ClassifierLookup.createClass(m, "Car");
		// A composite association between Car and Wheel, so the parts compartment has content that
		// the diagram option can hide.
		car.createAssociation(true, AggregationKind.COMPOSITE_LITERAL, "wheel", 1, 1,
				ClassifierLookup.createClass(m, "Wheel"), false, AggregationKind.NONE_LITERAL, "car", 1, 1);
		DataType speed = (DataType) ClassifierLookup.createDataType(m, "Speed");
		BlockPresentation bp = show(F.createBlockPresentation(), car);
		// The diagram option turns the parts compartment off, and applyBlockVisibility reads it;
		// the values compartment stays on, as the next two assertions show.
		bdd.setProperty("block.parts.visibility", "false");
		BlockPresentationUtil.applyBlockVisibility(bp, bdd);
		assertFalse(bp.isPartsVisible());
		assertTrue(bp.isValuesVisible());
		// Measured while the values compartment is visible but still empty.
		double withoutValue = BlockPresentationUtil.getBlockHeight(bp);
		// An attribute typed by the Speed data type then counts as a value, as getValues confirms.
		car.createOwnedAttribute("speed", speed);
		assertEquals(List.of(car.getOwnedAttribute("speed", null)), BlockPresentationUtil.getValues(bp));
		double withValue = BlockPresentationUtil.getBlockHeight(bp);
		assertTrue(withValue > withoutValue);
		Rect2D line = BlockPresentationUtil.getFeatureBounds(bp, car.getOwnedAttribute("speed", null));
		// The value's line starts one line height below the top of the values compartment.
		assertEquals(BlockPresentationUtil.getValuesTop(bp) + BlockPresentationUtil.getLineHeight(bp), line.y, 1e-9);
		bp.setValuesVisible(false);
		// Hiding the compartment gives a height below the one measured with the empty visible
		// compartment, so even an empty visible compartment takes room.
		assertTrue(BlockPresentationUtil.getBlockHeight(bp) < withoutValue);
		// A block shape rejects a data type as its model.
		assertThrows(IllegalArgumentException.class, () -> F.createBlockPresentation().setModel(speed));
	}

	@Test
	void valueTypeShowsItsUnitAndQuantityKind() {
		DataType speed = (DataType) ClassifierLookup.createDataType(m, "Speed");
		ValueType vt = (ValueType) UMLUtil.getStereotypeApplication(speed, ValueType.class);
		// Unit and quantity kind are set to instance specifications classified by the profile's
		// Unit and QuantityKind classes.
		vt.setUnit(instance("km/h", SysmlProfileAccess.getUnitClass(m.eResource().getResourceSet())));
		vt.setQuantityKind(instance("velocity", SysmlProfileAccess.getQuantityKindClass(m.eResource().getResourceSet())));
		ValueTypePresentation vp = show(F.createValueTypePresentation(), speed);
		// Applies visibility with an empty option map.
		ValueTypeLayout.applyVisibility(vp, Map.of());
		assertEquals("unit = km/h", ValueTypeLayout.getUnitText(vp));
		assertEquals("quantityKind = velocity", ValueTypeLayout.getQuantityKindText(vp));
		Rect2D unit = ValueTypeLayout.getUnitBounds(vp);
		// The quantity kind line starts exactly where the unit line ends.
		assertEquals(unit.y + unit.height, ValueTypeLayout.getQuantityKindBounds(vp).y, 1e-9);
		double shown = ValueTypeLayout.getMinimumHeight(vp);
		vp.setValueTypeVisible(false);
		assertTrue(ValueTypeLayout.getMinimumHeight(vp) < shown);
	}

	/**
	 * Class here is the UML metaclass imported from org.eclipse.uml2.uml, not java.lang.Class; the
	 * instance is packaged in m and classified by it.
	 */
	private InstanceSpecification instance(String name, Class classifier) {
		InstanceSpecification is = (InstanceSpecification) m.createPackagedElement(name,
				UMLPackage.Literals.INSTANCE_SPECIFICATION);
		is.getClassifiers().add(classifier);
		return is;
	}

	@Test
	void enumerationLiteralsStackByTheirOwnText() {
		Enumeration colour = (Enumeration) ClassifierLookup.createEnumeration(m, "Colour");
		colour.createOwnedLiteral("a literal whose long name wraps onto more lines than one");
		colour.createOwnedLiteral("red");
		EnumerationPresentation ep = show(F.createEnumerationPresentation(), colour);
		// Turned off so the shape keeps the width from show, and the first literal's long text
		// then needs more height than "red".
		ep.setProperty("auto_resize", "false");
		Rect2D first = ValueTypeLayout.getElementBounds(ep, colour.getOwnedLiterals().get(0));
		Rect2D second = ValueTypeLayout.getElementBounds(ep, colour.getOwnedLiterals().get(1));
		assertTrue(first.height > second.height);
		// Literals stack with no gap: the second starts where the first ends.
		assertEquals(first.y + first.height, second.y, 1e-9);
		assertFalse(((EnumerationPresentationImpl) ep).isHiddenFor(colour.getOwnedLiterals().get(1)));
		double shown = ValueTypeLayout.getMinimumHeight(ep);
		ep.setLiteralsVisible(false);
		assertTrue(ValueTypeLayout.getMinimumHeight(ep) < shown);
	}

	@Test
	void defaultColoursFollowTheElementKind() {
		Class block = ClassifierLookup.createClass(m, "Car");
		Class requirement = m.createOwnedClass("R", false);
		RequirementStereotypes.applyRequirement(requirement, m);
		// assertSame requires the very ColorSettings entry for the kind, not merely an equal one.
		assertSame(ColorSettings.getColorEntry("sysml.color.block"),
				SysmlColorUtil.getDefaultColor(show(F.createBlockPresentation(), block)));
		assertSame(ColorSettings.getColorEntry("sysml.color.requirement"),
				SysmlColorUtil.getDefaultColor(show(F.createRequirementPresentation(), requirement)));
		assertSame(ColorSettings.getColorEntry("sysml.color.valuetype"), SysmlColorUtil
				.getDefaultColor(show(F.createValueTypePresentation(), ClassifierLookup.createDataType(m, "Speed"))));
		// A second shape of the same block; its own fill.color property overrides the kind's
		// entry, and "#123456" gives the colour 0x123456.
		BlockPresentation own = show(F.createBlockPresentation(), block);
		own.setProperty("fill.color", "#123456");
		assertEquals(new Color(0x123456), SysmlColorUtil.getDefaultColor(own).getColor());
	}
}
