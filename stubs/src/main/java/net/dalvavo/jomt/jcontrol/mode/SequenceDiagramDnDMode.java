/*
 * Stand-in for the host application's drag-and-drop mode of sequence diagrams: only classifiers
 * (shown as lifelines, or interactions) can be dropped there.
 */
package net.dalvavo.jomt.jcontrol.mode;

import org.eclipse.uml2.uml.Classifier;

public class SequenceDiagramDnDMode extends DiagramDnDMode {
	@Override
	protected boolean isDropAllowed(Object droppingObj) {
		return droppingObj instanceof Classifier;
	}
}
