/*
 * Stand-in for the host application's selection manager: the views (the project tree, the diagram
 * editor) hand it their selection when it changes; commands read the selected objects and the
 * selected model element from it.
 */
package net.dalvavo.jomt.jcontrol;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import net.dalvavo.jmodel.Presentation;

import org.eclipse.emf.ecore.EObject;

public class SelectionManager {
	private static final SelectionManager INSTANCE = new SelectionManager();

	private List<Object> selection = Collections.emptyList();

	public static SelectionManager getInstance() {
		return INSTANCE;
	}

	/** Takes the selection of the view that changed it: model elements, diagrams or presentations. */
	public void setSelection(Collection<?> objects) {
		selection = Collections.unmodifiableList(new ArrayList<>(objects));
	}

	/** The selected objects, in selection order. */
	public List<Object> getSelectedObjects() {
		return selection;
	}

	/** The first selected object as a model element (a presentation's model), or null. */
	public EObject getSelectedElement() {
		Object first = selection.isEmpty() ? null : selection.get(0);
		if (first instanceof Presentation) {
			return ((Presentation) first).getModel();
		}
		return first instanceof EObject ? (EObject) first : null;
	}
}
