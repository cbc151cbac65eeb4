/*
 * Stand-in for the host application's presentations of the kinds that the plug-in only offers as
 * new children (actions, states, use cases, notes, ...): a label presentation whose class is the
 * kind's own EClass in the presentation package.
 */
package net.dalvavo.jmodel.impl;

import org.eclipse.emf.ecore.EClass;

public class PlainPresentationImpl extends NodePresentationImpl {

	private final EClass kind;

	protected PlainPresentationImpl(EClass kind) {
		super();
		this.kind = kind;
	}

	@Override
	protected EClass eStaticClass() {
		return kind;
	}
}
