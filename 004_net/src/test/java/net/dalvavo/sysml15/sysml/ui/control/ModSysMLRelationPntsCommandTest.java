/*
 * Checks canReconnectDependency of ModSysMLRelationPntsCommand for requirement relations. Each
 * test builds the relation in a fresh project. It then sets only the end that moves, as a bare
 * ClassifierPresentation over the new element, and leaves the other end null.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.sysml.support.BlockStereotypes;
import app.sysml.support.RelationshipFactory;
import app.sysml.support.RequirementStereotypes;

import net.dalvavo.host.HostMain;
import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jmodel.JmodelFactory;
import net.dalvavo.sysml15.sysml.ui.ProjectFixture;

import org.eclipse.uml2.uml.Abstraction;
import org.eclipse.uml2.uml.Activity;
import org.eclipse.uml2.uml.Class;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.UMLPackage;
import org.junit.jupiter.api.Test;

/** Reconnecting an end of a requirement relation checks the relation with the moved end in its place. */
class ModSysMLRelationPntsCommandTest {

	/**
	 * The verify runs from a test case activity to a requirement. Either end may move to another
	 * element with the same stereotype, but the target may not move to a plain class.
	 */
	@Test
	void aVerifyEndMovesOnlyWhereTheRelationStaysValid() throws Exception {
		HostMain.registerPlugin();
		Model model = ProjectFixture.openProject("reconnect");
		Class requirement = model.createOwnedClass("R", false);
		RequirementStereotypes.applyRequirement(requirement, model);
		Activity check = (Activity) model.createPackagedElement("T", UMLPackage.Literals.ACTIVITY);
		RequirementStereotypes.applyTestCase(check, model);
		Abstraction verify = RelationshipFactory.createAbstraction(check, requirement);
		RequirementStereotypes.applyVerify(verify, model);
		Activity otherCheck = (Activity) model.createPackagedElement("T2", UMLPackage.Literals.ACTIVITY);
		RequirementStereotypes.applyTestCase(otherCheck, model);
		Class otherRequirement = model.createOwnedClass("R2", false);
		RequirementStereotypes.applyRequirement(otherRequirement, model);

		assertTrue(reconnect(shapeOf(otherCheck), null).canReconnectDependency(verify));
		assertTrue(reconnect(null, shapeOf(otherRequirement)).canReconnectDependency(verify));
		// B has no Requirement stereotype, so with B as supplier the verify would no longer be
		// valid.
		assertFalse(reconnect(null, shapeOf(model.createOwnedClass("B", false))).canReconnectDependency(verify));
	}

	/**
	 * The source of a satisfy may move from one block to another block.
	 */
	@Test
	void aSatisfySourceMovesToAnotherBlock() throws Exception {
		HostMain.registerPlugin();
		Model model = ProjectFixture.openProject("satisfy");
		Class requirement = model.createOwnedClass("R", false);
		RequirementStereotypes.applyRequirement(requirement, model);
		Class block = model.createOwnedClass("B", false);
		BlockStereotypes.applyBlock(block, model);
		Abstraction satisfy = RelationshipFactory.createAbstraction(block, requirement);
		RequirementStereotypes.applySatisfy(satisfy, model);
		Class otherBlock = model.createOwnedClass("B2", false);
		BlockStereotypes.applyBlock(otherBlock, model);

		assertTrue(reconnect(shapeOf(otherBlock), null).canReconnectDependency(satisfy));
	}

	/**
	 * A null end means that end stays where it is.
	 */
	private static ModSysMLRelationPntsCommand reconnect(ClassifierPresentation newSource, ClassifierPresentation newTarget) {
		ModSysMLRelationPntsCommand command = new ModSysMLRelationPntsCommand();
		command.setNewSource(newSource);
		command.setNewTarget(newTarget);
		return command;
	}

	/**
	 * The shape only holds the element and is not placed on any diagram.
	 */
	private static ClassifierPresentation shapeOf(Class element) {
		ClassifierPresentation shape = JmodelFactory.eINSTANCE.createClassifierPresentation();
		shape.setModel(element);
		return shape;
	}
}
