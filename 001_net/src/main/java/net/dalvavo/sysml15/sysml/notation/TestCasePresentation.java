package net.dalvavo.sysml15.sysml.notation;

import net.dalvavo.jmodel.ClassifierPresentation;

/**
 * A representation of the model object '<em><b>Test Case Presentation</b></em>'.
 */
public interface TestCasePresentation extends ClassifierPresentation {
} // TestCasePresentation
