/*
 * EMF factory interface with one creation method for each model element interface in this package,
 * plus access to the package.
 */
package net.dalvavo.sysml15.sysml.modelelements;

import net.dalvavo.sysml15.sysml.modelelements.impl.ModelElementsFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ModelElementsFactory extends EFactory {
	/**
	 * Shared factory, assigned from the implementation's init when this interface is first
	 * initialized.
	 */
	ModelElementsFactory eINSTANCE = ModelElementsFactoryImpl.init();

	Conform createConform();

	Problem createProblem();

	Viewpoint createViewpoint();

	Stakeholder createStakeholder();

	Rationale createRationale();

	Expose createExpose();

	View createView();

	ElementGroup createElementGroup();

	ModelElementsPackage getModelElementsPackage();

} // ModelElementsFactory
