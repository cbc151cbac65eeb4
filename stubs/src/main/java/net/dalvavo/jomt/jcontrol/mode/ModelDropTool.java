/*
 * Stand-in for the host application's model drop tool: a drop of elements that are all shown on
 * the diagram already selects their presentations instead of adding others.
 */
package net.dalvavo.jomt.jcontrol.mode;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.emf.ecore.EObject;

import net.dalvavo.jmodel.Presentation;

public class ModelDropTool extends DropTool {
	@Override
	public boolean drop(DiagramDnDMode mode, Set<EObject> elements) {
		List<Presentation> shown = mode.getDiagram().getPresentations().stream()
				.filter(p -> elements.contains(p.getModel())).collect(Collectors.toList());
		boolean all = !elements.isEmpty()
				&& elements.stream().allMatch(e -> shown.stream().anyMatch(p -> p.getModel() == e));
		if (all) {
			mode.getEditor().select(shown.toArray());
		}
		return all;
	}
}
