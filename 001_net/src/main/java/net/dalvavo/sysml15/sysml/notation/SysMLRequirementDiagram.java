/*
 * Makes the requirement diagram both a UML class diagram and a SysML structure diagram, and names
 * four string keys for compartment, text and id visibility settings.
 */
package net.dalvavo.sysml15.sysml.notation;

import net.dalvavo.jmodel.UMLClassDiagram;

/**
 * A representation of the model object '<em><b>Requirement Diagram</b></em>'.
 */
public interface SysMLRequirementDiagram extends UMLClassDiagram, SysMLStructureDiagram {

    String REQUIREMENT_COMPARTMENT_VISIBILITY = "requirement.compartment.visibility";
    String TESTCASE_COMPARTMENT_VISIBILITY = "testcase.compartment.visibility";
    String REQUIREMENT_TEXT_VISIBILITY = "requirement.text.visibility";
    String REQUIREMENT_ID_VISIBILITY = "requirement.id.visibility";
} // SysMLRequirementDiagram
