/*
 * Checks that the SysML conversion command turns mind-map topics labelled block or requirement
 * into stereotyped classes of the given package, in topic order, and skips topics with any other
 * label. The topics are dynamic proxies that answer only getText and getLabel, and the command
 * runs through the shared CommandExecutor.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.sysml.support.BlockStereotypes;
import app.sysml.support.RequirementStereotypes;

import java.lang.reflect.Proxy;
import java.util.List;

import net.dalvavo.golf.control.CommandExecutor;
import net.dalvavo.host.HostMain;
import net.dalvavo.sysml15.sysml.ui.ProjectFixture;
import net.dalvavo.notation.mindmap.MMTopicShape;

import org.eclipse.uml2.uml.Class;
import org.eclipse.uml2.uml.Model;
import org.junit.jupiter.api.Test;

/** Mind-map topics dropped on a SysML diagram, converted by the SysML conversion command. */
class SysMLAdvancedConvertToUMLCommandTest {
	static {
		HostMain.registerPlugin();
	}

	/** A topic of a mind map with its text and label. */
	private static MMTopicShape topic(String text, String label) {
		// Any other method called on the proxy returns null, so a method with a primitive result
		// would throw NullPointerException when that null is unboxed.
		return (MMTopicShape) Proxy.newProxyInstance(MMTopicShape.class.getClassLoader(), new java.lang.Class<?>[] { MMTopicShape.class },
				(proxy, method, args) -> method.getName().equals("getText") ? text
						: method.getName().equals("getLabel") ? label : null);
	}

	@Test
	void topicsLabelledBlockOrRequirementBecomeStereotypedClassesOfThePackage() throws Exception {
		Model model = ProjectFixture.openProject("mindmap");
		SysMLAdvancedConvertToUMLCommand command = new SysMLAdvancedConvertToUMLCommand();
		// Both "block" and "Block" are expected to become blocks, so the label match must ignore
		// case, and the "Idea" topic is the one that must produce nothing.
		command.setTopics(List.of(topic("Engine", "block"), topic("Wheel", "Block"), topic("Fast", "Requirement"),
				topic("note", "Idea")));
		command.setPackage(model);

		CommandExecutor.getInstance().execute(command);

		List<String> names = command.getCreatedElements().stream().map(e -> ((Class) e).getName()).toList();
		assertEquals(List.of("Engine", "Wheel", "Fast"), names);
		assertTrue(BlockStereotypes.isBlock((Class) model.getOwnedMember("Engine")));
		assertTrue(BlockStereotypes.isBlock((Class) model.getOwnedMember("Wheel")));
		assertTrue(RequirementStereotypes.isRequirement((Class) model.getOwnedMember("Fast")));
		// Three packaged elements in all, matching the three created classes, shows that the
		// "Idea" topic added nothing to the package.
		assertEquals(3, model.getPackagedElements().size());
	}
}
