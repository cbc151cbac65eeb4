package net.dalvavo.sysml15.sysml.notation;

/**
 * A representation of the model object '<em><b>Enumeration Presentation</b></em>'.
 */
public interface EnumerationPresentation extends ValueTypePresentation {

    /**
     * Literals flag, added on top of the value type and block flags it inherits.
     */
    boolean isLiteralsVisible();

    void setLiteralsVisible(boolean aLiterals);


} // EnumerationPresentation
