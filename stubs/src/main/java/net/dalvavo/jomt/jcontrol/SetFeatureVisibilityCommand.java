/*
 * Stand-in for the host application's feature visibility command: for the first selected
 * classifier box, a dialog lists its attributes with a tick each; after OK, the target features
 * that are unticked are hidden in the box and the ticked ones shown (the box's "hidden.<name>"
 * style options), in one undoable step.
 */
package net.dalvavo.jomt.jcontrol;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;

import app.support.ApplicationContext;

import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Feature;
import org.eclipse.uml2.uml.Property;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.golf.control.AbstractCommand;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jomt.jview.ClassifierAttributeDialog;
import net.dalvavo.jomt.jview.DiagramView;

public class SetFeatureVisibilityCommand extends AbstractCommand {

	@Override
	public void execute() {
		DiagramView view = ApplicationContext.instance.getCurrentDiagramView();
		if (view == null) {
			return;
		}
		ClassifierPresentation presentation = null;
		for (DiagramElement element : view.getSelectedElements()) {
			if (element instanceof ClassifierPresentation && ((ClassifierPresentation) element).getModel() instanceof Classifier) {
				presentation = (ClassifierPresentation) element;
				break;
			}
		}
		if (presentation == null) {
			return;
		}
		ClassifierAttributeDialog dialog = createDialog(ApplicationContext.instance.getMainFrame(), presentation);
		dialog.setVisible(true);
		if (!dialog.isConfirmed()) {
			return;
		}
		List<Feature> targets = new ArrayList<>(getTargetFeatures(presentation));
		ProjectModel model = ApplicationContext.instance.getSession().model;
		ClassifierPresentation shape = presentation;
		runInTransaction(model, () -> {
			for (Property shown : dialog.getVisibleAttributes()) {
				if (targets.contains(shown)) {
					shape.setProperty("hidden." + shown.getName(), "false");
				}
			}
			for (Property hidden : dialog.getHiddenAttributes()) {
				if (targets.contains(hidden)) {
					shape.setProperty("hidden." + hidden.getName(), "true");
				}
			}
		});
		view.refresh();
	}

	protected ClassifierAttributeDialog createDialog(JFrame frame, ClassifierPresentation p) {
		return new ClassifierAttributeDialog(frame, p);
	}

	/** The features whose visibility the dialog may change: all features of the classifier. */
	protected List<Feature> getTargetFeatures(ClassifierPresentation p) {
		return ((Classifier) p.getModel()).getFeatures();
	}
}
