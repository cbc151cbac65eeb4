/*
 * Stand-in for the host application's view item of a requirement shape.
 */
package app.support;

import net.dalvavo.dd.di.DiagramElement;

public class RequirementItemProvider extends ItemProvider {

	public RequirementItemProvider(DiagramElement requirement) {
		super(requirement, null);
	}
}
