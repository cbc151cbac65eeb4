/*
 * Makes blocks on SysML internal block and parametric diagrams use their block frame edges for
 * frame adjustment instead of their outer bounds. Each edge getter looks up the element's diagram
 * and returns the block frame edge when isBlockInSysMLDiagram holds, and the matching outer edge
 * otherwise.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import support.DiagramUtil;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jomt.jcontrol.AdjustFrameSizeCommand;
import net.dalvavo.sysml15.sysml.notation.BlockPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLInternalBlockDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLParametricDiagram;

public class AdjustSysMLFrameSizeCommand extends AdjustFrameSizeCommand {
    @Override
    protected boolean isAdjustable(DiagramElement de) {
        // Blocks on these two diagram kinds are always adjustable, whatever the inherited rule
        // says; every other element defers to it.
        if (isBlockInSysMLDiagram(de, DiagramUtil.getDiagram(de))) {
            return true;
        }
        return super.isAdjustable(de);
    }

    private boolean isBlockInSysMLDiagram(DiagramElement de, Diagram d) {
        // The diagram must be one of the two SysML kinds, so a block on any other diagram returns
        // false.
        if (!(d instanceof SysMLInternalBlockDiagram) && !(d instanceof SysMLParametricDiagram)) {
            return false;
        }
        return (de instanceof BlockPresentation);
    }

    protected double getFrameLeft(LabelPresentation p) {
        Diagram d = DiagramUtil.getDiagram(p);
        if (isBlockInSysMLDiagram(p, d)) {
            // The check above guarantees that p is a BlockPresentation here.
            return ((BlockPresentation) p).getBlockFrameLeft();
        }
        return p.getOuterLeft();
    }

    protected double getFrameRight(LabelPresentation p) {
        Diagram d = DiagramUtil.getDiagram(p);
        if (isBlockInSysMLDiagram(p, d)) {
            return ((BlockPresentation) p).getBlockFrameRight();
        }
        return p.getOuterRight();
    }

    protected double getFrameBottom(LabelPresentation p) {
        Diagram d = DiagramUtil.getDiagram(p);
        if (isBlockInSysMLDiagram(p, d)) {
            return ((BlockPresentation) p).getBlockFrameBottom();
        }
        return p.getOuterBottom();
    }

    protected double getFrameTop(LabelPresentation p) {
        Diagram d = DiagramUtil.getDiagram(p);
        if (isBlockInSysMLDiagram(p, d)) {
            return ((BlockPresentation) p).getBlockFrameTop();
        }
        return p.getOuterTop();
    }
}
