/*
 * Checks that a ClassifierAttributeCompartment built from a BlockPresentation lists one JCheckBox
 * per attribute of the shape's block: flow properties first, then reference properties, then part
 * properties. A box is ticked unless the shape's properties mark its attribute as hidden.
 */
package net.dalvavo.sysml15.sysml.ui.view.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;

import app.sysml.support.BlockStereotypes;
import app.sysml.support.StereotypeHelper;

import java.util.Arrays;
import java.util.List;

import javax.swing.JCheckBox;

import net.dalvavo.host.HostMain;
import net.dalvavo.sysml15.sysml.notation.BlockPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationFactory;
import net.dalvavo.sysml15.sysml.ui.ProjectFixture;

import org.eclipse.uml2.uml.AggregationKind;
import org.eclipse.uml2.uml.Class;
import org.eclipse.uml2.uml.Model;
import org.junit.jupiter.api.Test;

/** The feature-visibility dialog's list of a block shape's attributes. */
class ClassifierAttributeCompartmentTest {
	static {
		// Registered once for the class, before any project is opened.
		HostMain.registerPlugin();
	}

	@Test
	void listsFlowThenReferenceThenPartPropertiesTickedWhenTheShapeShowsThem() throws Exception {
		Model model = ProjectFixture.openProject("compartment");
		Class wheel = model.createOwnedClass("Wheel", false);
		BlockStereotypes.applyBlock(wheel, model);
		Class engine = model.createOwnedClass("Engine", false);
		BlockStereotypes.applyBlock(engine, model);
		// The "front" end is Engine's composite, Wheel-typed end, so it counts as a part property.
		engine.createAssociation(true, AggregationKind.COMPOSITE_LITERAL, "front", 1, 1, wheel, false,
				AggregationKind.NONE_LITERAL, "engine", 1, 1);
		// A plain Wheel-typed attribute that is not composite, so it counts as a reference
		// property.
		engine.createOwnedAttribute("spare", wheel);
		// Untyped, but the FlowProperty stereotype puts it in the flow group.
		StereotypeHelper.applyFlowProperty(engine.createOwnedAttribute("fuel", null), model);
		BlockPresentation shape = SysMLNotationFactory.eINSTANCE.createBlockPresentation();
		shape.setModel(engine);
		// The key "hidden." plus the attribute name, set to "true", hides spare, so its box is
		// expected unticked.
		shape.setProperty("hidden.spare", "true");

		ClassifierAttributeCompartment list = new ClassifierAttributeCompartment(shape);

		List<JCheckBox> boxes = Arrays.stream(list.getComponents()).map(JCheckBox.class::cast).toList();
		// The expected order follows the groups, not creation order: front was created before
		// spare and fuel.
		assertEquals(List.of("fuel", "spare", "front"), boxes.stream().map(JCheckBox::getText).toList());
		assertEquals(List.of(true, false, true), boxes.stream().map(JCheckBox::isSelected).toList());
	}
}
