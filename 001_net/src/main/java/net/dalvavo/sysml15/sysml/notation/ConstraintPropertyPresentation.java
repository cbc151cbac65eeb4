package net.dalvavo.sysml15.sysml.notation;

/**
 * A representation of the model object '<em><b>Constraint Property Presentation</b></em>'.
 */
public interface ConstraintPropertyPresentation extends PartPresentation {
} // ConstraintPropertyPresentation
