/*
 * Stand-in for the host application's visibility toggle for classifier presentations: the
 * SetVisibleCommand whose targets are the selected classifier presentations.
 */
package net.dalvavo.jomt.jcontrol;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.jmodel.ClassifierPresentation;

public abstract class SetVisibleForClassifierCommand extends SetVisibleCommand {

	@Override
	protected boolean isTargetElement(DiagramElement element) {
		return element instanceof ClassifierPresentation;
	}

	@Override
	protected boolean isElementVisible(DiagramElement element) {
		return isClassifierVisible((ClassifierPresentation) element);
	}

	@Override
	protected void setElementVisible(DiagramElement element, boolean visible) {
		setClassifierVisible((ClassifierPresentation) element, visible);
	}

	protected abstract boolean isClassifierVisible(ClassifierPresentation presentation);

	protected abstract void setClassifierVisible(ClassifierPresentation presentation, boolean visible);
}
