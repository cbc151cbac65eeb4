package net.dalvavo.sysml15.sysml.notation;

import net.dalvavo.sysml15.sysml.notation.impl.NotationFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 */
public interface SysMLNotationFactory extends EFactory {
    /**
     * The singleton instance of the factory.
     */
    SysMLNotationFactory eINSTANCE = NotationFactoryImpl.getInstance();

    /**
     * Returns a new object of class '<em>Activity Diagram</em>'.
     *
     * @return a new object of class '<em>Activity Diagram</em>'.
     */
    SysMLActivityDiagram createSysMLActivityDiagram();

    /**
     * Returns a new object of class '<em>State Machine Diagram</em>'.
     *
     * @return a new object of class '<em>State Machine Diagram</em>'.
     */
    SysMLStateMachineDiagram createSysMLStateMachineDiagram();

    /**
     * Returns a new object of class '<em>Use Case Diagram</em>'.
     *
     * @return a new object of class '<em>Use Case Diagram</em>'.
     */
    SysMLUseCaseDiagram createSysMLUseCaseDiagram();

    /**
     * Returns a new object of class '<em>Package Diagram</em>'.
     *
     * @return a new object of class '<em>Package Diagram</em>'.
     */
    SysMLPackageDiagram createSysMLPackageDiagram();

    /**
     * Returns a new object of class '<em>Structure Diagram</em>'.
     *
     * @return a new object of class '<em>Structure Diagram</em>'.
     */
    SysMLStructureDiagram createSysMLStructureDiagram();

    /**
     * Returns a new object of class '<em>Diagram With Associations</em>'.
     *
     * @return a new object of class '<em>Diagram With Associations</em>'.
     */
    SysMLDiagramWithAssociations createSysMLDiagramWithAssociations();

    /**
     * Returns a new object of class '<em>Sequence Diagram</em>'.
     *
     * @return a new object of class '<em>Sequence Diagram</em>'.
     */
    SysMLSequenceDiagram createSysMLSequenceDiagram();

    /**
     * Returns a new object of class '<em>Interaction Diagram</em>'.
     *
     * @return a new object of class '<em>Interaction Diagram</em>'.
     */
    SysMLInteractionDiagram createSysMLInteractionDiagram();

    /**
     * Returns a new object of class '<em>Requirement Diagram</em>'.
     *
     * @return a new object of class '<em>Requirement Diagram</em>'.
     */
    SysMLRequirementDiagram createSysMLRequirementDiagram();

    /**
     * Returns a new object of class '<em>Block Definition Diagram</em>'.
     *
     * @return a new object of class '<em>Block Definition Diagram</em>'.
     */
    SysMLBlockDefinitionDiagram createSysMLBlockDefinitionDiagram();

    /**
     * Returns a new object of class '<em>Requirement Presentation</em>'.
     *
     * @return a new object of class '<em>Requirement Presentation</em>'.
     */
    RequirementPresentation createRequirementPresentation();

    /**
     * Returns a new object of class '<em>Requirement Table</em>'.
     *
     * @return a new object of class '<em>Requirement Table</em>'.
     */
    SysMLRequirementTable createSysMLRequirementTable();

    /**
     * Returns a new object of class '<em>Block Presentation</em>'.
     *
     * @return a new object of class '<em>Block Presentation</em>'.
     */
    BlockPresentation createBlockPresentation();

    /**
     * Returns a new object of class '<em>Internal Block Diagram</em>'.
     *
     * @return a new object of class '<em>Internal Block Diagram</em>'.
     */
    SysMLInternalBlockDiagram createSysMLInternalBlockDiagram();

    /**
     * Returns a new object of class '<em>Value Type Presentation</em>'.
     *
     * @return a new object of class '<em>Value Type Presentation</em>'.
     */
    ValueTypePresentation createValueTypePresentation();

    /**
     * Returns a new object of class '<em>Enumeration Presentation</em>'.
     *
     * @return a new object of class '<em>Enumeration Presentation</em>'.
     */
    EnumerationPresentation createEnumerationPresentation();

    /**
     * Returns a new object of class '<em>Test Case Presentation</em>'.
     *
     * @return a new object of class '<em>Test Case Presentation</em>'.
     */
    TestCasePresentation createTestCasePresentation();

    /**
     * Returns a new object of class '<em>Requirement Table Column</em>'.
     *
     * @return a new object of class '<em>Requirement Table Column</em>'.
     */
    SysMLRequirementTableColumn createSysMLRequirementTableColumn();

    /**
     * Returns a new object of class '<em>Item Flow Presentation</em>'.
     *
     * @return a new object of class '<em>Item Flow Presentation</em>'.
     */
    ItemFlowPresentation createItemFlowPresentation();

    /**
     * Returns a new object of class '<em>Constraint Property Presentation</em>'.
     *
     * @return a new object of class '<em>Constraint Property Presentation</em>'.
     */
    ConstraintPropertyPresentation createConstraintPropertyPresentation();

    /**
     * Returns a new object of class '<em>Constraint Parameter Presentation</em>'.
     *
     * @return a new object of class '<em>Constraint Parameter Presentation</em>'.
     */
    ConstraintParameterPresentation createConstraintParameterPresentation();

    /**
     * Returns a new object of class '<em>Part Presentation</em>'.
     *
     * @return a new object of class '<em>Part Presentation</em>'.
     */
    PartPresentation createPartPresentation();

    /**
     * Returns a new object of class '<em>Parametric Diagram</em>'.
     *
     * @return a new object of class '<em>Parametric Diagram</em>'.
     */
    SysMLParametricDiagram createSysMLParametricDiagram();

    /**
     * Returns the package supported by this factory.
     *
     * @return the package supported by this factory.
     */
    SysMLNotationPackage getSysMLNotationPackage();

} // SysMLNotationFactory
