/*
 * Package diagram element that reuses PackageDiagramBaseImpl but refuses both frame-visibility
 * features: each of the four accessors throws UnsupportedOperationException. Because eGet, eSet,
 * eUnset and eIsSet route those two feature IDs to the accessors, reflective reads, writes, unsets
 * and set-checks on them throw as well, while other IDs go to the superclass. The ID-mapping
 * methods still translate the two features for the SysMLStructureDiagram view, so they stay part
 * of the feature table seen through that view.
 */
package net.dalvavo.sysml15.sysml.notation.impl;

import net.dalvavo.jmodel.impl.PackageDiagramBaseImpl;
import net.dalvavo.sysml15.sysml.notation.SysMLDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLDiagramWithAssociations;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;
import net.dalvavo.sysml15.sysml.notation.SysMLPackageDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLStructureDiagram;

import org.eclipse.emf.ecore.EClass;

/**
 * Description of SysML Package Diagram
 */
public class PackageDiagramImpl extends PackageDiagramBaseImpl implements SysMLPackageDiagram {

    /**
     * Protected; NotationFactoryImpl creates it for classifier ID 8.
     */
    protected PackageDiagramImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Default EClass for instances, so reflective dispatch uses the package-diagram feature
        // IDs.
        return SysMLNotationPackage.Literals.SYS_ML_PACKAGE_DIAGRAM;
    }

    /**
     * {@inheritDoc}
     * 
     * <p>Package diagram cannot be configured.
     * 
     */
    @Override
    public boolean isModelElementTypeVisibleInFrame() {
        // Throws unconditionally; no frame is consulted, unlike the block definition and
        // requirement diagrams.
        throw new UnsupportedOperationException();
    }
    
    /**
     * {@inheritDoc}
     * 
     * <p>Package diagram cannot be configured.
     * 
     */
    @Override
    public void setModelElementTypeVisibleInFrame(boolean newModelElementTypeVisibility) {
        // Throws whatever the argument, even when it would equal the current value.
        throw new UnsupportedOperationException();
    }
    
    /**
     * {@inheritDoc}
     * 
     * <p>Package diagram cannot be configured.
     * 
     */
    @Override
    public boolean isDiagramNameVisibleInFrame() {
        // Same refusal for the diagram-name flag.
        throw new UnsupportedOperationException();
    }
    
    /**
     * {@inheritDoc}
     * 
     * <p>Package diagram cannot be configured.
     * 
     */
    @Override
    public void setDiagramNameVisibleInFrame(boolean newDiagramNameVisibility) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Both cases call accessors that throw, so reflective gets of these features propagate
        // UnsupportedOperationException to the caller.
        switch (featureID) {
            case SysMLNotationPackage.SYS_ML_PACKAGE_DIAGRAM__MODEL_ELEMENT_TYPE_VISIBLE_IN_FRAME:
                return isModelElementTypeVisibleInFrame();
            case SysMLNotationPackage.SYS_ML_PACKAGE_DIAGRAM__DIAGRAM_NAME_VISIBLE_IN_FRAME:
                return isDiagramNameVisibleInFrame();
        }
        // Any other ID is left to PackageDiagramBaseImpl, so the inherited features read normally.
        return super.eGet(featureID, resolve, coreType);
    }
    
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case SysMLNotationPackage.SYS_ML_PACKAGE_DIAGRAM__MODEL_ELEMENT_TYPE_VISIBLE_IN_FRAME:
                // The cast and unboxing run first, so a null or non-Boolean value fails with
                // NullPointerException or ClassCastException before the setter's
                // UnsupportedOperationException.
                setModelElementTypeVisibleInFrame((Boolean) newValue);
                return;
                
            case SysMLNotationPackage.SYS_ML_PACKAGE_DIAGRAM__DIAGRAM_NAME_VISIBLE_IN_FRAME:
                setDiagramNameVisibleInFrame((Boolean) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }
    
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case SysMLNotationPackage.SYS_ML_PACKAGE_DIAGRAM__MODEL_ELEMENT_TYPE_VISIBLE_IN_FRAME:
                // Passes the false default, but the setter throws before using it.
                setModelElementTypeVisibleInFrame(modelElementTypeVisibilityDefault);
                return;
            case SysMLNotationPackage.SYS_ML_PACKAGE_DIAGRAM__DIAGRAM_NAME_VISIBLE_IN_FRAME:
                setDiagramNameVisibleInFrame(diagramNameVisibilityDefault);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case SysMLNotationPackage.SYS_ML_PACKAGE_DIAGRAM__MODEL_ELEMENT_TYPE_VISIBLE_IN_FRAME:
                // Throws too, so any caller iterating eIsSet over all features of this class meets
                // the exception at these two IDs.
                return isModelElementTypeVisibleInFrame();
            case SysMLNotationPackage.SYS_ML_PACKAGE_DIAGRAM__DIAGRAM_NAME_VISIBLE_IN_FRAME:
                return isDiagramNameVisibleInFrame();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        // SysMLDiagram and SysMLDiagramWithAssociations have no counterpart for any ID, hence -1.
        if (baseClass == SysMLDiagram.class) {
            switch (derivedFeatureID) {
                default: return -1;
            }
        }
        if (baseClass == SysMLDiagramWithAssociations.class) {
            switch (derivedFeatureID) {
                default: return -1;
            }
        }
        if (baseClass == SysMLStructureDiagram.class) {
            switch (derivedFeatureID) {
                // Under SysMLStructureDiagram the two features map to themselves even though their
                // accessors throw.
                case SysMLNotationPackage.SYS_ML_PACKAGE_DIAGRAM__MODEL_ELEMENT_TYPE_VISIBLE_IN_FRAME: return SysMLNotationPackage.SYS_ML_PACKAGE_DIAGRAM__MODEL_ELEMENT_TYPE_VISIBLE_IN_FRAME;
                case SysMLNotationPackage.SYS_ML_PACKAGE_DIAGRAM__DIAGRAM_NAME_VISIBLE_IN_FRAME: return SysMLNotationPackage.SYS_ML_PACKAGE_DIAGRAM__DIAGRAM_NAME_VISIBLE_IN_FRAME;
                default: return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        if (baseClass == SysMLDiagram.class) {
            switch (baseFeatureID) {
                default: return -1;
            }
        }
        if (baseClass == SysMLDiagramWithAssociations.class) {
            switch (baseFeatureID) {
                default: return -1;
            }
        }
        if (baseClass == SysMLStructureDiagram.class) {
            switch (baseFeatureID) {
                // Same identity mapping in the reverse direction; -1 for other IDs there.
                case SysMLNotationPackage.SYS_ML_PACKAGE_DIAGRAM__MODEL_ELEMENT_TYPE_VISIBLE_IN_FRAME: return SysMLNotationPackage.SYS_ML_PACKAGE_DIAGRAM__MODEL_ELEMENT_TYPE_VISIBLE_IN_FRAME;
                case SysMLNotationPackage.SYS_ML_PACKAGE_DIAGRAM__DIAGRAM_NAME_VISIBLE_IN_FRAME: return SysMLNotationPackage.SYS_ML_PACKAGE_DIAGRAM__DIAGRAM_NAME_VISIBLE_IN_FRAME;
                default: return -1;
            }
        }
        // Other base classes are resolved by PackageDiagramBaseImpl.
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    // -----------------------------------------------------------------------
    // Default values for Diagram Properties
    // -----------------------------------------------------------------------
    protected static final boolean modelElementTypeVisibilityDefault = false;
    /**
     * Both defaults are false and, in this class, are only passed to the setters in eUnset, which
     * throw before reading them.
     */
    protected static final boolean diagramNameVisibilityDefault = false;
    
}
