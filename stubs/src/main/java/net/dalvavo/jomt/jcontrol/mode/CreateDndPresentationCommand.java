/*
 * Stand-in for the host application's drop command: shows the dropped model elements on the
 * diagram at the drop point, inside the target shape: dropped properties and classifiers each get
 * a presentation of their own in the target, other elements one batch; all in one undoable step.
 */
package net.dalvavo.jomt.jcontrol.mode;

import java.awt.dnd.DropTargetDropEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Property;

import net.dalvavo.golf.control.AbstractCommand;
import net.dalvavo.golf.control.CommandExecutor;
import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jcontrol.CreateModelPresentationCommand;
import net.dalvavo.jomt.jview.DiagramView;

public class CreateDndPresentationCommand extends AbstractCommand {
	protected UMLDiagram diagram;
	protected Set<EObject> droppedElements = Collections.emptySet();
	/** The target shape the elements are dropped in, or null for the diagram. */
	protected RectPresentation parentPresentation;
	/** What the drop made. */
	protected List<Presentation> createdPresentation = new ArrayList<>();
	private DiagramView editor;
	private DropTargetDropEvent event;
	private boolean copy;

	public void setEditor(DiagramView editor) {
		this.editor = editor;
		this.diagram = editor.getDiagram();
	}

	public void setEvent(DropTargetDropEvent event) {
		this.event = event;
	}

	public void setElements(Set<EObject> elements) {
		this.droppedElements = elements;
	}

	public void setTarget(RectPresentation target) {
		this.parentPresentation = target;
	}

	/** Whether the drop was a copy action; this stand-in shows the elements alike for both actions. */
	public void setCopy(boolean copy) {
		this.copy = copy;
	}

	@Override
	public void execute() {
		if (droppedElements.isEmpty() || parentPresentation != null && !canExecute()) {
			return;
		}
		if (useTransaction) {
			CommandExecutor.getInstance().execute(() -> drop(event, droppedElements, parentPresentation));
		} else {
			drop(event, droppedElements, parentPresentation);
		}
	}

	/** Whether the drop can be made into the target shape: it shows an element. */
	protected boolean canExecute() {
		return parentPresentation.getModel() != null;
	}

	public void drop(DropTargetDropEvent event, Set<EObject> elements, RectPresentation pos) {
		Set<EObject> others = new LinkedHashSet<>(elements);
		others.removeIf(element -> element instanceof Property || element instanceof Classifier);
		CreateModelPresentationCommand parentCmd = createModelPresentationCommand();
		if (!others.isEmpty()) {
			run(parentCmd, others, pos);
		}
		for (EObject element : elements) {
			if (element instanceof Property) {
				addPropertyPresentation(pos, parentCmd, (Property) element);
			} else if (element instanceof Classifier) {
				addClassifierPresentation(event, parentCmd, (Classifier) element);
			}
		}
		if (editor != null) {
			editor.select(createdPresentation.toArray());
		}
	}

	/** Shows the dropped property in the target shape. */
	protected void addPropertyPresentation(RectPresentation pos, CreateModelPresentationCommand parentCmd, Property property) {
		run(createChildPresentationCommand(), Collections.singleton(property), pos);
	}

	/** Shows the dropped classifier at the drop point. */
	protected void addClassifierPresentation(DropTargetDropEvent event, CreateModelPresentationCommand parentCmd,
			Classifier parentClassifier) {
		run(createChildPresentationCommand(), Collections.singleton(parentClassifier), parentPresentation);
	}

	private void run(CreateModelPresentationCommand command, Set<? extends EObject> models, RectPresentation parent) {
		command.setModels(models);
		command.setDiagram(diagram);
		command.setParentPresentation(parent);
		if (event != null && editor != null) {
			command.setLocation(new Point2D(editor.toWorldCoordX(event.getLocation().x), editor.toWorldCoordY(event.getLocation().y)));
		}
		executeSubCommand(command);
		createdPresentation.addAll(command.getCreatedPresentations());
	}

	protected CreateModelPresentationCommand createModelPresentationCommand() {
		return new CreateModelPresentationCommand();
	}

	protected CreateModelPresentationCommand createChildPresentationCommand() {
		return new CreateModelPresentationCommand();
	}
}
