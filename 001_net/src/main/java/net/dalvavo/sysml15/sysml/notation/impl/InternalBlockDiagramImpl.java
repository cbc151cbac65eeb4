/*
 * Internal block diagram element that builds on StructureDiagramImpl, supplies its own type code
 * and frame title, and decides through canNest which presentations may be placed inside a part.
 */
package net.dalvavo.sysml15.sysml.notation.impl;

import sysml.adapter.DiagramUtils;

import java.util.Map;

import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.PartPresentation;
import net.dalvavo.sysml15.sysml.notation.BlockPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLInternalBlockDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Description of SysML Internal Block Diagram
 */
public class InternalBlockDiagramImpl extends StructureDiagramImpl implements SysMLInternalBlockDiagram {
    
    protected InternalBlockDiagramImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return SysMLNotationPackage.Literals.SYS_ML_INTERNAL_BLOCK_DIAGRAM;
    }

    @Override
    protected String getDiagramTypeName() {
        return "ibd";
    }

    @Override
    public String describeWith(Map<String, String> map) {
        return DiagramUtils.buildFrameTitle(this, map);
    }

    /**
     * Blocks are accepted for any owner without consulting it; the owner is only dereferenced for
     * parts, so a null owner throws there.
     */
    @Override
    public boolean canNest(PartPresentation owner, JomtPresentation element) {
        if (element instanceof BlockPresentation) {
            return true;
        } else if (element instanceof PartPresentation) {
            // Rejects a part already nested in this owner, then a non-nestable one, then one with
            // notation type 1; e.g. a nestable part of type 0 not yet in the owner is accepted.
            if (owner.getNestedPresentations().contains(element)) {
                return false;
            }
            PartPresentation part = (PartPresentation)element;
            if (!part.isNestable()) {
                return false;
            }
            if (element.getNotationType() == 1) {
                return false;            
            }
            return true;
        }
        else {
            return false;
        }
    }
}
