package net.dalvavo.sysml15.sysml.notation;

import net.dalvavo.host.HostMain;
import net.dalvavo.jmodel.FramePresentation;
import net.dalvavo.jmodel.JmodelFactory;
import net.dalvavo.jmodel.UMLDiagram;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.UMLFactory;

/**
 * The registrations the host makes for the plug-in, and a model with the SysML profile applied in
 * a resource set behind an editing domain, as a project holds it.
 */
public final class NotationFixture {

	static {
		HostMain.registerPlugin();
	}

	/** A model named "model" with the SysML profiles applied. */
	public static Model newModel() {
		Resource resource = HostMain.createEditingDomain().getResourceSet().createResource(URI.createURI("mem:/m.uml"));
		Model model = UMLFactory.eINSTANCE.createModel();
		model.setName("model");
		resource.getContents().add(model);
		HostMain.applySysmlProfile(model);
		return model;
	}

	/** Names the diagram, gives it its owner and a frame, and stores it beside the owner's model. */
	public static <D extends UMLDiagram> D place(D diagram, String name, org.eclipse.uml2.uml.Element owner) {
		diagram.setName(name);
		diagram.setContextElement(owner);
		FramePresentation frame = JmodelFactory.eINSTANCE.createFramePresentation();
		diagram.getPresentations().add(frame);
		owner.eResource().getContents().add(diagram);
		return diagram;
	}

	private NotationFixture() {
	}
}
