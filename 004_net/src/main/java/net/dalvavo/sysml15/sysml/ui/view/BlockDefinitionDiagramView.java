/*
 * Diagram view for block definition diagrams. It takes the base view's modes and swaps them for
 * SysML variants through ModeReplacer, supplies fixed message keys for the mode toolbar and the
 * selected line shape, and uses the SysML default selection mode.
 */
package net.dalvavo.sysml15.sysml.ui.view;

import app.support.AbstractDiagramView;
import app.support.AbstractViewFactory;
import app.support.ApplicationContext;
import app.support.DiagramItemProvider;
import app.support.ItemProvider;
import app.support.ViewOptions;

import java.util.List;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.golf.control.Mode;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jomt.jview.DiagramView;
import net.dalvavo.sysml15.sysml.notation.SysMLDiagram;
import net.dalvavo.sysml15.sysml.ui.control.mode.SysMLDefaultSelectionMode;

public class BlockDefinitionDiagramView extends AbstractDiagramView {

    @Override
    protected List<Mode> createModes(DiagramView view, boolean readOnly) {
        // replaceModes does not read its boolean argument, so the read-only state does not change
        // which modes are replaced.
        return ModeReplacer.replaceModes(view, readOnly, super.createModes(view, readOnly));
    }

    /**
     * The same key is returned for every diagram.
     */
    protected String getToolbarKey(Diagram diagram) {
        return "diagramview.modetoolbar.block_definition_modetoolbar";
    }
    
    protected String getLineShapeSelectedKey(Diagram diagram) {
		return "sysml.block_definition_diagram.line_shape.selected";
	}

    /**
     * Builds a DiagramItemProvider for a diagram and binds it to the session's project model,
     * skipping the binding when no model is open or ViewOptions.skipBinding is set.
     */
    protected static class BlockDefinitionViewFactory extends AbstractViewFactory<ItemProvider> {

        public ItemProvider create(SysMLDiagram diagram) {
            DiagramItemProvider itemProvider = new DiagramItemProvider(diagram);
            ProjectModel projectFacade = ApplicationContext.instance.getSession().model;
            if (projectFacade != null && !ViewOptions.skipBinding) {
                itemProvider.bindModel(projectFacade);
            }
            return itemProvider;
        }
    }

    protected Mode createSelectionMode() {
        return new SysMLDefaultSelectionMode();
    }
}
