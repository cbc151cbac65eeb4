/*
 * Diagram view for internal block diagrams, built on the composite diagram view. Its mode list is
 * the base list, plus a composite structure drag-and-drop mode when editable, then passed through
 * ModeReplacer for SysML variants. It also names fixed toolbar and line-shape keys and uses the
 * SysML default selection mode.
 */
package net.dalvavo.sysml15.sysml.ui.view;

import app.support.AbstractCompositeDiagramView;
import app.support.AbstractViewFactory;
import app.support.ApplicationContext;
import app.support.DiagramItemProvider;
import app.support.ItemProvider;
import app.support.ViewOptions;

import java.util.List;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.golf.control.Mode;
import net.dalvavo.jomt.jcontrol.mode.CompositeStructureDiagramDnDMode;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jomt.jview.DiagramView;
import net.dalvavo.sysml15.sysml.notation.SysMLDiagram;
import net.dalvavo.sysml15.sysml.ui.control.mode.SysMLDefaultSelectionMode;

public class InternalBlockDiagramView extends AbstractCompositeDiagramView {

	@Override
	protected List<Mode> createModes(DiagramView view, boolean readOnly) {
        List<Mode> modes = super.createModes(view, readOnly);
        // The composite structure DnD mode is added only when readOnly is false. It is added
        // before replaceModes, so it is swapped for the diagram's SysML DnD mode where one exists.
        if (!readOnly) {
            modes.add(new CompositeStructureDiagramDnDMode());
        }
        return ModeReplacer.replaceModes(view, readOnly, modes);
	}

	protected String getToolbarKey(Diagram diagram) {
        return "diagramview.modetoolbar.internal_block_modetoolbar";
    }
    
    protected String getLineShapeSelectedKey(Diagram diagram) {
		return "sysml.internal_block_diagram.line_shape.selected";
	}

    /**
     * Creates a DiagramItemProvider for the diagram and binds it to the session's project model
     * unless no model is open or ViewOptions.skipBinding is set; an unbound provider is still
     * returned.
     */
    protected static class InternalBlockViewFactory extends AbstractViewFactory<ItemProvider> {

        public ItemProvider create(SysMLDiagram diagram) {
            DiagramItemProvider itemProvider = new DiagramItemProvider(diagram);
            ProjectModel projectFacade = ApplicationContext.instance.getSession().model;
            if (projectFacade != null && !ViewOptions.skipBinding) {
                itemProvider.bindModel(projectFacade);
            }
            return itemProvider;
        }
    }

    /**
     * Replaces the inherited selection mode with the SysML one.
     */
    protected Mode createSelectionMode() {
        return new SysMLDefaultSelectionMode();
    }
}
