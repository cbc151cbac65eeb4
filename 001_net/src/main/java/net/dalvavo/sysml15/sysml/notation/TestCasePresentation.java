package net.dalvavo.sysml15.sysml.notation;

import net.dalvavo.jmodel.ClassifierPresentation;

/**
 * A representation of the model object '<em><b>Test Case Presentation</b></em>'.
 */
public interface TestCasePresentation extends ClassifierPresentation {

    /** Shows or hides the compartment that holds the test case's details. */
    void setDetailCompartmentVisible(boolean visible);

    /** Shows or hides the detail text in that compartment. */
    void setDetailTextVisible(boolean visible);
} // TestCasePresentation
