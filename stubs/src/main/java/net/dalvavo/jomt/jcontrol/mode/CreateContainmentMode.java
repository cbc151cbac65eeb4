/*
 * Stand-in for the host application's containment tool: the target element moves into the source
 * namespace (a package takes packageable elements, a class nested classifiers); the line shows the
 * containment.
 */
package net.dalvavo.jomt.jcontrol.mode;

import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Package;
import org.eclipse.uml2.uml.PackageableElement;

import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jomt.jcontrol.CreateRelationCommand;

public class CreateContainmentMode extends CreateLinkMode {
	@Override
	protected boolean isValid() {
		return super.isValid() && isValidContainment(selectedPresentations[0], selectedPresentations[1]);
	}

	/** A package can contain another packageable element, a class another classifier; never itself or one of its owners. */
	public boolean isValidContainment(Presentation pFrom, Presentation pTo) {
		if (!(pFrom.getModel() instanceof Element) || !(pTo.getModel() instanceof PackageableElement)
				|| pFrom.getModel() == pTo.getModel() || ((Element) pTo.getModel()).allOwnedElements().contains(pFrom.getModel())) {
			return false;
		}
		return pFrom.getModel() instanceof Package
				|| pFrom.getModel() instanceof org.eclipse.uml2.uml.Class && pTo.getModel() instanceof Classifier;
	}

	@Override
	protected CreateRelationCommand createRelationCommand() {
		return new CreateRelationCommand() {
			@Override
			protected Element createRelation(ProjectModel model) {
				if (getSource() instanceof Package) {
					((Package) getSource()).getPackagedElements().add((PackageableElement) getTarget());
				} else {
					((org.eclipse.uml2.uml.Class) getSource()).getNestedClassifiers().add((Classifier) getTarget());
				}
				return getTarget();
			}
		};
	}

	@Override
	protected String modeName() {
		return "CreateContainment";
	}
}
