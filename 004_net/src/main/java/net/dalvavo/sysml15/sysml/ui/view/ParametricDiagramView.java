/*
 * Diagram view for parametric diagrams. It adds a composite structure drag-and-drop mode when
 * editable, converts modes to SysML versions through ModeReplacer, and picks the mode toolbar from
 * the diagram's context element.
 */
package net.dalvavo.sysml15.sysml.ui.view;

import app.support.AbstractCompositeDiagramView;
import app.sysml.support.SysmlPredicates;

import java.util.List;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.golf.control.Mode;
import net.dalvavo.jomt.jcontrol.mode.CompositeStructureDiagramDnDMode;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jomt.jview.DiagramView;
import net.dalvavo.sysml15.sysml.notation.SysMLParametricDiagram;
import net.dalvavo.sysml15.sysml.ui.control.mode.SysMLDefaultSelectionMode;

public class ParametricDiagramView extends AbstractCompositeDiagramView {

	@Override
	protected List<Mode> createModes(DiagramView view, boolean readOnly) {
        List<Mode> modes = super.createModes(view, readOnly);
        if (!readOnly) {
            modes.add(new CompositeStructureDiagramDnDMode());
        }	
        return ModeReplacer.replaceModes(view, readOnly, modes);
	}
	
	/**
	 * The diagram must be a SysMLParametricDiagram or the cast fails; a constraint block context
	 * gets the constraint block toolbar, any other context the general parametric one.
	 */
	protected String getToolbarKey(Diagram diagram) {
		if (SysmlPredicates.isConstraintBlock(((SysMLParametricDiagram) diagram).getContextElement())) {
			return "diagramview.modetoolbar.constraint_block_parametric_modetoolbar";
		} else {
			return "diagramview.modetoolbar.parametric_modetoolbar";
		}
	}
	
    protected String getLineShapeSelectedKey(Diagram diagram) {
		return "sysml.parametric_diagram.line_shape.selected";
	}
	
    protected Mode createSelectionMode() {
        return new SysMLDefaultSelectionMode();
    }
}
