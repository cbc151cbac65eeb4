package net.dalvavo.sysml15.sysml.activities;

import net.dalvavo.sysml15.sysml.activities.impl.ActivitiesFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * It provides a create method for each class of the model.
 * @see ActivitiesPackage
 */
public interface ActivitiesFactory extends EFactory {

    /**
     * The singleton instance of the factory.
     */
    ActivitiesFactory eINSTANCE = ActivitiesFactoryImpl.init();

    /**
     * Returns a new object of class '<em>Optional</em>'.
     * @return a new object of class '<em>Optional</em>'.
     */
    Optional createOptional();

	/**
     * Returns a new object of class '<em>Continuous</em>'.
     * @return a new object of class '<em>Continuous</em>'.
     */
    Continuous createContinuous();

	/**
     * Returns a new object of class '<em>Rate</em>'.
     * @return a new object of class '<em>Rate</em>'.
     */
    Rate createRate();

	/**
     * Returns a new object of class '<em>Control Operator</em>'.
     * @return a new object of class '<em>Control Operator</em>'.
     */
    ControlOperator createControlOperator();

	/**
     * Returns a new object of class '<em>Discrete</em>'.
     * @return a new object of class '<em>Discrete</em>'.
     */
    Discrete createDiscrete();

	/**
     * Returns a new object of class '<em>Overwrite</em>'.
     * @return a new object of class '<em>Overwrite</em>'.
     */
    Overwrite createOverwrite();

	/**
     * Returns a new object of class '<em>No Buffer</em>'.
     * @return a new object of class '<em>No Buffer</em>'.
     */
    NoBuffer createNoBuffer();

	/**
     * Returns a new object of class '<em>Probability</em>'.
     * @return a new object of class '<em>Probability</em>'.
     */
    Probability createProbability();

	/**
	 * Returns the package supported by this factory
	 */
	ActivitiesPackage getActivitiesPackage();

}
