package net.dalvavo.sysml15.sysml.ui.control;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.sysml.support.RelationshipFactory;
import app.sysml.support.RequirementStereotypes;

import java.io.File;

import net.dalvavo.host.HostMain;
import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jmodel.JmodelFactory;

import org.eclipse.uml2.uml.Abstraction;
import org.eclipse.uml2.uml.Activity;
import org.eclipse.uml2.uml.Class;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.UMLPackage;
import org.junit.jupiter.api.Test;

/** Reconnecting an end of a requirement relation checks the relation with the moved end in its place. */
class ModSysMLRelationPntsCommandTest {

	@Test
	void aVerifyEndMovesOnlyWhereTheRelationStaysValid() throws Exception {
		HostMain.registerPlugin();
		File file = File.createTempFile("reconnect", ".uml");
		file.delete();
		Model model = (Model) HostMain.open(file).getContents().get(0);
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
		assertFalse(reconnect(null, shapeOf(model.createOwnedClass("B", false))).canReconnectDependency(verify));
	}

	private static ModSysMLRelationPntsCommand reconnect(ClassifierPresentation newSource, ClassifierPresentation newTarget) {
		ModSysMLRelationPntsCommand command = new ModSysMLRelationPntsCommand();
		command.setNewSource(newSource);
		command.setNewTarget(newTarget);
		return command;
	}

	private static ClassifierPresentation shapeOf(Class element) {
		ClassifierPresentation shape = JmodelFactory.eINSTANCE.createClassifierPresentation();
		shape.setModel(element);
		return shape;
	}
}
