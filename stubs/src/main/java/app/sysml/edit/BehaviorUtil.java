/*
 * Stand-in for the host application's behavior helper: finds the diagram of a behavior (the
 * diagram whose context element it is).
 */
package app.sysml.edit;

import net.dalvavo.emf.common.ecore.CrossReferences;
import net.dalvavo.jmodel.JmodelPackage;
import net.dalvavo.jmodel.UMLDiagram;

import org.eclipse.uml2.uml.Behavior;

public final class BehaviorUtil {
	private BehaviorUtil() {
	}

	/** A diagram of the behavior, or null when it has none. */
	public static UMLDiagram findBehaviorDiagram(Behavior behavior) {
		return CrossReferences.INVERSE
				.findReferencers(behavior, JmodelPackage.Literals.DIAGRAM__CONTEXT_ELEMENT, UMLDiagram.class)
				.findFirst().orElse(null);
	}
}
