/*
 * Resize mode that issues SysMLResizeCommand. It also resizes information flows and
 * Block-stereotyped classes, and allows constraint parameter presentations on top of what
 * ResizeMode accepts.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import app.sysml.support.BlockStereotypes;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.jomt.jcontrol.ResizeCommand;
import net.dalvavo.jomt.jcontrol.mode.ResizeMode;
import net.dalvavo.sysml15.sysml.notation.ConstraintParameterPresentation;
import net.dalvavo.sysml15.sysml.ui.control.SysMLResizeCommand;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.InformationFlow;

public class SysMLResizeMode extends ResizeMode {

	protected ResizeCommand createResizeCommand() {
		return new SysMLResizeCommand();
	}

	@Override
	protected boolean isResizeTarget(EObject eobject) {
		if (eobject instanceof InformationFlow) {
			return true;
		}
		// A class qualifies only with the Block stereotype; other classes fall back to the
		// superclass.
		if (eobject instanceof org.eclipse.uml2.uml.Class && BlockStereotypes.isBlock((org.eclipse.uml2.uml.Class) eobject)) {
			return true;
		}
		return super.isResizeTarget(eobject);
	}

	@Override
	protected boolean isResizableElement(DiagramElement selection) {
		return super.isResizableElement(selection) || selection instanceof ConstraintParameterPresentation;
	}
}
