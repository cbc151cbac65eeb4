/*
 * Implements the block definition diagram notation element as an EMF object whose two
 * frame-visibility flags live not in fields but in the options of the diagram's frame
 * presentation, found through FrameLookup on every access. The getters and setters are the only
 * code touching those options. eGet, eSet, eUnset and eIsSet route the reflective feature IDs to
 * them, and the two ID-mapping methods translate the same IDs for the SysMLStructureDiagram view.
 * Other features and IDs go to ClassDiagramBaseImpl.
 */
package net.dalvavo.sysml15.sysml.notation.impl;

import sysml.adapter.FrameLookup;
import sysml.adapter.DiagramUtils;

import java.util.Map;

import net.dalvavo.jmodel.FramePresentation;
import net.dalvavo.jmodel.PresentationOptions;
import net.dalvavo.jmodel.impl.ClassDiagramBaseImpl;
import net.dalvavo.sysml15.sysml.notation.SysMLBlockDefinitionDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLDiagramWithAssociations;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;
import net.dalvavo.sysml15.sysml.notation.SysMLStructureDiagram;

import org.eclipse.emf.ecore.EClass;

/**
 * Description of SysML Block Definition Diagram
 */
public class BlockDefinitionDiagramImpl extends ClassDiagramBaseImpl implements SysMLBlockDefinitionDiagram {
               
    /**
     * Protected; NotationFactoryImpl, in the same package, builds instances through it.
     */
    protected BlockDefinitionDiagramImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return SysMLNotationPackage.Literals.SYS_ML_BLOCK_DEFINITION_DIAGRAM;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isModelElementTypeVisibleInFrame() {
        // Looked up on each call, not cached, so the result follows whatever frame FrameLookup
        // finds now.
        FramePresentation fp = FrameLookup.findFrame(this);
        if (fp != null) {
            return PresentationOptions.getBoolean(fp, "frame.model_element_type_visibility");
        }
        // With no frame the flag reads false, the same as modelElementTypeVisibilityDefault.
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setModelElementTypeVisibleInFrame(boolean newModelElementTypeVisibility) {
        FramePresentation fp = FrameLookup.findFrame(this);
        // Writes only if a frame exists and the value differs: setting true twice writes once, and
        // with no frame the call does nothing, so the getter keeps returning false.
        if (fp != null && isModelElementTypeVisibleInFrame() != newModelElementTypeVisibility) {
            // Stored as the string from Boolean.toString, which the getter reads back through
            // PresentationOptions.getBoolean.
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
        // Same frame and change checks as the model-element-type setter, under the diagram-name
        // key.
        if (fp != null && isDiagramNameVisibleInFrame() != newDiagramNameVisibility) {
            PresentationOptions.setValue(
                fp, "frame.diagram_name_visibility",
                Boolean.toString(newDiagramNameVisibility)
            );
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Only the two frame features are answered here, as boxed booleans; resolve and coreType
        // do not affect them, and other IDs fall to the superclass.
        switch (featureID) {
            case SysMLNotationPackage.SYS_ML_BLOCK_DEFINITION_DIAGRAM__MODEL_ELEMENT_TYPE_VISIBLE_IN_FRAME:
                return isModelElementTypeVisibleInFrame();
            case SysMLNotationPackage.SYS_ML_BLOCK_DEFINITION_DIAGRAM__DIAGRAM_NAME_VISIBLE_IN_FRAME:
                return isDiagramNameVisibleInFrame();
        }
        return super.eGet(featureID, resolve, coreType);
    }
    
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case SysMLNotationPackage.SYS_ML_BLOCK_DEFINITION_DIAGRAM__MODEL_ELEMENT_TYPE_VISIBLE_IN_FRAME:
                // Unboxing the cast value means null throws NullPointerException and a non-Boolean
                // throws ClassCastException before any write.
                setModelElementTypeVisibleInFrame((Boolean) newValue);
                return;
                
            case SysMLNotationPackage.SYS_ML_BLOCK_DEFINITION_DIAGRAM__DIAGRAM_NAME_VISIBLE_IN_FRAME:
                setDiagramNameVisibleInFrame((Boolean) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }
    
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case SysMLNotationPackage.SYS_ML_BLOCK_DEFINITION_DIAGRAM__MODEL_ELEMENT_TYPE_VISIBLE_IN_FRAME:
                // Unset writes the false default through the setter, so the no-frame and no-change
                // skips apply.
                setModelElementTypeVisibleInFrame(modelElementTypeVisibilityDefault);
                return;
            case SysMLNotationPackage.SYS_ML_BLOCK_DEFINITION_DIAGRAM__DIAGRAM_NAME_VISIBLE_IN_FRAME:
                setDiagramNameVisibleInFrame(diagramNameVisibilityDefault);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case SysMLNotationPackage.SYS_ML_BLOCK_DEFINITION_DIAGRAM__MODEL_ELEMENT_TYPE_VISIBLE_IN_FRAME:
                // A feature counts as set exactly when it is true, which, with a false default, is
                // when it differs from the default.
                return isModelElementTypeVisibleInFrame();
            case SysMLNotationPackage.SYS_ML_BLOCK_DEFINITION_DIAGRAM__DIAGRAM_NAME_VISIBLE_IN_FRAME:
                return isDiagramNameVisibleInFrame();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        // For the SysMLDiagram and SysMLDiagramWithAssociations views every ID maps to -1, meaning
        // no matching feature.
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
                // Under SysMLStructureDiagram the two frame features keep their own IDs; any other
                // ID there gives -1.
                case SysMLNotationPackage.SYS_ML_BLOCK_DEFINITION_DIAGRAM__MODEL_ELEMENT_TYPE_VISIBLE_IN_FRAME: return SysMLNotationPackage.SYS_ML_BLOCK_DEFINITION_DIAGRAM__MODEL_ELEMENT_TYPE_VISIBLE_IN_FRAME;
                case SysMLNotationPackage.SYS_ML_BLOCK_DEFINITION_DIAGRAM__DIAGRAM_NAME_VISIBLE_IN_FRAME: return SysMLNotationPackage.SYS_ML_BLOCK_DEFINITION_DIAGRAM__DIAGRAM_NAME_VISIBLE_IN_FRAME;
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
                // Inverse direction of the same table, so mapping an ID down and back up returns
                // it unchanged.
                case SysMLNotationPackage.SYS_ML_BLOCK_DEFINITION_DIAGRAM__MODEL_ELEMENT_TYPE_VISIBLE_IN_FRAME: return SysMLNotationPackage.SYS_ML_BLOCK_DEFINITION_DIAGRAM__MODEL_ELEMENT_TYPE_VISIBLE_IN_FRAME;
                case SysMLNotationPackage.SYS_ML_BLOCK_DEFINITION_DIAGRAM__DIAGRAM_NAME_VISIBLE_IN_FRAME: return SysMLNotationPackage.SYS_ML_BLOCK_DEFINITION_DIAGRAM__DIAGRAM_NAME_VISIBLE_IN_FRAME;
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    protected String getDiagramTypeName() {
        // Short type code for this diagram kind, overriding the one inherited through
        // ClassDiagramBaseImpl.
        return "bdd";
    }

    @Override
    public String describeWith(Map<String, String> map) {
        // The title is built entirely by DiagramUtils.buildFrameTitle from this diagram and the
        // caller's map.
        return DiagramUtils.buildFrameTitle(this, map);
    }
    
    // -----------------------------------------------------------------------
    // Default values for Diagram Properties
    // -----------------------------------------------------------------------
    protected static final boolean modelElementTypeVisibilityDefault = false;
    /**
     * Both defaults are false, matching the getters' no-frame result; eUnset here reads them.
     */
    protected static final boolean diagramNameVisibilityDefault = false;
    
}
