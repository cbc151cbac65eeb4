/*
 * Stand-in for the host application's class tool: a click makes a classifier (a class here) with
 * its shape at the mouse, in the package under it or the diagram's package.
 */
package net.dalvavo.jomt.jcontrol.mode;

import java.awt.event.MouseEvent;

import net.dalvavo.golf.control.Command;
import net.dalvavo.jmodel.JmodelFactory;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jomt.jcontrol.CreateClassifierCommand;

public class CreateClassMode extends CreateNodeMode {
	@Override
	protected LabelPresentation createPresentation() {
		return JmodelFactory.eINSTANCE.createClassifierPresentation();
	}

	protected CreateClassifierCommand createCommand() {
		return new CreateClassifierCommand();
	}

	@Override
	protected Command createNodeCommand(LabelPresentation presentation, RectPresentation container, MouseEvent event) {
		return setUp(createCommand(), presentation, container, event);
	}

	@Override
	protected String modeName() {
		return "CreateClass";
	}
}
