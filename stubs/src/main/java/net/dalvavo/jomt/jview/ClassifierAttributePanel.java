/*
 * Stand-in for the host application's attribute list of a classifier presentation: one check box
 * per attribute that the presentation can show, ticked when it shows it.
 */
package net.dalvavo.jomt.jview;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Property;

import net.dalvavo.jmodel.ClassifierPresentation;

public class ClassifierAttributePanel extends JPanel {
	private static final long serialVersionUID = 1L;

	protected final ClassifierPresentation presentation;

	private final Map<Property, JCheckBox> boxes = new LinkedHashMap<>();

	public ClassifierAttributePanel(ClassifierPresentation p) {
		this.presentation = p;
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		if (p.getModel() instanceof Classifier) {
			for (Property attribute : listDisplayedAttributes((Classifier) p.getModel())) {
				if (!boxes.containsKey(attribute)) {
					JCheckBox box = new JCheckBox(String.valueOf(attribute.getName()), p.isVisible(attribute));
					boxes.put(attribute, box);
					add(box);
				}
			}
		}
	}

	/** The attributes listed, in order; all of the classifier's by default. */
	protected List<Property> listDisplayedAttributes(Classifier classifier) {
		return new ArrayList<>(classifier.getAttributes());
	}

	/** The listed attributes that are ticked (shown) or not. */
	public List<Property> getAttributes(boolean shown) {
		List<Property> result = new ArrayList<>();
		boxes.forEach((attribute, box) -> {
			if (box.isSelected() == shown) {
				result.add(attribute);
			}
		});
		return result;
	}
}
