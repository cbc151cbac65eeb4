/*
 * Stand-in for the host application's editor factory of composite-structure diagrams: the views
 * add their own drop mode (the composite-structure one) to an editable diagram, so it adds none.
 */
package app.support;

import net.dalvavo.golf.control.Mode;

public abstract class AbstractCompositeDiagramView extends AbstractDiagramView {

	@Override
	protected Mode createDnDMode() {
		return null;
	}
}
