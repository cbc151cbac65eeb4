/*
 * Shows interface dependencies for a port. setDependency and setPosition, when called before the
 * command runs, limit it to one dependency and one fixed location.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import java.util.HashMap;
import java.util.Map;

import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.jmodel.PortPresentation;
import net.dalvavo.jomt.jcontrol.ShowInterfaceCommand;

import org.eclipse.uml2.uml.Dependency;

public class ShowSysMLInterfaceCommand extends ShowInterfaceCommand {

	private static final double PORT_OFFSET_X = 50;
	private static final double PORT_OFFSET_Y = 30;
	private Dependency dependency;
	private Point2D position;

	@Override
	protected Point2D getInterfaceLocation(PortPresentation port) {
		// Without a set position the interface goes 50 to the right of the port and 30 lower in y;
		// for example, a port at (100, 200) gives (150, 170).
		if (position != null) {
			return position;
		}
		return new Point2D(port.getLocation().x + PORT_OFFSET_X, port.getLocation().y - PORT_OFFSET_Y);
	}

	@Override
	protected Map<Dependency, Boolean> getTargetDependencies() {
		// With a set dependency, only that dependency is handled, mapped to whether it is already
		// shown; otherwise the base set of dependencies is used.
		if (dependency != null) {
			Map<Dependency, Boolean> map = new HashMap<>();
			map.put(dependency, isDependencyShown(dependency));
			return map;
		}
		return super.getTargetDependencies();
	}

	public void setDependency(Dependency d) {
		this.dependency = d;
	}

	public void setPosition(Point2D position) {
		this.position = position;
	}
}
