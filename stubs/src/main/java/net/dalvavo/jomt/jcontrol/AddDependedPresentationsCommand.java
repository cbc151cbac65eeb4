/*
 * Stand-in for the host application's command that adds the selected model elements to the front
 * diagram with the elements they depend on: the list grows by the plug-in's hooks
 * (expandSysMLDependedElements, then addSysMLDependedElements to filter it) and loses the skipped
 * ones; each gets a shape (newModelPresentationCommand) and then the lines of its relations
 * (buildRelatedPresentations). The static helpers add what an element depends on.
 */
package net.dalvavo.jomt.jcontrol;

import app.support.ApplicationContext;

import java.util.ArrayList;
import java.util.List;

import net.dalvavo.golf.control.AbstractCommand;
import net.dalvavo.golf.model.ModelException;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.PresentationContainer;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jview.DiagramView;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Association;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Extend;
import org.eclipse.uml2.uml.Include;
import org.eclipse.uml2.uml.InterfaceRealization;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Relationship;
import org.eclipse.uml2.uml.TypedElement;
import org.eclipse.uml2.uml.UseCase;

public class AddDependedPresentationsCommand extends AbstractCommand {

	@Override
	public void execute() {
		DiagramView view = ApplicationContext.instance.getCurrentDiagramView();
		if (view == null) {
			return;
		}
		UMLDiagram diagram = view.getDiagram();
		List<Element> elements = new ArrayList<>();
		for (Object selected : SelectionManager.getInstance().getSelectedObjects()) {
			EObject element = selected instanceof Presentation ? ((Presentation) selected).getModel() : (EObject) selected;
			if (element instanceof Element && !elements.contains(element)) {
				elements.add((Element) element);
			}
		}
		expandSysMLDependedElements(diagram, elements);
		addSysMLDependedElements(diagram, elements);
		elements.removeIf(this::isSkipped);
		List<Presentation> created = createPresentations(ApplicationContext.instance.getSession().model, diagram, elements, null);
		created.addAll(buildRelatedPresentations(new ArrayList<>(created), diagram));
		view.select(created.toArray());
	}

	/** Adds what the elements depend on to the list (the host adds each classifier's depended elements). */
	protected void expandSysMLDependedElements(UMLDiagram diagram, List<Element> elements) {
		for (int i = 0; i < elements.size(); i++) {
			if (elements.get(i) instanceof Classifier) {
				addClassifierDependedElements((Classifier) elements.get(i), elements);
			}
		}
	}

	/** Filters the list for the diagram. */
	protected void addSysMLDependedElements(UMLDiagram diagram, List<Element> elements) {
		filterElements(diagram, elements);
	}

	/** Takes the elements that the diagram shows already out of the list. */
	protected void filterElements(UMLDiagram diagram, List<Element> elements) {
		for (Presentation each : diagram.getPresentations()) {
			elements.remove(each.getModel());
		}
	}

	/** Whether the element gets no shape of its own: relationships are drawn as lines. */
	protected boolean isSkipped(EObject element) {
		return element instanceof Relationship;
	}

	/** Shapes of the elements on the diagram (inside the root shape when given); returns them. */
	public List<Presentation> createPresentations(ProjectModel project, UMLDiagram diagram, List<Element> newElements,
			LabelPresentation rootPresentation) throws ModelException {
		CreateModelPresentationCommand command = newModelPresentationCommand();
		command.setModels(newElements);
		command.setDiagram(diagram);
		command.setParentPresentation(rootPresentation);
		command.setSelectCreated(false);
		executeSubCommand(command);
		return new ArrayList<>(command.getCreatedPresentations());
	}

	/** The lines of the relations of the new shapes. */
	protected List<Presentation> buildRelatedPresentations(List<Presentation> newPresentations, UMLDiagram diagram)
			throws ModelException {
		List<Presentation> lines = new ArrayList<>();
		for (Presentation presentation : newPresentations) {
			if (presentation.getModel() instanceof Element && presentation instanceof LabelPresentation) {
				lines.addAll(newRelatedPsForClassifier(diagram, (Element) presentation.getModel(),
						(LabelPresentation) presentation).execute(false));
			}
		}
		return lines;
	}

	/** The method object that draws the relations of one shown element. */
	protected AddRelatedPsForClassifierMethod newRelatedPsForClassifier(UMLDiagram diagram, Element element,
			LabelPresentation presentation) {
		return new AddRelatedPsForClassifierMethod(diagram, element, presentation);
	}

	/** The command that makes the shapes. */
	protected CreateModelPresentationCommand newModelPresentationCommand() {
		return new CreateModelPresentationCommand();
	}

	/** The shape that holds the presentation, or null. */
	public static PresentationContainer getContainerOf(Presentation presentation) {
		return presentation.getContainer();
	}

	/** Adds the classifier's generals. */
	public static void addClassifierDependedElements(Classifier classifier, List<Element> elements) {
		for (Classifier general : classifier.getGenerals()) {
			addOnce(general, elements);
		}
	}

	/** Adds the types at the other ends of the classifier's associations. */
	public static void addClassifierAssociatedElements(Classifier classifier, List<Element> elements) {
		for (Association association : classifier.getAssociations()) {
			for (Property end : association.getMemberEnds()) {
				if (end.getType() != classifier) {
					addOnce(end.getType(), elements);
				}
			}
		}
	}

	/** Adds the interfaces the classifier realizes. */
	public static void addClassifierRelatedElements(Classifier classifier, List<Element> elements) {
		for (Relationship relationship : classifier.getRelationships()) {
			if (relationship instanceof InterfaceRealization) {
				addOnce(((InterfaceRealization) relationship).getContract(), elements);
			}
		}
	}

	/** Adds the type of a typed element. */
	public static void addElementDependedElements(Element element, List<Element> elements) {
		if (element instanceof TypedElement) {
			addOnce(((TypedElement) element).getType(), elements);
		}
	}

	/** Adds the elements that the element's comments and constraints are attached to with it. */
	public static void addElementRelatedElements(Element element, List<Element> elements) {
		for (org.eclipse.uml2.uml.Comment comment : element.getOwnedComments()) {
			for (Element annotated : comment.getAnnotatedElements()) {
				addOnce(annotated, elements);
			}
		}
	}

	/** Adds the use cases the use case includes and extends. */
	public static void addUseCaseDependedElements(UseCase useCase, List<Element> elements) {
		for (Include include : useCase.getIncludes()) {
			addOnce(include.getAddition(), elements);
		}
		for (Extend extend : useCase.getExtends()) {
			addOnce(extend.getExtendedCase(), elements);
		}
	}

	/** Adds the subjects of the use case. */
	public static void addUseCaseRelatedElements(UseCase useCase, List<Element> elements) {
		for (Classifier subject : useCase.getSubjects()) {
			addOnce(subject, elements);
		}
	}

	private static void addOnce(Element element, List<Element> elements) {
		if (element != null && !elements.contains(element)) {
			elements.add(element);
		}
	}
}
