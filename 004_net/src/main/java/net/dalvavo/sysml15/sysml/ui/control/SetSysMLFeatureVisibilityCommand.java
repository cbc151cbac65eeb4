package net.dalvavo.sysml15.sysml.ui.control;

import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JFrame;

import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jomt.jcontrol.SetFeatureVisibilityCommand;
import net.dalvavo.jomt.jview.ClassifierAttributeDialog;
import net.dalvavo.jomt.sysml.model.SysmlVisibilityUtil;
import net.dalvavo.sysml15.sysml.ui.view.swing.ClassifierAttributeFrame;

import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Feature;

/**
 * Override SetFeatureVisibilityCommand to provide a feature filter to the dialog.
 */
public class SetSysMLFeatureVisibilityCommand extends SetFeatureVisibilityCommand {

	@Override
	protected ClassifierAttributeDialog createDialog(JFrame frame, ClassifierPresentation p) {
		// The SysML attribute frame serves as the feature visibility dialog.
		ClassifierAttributeDialog dialogDelegator = new ClassifierAttributeFrame(frame, p);
		return dialogDelegator;
	}

	@Override
	protected List<Feature> getTargetFeatures(ClassifierPresentation p) {
		// The presentation's model must be a Classifier. Features keep their order, and only those
		// that have a compartment are offered.
		Classifier classifier = (Classifier) p.getModel();
		return classifier.getFeatures().stream()
				.filter(feature -> SysmlVisibilityUtil.isCompartmentFeature(feature))
				.collect(Collectors.toList());
	}

}
