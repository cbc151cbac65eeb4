/*
 * Stand-in for the host application's command that shows the hidden relatives of the selected
 * shape of the front diagram: the elements its element depends on and is related to
 * (addHiddenPresentations) that may be shown (isShownObject, isPresentableElement) and are not
 * visible on the diagram (isVisibleElement) each get a shape (addPresentation), laid out beside the
 * shape (arrangeLabels), with the lines of their relations.
 */
package net.dalvavo.jomt.jcontrol;

import app.support.ApplicationContext;

import java.util.ArrayList;
import java.util.List;

import net.dalvavo.golf.control.AbstractCommand;
import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.golf.model.ModelException;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jmodel.impl.PresentationImpl;
import net.dalvavo.jomt.jview.DiagramView;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Relationship;

public class AddHiddenPresentationsCommand extends AbstractCommand {
	private static final double GAP = 20;

	protected UMLDiagram targetDiagram;

	@Override
	public void execute() {
		DiagramView view = ApplicationContext.instance.getCurrentDiagramView();
		if (view == null) {
			return;
		}
		LabelPresentation target = null;
		for (Object selected : view.getSelectedElements()) {
			if (selected instanceof LabelPresentation && ((LabelPresentation) selected).getModel() instanceof Element) {
				target = (LabelPresentation) selected;
				break;
			}
		}
		if (target == null) {
			return;
		}
		List<Element> shown = new ArrayList<>();
		for (Presentation each : view.getDiagram().getPresentations()) {
			if (each.getModel() instanceof Element) {
				shown.add((Element) each.getModel());
			}
		}
		List<Presentation> created = collectHiddenPresentations(ApplicationContext.instance.getSession().model,
				view.getDiagram(), shown, target);
		view.select(created.toArray());
	}

	/** Shows the hidden relatives of the target's element; returns the shapes and lines made. */
	public List<Presentation> collectHiddenPresentations(ProjectModel model, UMLDiagram diagram, List<Element> modelsInDiagram,
			LabelPresentation target) throws ModelException {
		targetDiagram = diagram;
		List<Element> under = new ArrayList<>();
		under.add((Element) target.getModel());
		addHiddenPresentations(diagram, under);
		under.remove(target.getModel());
		CreateModelPresentationCommand factory = createModelPresentationCommand();
		List<Presentation> created = new ArrayList<>();
		for (Element element : under) {
			if (!isShownObject(element) || !(element instanceof NamedElement) || !isPresentableElement((NamedElement) element)
					|| isVisibleElement((NamedElement) element)) {
				continue;
			}
			JomtPresentation presentation = factory.createPresentation(diagram, element, false);
			if (presentation == null || presentation instanceof PresentationImpl
					&& !((PresentationImpl) presentation).canSetModel(element)) {
				continue;
			}
			presentation.setModel(element);
			addPresentation(presentation);
			if (diagram.getPresentations().contains(presentation)) {
				created.add(presentation);
			}
		}
		arrangeLabels(target, created);
		List<Presentation> lines = new ArrayList<>();
		for (Presentation presentation : created) {
			lines.addAll(new AddRelatedPsForClassifierMethod(diagram, (Element) presentation.getModel(), presentation)
					.execute(false));
		}
		created.addAll(lines);
		return created;
	}

	/** Adds the elements that those of the list depend on and are related to. */
	protected void addHiddenPresentations(UMLDiagram diagram, List<Element> under) {
		for (int i = 0; i < under.size(); i++) {
			Element element = under.get(i);
			if (element instanceof Classifier) {
				AddDependedPresentationsCommand.addClassifierDependedElements((Classifier) element, under);
				AddDependedPresentationsCommand.addClassifierAssociatedElements((Classifier) element, under);
				AddDependedPresentationsCommand.addClassifierRelatedElements((Classifier) element, under);
			}
			if (i == 0) {
				AddDependedPresentationsCommand.addElementDependedElements(element, under);
				AddDependedPresentationsCommand.addElementRelatedElements(element, under);
			}
		}
	}

	/** Whether the object may get a shape: model elements other than relationships (drawn as lines). */
	protected boolean isShownObject(EObject element) {
		return element instanceof Element && !(element instanceof Relationship);
	}

	/** Whether the element may be shown on the target diagram. */
	protected boolean isPresentableElement(NamedElement element) {
		return true;
	}

	/** Whether the element has a visible shape on the target diagram already. */
	protected boolean isVisibleElement(NamedElement element) {
		return targetDiagram.getPresentations().stream().anyMatch(p -> p.getModel() == element && p.isVisible());
	}

	/** Puts the shape on the target diagram. */
	protected void addPresentation(Presentation presentation) {
		targetDiagram.getPresentations().add(presentation);
	}

	/** Lays the new shapes out in a row below the target. */
	protected void arrangeLabels(LabelPresentation target, List<Presentation> relatives) {
		double x = target.getLeft();
		double y = target.getBottom() + GAP * 2;
		for (Presentation each : relatives) {
			if (each instanceof LabelPresentation && each != target) {
				LabelPresentation label = (LabelPresentation) each;
				label.updateSize();
				label.setLocation(new Point2D(x, y));
				x += label.getWidth() + GAP;
			}
		}
	}

	/** The command whose presentations the shapes are. */
	protected CreateModelPresentationCommand createModelPresentationCommand() {
		return new CreateModelPresentationCommand();
	}
}
