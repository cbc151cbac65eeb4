/*
 * Stand-in for the host application's feature reordering: moves the dragged features of a
 * classifier box to the insert index of their compartment, in one undoable step. The features
 * go just before the feature at that index (the target feature), or to the end of their list in
 * the model when there is none.
 */
package net.dalvavo.jomt.jcontrol;

import java.util.ArrayList;
import java.util.List;

import app.support.ApplicationContext;

import org.eclipse.emf.common.util.EList;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Feature;
import org.eclipse.uml2.uml.Operation;

import net.dalvavo.golf.control.AbstractCommand;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.ClassifierPresentation;

public class MoveFeaturePatternCommand extends AbstractCommand {
	/** The box whose features move. */
	protected ClassifierPresentation presentation;
	/** The dragged features, in their order. */
	protected List<Feature> features = new ArrayList<>();
	/** Where they go in their compartment. */
	protected int index;

	public void setTarget(ClassifierPresentation presentation) {
		this.presentation = presentation;
	}

	public void setFeatures(List<? extends Feature> features) {
		this.features = new ArrayList<>(features);
	}

	public void setIndex(int index) {
		this.index = index;
	}

	@Override
	public void execute() {
		if (presentation == null || features.isEmpty() || !(presentation.getModel() instanceof Classifier)) {
			return;
		}
		Feature target = getTargetFeature();
		ProjectModel model = ApplicationContext.instance.getSession().model;
		runInTransaction(model, () -> {
			for (Feature feature : features) {
				if (feature == target) {
					continue;
				}
				@SuppressWarnings("unchecked")
				EList<Object> owned = (EList<Object>) feature.eContainer().eGet(feature.eContainingFeature());
				int from = owned.indexOf(feature);
				int to = target != null && owned.contains(target) ? owned.indexOf(target) : owned.size();
				owned.move(from < to ? to - 1 : to, from);
			}
		});
	}

	/** The feature at the insert index of the dragged features' compartment (attributes or operations). */
	protected Feature getTargetFeature() {
		Classifier classifier = (Classifier) presentation.getModel();
		List<? extends Feature> compartment = features.get(0) instanceof Operation ? classifier.getOperations()
				: classifier.getAttributes();
		return toTargetFeature(compartment);
	}

	/** The feature at the insert index of the compartment, or null past its end. */
	protected Feature toTargetFeature(List<? extends Feature> compartment) {
		return index >= 0 && index < compartment.size() ? compartment.get(index) : null;
	}
}
