/*
 * Creation mode for value types, built on the data-type mode. It builds a ValueTypePresentation in
 * place of the inherited presentation and pairs it with a value-type creation command.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jcontrol.CreateClassifierCommand;
import net.dalvavo.jomt.jcontrol.PresentationInitializer;
import net.dalvavo.jomt.jcontrol.mode.CreateDataTypeMode;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationFactory;
import net.dalvavo.sysml15.sysml.notation.ValueTypePresentation;
import net.dalvavo.sysml15.sysml.ui.control.CreateValueTypeCommand;

public class CreateValueTypeMode extends CreateDataTypeMode {

	protected LabelPresentation createPresentation() {
		ValueTypePresentation presentation = SysMLNotationFactory.eINSTANCE.createValueTypePresentation();
		// Generic initialization runs first, so the diagram's value-type style is applied on top
		// of those defaults.
		PresentationInitializer.initialize(presentation);
		net.dalvavo.jomt.sysml.model.ValueTypeLayout.applyDiagramStyle(presentation, (UMLDiagram) getDiagram());
		return presentation;
	}

	protected CreateClassifierCommand createCommand() {
		return new CreateValueTypeCommand();
	}

}
