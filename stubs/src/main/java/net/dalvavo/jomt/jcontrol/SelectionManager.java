/*
 * Stand-in for the host application's selection manager: the views (the project tree, the diagram
 * editor) hand it their selection when it changes; commands read the selected objects and the
 * selected model element from it. Listeners (the property view) hear of each new selection.
 */
package net.dalvavo.jomt.jcontrol;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import net.dalvavo.jmodel.ModelItem;
import net.dalvavo.jmodel.Presentation;

import org.eclipse.emf.ecore.EObject;

public class SelectionManager {
	private static final SelectionManager INSTANCE = new SelectionManager();

	private List<Object> selection = Collections.emptyList();

	private final List<Consumer<List<Object>>> listeners = new ArrayList<>();

	public static SelectionManager getInstance() {
		return INSTANCE;
	}

	/** Takes the selection of the view that changed it: model elements, diagrams or presentations. */
	public void setSelection(Collection<?> objects) {
		selection = Collections.unmodifiableList(new ArrayList<>(objects));
		listeners.forEach(each -> each.accept(selection));
	}

	/** Tells the listener (e.g. the property view) each new selection. */
	public void addListener(Consumer<List<Object>> listener) {
		listeners.add(listener);
	}

	/** The selected objects, in selection order. */
	public List<Object> getSelectedObjects() {
		return selection;
	}

	/** The selected objects as the model elements they stand for. */
	public ModelItem[] getSelectedModels() {
		return selection.stream().map(each -> (ModelItem) () -> modelOf(each)).toArray(ModelItem[]::new);
	}

	/** The first selected object as a model element (a presentation's model), or null. */
	public EObject getSelectedElement() {
		return selection.isEmpty() ? null : modelOf(selection.get(0));
	}

	/** A presentation's model, or the object itself when it is a model element. */
	private static EObject modelOf(Object selected) {
		if (selected instanceof Presentation) {
			return ((Presentation) selected).getModel();
		}
		return selected instanceof EObject ? (EObject) selected : null;
	}
}
