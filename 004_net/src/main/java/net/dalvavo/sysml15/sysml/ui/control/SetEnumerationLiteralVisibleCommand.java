/*
 * Shows or hides the literal list of enumeration shapes. The base command picks diagram elements
 * through isTargetElement, then reads and writes the flag through the other two hooks.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jomt.jcontrol.SetVisibleForClassifierCommand;
import net.dalvavo.sysml15.sysml.notation.EnumerationPresentation;

public class SetEnumerationLiteralVisibleCommand extends
		SetVisibleForClassifierCommand {

	@Override
	protected boolean isTargetElement(DiagramElement element) {
		// The other hooks cast without checking, so they must only receive elements accepted here.
		return element instanceof EnumerationPresentation;
	}

	@Override
	protected boolean isClassifierVisible(ClassifierPresentation p) {
		return ((EnumerationPresentation) p).isLiteralsVisible();
	}

	@Override
	protected void setClassifierVisible(ClassifierPresentation p, boolean visible) {
		((EnumerationPresentation) p).setLiteralsVisible(visible);
	}
}
