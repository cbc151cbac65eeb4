/*
 * Stand-in for the host application's port creation command: makes a port on the structured
 * classifier of the presentation it is drawn on (or, with setCreateModel(false), takes the port it
 * is given) and puts the port presentation on that presentation.
 */
package net.dalvavo.jomt.jcontrol;

import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.PortPresentation;
import net.dalvavo.jmodel.PresentationContainer;
import net.dalvavo.jmodel.RectPresentation;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Port;
import org.eclipse.uml2.uml.StructuredClassifier;

public class CreatePortCommand extends ModelCreationCommand {
	private boolean createModel = true;
	private Port port;

	public void setCreateModel(boolean createModel) {
		this.createModel = createModel;
	}

	public void setPort(Port port) {
		this.port = port;
	}

	public void setParent(PresentationContainer parent) {
		setParentPresentation(parent);
	}

	public void setPortPresentation(PortPresentation portPresentation) {
		setPresentation(portPresentation);
	}

	@Override
	protected EObject create(ProjectModel model) {
		if (createModel) {
			Classifier owner = targetClassifier();
			port = owner instanceof StructuredClassifier ? createPort(model, (StructuredClassifier) owner) : null;
			if (port != null) {
				nameIfUnnamed(port);
			}
		}
		return port;
	}

	@Override
	protected void show(EObject element) {
		super.show(element);
		addPortPresentations((Port) element);
	}

	/** Makes a port in the parent's owned attributes. */
	protected Port createPort(ProjectModel model, StructuredClassifier parent) {
		Port created = org.eclipse.uml2.uml.UMLFactory.eINSTANCE.createPort();
		parent.getOwnedAttributes().add(created);
		return created;
	}

	/** Shows the new port on the other presentations that need it; none here. */
	protected void addPortPresentations(Port port) {
	}

	/** The new port's presentation. */
	public RectPresentation getTargetPresentation() {
		return (RectPresentation) presentation;
	}
}
