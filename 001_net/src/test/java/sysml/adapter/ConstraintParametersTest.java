/*
 * Checks that binding a constraint property presentation to a part typed by a constraint block
 * fills it with one parameter presentation per attribute of the block. These child parameters
 * validate, while a parameter placed straight on the diagram does not. The second test checks the
 * minimum size of an empty constraint property.
 */
package sysml.adapter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.sysml.support.SysmlProfileFixture;

import java.util.List;

import app.sysml.support.ClassifierLookup;

import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.sysml15.sysml.notation.ConstraintParameterPresentation;
import net.dalvavo.sysml15.sysml.notation.ConstraintPropertyPresentation;
import net.dalvavo.sysml15.sysml.notation.NotationFixture;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationFactory;
import net.dalvavo.sysml15.sysml.notation.impl.ConstraintPropertyPresentationImpl;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.uml2.uml.AggregationKind;
import org.eclipse.uml2.uml.Class;
import org.eclipse.uml2.uml.DataType;
import org.eclipse.uml2.uml.Model;
import org.junit.jupiter.api.Test;

class ConstraintParametersTest {

	private static final SysMLNotationFactory F = SysMLNotationFactory.eINSTANCE;

	@Test
	void constraintPropertyGetsItsParametersOnItsBorderAndTheyValidate() {
		Model m = SysmlProfileFixture.newModel(SysmlProfileFixture.newDomain(), "model.uml", true);
		Class law = (Class) ClassifierLookup.createConstraintBlock(m, "Law");
		DataType speed = (DataType) ClassifierLookup.createDataType(m, "Speed");
		law.createOwnedAttribute("v", speed);
		law.createOwnedAttribute("limit", speed);
		Class car = ClassifierLookup.createClass(m, "Car");
		// Car gets a composite end named law, typed by the constraint block Law; this property
		// becomes the model of the constraint property.
		car.createAssociation(true, AggregationKind.COMPOSITE_LITERAL, "law", 1, 1, law, true,
				AggregationKind.NONE_LITERAL, "car", 1, 1);
		UMLDiagram par = NotationFixture.place(F.createSysMLParametricDiagram(), "p", car);
		ConstraintPropertyPresentation cp = F.createConstraintPropertyPresentation();
		par.getPresentations().add(cp);
		cp.setLocation(new Point2D(100, 100));
		cp.setWidth(200);
		cp.setHeight(100);
		// Location and size are set before setModel, so the parameters are created against an
		// already sized box.
		cp.setModel(car.getOwnedAttribute("law", null));

		List<ConstraintParameterPresentation> params = Streams.ofType(cp.getChildren(),
				ConstraintParameterPresentation.class).toList();
		// The parameters follow the block's attribute order, v then limit.
		assertEquals(List.of(law.getOwnedAttribute("v", null), law.getOwnedAttribute("limit", null)),
				params.stream().map(ConstraintParameterPresentation::getModel).toList());
		assertEquals(14.0, params.get(0).getWidth());
		// The location x less half of the width 14 must equal 100, the x at which the constraint
		// property was placed, so a location x of 107 passes.
		assertEquals(100.0, params.get(0).getLocation().x - params.get(0).getWidth() / 2, 1e-9);
		assertEquals(Diagnostic.OK, Diagnostician.INSTANCE.validate(params.get(0)).getSeverity());

		ConstraintParameterPresentation loose = F.createConstraintParameterPresentation();
		par.getPresentations().add(loose);
		loose.setModel(law.getOwnedAttribute("v", null));
		Diagnostic faulty = Diagnostician.INSTANCE.validate(loose);
		assertEquals(Diagnostic.ERROR, faulty.getSeverity());
		// The first child diagnostic names the validateMustHaveContainer constraint, which fails
		// because this parameter has no constraint property around it.
		assertTrue(faulty.getChildren().get(0).getMessage().contains("validateMustHaveContainer"));
		// Binding the class Car instead of a property throws.
		assertThrows(IllegalArgumentException.class, () -> loose.setModel(car));
	}

	@Test
	void emptyConstraintPropertyKeepsItsMinimumSize() {
		ConstraintPropertyPresentationImpl cp = (ConstraintPropertyPresentationImpl) F.createConstraintPropertyPresentation();
		// A fresh presentation with no model and no children still reports a minimum of 40 by 60.
		assertEquals(40.0, cp.getMinimumWidth());
		assertEquals(60.0, cp.getMinimumHeight());
	}
}
