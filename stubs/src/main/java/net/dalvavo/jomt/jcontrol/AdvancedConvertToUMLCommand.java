/*
 * Stand-in for the host application's command that converts mind-map topics into model elements
 * of a package: each topic whose label names a kind (isConvertible) becomes an element of that
 * kind named after the topic's text (createModelElement: a class, interface, package, actor or use
 * case here; a subclass sets createdElement for its own kinds). The labels are the texts of the
 * host bundle's "ui.mindmap_topic_uml_convert.<kind>.label" keys.
 */
package net.dalvavo.jomt.jcontrol;

import app.support.ApplicationContext;
import app.support.MessageBundles;

import java.util.ArrayList;
import java.util.List;

import net.dalvavo.golf.control.AbstractCommand;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.notation.mindmap.MMTopicShape;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Package;
import org.eclipse.uml2.uml.UMLPackage;

public class AdvancedConvertToUMLCommand extends AbstractCommand {
	private static final String[] KINDS = { "class", "interface", "package", "actor", "usecase" };
	private static final EClass[] KIND_CLASSES = { UMLPackage.Literals.CLASS, UMLPackage.Literals.INTERFACE,
			UMLPackage.Literals.PACKAGE, UMLPackage.Literals.ACTOR, UMLPackage.Literals.USE_CASE };

	/** The element made for the topic being converted. */
	protected Element createdElement;
	protected ProjectModel editingContext;
	private List<MMTopicShape> topics = new ArrayList<>();
	private Package target;
	private final List<Element> created = new ArrayList<>();

	public void setTopics(List<MMTopicShape> topics) {
		this.topics = topics;
	}

	/** The package the elements go into. */
	public void setPackage(Package target) {
		this.target = target;
	}

	/** The elements made, in topic order. */
	public List<Element> getCreatedElements() {
		return created;
	}

	@Override
	public void execute() {
		editingContext = ApplicationContext.instance.getSession().model;
		created.clear();
		for (MMTopicShape topic : topics) {
			String label = topic.getLabel();
			if (label == null || !isConvertible(label)) {
				continue;
			}
			createdElement = null;
			Element element = createModelElement(topic, target, topic.getText(), label);
			if (element != null) {
				created.add(element);
			}
		}
	}

	/** The element made for a topic with the label: the one a subclass made, else one of the host's kinds. */
	protected Element createModelElement(Object topic, Package pkg, String name, String label) {
		if (createdElement == null) {
			for (int i = 0; i < KINDS.length; i++) {
				if (label.equalsIgnoreCase(labelOf(KINDS[i]))) {
					createdElement = pkg.createPackagedElement(name, KIND_CLASSES[i]);
				}
			}
		}
		return createdElement;
	}

	/** Whether topics with the label can be converted. */
	protected boolean isConvertible(String label) {
		for (String kind : KINDS) {
			if (label.equalsIgnoreCase(labelOf(kind))) {
				return true;
			}
		}
		return false;
	}

	/** The text of the key in the host bundle. */
	protected String getResourceString(String key) {
		return MessageBundles.getBundle().getString(key);
	}

	private String labelOf(String kind) {
		return getResourceString("ui.mindmap_topic_uml_convert." + kind + ".label");
	}
}
