/*
 * Stand-in for the host application's enumeration literal creation command: adds a literal to the
 * enumeration of the presentation it is drawn in (else the diagram's context) and lets the
 * enumeration's presentations show it.
 */
package net.dalvavo.jomt.jcontrol;

import net.dalvavo.golf.model.ProjectModel;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Enumeration;
import org.eclipse.uml2.uml.EnumerationLiteral;

public class CreateEnumerationLiteralCommand extends ModelCreationCommand {
	/** The literal the last run made. */
	protected EnumerationLiteral createdLiteral;

	@Override
	protected EObject create(ProjectModel model) {
		if (!(targetClassifier() instanceof Enumeration)) {
			return null;
		}
		createdLiteral = ((Enumeration) targetClassifier()).createOwnedLiteral(null);
		nameIfUnnamed(createdLiteral);
		updatePresentations();
		return createdLiteral;
	}

	/** Updates the presentations that show the new literal; nothing here. */
	protected void updatePresentations() {
	}
}
