/*
 * Tells whether a presentation is a constraint parameter: it must be a constraint parameter
 * presentation whose model is a UML Property.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jomt.jcontrol.mode.PresentationTargetMode;
import net.dalvavo.sysml15.sysml.notation.ConstraintParameterPresentation;

import org.eclipse.uml2.uml.Property;

public class ConstraintParameterMode extends PresentationTargetMode {

	public boolean isConstraintParameter(Presentation presentation) {
		return presentation instanceof ConstraintParameterPresentation
				&& presentation.getModel() instanceof Property;
	}
}
