/*
 * Requirement diagram element built on ClassDiagramBaseImpl, with the same frame-backed visibility
 * flags as the block definition diagram: no field holds them, and each getter and setter finds the
 * frame through FrameLookup and reads or writes a named presentation option. The reflective
 * methods eGet, eSet, eUnset and eIsSet send the two feature IDs to those accessors, and the
 * ID-mapping methods expose the same IDs for the SysMLStructureDiagram view. Other features are
 * served by the superclass.
 */
package net.dalvavo.sysml15.sysml.notation.impl;

import sysml.adapter.FrameLookup;
import sysml.adapter.DiagramUtils;

import java.util.Map;

import net.dalvavo.jmodel.FramePresentation;
import net.dalvavo.jmodel.PresentationOptions;
import net.dalvavo.jmodel.impl.ClassDiagramBaseImpl;
import net.dalvavo.sysml15.sysml.notation.SysMLDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLDiagramWithAssociations;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLStructureDiagram;

import org.eclipse.emf.ecore.EClass;

/**
 * Description of SysML Requirement Diagram
 */
public class RequirementDiagramImpl extends ClassDiagramBaseImpl implements SysMLRequirementDiagram {
                
    /**
     * Protected; NotationFactoryImpl creates it for classifier ID 12.
     */
    protected RequirementDiagramImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return SysMLNotationPackage.Literals.SYS_ML_REQUIREMENT_DIAGRAM;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isModelElementTypeVisibleInFrame() {
        // Fresh lookup on every call; no frame reference is kept in this object.
        FramePresentation fp = FrameLookup.findFrame(this);
        if (fp != null) {
            return PresentationOptions.getBoolean(fp, "frame.model_element_type_visibility");
        }
        // No frame means false, matching the declared default below.
        return false;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void setModelElementTypeVisibleInFrame(boolean newModelElementTypeVisibility) {
        FramePresentation fp = FrameLookup.findFrame(this);
        // Skips the write when no frame is found or the value is unchanged; e.g. setting false on
        // a frame that already reads false leaves the options untouched.
        if (fp != null && isModelElementTypeVisibleInFrame() != newModelElementTypeVisibility) {
            // The flag is persisted as text from Boolean.toString under the model-element-type
            // key.
            PresentationOptions.setValue(
                fp, "frame.model_element_type_visibility",
                Boolean.toString(newModelElementTypeVisibility)
            );
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isDiagramNameVisibleInFrame() {
        FramePresentation fp = FrameLookup.findFrame(this);
        if (fp != null) {
            // Read from the frame's options under the diagram-name key, separate from the
            // model-element-type key.
            return PresentationOptions.getBoolean(fp, "frame.diagram_name_visibility");
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setDiagramNameVisibleInFrame(boolean newDiagramNameVisibility) {
        FramePresentation fp = FrameLookup.findFrame(this);
        // Same frame and change guard as above; the getter call repeats the frame lookup.
        if (fp != null && isDiagramNameVisibleInFrame() != newDiagramNameVisibility) {
            PresentationOptions.setValue(
                fp, "frame.diagram_name_visibility",
                Boolean.toString(newDiagramNameVisibility)
            );
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Values come back boxed; the resolve and coreType arguments play no part for these two
        // features.
        switch (featureID) {
            case SysMLNotationPackage.SYS_ML_REQUIREMENT_DIAGRAM__MODEL_ELEMENT_TYPE_VISIBLE_IN_FRAME:
                return isModelElementTypeVisibleInFrame();
            case SysMLNotationPackage.SYS_ML_REQUIREMENT_DIAGRAM__DIAGRAM_NAME_VISIBLE_IN_FRAME:
                return isDiagramNameVisibleInFrame();
        }
        // Unhandled IDs go to ClassDiagramBaseImpl.
        return super.eGet(featureID, resolve, coreType);
    }
    
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case SysMLNotationPackage.SYS_ML_REQUIREMENT_DIAGRAM__MODEL_ELEMENT_TYPE_VISIBLE_IN_FRAME:
                // A null value throws NullPointerException on unboxing and a non-Boolean throws
                // ClassCastException, before the frame is looked up.
                setModelElementTypeVisibleInFrame((Boolean) newValue);
                return;
                
            case SysMLNotationPackage.SYS_ML_REQUIREMENT_DIAGRAM__DIAGRAM_NAME_VISIBLE_IN_FRAME:
                setDiagramNameVisibleInFrame((Boolean) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }
    
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case SysMLNotationPackage.SYS_ML_REQUIREMENT_DIAGRAM__MODEL_ELEMENT_TYPE_VISIBLE_IN_FRAME:
                // Unset is a write of false through the setter, so it only takes effect when a
                // frame exists and currently reads true.
                setModelElementTypeVisibleInFrame(modelElementTypeVisibilityDefault);
                return;
            case SysMLNotationPackage.SYS_ML_REQUIREMENT_DIAGRAM__DIAGRAM_NAME_VISIBLE_IN_FRAME:
                setDiagramNameVisibleInFrame(diagramNameVisibilityDefault);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case SysMLNotationPackage.SYS_ML_REQUIREMENT_DIAGRAM__MODEL_ELEMENT_TYPE_VISIBLE_IN_FRAME:
                // Reports set precisely when the flag is true; since the default is false, that
                // matches differing from the default.
                return isModelElementTypeVisibleInFrame();
            case SysMLNotationPackage.SYS_ML_REQUIREMENT_DIAGRAM__DIAGRAM_NAME_VISIBLE_IN_FRAME:
                return isDiagramNameVisibleInFrame();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        // No feature of these two views corresponds to any ID here, so -1 is returned.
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
                // The two frame features share their IDs with the SysMLStructureDiagram view.
                case SysMLNotationPackage.SYS_ML_REQUIREMENT_DIAGRAM__MODEL_ELEMENT_TYPE_VISIBLE_IN_FRAME: return SysMLNotationPackage.SYS_ML_REQUIREMENT_DIAGRAM__MODEL_ELEMENT_TYPE_VISIBLE_IN_FRAME;
                case SysMLNotationPackage.SYS_ML_REQUIREMENT_DIAGRAM__DIAGRAM_NAME_VISIBLE_IN_FRAME: return SysMLNotationPackage.SYS_ML_REQUIREMENT_DIAGRAM__DIAGRAM_NAME_VISIBLE_IN_FRAME;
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
                // Reverse lookup with an identical table: same IDs for the two features, -1 for
                // others.
                case SysMLNotationPackage.SYS_ML_REQUIREMENT_DIAGRAM__MODEL_ELEMENT_TYPE_VISIBLE_IN_FRAME: return SysMLNotationPackage.SYS_ML_REQUIREMENT_DIAGRAM__MODEL_ELEMENT_TYPE_VISIBLE_IN_FRAME;
                case SysMLNotationPackage.SYS_ML_REQUIREMENT_DIAGRAM__DIAGRAM_NAME_VISIBLE_IN_FRAME: return SysMLNotationPackage.SYS_ML_REQUIREMENT_DIAGRAM__DIAGRAM_NAME_VISIBLE_IN_FRAME;
                default: return -1;
            }
        }
        // Other base classes go to ClassDiagramBaseImpl.
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }
    
    @Override
    protected String getDiagramTypeName() {
        // Type code for requirement diagrams, overriding the inherited one.
        return "req";
    }

    @Override
    public String describeWith(Map<String, String> map) {
        // Title building is left wholly to DiagramUtils.buildFrameTitle with the caller's map.
        return DiagramUtils.buildFrameTitle(this, map);
    }
    
    // -----------------------------------------------------------------------
    // Default values for Diagram Properties
    // -----------------------------------------------------------------------
    protected static final boolean modelElementTypeVisibilityDefault = false;
    /**
     * Both false, agreeing with the getters' no-frame result; eUnset writes them.
     */
    protected static final boolean diagramNameVisibilityDefault = false;
    
}
