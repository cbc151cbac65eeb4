/*
 * Prepares the inputs of the inherited toolbar command from the current diagram. The first
 * selected element must be a constraint property presentation, and it becomes the container. A new
 * 14 by 14 parameter presentation is placed relative to that container and styled from the
 * diagram's properties. Only then does the inherited execute create the model parameter and link
 * it.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.ApplicationContext;
import app.support.BoundsCalculator;

import java.util.Map;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jview.DiagramView;
import net.dalvavo.jomt.sysml.model.StyleApplier;
import net.dalvavo.sysml15.sysml.notation.ConstraintParameterPresentation;
import net.dalvavo.sysml15.sysml.notation.ConstraintPropertyPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationFactory;

/**
 * Constraint Property (Part) Presentationからコンストレイントパラメータを生成します。
 */
public class CreateConstraintParameterFromDiagramCommand
        extends CreateConstraintParameterFromToolbarCommand {

    @Override
    public void execute() {
        DiagramView diagramView = ApplicationContext.instance.getCurrentDiagramView();
        DiagramElement[] elements = diagramView.getSelectedElements();
        // Only the first selected element counts; for example, selecting another element first and
        // a constraint property second does nothing.
        if (elements == null || elements.length == 0
                || !(elements[0] instanceof ConstraintPropertyPresentation)) {
            return;
        }
        ConstraintPropertyPresentation presentation = (ConstraintPropertyPresentation) elements[0];
        super.setPresentationContainer(presentation);
        ConstraintParameterPresentation param = SysMLNotationFactory.eINSTANCE.createConstraintParameterPresentation();
        // The location starts at the container's own location and is then recomputed from it, the
        // container and the same 14 by 14 size.
        param.setLocation(presentation.getLocation());
        param.setWidth(14.0d);
        param.setHeight(14.0d);
        param.setLocation(BoundsCalculator.computeLocation(param.getLocation(), presentation, 14.0d,
                14.0d));
        // The style is applied before the inherited execute links the presentation to its model
        // element and container.
        registerParameterPresentation((UMLDiagram) diagramView.getDiagram(), param);
        super.setParameterPresentation(param);
        super.execute();
    }

    /**
     * コンストレイントパラメータのプレゼンテーションを登録します。
     * @param diagram 図
     * @param cpp パラメータのプレゼンテーション
     */
    protected void registerParameterPresentation(final UMLDiagram diagram,
            final ConstraintParameterPresentation cpp) {
        // A diagram without properties leaves the new presentation with its default style.
        Map obj = diagram.getProperties();
        if (obj == null) {
            return;
        }
        StyleApplier.apply(cpp, obj);
    }
}
