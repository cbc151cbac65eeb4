/*
 * Stand-in for the host application's class presentation helpers: the operations a box shows and
 * the class-level style options a diagram gives it.
 */
package net.dalvavo.jmodel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Operation;

public class ClassPresentationUtil {

	/** The style options a diagram sets for every class box, by diagram key and box key. */
	private static final String[][] CLASS_OPTIONS = { { "class.visibility.visibility", "visibility.visibility" },
			{ "class.multiplicity.visibility", "multiplicity.visibility" },
			{ "class.initial_value.visibility", "initial_value.visibility" },
			{ "class.constraints.visibility", "constraints.visibility" } };

	public static List<Operation> getVisibleOperations(ClassifierPresentation presentation) {
		List<Operation> operations = new ArrayList<>();
		if (presentation.getModel() instanceof Classifier) {
			for (Operation op : ((Classifier) presentation.getModel()).getOperations()) {
				if (presentation.isVisible(op)) {
					operations.add(op);
				}
			}
		}
		return operations;
	}

	public static void applyClassVisibility(ClassifierPresentation presentation, Map<String, String> options) {
		for (String[] option : CLASS_OPTIONS) {
			String value = options.get(option[0]);
			if (value != null) {
				presentation.setProperty(option[1], value);
			}
		}
	}
}
