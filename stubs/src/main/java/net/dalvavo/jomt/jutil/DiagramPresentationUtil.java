/*
 * Stand-in for the host application's diagram helper: shows a model element on the diagram of
 * the diagram editor in front.
 */
package net.dalvavo.jomt.jutil;

import app.support.ApplicationContext;

import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.PresentationUtil;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jview.DiagramView;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

public final class DiagramPresentationUtil {
	private DiagramPresentationUtil() {
	}

	/**
	 * Adds a presentation of the kind for the element to the current diagram, unless the diagram
	 * already shows the element with one; then refreshes the view. Does nothing when no diagram is open.
	 */
	public static void addToCurrentDiagram(EObject element, EClass kind) {
		DiagramView view = ApplicationContext.instance.getCurrentDiagramView();
		if (view == null) {
			return;
		}
		UMLDiagram diagram = view.getDiagram();
		for (Presentation presentation : PresentationUtil.getPresentations(element)) {
			if (kind.isInstance(presentation) && presentation.getDiagram() == diagram) {
				view.refresh();
				return;
			}
		}
		Presentation presentation = (Presentation) EcoreUtil.create(kind);
		diagram.getPresentations().add(presentation);
		presentation.setModel(element);
		view.refresh();
	}
}
