/*
 * Stand-in for the host application's classifier shape updater: brings a classifier shape up to
 * date with its classifier (its size to its content).
 */
package net.dalvavo.jomt.jcontrol;

import net.dalvavo.jmodel.ClassifierPresentation;

public final class ClassifierPresentationUpdater {
	private ClassifierPresentationUpdater() {
	}

	public static void update(ClassifierPresentation presentation) {
		presentation.updateSize();
	}
}
