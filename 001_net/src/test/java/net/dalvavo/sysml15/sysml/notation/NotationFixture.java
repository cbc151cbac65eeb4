package net.dalvavo.sysml15.sysml.notation;

import net.dalvavo.jmodel.FramePresentation;
import net.dalvavo.jmodel.JmodelFactory;
import net.dalvavo.jmodel.UMLDiagram;

/**
 * A diagram placed on its owner as a project holds it.
 */
public final class NotationFixture {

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
