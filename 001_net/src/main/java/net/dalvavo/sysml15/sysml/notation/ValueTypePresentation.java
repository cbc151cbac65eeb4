package net.dalvavo.sysml15.sysml.notation;

/**
 * A representation of the model object '<em><b>Value Type Presentation</b></em>'.
 */
public interface ValueTypePresentation extends BlockPresentation {

    /**
     * Governs whether a value type's unit and quantity kind are shown.
     */
    boolean isValueTypeVisible();

    void setValueTypeVisible(boolean aValueType);

} // ValueTypePresentation
