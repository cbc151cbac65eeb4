/*
 * Variant of the SysML part-property mode for constraint properties on parametric diagrams. It
 * reports itself as being in an internal block diagram only when the editor shows a parametric
 * diagram. Among existing parts, only constraint property presentations can be selected. It offers
 * a NonBehaviorPropertyView for choosing, and creates constraint property presentations and
 * commands. New presentations get the inherited part initialization when the diagram has no
 * visibility map, and constraint-property visibility otherwise.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import net.dalvavo.jomt.sysml.model.SysmlVisibilityUtil;

import java.util.Map;

import javax.swing.JFrame;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jmodel.PartPresentation;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jcontrol.CreatePropertyCommand;
import net.dalvavo.sysml15.sysml.notation.ConstraintPropertyPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationFactory;
import net.dalvavo.sysml15.sysml.notation.SysMLParametricDiagram;
import net.dalvavo.sysml15.sysml.ui.control.CreateConstraintPropertyCommand;
import net.dalvavo.sysml15.sysml.ui.view.AddPartsDialog;
import net.dalvavo.sysml15.sysml.ui.view.NonBehaviorPropertyView;

public class CreateConstraintPropertyMode extends
		CreateSysMLPartPropertyMode {

	@Override
	protected boolean isPartSelectable(DiagramElement de) {
		// Part presentations other than constraint properties are excluded; all other elements
		// follow the inherited rule.
		if ((de instanceof PartPresentation)
				&& !(de instanceof ConstraintPropertyPresentation)) {
			return false;
		}
		return super.isPartSelectable(de);
	}

	@Override
	protected boolean isInInternalBlockDiagram() {
		if (!(editor.getDiagram() instanceof SysMLParametricDiagram)) {
			return false;
		}
		return true;
	}

	@Override
	protected AddPartsDialog createSelectionDialog(JFrame frame) {
		return new NonBehaviorPropertyView(frame, targetPresentation);
	}

	@Override
	protected CreatePropertyCommand createPropertyCommand() {
		return new CreateConstraintPropertyCommand();
	}

	@Override
	protected LabelPresentation createPresentation() {
		ConstraintPropertyPresentation presentation = SysMLNotationFactory.eINSTANCE
				.createConstraintPropertyPresentation();
		initPartPresentation(presentation);
		return presentation;
	}

	@Override
	protected String modeName() {
		return "CreateConstraintProperty";
	}

	@Override
	@SuppressWarnings("unchecked")
	protected void initPartPresentation(PartPresentation presentation) {
		UMLDiagram dgm = (UMLDiagram) getDiagram();
		Map<String,String> aMap = dgm.getVisibilityMap();
		if (aMap == null) {
			super.initPartPresentation(presentation);
		} else {
			// The cast holds for presentations from createPresentation; any other PartPresentation
			// passed here while a visibility map exists would throw ClassCastException.
			SysmlVisibilityUtil.applyConstraintPropertyVisibility(
					(ConstraintPropertyPresentation) presentation, dgm);
		}
	}
}
