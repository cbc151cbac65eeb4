/*
 * Stand-in for the host application's command that makes an activity diagram from the project
 * view: for a selected activity, a diagram of it; for another owner, a new activity in the owner
 * with its diagram.
 */
package net.dalvavo.jomt.jcontrol;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.UMLActivityDiagram;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Activity;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.UMLFactory;

public abstract class CreateActivityDiagramFromPrjCommand extends CreateUMLDiagramFromPrjCommand {

	/** Makes the activity diagram under the owner. */
	protected abstract UMLActivityDiagram createActivityDiagram(ProjectModel model, NamedElement owner);

	@Override
	protected Diagram createDiagram(ProjectModel model, EObject owner) {
		UMLActivityDiagram diagram = createActivityDiagram(model, (NamedElement) owner);
		Activity activity;
		if (owner instanceof Activity) {
			activity = (Activity) owner;
		} else {
			activity = UMLFactory.eINSTANCE.createActivity();
			addBehavior((NamedElement) owner, activity);
		}
		diagram.setActivity(activity);
		return diagram;
	}
}
