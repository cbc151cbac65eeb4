/*
 * Rewrites a diagram view's interaction modes into SysML versions, in place. Each mode in the
 * given list is checked against the generic popup, resize, move, move-feature, plural-move and
 * relation modes and replaced by its SysML counterpart. A drag-and-drop mode is replaced by one
 * chosen from the diagram's type through a SysMLNotationSwitch. The diagram views call it last in
 * createModes, so modes they add themselves are converted too.
 */
package net.dalvavo.sysml15.sysml.ui.view;

import sysml.adapter.SysMLNotationSwitch;

import java.util.List;
import java.util.ListIterator;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.golf.control.Mode;
import net.dalvavo.jomt.jcontrol.mode.DiagramDnDMode;
import net.dalvavo.jomt.jcontrol.mode.DiagramPopupMode;
import net.dalvavo.jomt.jcontrol.mode.MoveFeatureMode;
import net.dalvavo.jomt.jcontrol.mode.MoveMode;
import net.dalvavo.jomt.jcontrol.mode.PluralMoveMode;
import net.dalvavo.jomt.jcontrol.mode.RelationMode;
import net.dalvavo.jomt.jcontrol.mode.ResizeMode;
import net.dalvavo.jomt.jview.DiagramView;
import net.dalvavo.sysml15.sysml.notation.SysMLActivityDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLBlockDefinitionDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLInternalBlockDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLParametricDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLSequenceDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLUseCaseDiagram;
import net.dalvavo.sysml15.sysml.ui.control.mode.MoveSysMLFeatureMode;
import net.dalvavo.sysml15.sysml.ui.control.mode.SysMLActivityDiagramDnDMode;
import net.dalvavo.sysml15.sysml.ui.control.mode.SysMLBlockDefinitionDiagramDnDMode;
import net.dalvavo.sysml15.sysml.ui.control.mode.SysMLDiagramPopupMode;
import net.dalvavo.sysml15.sysml.ui.control.mode.SysMLInternalBlockDiagramDnDMode;
import net.dalvavo.sysml15.sysml.ui.control.mode.SysMLMoveMode;
import net.dalvavo.sysml15.sysml.ui.control.mode.SysMLPluralMoveMode;
import net.dalvavo.sysml15.sysml.ui.control.mode.SysMLRelationMode;
import net.dalvavo.sysml15.sysml.ui.control.mode.SysMLRequirementDiagramDnDMode;
import net.dalvavo.sysml15.sysml.ui.control.mode.SysMLResizeMode;
import net.dalvavo.sysml15.sysml.ui.control.mode.SysMLSequenceDiagramDnDMode;
import net.dalvavo.sysml15.sysml.ui.control.mode.SysMLUseCaseDiagramDnDMode;
import net.dalvavo.sysml15.sysml.ui.control.mode.SysmlParametricDiagramDnDMode;

class ModeReplacer {

    /**
     * Mutates and returns the same list, so the list must support ListIterator.set; an immutable
     * list would throw UnsupportedOperationException. Order and size are kept, since elements are
     * only replaced, never added or removed. The checks run top to bottom and the first match
     * wins, so a mode matching several types gets the replacement of the earliest check. Modes
     * matching none stay as they are.
     */
    static List<Mode> replaceModes(DiagramView view, boolean readOnly, List<Mode> modes) {
        ListIterator<Mode> iterator = modes.listIterator();
        while (iterator.hasNext()) {
            Mode mode = iterator.next();
            if (mode instanceof DiagramPopupMode) {
                iterator.set(new SysMLDiagramPopupMode());
                continue;
            }
            if (mode instanceof ResizeMode) {
                iterator.set(new SysMLResizeMode());
                continue;
            }
            if (mode instanceof MoveMode) {
                iterator.set(new SysMLMoveMode());
                continue;
            }
            if (mode instanceof MoveFeatureMode) {
                iterator.set(new MoveSysMLFeatureMode());
                continue;
            }
            if (mode instanceof PluralMoveMode) {
                iterator.set(new SysMLPluralMoveMode());
                continue;
            }
            if (mode instanceof RelationMode) {
                iterator.set(new SysMLRelationMode());
                continue;
            }
            // When createDnDMode yields null, the generic drag-and-drop mode is left in place
            // rather than removed.
            if (mode instanceof DiagramDnDMode) {
                // A new mode is built for each DiagramDnDMode found, so two such entries get two
                // separate instances.
                Mode dndMode = createDnDMode(view.getDiagram());
                if (dndMode != null) {
                    iterator.set(dndMode);
                }
            }
        }
        return modes;
    }

    /**
     * The case methods dispatch on the diagram's notation type and delegate to the create methods.
     * This covers block definition, internal block, requirement, use case, activity and sequence
     * diagrams; for any other type the result comes from the switch's own default handling.
     */
    private static Mode createDnDMode(Diagram diagram) {
        return new SysMLNotationSwitch<Mode>() {
            public Mode createBlockDefinitionMode(SysMLBlockDefinitionDiagram diagram) {
                return new SysMLBlockDefinitionDiagramDnDMode();
            }

            public Mode createInternalBlockMode(SysMLInternalBlockDiagram diagram) {
                // A parametric diagram reaching the internal block case gets the parametric
                // drag-and-drop mode; any other internal block diagram gets the internal block
                // one.
                if (diagram instanceof SysMLParametricDiagram) {
                    return new SysmlParametricDiagramDnDMode();
                }
                return new SysMLInternalBlockDiagramDnDMode();
            }
            
            public Mode createRequirementMode(SysMLRequirementDiagram diagram) {
                return new SysMLRequirementDiagramDnDMode();
            }

            public Mode createUseCaseMode(SysMLUseCaseDiagram diagram) {
                return new SysMLUseCaseDiagramDnDMode();
            }

            public Mode createActivityMode(SysMLActivityDiagram diagram) {
                return new SysMLActivityDiagramDnDMode();
            }

            public Mode createSequenceMode(SysMLSequenceDiagram diagram) {
                return new SysMLSequenceDiagramDnDMode();
            }
            
            public Mode caseSysMLInternalBlockDiagram(SysMLInternalBlockDiagram diagram) {
            	return createInternalBlockMode(diagram);
            }
            
            public Mode caseSysMLBlockDefinitionDiagram(SysMLBlockDefinitionDiagram diagram) {
            	return createBlockDefinitionMode(diagram);
            }
            
            public Mode caseSysMLRequirementDiagram(SysMLRequirementDiagram diagram) {
                return createRequirementMode(diagram);
            }
            
            public Mode caseSysMLSequenceDiagram(SysMLSequenceDiagram diagram)  {
            	return createSequenceMode(diagram);
            }
            
            public Mode caseSysMLUseCaseDiagram(SysMLUseCaseDiagram diagram)  {
            	return createUseCaseMode(diagram);
            }
            
            public Mode caseSysMLActivityDiagram(SysMLActivityDiagram diagram)  {
            	return createActivityMode(diagram);
            }
            
        }
        .doSwitch(diagram);
    }
}
