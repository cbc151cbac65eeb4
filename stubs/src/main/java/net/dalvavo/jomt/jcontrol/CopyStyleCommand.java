/*
 * Stand-in for the host application's copy-style command: the other selected presentations take
 * the style options (properties) of the first selected one, in one undoable step; with a filter,
 * only the options whose keys it holds.
 */
package net.dalvavo.jomt.jcontrol;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.support.ApplicationContext;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.golf.control.AbstractCommand;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.StyleSource;
import net.dalvavo.jomt.jview.DiagramView;

public class CopyStyleCommand extends AbstractCommand {
	/** The keys of the style options to copy, or null for all of them. */
	protected Map<String, String> filter;

	@Override
	public void execute() {
		DiagramView view = ApplicationContext.instance.getCurrentDiagramView();
		if (view == null) {
			return;
		}
		List<Presentation> selected = new ArrayList<>();
		for (DiagramElement element : view.getSelectedElements()) {
			if (element instanceof Presentation) {
				selected.add((Presentation) element);
			}
		}
		if (selected.size() < 2) {
			return;
		}
		Presentation first = selected.get(0);
		StyleSource source = () -> first;
		ProjectModel model = ApplicationContext.instance.getSession().model;
		runInTransaction(model, () -> {
			for (Presentation target : selected.subList(1, selected.size())) {
				copyStyle(source, target, filter);
			}
		});
		view.refresh();
	}

	protected void copyStyle(StyleSource source, Presentation target, Map<String, String> filter) {
		Presentation from = source.getPresentation();
		if (filter == null) {
			target.copyStyle(from);
			return;
		}
		for (Map.Entry<String, String> option : from.getProperties().entrySet()) {
			if (filter.containsKey(option.getKey())) {
				target.setProperty(option.getKey(), option.getValue());
			}
		}
	}
}
