package sysml.adapter;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.jmodel.FramePresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.UMLDiagram;

/**
 * Finds the frame drawn around a diagram.
 */
public class FrameLookup {

	/** The diagram's frame presentation, or null when it has none. */
	public static FramePresentation findFrame(Diagram diagram) {
		if (!(diagram instanceof UMLDiagram)) {
			return null;
		}
		for (Presentation p : ((UMLDiagram) diagram).getPresentations()) {
			if (p instanceof FramePresentation) {
				return (FramePresentation) p;
			}
		}
		return null;
	}
}
