/*
 * Stand-in for the host application's note tool: a click makes a note (a comment of the element
 * under the mouse, else of the diagram's package) with its shape at the mouse.
 */
package net.dalvavo.jomt.jcontrol.mode;

import java.awt.event.MouseEvent;

import net.dalvavo.golf.control.Command;
import net.dalvavo.jmodel.JmodelFactory;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jomt.jcontrol.CreateNoteCommand;

public class CreateNoteMode extends CreateNodeMode {
	@Override
	protected LabelPresentation createPresentation() {
		return JmodelFactory.eINSTANCE.createNotePresentation();
	}

	protected CreateNoteCommand createNoteCommand() {
		return new CreateNoteCommand();
	}

	@Override
	protected Command createNodeCommand(LabelPresentation presentation, RectPresentation container, MouseEvent event) {
		CreateNoteCommand command = createNoteCommand();
		command.setPresentation(presentation);
		command.setParentPresentation(container);
		command.setDiagram(getDiagram());
		return command;
	}

	@Override
	protected String modeName() {
		return "CreateNote";
	}
}
