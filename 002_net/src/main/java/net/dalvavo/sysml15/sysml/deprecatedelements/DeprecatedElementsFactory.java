package net.dalvavo.sysml15.sysml.deprecatedelements;

import net.dalvavo.sysml15.sysml.deprecatedelements.impl.DeprecatedElementsFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of the model.
 * @see net.dalvavo.sysml15.sysml.deprecatedelements.DeprecatedElementsPackage
 */
public interface DeprecatedElementsFactory extends EFactory {

	/**
	 * The singleton instance of the factory.
	 */
	DeprecatedElementsFactory eINSTANCE = DeprecatedElementsFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Flow Port</em>'.
	 */
	FlowPort createFlowPort();

	/**
	 * Returns a new object of class '<em>Flow Specification</em>'.
	 */
	FlowSpecification createFlowSpecification();

	/**
	 * Returns the package supported by this factory.
	 */
	DeprecatedElementsPackage getDeprecatedElementsPackage();

} //DeprecatedElementsFactory
