/*
 * Stand-in for the host application's instance specification presentation: a classifier box whose
 * instance name, type name and slot parts are shown or hidden by style options kept in its
 * properties. It is kept as a classifier presentation.
 */
package net.dalvavo.jmodel.impl;

import net.dalvavo.jmodel.InstanceSpecificationPresentation;

public class InstanceSpecificationPresentationImpl extends ClassPresentationImpl implements InstanceSpecificationPresentation {

	protected InstanceSpecificationPresentationImpl() {
		super();
	}

	@Override
	public void setInstanceNameVisible(boolean value) {
		setProperty("instance.name.visibility", Boolean.toString(value));
	}

	@Override
	public void setTypeNameVisible(boolean value) {
		setProperty("instance.type.visibility", Boolean.toString(value));
	}

	@Override
	public void setSlotNameVisible(boolean value) {
		setProperty("instance.slot_name.visibility", Boolean.toString(value));
	}

	@Override
	public void setSlotValueVisible(boolean value) {
		setProperty("instance.slot_value.visibility", Boolean.toString(value));
	}

	@Override
	public void setSlotNoValueVisible(boolean value) {
		setProperty("instance.slot_no_value.visibility", Boolean.toString(value));
	}

	/** It shows an instance specification (a unit or quantity kind among them). */
	@Override
	public boolean canSetModel(org.eclipse.emf.ecore.EObject newValue) {
		return newValue instanceof org.eclipse.uml2.uml.InstanceSpecification;
	}

	/** The width a new instance box gets: its smallest width. */
	@Override
	public double getDefaultWidth() {
		return getMinWidth();
	}
}
