package net.dalvavo.sysml15.sysml.activities;

import net.dalvavo.sysml15.sysml.activities.impl.ActivitiesPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * @see ActivitiesFactory
 */
public interface ActivitiesPackage extends EPackage {

	/**
     * The package name.
     */
	String NAME = "activities";
	/**
     * The package namespace URI.
     */
	String NS_URI = "http://www.omg.org/spec/SysML/20161101/SysML/Activities";
	/**
	 * The package namespace name.
     */
	String NS_PREFIX = "sysml";
	/**
	 * The package instance.
	 */
	ActivitiesPackage eINSTANCE = ActivitiesPackageImpl.init();
	/**
	 * The meta objects of the classes, their references and operations, and the enum.
	 */
    interface Literals {
		/**
		 * Every constant here calls eINSTANCE, so first use of Literals initializes
		 * ActivitiesPackage and runs ActivitiesPackageImpl.init(). The values are read once, and
		 * an accessor that throws makes this interface fail to initialize.
		 */
		EClass OPTIONAL = eINSTANCE.getOptional();
		EReference OPTIONAL__PARAMETER = eINSTANCE.getOptional_Parameter();
		EOperation OPTIONAL___VALIDATE_OPTIONAL_RULE = eINSTANCE.getOptional__ValidateOptionalRule();
		EClass CONTINUOUS = eINSTANCE.getContinuous();
		EClass RATE = eINSTANCE.getRate();
		EReference RATE__ACTIVITY_EDGE = eINSTANCE.getRate_ActivityEdge();
		EReference RATE__OBJECT_NODE = eINSTANCE.getRate_ObjectNode();
		EReference RATE__PARAMETER = eINSTANCE.getRate_Parameter();
		EReference RATE__INSTANCE_SPECIFICATION = eINSTANCE.getRate_InstanceSpecification();
		EOperation RATE___VALIDATE_RATE_RULE = eINSTANCE.getRate__ValidateRateRule();
		EOperation RATE___VALIDATE_RATE_INVARIANT = eINSTANCE.getRate__ValidateRateInvariant();
		EClass CONTROL_OPERATOR = eINSTANCE.getControlOperator();
		EReference CONTROL_OPERATOR__BEHAVIOR = eINSTANCE.getControlOperator_Behavior();
		EReference CONTROL_OPERATOR__OPERATION = eINSTANCE.getControlOperator_Operation();
		EOperation CONTROL_OPERATOR___VALIDATE_BEHAVIOR_RULE = eINSTANCE.getControlOperator__ValidateBehaviorRule();
		EOperation CONTROL_OPERATOR___VALIDATE_OPERATION_RULE = eINSTANCE.getControlOperator__ValidateOperationRule();
		EClass DISCRETE = eINSTANCE.getDiscrete();
		EClass OVERWRITE = eINSTANCE.getOverwrite();
		EReference OVERWRITE__OBJECT_NODE = eINSTANCE.getOverwrite_ObjectNode();
		EOperation OVERWRITE___VALIDATE_OVERWRITE_RULE = eINSTANCE.getOverwrite__ValidateOverwriteRule();
		EClass NO_BUFFER = eINSTANCE.getNoBuffer();
		EReference NO_BUFFER__OBJECT_NODE = eINSTANCE.getNoBuffer_ObjectNode();
		EOperation NO_BUFFER___VALIDATE_NO_BUFFER_RULE = eINSTANCE.getNoBuffer__ValidateNoBufferRule();
		EClass PROBABILITY = eINSTANCE.getProbability();
		EReference PROBABILITY__ACTIVITY_EDGE = eINSTANCE.getProbability_ActivityEdge();
		EReference PROBABILITY__PARAMETER_SET = eINSTANCE.getProbability_ParameterSet();
		EReference PROBABILITY__VALUE_SPECIFICATION = eINSTANCE.getProbability_ValueSpecification();
		EOperation PROBABILITY___VALIDATE_PROBABILITY_RANGE = eINSTANCE.getProbability__ValidateProbabilityRange();
		EOperation PROBABILITY___VALIDATE_PARAMETER_SET_RULE = eINSTANCE.getProbability__ValidateParameterSetRule();
		EOperation PROBABILITY___VALIDATE_PROBABILITY_RULE = eINSTANCE.getProbability__ValidateProbabilityRule();
		EOperation PROBABILITY___VALIDATE_VALUE_RULE = eINSTANCE.getProbability__ValidateValueRule();
		EEnum DUMMY = eINSTANCE.getDummy();
	}
	/*
	 * The ids of the classes and the enum, and per class the ids and counts
	 * of its features and operations.
	 */
	int OPTIONAL = 0;
	/**
	 * Class ids and feature or operation ids are separate number spaces, so OPTIONAL and
	 * OPTIONAL__PARAMETER both being 0 is no clash.
	 */
	int OPTIONAL__PARAMETER = 0;
	/**
	 * Each count is the last id plus one. Parameter is Optional's only reference, at id 0, so the
	 * count is 1.
	 */
	int OPTIONAL_FEATURE_COUNT = 1;
	int OPTIONAL___VALIDATE_OPTIONAL_RULE = 0;
	int OPTIONAL_OPERATION_COUNT = 1;
	/**
	 * Class ids do not follow listing order: RATE is 2 although CONTINUOUS, listed after it, is 1.
	 */
	int RATE = 2;
	int RATE__ACTIVITY_EDGE = 0;
	int RATE__OBJECT_NODE = 1;
	int RATE__PARAMETER = 2;
	int RATE__INSTANCE_SPECIFICATION = 3;
	int RATE_FEATURE_COUNT = 4;
	int RATE___VALIDATE_RATE_RULE = 0;
	int RATE___VALIDATE_RATE_INVARIANT = 1;
	int RATE_OPERATION_COUNT = 2;
	/**
	 * Continuous extends Rate, so its ids repeat Rate's: references 0 to 3 and operations 0 to 1,
	 * giving counts 4 and 2.
	 */
	int CONTINUOUS = 1;
	int CONTINUOUS__ACTIVITY_EDGE = 0;
	int CONTINUOUS__OBJECT_NODE = 1;
	int CONTINUOUS__PARAMETER = 2;
	int CONTINUOUS__INSTANCE_SPECIFICATION = 3;
	int CONTINUOUS_FEATURE_COUNT = 4;
	/**
	 * The operation ids keep Rate's operation names because Continuous declares no operations of
	 * its own.
	 */
	int CONTINUOUS___VALIDATE_RATE_RULE = 0;
	int CONTINUOUS___VALIDATE_RATE_INVARIANT = 1;
	int CONTINUOUS_OPERATION_COUNT = 2;
	/**
	 * Two references and two operations, so both counts are 2.
	 */
	int CONTROL_OPERATOR = 3;
	int CONTROL_OPERATOR__BEHAVIOR = 0;
	int CONTROL_OPERATOR__OPERATION = 1;
	int CONTROL_OPERATOR_FEATURE_COUNT = 2;
	int CONTROL_OPERATOR___VALIDATE_BEHAVIOR_RULE = 0;
	int CONTROL_OPERATOR___VALIDATE_OPERATION_RULE = 1;
	int CONTROL_OPERATOR_OPERATION_COUNT = 2;
	/**
	 * Same layout as CONTINUOUS, since Discrete also extends Rate.
	 */
	int DISCRETE = 4;
	int DISCRETE__ACTIVITY_EDGE = 0;
	int DISCRETE__OBJECT_NODE = 1;
	int DISCRETE__PARAMETER = 2;
	int DISCRETE__INSTANCE_SPECIFICATION = 3;
	int DISCRETE_FEATURE_COUNT = 4;
	int DISCRETE___VALIDATE_RATE_RULE = 0;
	int DISCRETE___VALIDATE_RATE_INVARIANT = 1;
	int DISCRETE_OPERATION_COUNT = 2;
	int OVERWRITE = 5;
	int OVERWRITE__OBJECT_NODE = 0;
	int OVERWRITE_FEATURE_COUNT = 1;
	int OVERWRITE___VALIDATE_OVERWRITE_RULE = 0;
	int OVERWRITE_OPERATION_COUNT = 1;
	int NO_BUFFER = 6;
	int NO_BUFFER__OBJECT_NODE = 0;
	int NO_BUFFER_FEATURE_COUNT = 1;
	int NO_BUFFER___VALIDATE_NO_BUFFER_RULE = 0;
	int NO_BUFFER_OPERATION_COUNT = 1;
	/**
	 * References take ids 0 to 2 and operations 0 to 3, in the same order as the PROBABILITY
	 * entries in Literals.
	 */
	int PROBABILITY = 7;
	int PROBABILITY__ACTIVITY_EDGE = 0;
	int PROBABILITY__PARAMETER_SET = 1;
	int PROBABILITY__VALUE_SPECIFICATION = 2;
	int PROBABILITY_FEATURE_COUNT = 3;
	int PROBABILITY___VALIDATE_PROBABILITY_RANGE = 0;
	int PROBABILITY___VALIDATE_PARAMETER_SET_RULE = 1;
	int PROBABILITY___VALIDATE_PROBABILITY_RULE = 2;
	int PROBABILITY___VALIDATE_VALUE_RULE = 3;
	int PROBABILITY_OPERATION_COUNT = 4;
	/**
	 * DUMMY takes 8, the id after PROBABILITY, so class and enum ids 0 to 8 are each used exactly
	 * once.
	 */
	int DUMMY = 8;
	/**
	 * Returns the meta object for enum '{@link net.dalvavo.sysml15.sysml.activities.Dummy <em>Dummy</em>}'.
	 * @return the meta object for enum '<em>Dummy</em>'.
	 * @see net.dalvavo.sysml15.sysml.activities.Dummy
	 */
    EEnum getDummy();

	/**
	 * Returns the factory that creates the instances of the model.
     * @return the factory that creates the instances of the model.
     */
    ActivitiesFactory getActivitiesFactory();

    EClass getOptional();

    EReference getOptional_Parameter();

    EOperation getOptional__ValidateOptionalRule();

    EClass getContinuous();

    EClass getRate();

    EReference getRate_ActivityEdge();

    EReference getRate_ObjectNode();

    EReference getRate_Parameter();

    EReference getRate_InstanceSpecification();

    EOperation getRate__ValidateRateRule();

    EOperation getRate__ValidateRateInvariant();

    EClass getControlOperator();

    EReference getControlOperator_Behavior();

    EReference getControlOperator_Operation();

    EOperation getControlOperator__ValidateBehaviorRule();

    EOperation getControlOperator__ValidateOperationRule();

    EClass getDiscrete();

    EClass getOverwrite();

    EReference getOverwrite_ObjectNode();

    EOperation getOverwrite__ValidateOverwriteRule();

    EClass getNoBuffer();

    EReference getNoBuffer_ObjectNode();

    EOperation getNoBuffer__ValidateNoBufferRule();

    EClass getProbability();

    EReference getProbability_ActivityEdge();

    EReference getProbability_ParameterSet();

    EReference getProbability_ValueSpecification();

    EOperation getProbability__ValidateProbabilityRange();

    EOperation getProbability__ValidateParameterSetRule();

    EOperation getProbability__ValidateProbabilityRule();

    EOperation getProbability__ValidateValueRule();

}
