/*
 * Tool mode for placing constraint blocks, built like the block mode. It uses the ordinary block
 * presentation type but applies the current diagram's constraint-block visibility settings, and
 * creates CreateConstraintBlockCommand under the mode name CreateConstraintBlock.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import net.dalvavo.jomt.sysml.model.BlockPresentationUtil;

import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jcontrol.CreateClassifierCommand;
import net.dalvavo.jomt.jcontrol.PresentationInitializer;
import net.dalvavo.jomt.jcontrol.mode.CreateClassMode;
import net.dalvavo.sysml15.sysml.notation.BlockPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationFactory;
import net.dalvavo.sysml15.sysml.ui.control.CreateConstraintBlockCommand;

public class CreateConstraintBlockMode extends CreateClassMode {

	protected LabelPresentation createPresentation() {
		BlockPresentation lp = SysMLNotationFactory.eINSTANCE.createBlockPresentation();
		PresentationInitializer.initialize(lp);
		// The presentation is a plain BlockPresentation; only this visibility call and the command
		// differ from the block mode.
		BlockPresentationUtil.applyConstraintBlockVisibility(lp, (UMLDiagram) getDiagram());
		return lp;
	}

	protected CreateClassifierCommand createCommand() {
		return new CreateConstraintBlockCommand();
	}

	protected String modeName() {
		return "CreateConstraintBlock";
	}
}
