/*
 * Stand-in for the host application's object tool: a click makes an instance specification with
 * its shape at the mouse.
 */
package net.dalvavo.jomt.jcontrol.mode;

import java.awt.event.MouseEvent;

import net.dalvavo.golf.control.Command;
import net.dalvavo.jmodel.JmodelFactory;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jomt.jcontrol.CreateInstanceCommand;

public class CreateObjectMode extends CreateNodeMode {
	@Override
	protected LabelPresentation createPresentation() {
		return JmodelFactory.eINSTANCE.createInstanceSpecificationPresentation();
	}

	protected CreateInstanceCommand createInstanceCommand() {
		return new CreateInstanceCommand();
	}

	@Override
	protected Command createNodeCommand(LabelPresentation presentation, RectPresentation container, MouseEvent event) {
		return setUp(createInstanceCommand(), presentation, container, event);
	}

	@Override
	protected String modeName() {
		return "CreateObject";
	}
}
