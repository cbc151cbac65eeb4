/*
 * Decides which shapes offer a stereotype visibility toggle, judging only by the kind of model
 * element behind each shape.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jomt.jcontrol.SetStereotypeVisibilityCommand;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.ActivityContent;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.ControlNode;
import org.eclipse.uml2.uml.InstanceSpecification;
import org.eclipse.uml2.uml.Lifeline;
import org.eclipse.uml2.uml.Pin;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Relationship;

@Deprecated
public class SetSysMLStereotypeVisibilityCommand extends SetStereotypeVisibilityCommand {

	@Override
	protected boolean isStereotypeVisibilityTarget(Presentation p) {
		EObject modelElement = p.getModel();
		// Classifiers count unless they are relationships such as associations, and activity
		// content counts unless it is a control node or a pin. Packages, instance specifications,
		// lifelines and properties also count. Anything else, including a null model, gives false.
		if (modelElement instanceof Classifier && !(modelElement instanceof Relationship)) {
			return true;
		} else if (modelElement instanceof ActivityContent && !(modelElement instanceof ControlNode) && !(modelElement instanceof Pin)) {
			return true;
		} else if (modelElement instanceof org.eclipse.uml2.uml.Package) {
			return true;
		} else if (modelElement instanceof InstanceSpecification) {
			return true;
		} else if (modelElement instanceof Lifeline) {
			return true;
		} else if (modelElement instanceof Property) {
			return true;
		}
		return false;
	}
}
