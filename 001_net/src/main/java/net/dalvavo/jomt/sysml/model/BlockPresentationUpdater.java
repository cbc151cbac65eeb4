package net.dalvavo.jomt.sysml.model;

import app.sysml.support.SysmlPredicates;

import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.sysml15.sysml.notation.BlockPresentation;

/**
 * Brings a block shape up to date with its block and the options of its diagram: the compartments
 * of its kind (block, interface block or constraint block), then its size.
 */
public final class BlockPresentationUpdater {
	private BlockPresentationUpdater() {
	}

	public static void update(BlockPresentation presentation, UMLDiagram diagram) {
		if (SysmlPredicates.isInterfaceBlock(presentation.getModel())) {
			BlockPresentationUtil.applyInterfaceBlockVisibility(presentation, diagram);
		} else if (SysmlPredicates.isConstraintBlock(presentation.getModel())) {
			BlockPresentationUtil.applyConstraintBlockVisibility(presentation, diagram);
		} else {
			BlockPresentationUtil.applyBlockVisibility(presentation, diagram);
		}
		presentation.updateSize();
	}
}
