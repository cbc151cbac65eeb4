/*
 * Stand-in for the host application's realization tool: between a classifier (or a port, whose type
 * realizes) and an interface, in either drag direction; the classifier realizes the interface.
 * An invalid pair shows the tool's warning.
 */
package net.dalvavo.jomt.jcontrol.mode;

import net.dalvavo.jomt.jcontrol.CreateRealizationCommand;
import net.dalvavo.jomt.jcontrol.CreateRelationCommand;

public class CreateRealizationMode extends CreateInterfaceLinkMode {
	protected String getInvalidRealizationMessageKey() {
		return "invalid_realization.message";
	}

	@Override
	String invalidMessageKey() {
		return getInvalidRealizationMessageKey();
	}

	@Override
	protected CreateRelationCommand createRelationCommand() {
		CreateRealizationCommand command = new CreateRealizationCommand();
		return command;
	}

	@Override
	protected String modeName() {
		return "CreateRealization";
	}
}
