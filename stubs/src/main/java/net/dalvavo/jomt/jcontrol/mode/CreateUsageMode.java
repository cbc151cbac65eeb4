/*
 * Stand-in for the host application's usage tool: between an element (or a port, whose type uses)
 * and an interface, in either drag direction; the element uses the interface. An invalid pair
 * shows the tool's warning.
 */
package net.dalvavo.jomt.jcontrol.mode;

import net.dalvavo.jomt.jcontrol.CreateRelationCommand;
import net.dalvavo.jomt.jcontrol.CreateUsageCommand;

public class CreateUsageMode extends CreateInterfaceLinkMode {
	protected String getInvalidUsageMessageKey() {
		return "invalid_usage.message";
	}

	@Override
	String invalidMessageKey() {
		return getInvalidUsageMessageKey();
	}

	@Override
	protected CreateRelationCommand createRelationCommand() {
		return new CreateUsageCommand();
	}

	@Override
	protected String modeName() {
		return "CreateUsage";
	}
}
