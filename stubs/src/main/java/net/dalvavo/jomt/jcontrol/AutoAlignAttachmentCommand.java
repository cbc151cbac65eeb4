/*
 * Stand-in for the host application's attachment alignment: the shapes attached to an owner's
 * border (parameters, ports ...) are sorted to the owner's four edges and laid out along them,
 * in one undoable step. The owners are the selected shapes; a subclass says which attachments it
 * aligns, how it sorts them to the edges and how it places each edge.
 */
package net.dalvavo.jomt.jcontrol;

import java.util.ArrayList;
import java.util.List;

import app.support.ApplicationContext;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.golf.control.AbstractCommand;
import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jomt.jview.DiagramView;

public abstract class AutoAlignAttachmentCommand<T extends LabelPresentation> extends AbstractCommand {
	/** The distance between two attachments on one edge. */
	protected double attachmentInterval = 20.0;

	protected List<LabelPresentation> leftAttachments = new ArrayList<>();
	protected List<LabelPresentation> rightAttachments = new ArrayList<>();
	protected List<LabelPresentation> topAttachments = new ArrayList<>();
	protected List<LabelPresentation> bottomAttachments = new ArrayList<>();

	@Override
	public void execute() {
		DiagramView view = ApplicationContext.instance.getCurrentDiagramView();
		if (view == null) {
			return;
		}
		DiagramElement[] owners = getAlignElements(view);
		if (owners.length == 0) {
			return;
		}
		ProjectModel model = ApplicationContext.instance.getSession().model;
		runInTransaction(model, () -> {
			for (DiagramElement owner : owners) {
				if (owner instanceof LabelPresentation) {
					align((LabelPresentation) owner);
				}
			}
		});
		view.refresh();
	}

	private void align(LabelPresentation owner) {
		leftAttachments.clear();
		rightAttachments.clear();
		topAttachments.clear();
		bottomAttachments.clear();
		for (JomtPresentation child : owner.getChildren()) {
			if (isAlignable(child) && child instanceof LabelPresentation) {
				alignParameter((LabelPresentation) child);
				classifyParameter((LabelPresentation) child);
			}
		}
		alignLeftParameters(owner);
		alignRightParameters(owner);
		alignTopParameters(owner);
		alignBottomParameters(owner);
	}

	/** The owners whose attachments are aligned: the selected shapes. */
	protected DiagramElement[] getAlignElements(DiagramView context) {
		List<DiagramElement> owners = new ArrayList<>();
		for (DiagramElement element : context.getSelectedElements()) {
			if (element instanceof RectPresentation) {
				owners.add(element);
			}
		}
		return owners.toArray(new DiagramElement[0]);
	}

	/** Puts the attached shape's label at the point. */
	protected void moveLabel(LabelPresentation label, double x, double y) {
		label.setLocation(new Point2D(x, y));
	}

	protected abstract boolean isAlignable(DiagramElement element);

	/** Places one attachment before the edges are laid out. */
	protected abstract void alignParameter(LabelPresentation attachment);

	/** Adds the attachment to the list of the edge it belongs to. */
	protected abstract void classifyParameter(LabelPresentation attachment);

	protected abstract void alignLeftParameters(LabelPresentation owner);

	protected abstract void alignRightParameters(LabelPresentation owner);

	protected abstract void alignTopParameters(LabelPresentation owner);

	protected abstract void alignBottomParameters(LabelPresentation owner);
}
