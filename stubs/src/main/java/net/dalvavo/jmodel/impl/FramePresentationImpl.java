/*
 * Stand-in for the host application's diagram frame implementation: a node around the diagram
 * whose label is the frame title.
 */
package net.dalvavo.jmodel.impl;

import net.dalvavo.jmodel.FramePresentation;
import net.dalvavo.jmodel.JmodelPackage;
import net.dalvavo.jomt.jutil.TextMeasure;

import org.eclipse.emf.ecore.EClass;

public class FramePresentationImpl extends NodePresentationImpl implements FramePresentation {

	protected FramePresentationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return JmodelPackage.Literals.FRAME_PRESENTATION;
	}

	@Override
	public double getTitleWidth() {
		return TextMeasure.measureWidth(getFont(), getLabel() == null ? "" : getLabel());
	}
}
