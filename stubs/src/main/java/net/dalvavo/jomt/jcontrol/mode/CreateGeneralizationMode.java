/*
 * Stand-in for the host application's generalization tool: the source classifier gets the target
 * classifier as a general one.
 */
package net.dalvavo.jomt.jcontrol.mode;

import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Element;

import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jomt.jcontrol.CreateRelationCommand;

public class CreateGeneralizationMode extends CreateLinkMode {
	@Override
	public boolean isSourceAllowed(JomtPresentation src) {
		return src.getModel() instanceof Classifier;
	}

	@Override
	public boolean isTargetAllowed(JomtPresentation tgt) {
		return tgt.getModel() instanceof Classifier;
	}

	/** Two different classifiers, the target not already a general one of the source. */
	@Override
	protected boolean isValid() {
		if (!super.isValid() || selectedPresentations[0].getModel() == selectedPresentations[1].getModel()) {
			return false;
		}
		Classifier specific = (Classifier) selectedPresentations[0].getModel();
		return !specific.allParents().contains(selectedPresentations[1].getModel())
				&& !((Classifier) selectedPresentations[1].getModel()).allParents().contains(specific);
	}

	@Override
	protected CreateRelationCommand createRelationCommand() {
		return new CreateRelationCommand() {
			@Override
			protected Element createRelation(ProjectModel model) {
				return ((Classifier) getSource()).createGeneralization((Classifier) getTarget());
			}
		};
	}

	@Override
	protected String modeName() {
		return "CreateGeneralization";
	}
}
