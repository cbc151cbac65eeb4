package net.dalvavo.sysml15.sysml.ui.view;

import app.support.ApplicationContext;
import app.support.AbstractDiagramView;
import app.support.DiagramItemProvider;
import app.support.ItemProvider;
import app.support.AbstractViewFactory;
import app.support.ViewOptions;

import java.util.List;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.golf.control.Mode;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jomt.jview.DiagramView;
import net.dalvavo.sysml15.sysml.notation.SysMLDiagram;
import net.dalvavo.sysml15.sysml.ui.control.mode.SysMLDefaultSelectionMode;

public class RequirementDiagramView extends AbstractDiagramView {
    /**
     * Gives requirement diagrams an item provider that can also read from the project's model.
     */
    protected static class RequirementDiagramPeerFactory extends AbstractViewFactory<ItemProvider> {
        public ItemProvider createPeer(SysMLDiagram diagram) {
            DiagramItemProvider provider = new DiagramItemProvider(diagram);
            ProjectModel projectModel = ApplicationContext.instance.getSession().model;
            // The project model is attached only when the project has one and view settings are
            // not disabled; otherwise the provider works from the diagram alone.
            if (projectModel != null && !ViewOptions.skipBinding) {
                provider.bindModel(projectModel);
            }

            return provider;
        }
    }

    @Override
    protected List<Mode> createModes(DiagramView view, boolean readOnly) {
        // Base modes are built first and then handed to ModeReplacer, so the SysML substitutions
        // apply on top of the inherited set.
        return ModeReplacer.replaceModes(view, readOnly, super.createModes(view, readOnly));
    }

    protected Mode createSelectionMode() {
        return new SysMLDefaultSelectionMode();
    }

    protected String getToolbarKey(Diagram diagram) {
        return "diagramview.modetoolbar.requirement_modetoolbar";
    }

    protected String getLineShapeSelectedKey(Diagram diagram) {
        return "uml.requirement_diagram.line_shape.selected";
    }
}
