/*
 * Stand-in for the host application's dependency tool: a dependency from the source element
 * (client) to the target element (supplier).
 */
package net.dalvavo.jomt.jcontrol.mode;

import org.eclipse.uml2.uml.NamedElement;

import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jomt.jcontrol.CreateDependencyCommand;
import net.dalvavo.jomt.jcontrol.CreateRelationCommand;

public class CreateDependencyMode extends CreateLinkMode {
	@Override
	public boolean isSourceAllowed(JomtPresentation src) {
		return src.getModel() instanceof NamedElement;
	}

	@Override
	public boolean isTargetAllowed(JomtPresentation tgt) {
		return tgt.getModel() instanceof NamedElement;
	}

	@Override
	protected CreateRelationCommand createRelationCommand() {
		return new CreateDependencyCommand();
	}

	@Override
	protected String modeName() {
		return "CreateDependency";
	}
}
