package support;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.uml2.uml.Class;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.Package;
import org.eclipse.uml2.uml.Stereotype;

/**
 * Adds a class to a namespace (a package's packaged elements or a class's nested classifiers), names
 * it, applies the stereotype to it and sets the stereotype's {@code id} and {@code text}, as one
 * undoable step.
 */
public class CreateClassCommand extends RecordingCommand {

	private final Namespace namespace;

	private final Class element;

	private final Stereotype stereotype;

	private final String id;

	private final String text;

	private final String name;

	public CreateClassCommand(TransactionalEditingDomain domain, Namespace namespace, Class element,
			Stereotype stereotype, String id, String text, String name) {
		super(domain, "Create " + name);
		this.namespace = namespace;
		this.element = element;
		this.stereotype = stereotype;
		this.id = id;
		this.text = text;
		this.name = name;
	}

	@Override
	protected void doExecute() {
		if (namespace instanceof Package) {
			((Package) namespace).getPackagedElements().add(element);
		} else {
			((Class) namespace).getNestedClassifiers().add(element);
		}
		element.setName(name);
		element.applyStereotype(stereotype);
		element.setValue(stereotype, "id", id);
		element.setValue(stereotype, "text", text);
	}
}
