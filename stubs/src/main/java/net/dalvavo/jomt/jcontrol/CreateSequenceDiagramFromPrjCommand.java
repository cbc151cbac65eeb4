/*
 * Stand-in for the host application's command that makes a sequence diagram from the project
 * view: for a selected interaction, a diagram of it; for another owner, a new interaction in the
 * owner with its diagram.
 */
package net.dalvavo.jomt.jcontrol;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.UMLSequenceDiagram;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Interaction;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.UMLFactory;

public abstract class CreateSequenceDiagramFromPrjCommand extends CreateUMLDiagramFromPrjCommand {

	/** The class of the sequence diagrams made. */
	protected abstract EClass sequenceDiagramClass();

	@Override
	protected Diagram createDiagram(ProjectModel model, EObject owner) {
		UMLSequenceDiagram diagram = (UMLSequenceDiagram) createDiagram(model, (NamedElement) owner, sequenceDiagramClass());
		Interaction interaction;
		if (owner instanceof Interaction) {
			interaction = (Interaction) owner;
		} else {
			interaction = UMLFactory.eINSTANCE.createInteraction();
			addBehavior((NamedElement) owner, interaction);
		}
		diagram.setInteraction(interaction);
		setupSequenceDiagram(diagram);
		return diagram;
	}

	/** Names an unnamed interaction of the diagram after the diagram. */
	protected void setupSequenceDiagram(UMLSequenceDiagram diagram) {
		Interaction interaction = (Interaction) diagram.getContextElement();
		if (interaction.getName() == null || interaction.getName().isEmpty()) {
			interaction.setName(diagram.getName());
		}
	}
}
