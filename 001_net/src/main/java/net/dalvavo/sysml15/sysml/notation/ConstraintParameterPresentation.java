/*
 * Declares how a constraint parameter is shown: a label with its own name label, separate flags
 * for showing its name, type and multiplicity, relocation when its container's bounds change, and
 * three checks that report problems into an EMF diagnostic chain.
 */
package net.dalvavo.sysml15.sysml.notation;

import java.util.Map;

import net.dalvavo.golf.geom2D.Rect2D;
import net.dalvavo.jmodel.LabelPresentation;

import org.eclipse.emf.common.util.DiagnosticChain;

/**
 * A representation of the model object '<em><b>Constraint Parameter Presentation</b></em>'.
 */
public interface ConstraintParameterPresentation extends LabelPresentation {

    double DEFAULT_FONT_SIZE = 14d;
    double DEFAULT_LINE_WIDTH = 1d;

    LabelPresentation getNameLabel();

    void setNameLabel(LabelPresentation value);

    boolean isNameVisible();

    void setNameVisible(boolean value);

    boolean isTypeVisible();

    void setTypeVisible(boolean value);

    boolean isMultiplicityVisible();

    void setMultiplicityVisible(boolean value);

    /**
     * Takes the container's bounds both before and after a change, so the caller must capture the
     * old rectangle before the container is moved or resized.
     */
    void adjustLocation(Rect2D oldContainerRect, Rect2D newContainerRect);

    boolean validateMustHaveContainer(DiagnosticChain diagnostics, Map<Object, Object> context);

    boolean validateContainerIsSuitable(DiagnosticChain diagnostics, Map<Object, Object> context);

    boolean validateAttachedToFrame(DiagnosticChain diagnostics, Map<Object, Object> context);

} // ConstraintParameterPresentation
