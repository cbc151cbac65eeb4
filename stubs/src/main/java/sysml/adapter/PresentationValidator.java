/*
 * Stand-in for the host application's presentation validator: the checks the host runs on every
 * presentation and diagram, which the plug-in's notation validator delegates to. A presentation
 * must show a model element and a diagram must have a context element; a link's ends and a
 * presentation's container must lie on the same diagram.
 */
package sysml.adapter;

import java.util.Map;

import net.dalvavo.jmodel.ConnectorPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.UMLDiagram;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EObject;

public class PresentationValidator {

	public static final PresentationValidator DEFAULT = new PresentationValidator();

	private static final String SOURCE = "net.dalvavo.jmodel";

	private static boolean report(boolean valid, EObject object, int code, String message, DiagnosticChain diagnostics) {
		if (!valid && diagnostics != null) {
			diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, SOURCE, code, message, new Object[] { object }));
		}
		return valid;
	}

	/** A presentation shows an element; a diagram has a context element. */
	public boolean validateDelegate(EObject object, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (object instanceof Presentation) {
			return report(((Presentation) object).getModel() != null, object, 1,
					"The presentation shows no model element", diagnostics);
		}
		if (object instanceof UMLDiagram) {
			return report(((UMLDiagram) object).getContextElement() != null, object, 2, "The diagram has no owner",
					diagnostics);
		}
		return true;
	}

	/** A link's ends and a presentation's container lie on the presentation's diagram. */
	public boolean validateDelegateLinks(Presentation presentation, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		UMLDiagram diagram = presentation.getDiagram();
		boolean valid = presentation.getContainer() == null || presentation.getContainer().getDiagram() == diagram;
		if (presentation instanceof ConnectorPresentation) {
			ConnectorPresentation link = (ConnectorPresentation) presentation;
			valid &= link.getSourcePresentation() != null && link.getSourcePresentation().getDiagram() == diagram
					&& link.getTargetPresentation() != null && link.getTargetPresentation().getDiagram() == diagram;
		}
		return report(valid, presentation, 3, "The presentation refers to a presentation outside its diagram",
				diagnostics);
	}
}
