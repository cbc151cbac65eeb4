/*
 * Stand-in for the host application's "apply initial visibility" command of class diagrams: the
 * classifier boxes take the diagram's classifier visibilities.
 */
package net.dalvavo.jomt.jcontrol;

import java.util.Map;

import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jmodel.ClassifierVisibility;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.UMLClassDiagram;
import net.dalvavo.jmodel.UMLDiagram;

public class ApplyClassDiagramInitVisibilitiesCommand extends ApplyDiagramInitVisibilitiesCommand {

	@Override
	protected boolean isApplicableDiagram(UMLDiagram diagram) {
		return diagram instanceof UMLClassDiagram;
	}

	@Override
	protected void applyVisibility(Presentation presentation, Map<String, String> visibilities) {
		if (presentation instanceof ClassifierPresentation) {
			ClassifierVisibility.applyClassifierVisibility((ClassifierPresentation) presentation, visibilities);
		}
	}
}
