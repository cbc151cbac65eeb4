/*
 * Checks that each stereotype helper applies its stereotype and gives back the generated
 * application object, that applications keep their values through a save and reload, and that
 * validation flags a missing value or a missing base. applyAll builds one base element per
 * stereotype and records the base, the application and the expected generated class as a row.
 * assertApplications then checks every row and a few values set on particular applications. The
 * reload test saves the model, loads the same file into a second editing domain and rebuilds the
 * rows from the reloaded elements. It then runs the same checks on them.
 */
package app.sysml.support;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.dalvavo.sysml15.sysml.activities.Continuous;
import net.dalvavo.sysml15.sysml.activities.ControlOperator;
import net.dalvavo.sysml15.sysml.activities.Discrete;
import net.dalvavo.sysml15.sysml.activities.NoBuffer;
import net.dalvavo.sysml15.sysml.activities.Optional;
import net.dalvavo.sysml15.sysml.activities.Overwrite;
import net.dalvavo.sysml15.sysml.activities.Probability;
import net.dalvavo.sysml15.sysml.activities.Rate;
import net.dalvavo.sysml15.sysml.allocations.Allocate;
import net.dalvavo.sysml15.sysml.blocks.Block;
import net.dalvavo.sysml15.sysml.blocks.ValueType;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlock;
import net.dalvavo.sysml15.sysml.modelelements.Problem;
import net.dalvavo.sysml15.sysml.modelelements.Rationale;
import net.dalvavo.sysml15.sysml.portsandflows.FlowDirection;
import net.dalvavo.sysml15.sysml.portsandflows.FlowProperty;
import net.dalvavo.sysml15.sysml.portsandflows.FullPort;
import net.dalvavo.sysml15.sysml.portsandflows.InterfaceBlock;
import net.dalvavo.sysml15.sysml.portsandflows.ItemFlow;
import net.dalvavo.sysml15.sysml.portsandflows.ProxyPort;
import net.dalvavo.sysml15.sysml.requirements.Copy;
import net.dalvavo.sysml15.sysml.requirements.DeriveReqt;
import net.dalvavo.sysml15.sysml.requirements.Refine;
import net.dalvavo.sysml15.sysml.requirements.Requirement;
import net.dalvavo.sysml15.sysml.requirements.Satisfy;
import net.dalvavo.sysml15.sysml.requirements.TestCase;
import net.dalvavo.sysml15.sysml.requirements.Trace;
import net.dalvavo.sysml15.sysml.requirements.Verify;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.uml2.uml.Abstraction;
import org.eclipse.uml2.uml.Activity;
import org.eclipse.uml2.uml.ActivityEdge;
import org.eclipse.uml2.uml.DataType;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.InformationFlow;
import org.eclipse.uml2.uml.InstanceSpecification;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.ObjectNode;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.UMLPackage;
import org.eclipse.uml2.uml.util.UMLUtil;
import org.junit.jupiter.api.Test;

class SysmlStereotypesTest {


	/**
	 * One row per applied stereotype: the base element, the object the helper returned, and the
	 * generated class it must be an instance of; the class also serves as the key that find looks
	 * up.
	 */
	private record Applied(Element base, EObject application, Class<? extends EObject> type) {
	}

	/** Applies each stereotype that the code applies, through its helper, to an element of its own. */
	private static List<Applied> applyAll(Model m) {
		List<Applied> rows = new ArrayList<>();
		// The block is kept in its own variable because the flow property, both ports and several
		// abstractions hang off it.
		org.eclipse.uml2.uml.Class block = m.createOwnedClass("Block", false);
		rows.add(new Applied(block, BlockStereotypes.applyBlock(block, m), Block.class));
		// The variable c is reused for each class that only needs a stereotype; none of these
		// classes is referred to again.
		org.eclipse.uml2.uml.Class c = m.createOwnedClass("InterfaceBlock", false);
		rows.add(new Applied(c, StereotypeHelper.applyInterfaceBlock(c, m), InterfaceBlock.class));
		c = m.createOwnedClass("ConstraintBlock", false);
		rows.add(new Applied(c, ConstraintBlockUtil.applyConstraintBlock(c, m), ConstraintBlock.class));
		DataType dataType = (DataType) m.createOwnedType("Length", UMLPackage.Literals.DATA_TYPE);
		ValueType valueType = BlockStereotypes.applyValueType(dataType, m);
		// Unit and quantity kind are instance specifications classified by the library classes
		// found in the model's resource set; assertApplications later checks them with
		// isUnitInstance and isQuantityKindInstance and reads back the name "metre".
		valueType.setUnit(instanceOf(m, "metre", SysmlProfileAccess.getUnitClass(m.eResource().getResourceSet())));
		valueType.setQuantityKind(instanceOf(m, "length", SysmlProfileAccess.getQuantityKindClass(m.eResource().getResourceSet())));
		rows.add(new Applied(dataType, valueType, ValueType.class));
		org.eclipse.uml2.uml.Property flow = block.createOwnedAttribute("flow", dataType);
		FlowProperty flowProperty = StereotypeHelper.applyFlowProperty(flow, m);
		// The direction is set so that the same check can show it was stored, both before and
		// after a reload.
		flowProperty.setDirection(FlowDirection.OUT);
		rows.add(new Applied(flow, flowProperty, FlowProperty.class));
		org.eclipse.uml2.uml.Port port = block.createOwnedPort("proxy", null);
		rows.add(new Applied(port, StereotypeHelper.applyProxyPort(port, m), ProxyPort.class));
		port = block.createOwnedPort("full", null);
		rows.add(new Applied(port, StereotypeHelper.applyFullPort(port, m), FullPort.class));
		// The information flow is made as a packaged element of the model by its metaclass, then
		// cast.
		InformationFlow informationFlow = (InformationFlow) m.createPackagedElement("flow", UMLPackage.Literals.INFORMATION_FLOW);
		rows.add(new Applied(informationFlow, StereotypeHelper.applyItemFlow(informationFlow, m), ItemFlow.class));
		org.eclipse.uml2.uml.Class r = m.createOwnedClass("Requirement", false);
		Requirement requirement = RequirementStereotypes.applyRequirement(r, m);
		// Id and text are read back by assertApplications, so the reload test also shows that
		// these stereotype values persist.
		requirement.setId("R1");
		requirement.setText("The system shall stop.");
		rows.add(new Applied(r, requirement, Requirement.class));
		// This activity is the base for the test case and, further down, for the control operator
		// too; it also owns the parameter, edges and nodes stereotyped below.
		Activity test = (Activity) m.createOwnedType("Test", UMLPackage.Literals.ACTIVITY);
		rows.add(new Applied(test, RequirementStereotypes.applyTestCase(test, m), TestCase.class));
		// Each relationship stereotype gets an abstraction of its own so that every row has its
		// own base; the verify and allocate ones use the test activity as client instead of the
		// block.
		Abstraction a = abstraction(m, block, r);
		rows.add(new Applied(a, RequirementStereotypes.applyTrace(a, m), Trace.class));
		a = abstraction(m, block, r);
		rows.add(new Applied(a, RequirementStereotypes.applyCopy(a, m), Copy.class));
		a = abstraction(m, block, r);
		rows.add(new Applied(a, RequirementStereotypes.applyDeriveReqt(a, m), DeriveReqt.class));
		a = abstraction(m, block, r);
		rows.add(new Applied(a, RequirementStereotypes.applyRefine(a, m), Refine.class));
		a = abstraction(m, block, r);
		rows.add(new Applied(a, RequirementStereotypes.applySatisfy(a, m), Satisfy.class));
		a = abstraction(m, test, r);
		rows.add(new Applied(a, RequirementStereotypes.applyVerify(a, m), Verify.class));
		a = abstraction(m, test, block);
		rows.add(new Applied(a, AllocateStereotypes.applyAllocateAbstraction(a, m), Allocate.class));
		org.eclipse.uml2.uml.Comment comment = m.createOwnedComment();
		rows.add(new Applied(comment, SysMLProfileStereotypes.applyProblem(comment, m), Problem.class));
		comment = m.createOwnedComment();
		rows.add(new Applied(comment, SysMLProfileStereotypes.applyRationale(comment, m), Rationale.class));
		// A second stereotype on the same activity; assertApplications tolerates this because it
		// looks for the stereotype name among all those applied to the base.
		rows.add(new Applied(test, ActivityStereotypes.applyControlOperator(test, m), ControlOperator.class));
		org.eclipse.uml2.uml.Parameter parameter = test.createOwnedParameter("in", dataType);
		rows.add(new Applied(parameter, ActivityStereotypes.applyOptional(parameter, m), Optional.class));
		// Rate, continuous and discrete go on object flows, while probability below goes on a
		// control flow.
		ActivityEdge edge = test.createEdge("rate", UMLPackage.Literals.OBJECT_FLOW);
		rows.add(new Applied(edge, ActivityStereotypes.applyRate(edge, m), Rate.class));
		edge = test.createEdge("continuous", UMLPackage.Literals.OBJECT_FLOW);
		rows.add(new Applied(edge, ActivityStereotypes.applyContinuous(edge, m), Continuous.class));
		edge = test.createEdge("discrete", UMLPackage.Literals.OBJECT_FLOW);
		rows.add(new Applied(edge, ActivityStereotypes.applyDiscrete(edge, m), Discrete.class));
		edge = test.createEdge("probability", UMLPackage.Literals.CONTROL_FLOW);
		rows.add(new Applied(edge, ActivityStereotypes.applyProbability(edge, m), Probability.class));
		// Central buffer nodes serve as the object nodes for overwrite and no-buffer.
		ObjectNode node = (ObjectNode) test.createOwnedNode("overwrite", UMLPackage.Literals.CENTRAL_BUFFER_NODE);
		rows.add(new Applied(node, ActivityStereotypes.applyOverwrite(node, m), Overwrite.class));
		node = (ObjectNode) test.createOwnedNode("noBuffer", UMLPackage.Literals.CENTRAL_BUFFER_NODE);
		rows.add(new Applied(node, ActivityStereotypes.applyNoBuffer(node, m), NoBuffer.class));
		return rows;
	}

	/**
	 * Makes an instance specification packaged in the model and classified by the given class, as
	 * a value for a unit or quantity kind.
	 */
	private static InstanceSpecification instanceOf(Model m, String name, org.eclipse.uml2.uml.Class classifier) {
		InstanceSpecification instance = (InstanceSpecification) m.createPackagedElement(name, UMLPackage.Literals.INSTANCE_SPECIFICATION);
		instance.getClassifiers().add(classifier);
		return instance;
	}

	/**
	 * An unnamed abstraction packaged in the model, with exactly one client and one supplier.
	 */
	private static Abstraction abstraction(Model m, org.eclipse.uml2.uml.NamedElement client, org.eclipse.uml2.uml.NamedElement supplier) {
		Abstraction abstraction = (Abstraction) m.createPackagedElement(null, UMLPackage.Literals.ABSTRACTION);
		abstraction.getClients().add(client);
		abstraction.getSuppliers().add(supplier);
		return abstraction;
	}

	private static <T extends EObject> T find(List<Applied> rows, Class<T> type) {
		// The match is on the exact class, not a subtype; orElseThrow fails with
		// NoSuchElementException when no row has that class, and the cast only narrows the static
		// type.
		return type.cast(rows.stream().filter(row -> row.type() == type).findFirst().orElseThrow().application());
	}

	/** Each application is the generated class, on its base element, under the stereotype of its name. */
	private static void assertApplications(List<Applied> rows) {
		for (Applied row : rows) {
			// For every row: the application has the expected generated class, its base element is
			// the recorded one, a stereotype with the class's simple name is applied there, and
			// the base sees the SysML profile applied.
			assertInstanceOf(row.type(), row.application());
			assertSame(row.base(), UMLUtil.getBaseElement(row.application()));
			// Matching by simple class name ties each generated class to the stereotype of the
			// same name; the name is also the failure message.
			assertTrue(row.base().getAppliedStereotypes().stream().map(Stereotype::getName)
					.anyMatch(row.type().getSimpleName()::equals), row.type().getSimpleName());
			assertTrue(SysmlProfile.hasSysmlProfileApplied(row.base()));
		}
		// The values set in applyAll are checked after the loop, through find, on whichever rows
		// were passed in.
		ValueType valueType = find(rows, ValueType.class);
		assertTrue(SysmlProfileAccess.isUnitInstance(valueType.getUnit()));
		assertTrue(SysmlProfileAccess.isQuantityKindInstance(valueType.getQuantityKind()));
		assertEquals("metre", valueType.getUnit().getName());
		assertEquals(FlowDirection.OUT, find(rows, FlowProperty.class).getDirection());
		assertEquals("R1", find(rows, Requirement.class).getId());
		assertEquals("The system shall stop.", find(rows, Requirement.class).getText());
	}

	@Test
	void helpersApplyEachStereotypeAndGiveBackTheGeneratedApplication() {
		assertApplications(applyAll(SysmlProfileFixture.newModel(SysmlProfileFixture.newDomain(), "model.uml", true)));
	}

	@Test
	void applicationsSurviveSaveAndReload() throws IOException {
		Model model = SysmlProfileFixture.newModel(SysmlProfileFixture.newDomain(), "model.uml", true);
		List<Applied> rows = applyAll(model);
		// Saving with no options writes the model to the file in the fixture's temporary folder
		// that the resource was created for.
		model.eResource().save(null);

		// A second domain has its own resource set, so getResource with loading on has to read the
		// file back from disk instead of handing out the resource in memory.
		Resource reloaded = SysmlProfileFixture.newDomain().getResourceSet().getResource(model.eResource().getURI(), true);
		List<Applied> again = new ArrayList<>();
		for (Applied row : rows) {
			// The URI fragment of each original base locates the matching element in the reloaded
			// resource.
			Element base = (Element) reloaded.getEObject(model.eResource().getURIFragment(row.base()));
			// The application is looked up afresh on the reloaded base by its expected class; if
			// none is found, it is null and assertInstanceOf fails.
			again.add(new Applied(base, UMLUtil.getStereotypeApplication(base, row.type()), row.type()));
		}
		assertApplications(again);
	}

	@Test
	void validatorsPassACompleteApplicationAndReportAMissingValue() {
		Model model = SysmlProfileFixture.newModel(SysmlProfileFixture.newDomain(), "model.uml", true);
		Activity activity = (Activity) model.createOwnedType("Activity", UMLPackage.Literals.ACTIVITY);
		ActivityEdge edge = activity.createEdge("edge", UMLPackage.Literals.CONTROL_FLOW);
		Probability probability = ActivityStereotypes.applyProbability(edge, model);
		// A missing value of a stereotype property is a warning; a missing base element is an error.
		assertEquals(Diagnostic.WARNING, Diagnostician.INSTANCE.validate(probability).getSeverity());
		// The guard is a new real literal on the edge; once the stereotype property refers to it,
		// validation reports OK.
		probability.setValueSpecification(edge.createGuard("p", null, UMLPackage.Literals.LITERAL_REAL));
		assertEquals(Diagnostic.OK, Diagnostician.INSTANCE.validate(probability).getSeverity());

		// The parameter is untyped; with its base set by the helper the application validates as
		// OK.
		Optional optional = ActivityStereotypes.applyOptional(activity.createOwnedParameter("in", null), model);
		assertEquals(Diagnostic.OK, Diagnostician.INSTANCE.validate(optional).getSeverity());
		// Clearing the base parameter turns the result into an error, as the comment above states
		// for a missing base element.
		optional.setParameter(null);
		assertEquals(Diagnostic.ERROR, Diagnostician.INSTANCE.validate(optional).getSeverity());
	}
}
