/*
 * Stand-in for the host application's editor factory of composite-structure diagrams: drops go to
 * the composite-structure drop mode.
 */
package app.support;

import net.dalvavo.golf.control.Mode;
import net.dalvavo.jomt.jcontrol.mode.CompositeStructureDiagramDnDMode;

public abstract class AbstractCompositeDiagramView extends AbstractDiagramView {

	@Override
	protected Mode createDnDMode() {
		return new CompositeStructureDiagramDnDMode();
	}
}
