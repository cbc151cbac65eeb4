/*
 * Stand-in for the host application's port presentation implementation: a small square node on
 * its owner's border, its options kept in its properties.
 */
package net.dalvavo.jmodel.impl;

import net.dalvavo.jmodel.JmodelPackage;
import net.dalvavo.jmodel.PortPresentation;

import org.eclipse.emf.ecore.EClass;

public class PortPresentationImpl extends NodePresentationImpl implements PortPresentation {

	protected PortPresentationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return JmodelPackage.Literals.PORT_PRESENTATION;
	}

	@Override
	public void setStereotypeVisible(boolean value) {
		setFlag("stereotype.visibility", value);
	}

	@Override
	public void setNameVisible(boolean value) {
		setFlag("name.visibility", value);
	}

	@Override
	public void setTypeVisible(boolean value) {
		setFlag("type.visibility", value);
	}

	@Override
	public void setMultiplicityVisible(boolean value) {
		setFlag("multiplicity.visibility", value);
	}
}
