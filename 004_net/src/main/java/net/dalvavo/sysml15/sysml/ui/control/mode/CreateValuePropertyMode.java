/*
 * Creation mode for value properties, built on the SysML part-property creation mode. It refuses
 * constraint-property presentations as targets, and treats only parametric diagrams as the
 * internal-diagram case. It supplies a value-property creation command and a composite-property
 * selection dialog.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import javax.swing.JFrame;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.jmodel.PartPresentation;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jcontrol.CreatePropertyCommand;
import net.dalvavo.sysml15.sysml.notation.ConstraintPropertyPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLParametricDiagram;
import net.dalvavo.sysml15.sysml.ui.control.CreateValuePropertyCommand;
import net.dalvavo.sysml15.sysml.ui.view.AddPartsDialog;
import net.dalvavo.sysml15.sysml.ui.view.CompositePropertyView;

/**
 * Create a value property mode.<br>
 */
public class CreateValuePropertyMode extends CreateSysMLPartPropertyMode {

	@Override
	protected boolean isPartSelectable(DiagramElement target) {
		if (target instanceof ConstraintPropertyPresentation) {
			// can't draw anything to constraint properties.
			return false;
		}
		return super.isPartSelectable(target);
	}

	@Override
	protected boolean isInInternalBlockDiagram() {
		// Returns true only when the editor's diagram is a SysMLParametricDiagram, so any other
		// diagram, including an internal block diagram, gives false here.
		if (!(editor.getDiagram() instanceof SysMLParametricDiagram)) {
			return false;
		}
		return true;
	}

	@Override
	protected void initPartPresentation(PartPresentation part) {
		// just decide the initial size.
		UMLDiagram diagram = (UMLDiagram) getDiagram();
		// With no context element the inherited sizing runs. Otherwise value-property visibility
		// is applied for the diagram instead, and the inherited initialization is skipped
		// entirely.
		if (diagram.getContextElement() == null) {
			super.initPartPresentation(part);
		} else {
			net.dalvavo.jomt.sysml.model.SysmlVisibilityUtil.applyValuePropertyVisibility(part, diagram);
		}
	}

	@Override
	protected CreatePropertyCommand createPropertyCommand() {
		return new CreateValuePropertyCommand();
	}

	@Override
	protected AddPartsDialog createSelectionDialog(JFrame frame) {
		return new CompositePropertyView(frame, targetPresentation);
	}
}
