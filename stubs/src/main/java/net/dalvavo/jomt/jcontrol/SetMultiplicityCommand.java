/*
 * Stand-in for the host application's multiplicity command: the elements of the selected shapes
 * that are targets get the multiplicity given as the parameter ("1", "0..1", "1..*", "*" ...), in
 * one undoable step.
 */
package net.dalvavo.jomt.jcontrol;

import java.util.ArrayList;
import java.util.List;

import app.support.ApplicationContext;

import org.eclipse.uml2.uml.LiteralUnlimitedNatural;
import org.eclipse.uml2.uml.MultiplicityElement;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.golf.control.AbstractCommand;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.PartPresentation;
import net.dalvavo.jmodel.PortPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jomt.jview.DiagramView;

public class SetMultiplicityCommand extends AbstractCommand {
	private String multiplicity;

	@Override
	public void setParameter(String multiplicity) {
		this.multiplicity = multiplicity;
	}

	@Override
	public void execute() {
		DiagramView view = ApplicationContext.instance.getCurrentDiagramView();
		if (view == null || multiplicity == null || multiplicity.isBlank()) {
			return;
		}
		String text = multiplicity.trim();
		int range = text.indexOf("..");
		int lower = range < 0 ? bound(text) : bound(text.substring(0, range));
		int upper = range < 0 ? bound(text) : bound(text.substring(range + 2));
		if (range < 0 && upper == LiteralUnlimitedNatural.UNLIMITED) {
			lower = 0;
		}
		List<MultiplicityElement> targets = new ArrayList<>();
		for (DiagramElement element : view.getSelectedElements()) {
			if (element instanceof Presentation && isMultiplicityTarget((Presentation) element)
					&& ((Presentation) element).getModel() instanceof MultiplicityElement) {
				targets.add((MultiplicityElement) ((Presentation) element).getModel());
			}
		}
		if (targets.isEmpty()) {
			return;
		}
		ProjectModel model = ApplicationContext.instance.getSession().model;
		int lowerBound = lower;
		runInTransaction(model, () -> {
			for (MultiplicityElement target : targets) {
				target.setLower(lowerBound);
				target.setUpper(upper);
			}
		});
		view.refresh();
	}

	private static int bound(String text) {
		String value = text.trim();
		return "*".equals(value) ? LiteralUnlimitedNatural.UNLIMITED : Integer.parseInt(value);
	}

	/** Whether the multiplicity of the shape's element can be set here: parts and ports. */
	protected boolean isMultiplicityTarget(Presentation p) {
		return p instanceof PartPresentation || p instanceof PortPresentation;
	}
}
