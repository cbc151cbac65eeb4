/*
 * Declares how a requirement is shown: flags for its text, its id and its compartment, plus the
 * four margins and the heights of the id and text areas that a layout reads.
 */
package net.dalvavo.sysml15.sysml.notation;

import net.dalvavo.jmodel.ClassifierPresentation;

/**
 * A representation of the model object '<em><b>Requirement Presentation</b></em>'.
 */
public interface RequirementPresentation extends ClassifierPresentation {

    String TEXT_PREFIX = "Text = ";
    String ID_PREFIX = "Id = ";

    boolean isTextVisible();

    void setTextVisible(boolean aText);

    boolean isIdVisible();

    void setIdVisible(boolean aId);

    boolean isCompartmentVisible();

    void setCompartmentVisible(boolean aVisible);

    double getLeftMargin();

    double getTopMargin();

    double getRightMargin();

    double getBottomMargin();

    double getIdHeight();

    double getTextHeight();

} // RequirementPresentation
