/*
 * Stand-in for the host application's reference (external part) tool: as the part tool, making a
 * reference property (not composite) of the shape's classifier.
 */
package net.dalvavo.jomt.jcontrol.mode;

import net.dalvavo.jomt.jcontrol.CreateExternalPartCommand;
import net.dalvavo.jomt.jcontrol.CreatePropertyCommand;

public class CreateExternalPartMode extends CreatePartMode {
	@Override
	protected CreatePropertyCommand createPropertyCommand() {
		return new CreateExternalPartCommand();
	}

	@Override
	protected String modeName() {
		return "CreateExternalPart";
	}
}
