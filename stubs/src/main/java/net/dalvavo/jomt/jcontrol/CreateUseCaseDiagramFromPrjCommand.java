/*
 * Stand-in for the host application's command that makes a use case diagram from the project
 * view, under the selected owner.
 */
package net.dalvavo.jomt.jcontrol;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.UMLDiagram;

import org.eclipse.emf.ecore.EObject;

public abstract class CreateUseCaseDiagramFromPrjCommand extends CreateUMLDiagramFromPrjCommand {

	/** Makes the use case diagram under the owner. */
	public abstract UMLDiagram createUseCaseDiagram(ProjectModel model, EObject owner);

	/** The use case diagram made for the owner. */
	public Diagram createUseCaseDiagramFor(ProjectModel model, EObject owner) {
		return createUseCaseDiagram(model, owner);
	}

	@Override
	protected Diagram createDiagram(ProjectModel model, EObject owner) {
		return createUseCaseDiagramFor(model, owner);
	}
}
