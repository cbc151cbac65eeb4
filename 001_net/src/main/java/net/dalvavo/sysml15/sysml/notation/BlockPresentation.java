package net.dalvavo.sysml15.sysml.notation;

import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jmodel.PropertyLabel;
import net.dalvavo.jomt.sysml.model.SysmlPropertyLabel;

/**
 * A representation of the model object '<em><b>Block Presentation</b></em>'.
 */
public interface BlockPresentation extends ClassifierPresentation {

    boolean isValuesVisible();

    void setValuesVisible(boolean bValues);

    boolean isReferencesVisible();

    void setReferencesVisible(boolean bReferences);

    boolean isFullPortsVisible();

    void setFullPortsVisible(boolean bFullPorts);

    boolean isPortsVisible();

    void setPortsVisible(boolean bPorts);

    boolean isProxyPortsVisible();

    void setProxyPortsVisible(boolean bProxyPorts);

    boolean isFlowPropertiesVisible();

    void setFlowPropertiesVisible(boolean bFlowProperties);

    boolean isPartsVisible();

    void setPartsVisible(boolean bParts);

    /** Shows or hides the compartments of the block's structure not named by the other flags: full and proxy ports. */
    default void setStructureVisible(boolean visible) {
        setFullPortsVisible(visible);
        setProxyPortsVisible(visible);
    }

    boolean isAttributeUnitVisible();

    void setAttributeUnitVisible(boolean bAttributeUnit);

    /**
     * The offsets of the flow properties and of the value properties, sized by the host for the
     * index passed in.
     */
    double getFlowPropertiesOffset(int index);

    double getValuePropertiesOffset(int index);

    SysmlPropertyLabel getPropertyFormatter();

    /**
     * Implementers only supply getPropertyFormatter; callers asking for the generic property
     * label get that same SysML label.
     */
    default PropertyLabel getPropertyLabel() {
        return getPropertyFormatter();
    }

    /** The left edge of the block's own frame (its box, without what is attached to it). */
    default double getBlockFrameLeft() {
        return getLeft();
    }

    default double getBlockFrameRight() {
        return getRight();
    }

    default double getBlockFrameTop() {
        return getTop();
    }

    default double getBlockFrameBottom() {
        return getBottom();
    }

} // BlockPresentation
