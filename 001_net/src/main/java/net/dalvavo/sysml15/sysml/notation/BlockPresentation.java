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

    boolean isConstraintsVisible();

    void setConstraintsVisible(boolean bConstraints);

    boolean isPortsVisible();

    void setPortsVisible(boolean bPorts);

    boolean isInterfaceBlocksVisible();

    void setInterfaceBlocksVisible(boolean bIBs);

    boolean isDirectedFeaturesVisible();

    void setDirectedFeaturesVisible(boolean dFeatures);

    boolean isOperationsVisible();

    void setOperationsVisible(boolean bOperations);

    boolean isUndirectedAttributesVisible();

    void setUndirectedAttributesVisible(boolean aNoDir);

    /**
     * Margins depend on the compartment type passed in, so each compartment can be inset
     * differently.
     */
    double getCompartmentLeftMargin(int type);

    double getCompartmentTopMargin(int type);

    SysmlPropertyLabel getSysmlPropertyLabel();

    double getCompartmentIconX();

    double getCompartmentIconY();

    double getCompartmentIconWidth();

    double getCompartmentIconHeight();

    /**
     * Implementers only supply getSysmlPropertyLabel; callers asking for the generic property
     * label get that same SysML label.
     */
    default PropertyLabel getPropertyLabel() {
        return getSysmlPropertyLabel();
    }

} // BlockPresentation
