/*
 * Stand-in for the host application's command that shows model elements on a diagram: for each
 * given element it makes a presentation (createPresentation, by the element's kind; a placeable
 * classifier given with a classifier shape as parent first becomes a new part of it), puts it on
 * the diagram (an element the presentation cannot show is left out), inside the container or
 * parent presentation when one is given, at the given location (the next ones stacked below it),
 * and collects the presentations made. Part shapes get their index (initPartPresentation);
 * adjustCreatedPresentations runs last. The shapes made can be selected in the front editor.
 */
package net.dalvavo.jomt.jcontrol;

import app.support.ApplicationContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.JOptionPane;

import net.dalvavo.golf.control.AbstractCommand;
import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.golf.model.ModelException;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jmodel.InstanceSpecificationPresentation;
import net.dalvavo.jmodel.JmodelFactory;
import net.dalvavo.jmodel.JmodelPackage;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.PartPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.PresentationContainer;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jmodel.UMLUseCaseDiagram;
import net.dalvavo.jmodel.impl.PresentationImpl;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.uml2.uml.BehavioredClassifier;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.InstanceSpecification;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.Port;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Relationship;

public class CreateModelPresentationCommand extends AbstractCommand {
	/** Space between shapes stacked one below the other. */
	private static final double GAP = 10;

	protected UMLDiagram targetDiagram;
	/** The presentation the new ones belong to (a block for its parts), or null. */
	protected RectPresentation cachedParent;
	/** The element of the parent presentation, or null. */
	protected EObject targetElement;
	protected List<Presentation> createdPresentations = new ArrayList<>();
	/** Whether the command changed the model (made elements), not only the diagram. */
	protected boolean modelChanged;
	/** The name of the diagram an element was found through, if any. */
	protected String diagramName;
	private RectPresentation containerPresentation;
	private Collection<?> models = Collections.emptyList();
	private Point2D location;
	private boolean selectCreated = true;
	private boolean useDialog = true;
	private boolean autoArrange = true;
	private boolean includeInherited = true;
	private boolean copy;

	public void setModels(Collection<?> models) {
		this.models = models;
	}

	public void setDiagram(UMLDiagram diagram) {
		targetDiagram = diagram;
	}

	public void setParentPresentation(RectPresentation parent) {
		cachedParent = parent;
	}

	/** The presentation the new ones go into; the parent presentation when none is set. */
	public void setContainerPresentation(RectPresentation container) {
		containerPresentation = container;
	}

	/** Where the first new shape goes. */
	public void setLocation(Point2D location) {
		this.location = location;
	}

	/** A copy (a copy drop): an element already shown in the container is shown again; else it is not shown twice. */
	public void setCopy(boolean copy) {
		this.copy = copy;
	}

	public void setSelectCreated(boolean select) {
		selectCreated = select;
	}

	/** Whether the user is asked (which parts to show). */
	public void setUseDialog(boolean useDialog) {
		this.useDialog = useDialog;
	}

	/**
	 * Whether the given models are shown as they are rather than new ones made for them; the
	 * stand-in always shows the given models (its one caller asks for that).
	 */
	public void setUseExistingModels(boolean useExistingModels) {
	}

	/** Whether the shapes after the first are stacked below it. */
	public void setAutoArrange(boolean autoArrange) {
		this.autoArrange = autoArrange;
	}

	/** Whether the inherited members of a classifier are offered with its own. */
	public void setIncludeInherited(boolean includeInherited) {
		this.includeInherited = includeInherited;
	}

	protected boolean isIncludeInherited() {
		return includeInherited;
	}

	public List<Presentation> getCreatedPresentations() {
		return createdPresentations;
	}

	@Override
	public void execute() {
		ProjectModel model = ApplicationContext.instance.getSession().model;
		createdPresentations.clear();
		targetElement = cachedParent != null ? cachedParent.getModel() : null;
		RectPresentation container = containerPresentation != null ? containerPresentation : cachedParent;
		Point2D next = location != null ? new Point2D(location)
				: container != null && container.getLocation() != null
						? new Point2D(container.getLocation().x + GAP, container.getLocation().y + GAP)
						: new Point2D(GAP * 2, GAP * 2);
		int parts = 0;
		for (Object each : models) {
			Element element = resolveElement((EObject) each);
			if (element == null || !isCreatable(element) || !copy && isShownIn(element, container)) {
				continue;
			}
			if (cachedParent instanceof ClassifierPresentation && element instanceof Classifier && isPlaceableType(element)) {
				Property part = createOwnedProperty(model, element);
				if (part == null) {
					continue;
				}
				element = part;
			}
			if (targetDiagram instanceof UMLUseCaseDiagram && element instanceof Classifier
					&& !(element instanceof BehavioredClassifier)) {
				element = createBehavioredClassifier(model, (Classifier) element, (UMLUseCaseDiagram) targetDiagram);
				if (element == null) {
					continue;
				}
			}
			JomtPresentation presentation = createPresentation(targetDiagram, element, container != null);
			if (presentation == null || presentation instanceof PresentationImpl
					&& !((PresentationImpl) presentation).canSetModel(element)) {
				continue;
			}
			presentation.setModel(element);
			if (presentation.getContainer() == null && container instanceof PresentationContainer
					&& presentation != container) {
				presentation.setContainer((PresentationContainer) container);
				presentation.setDepth(container.getDepth() - 1);
			} else if (presentation.getContainer() == null) {
				presentation.setDepth(topDepth(targetDiagram) - 1);
			}
			if (!targetDiagram.getPresentations().contains(presentation)) {
				addToDiagram(model, presentation);
			}
			if (presentation.getLocation() == null || autoArrange) {
				presentation.setLocation(new Point2D(next));
			}
			if (presentation instanceof RectPresentation && autoArrange) {
				next = new Point2D(next.x, next.y + ((RectPresentation) presentation).getHeight() + GAP);
			}
			if (presentation instanceof PartPresentation) {
				initPartPresentation((PartPresentation) presentation, parts++);
			}
			createdPresentations.add(presentation);
		}
		try {
			adjustCreatedPresentations();
		} catch (ModelException e) {
			if (useTransaction) {
				model.abortTransaction();
			}
			throw e;
		}
		if (selectCreated && ApplicationContext.instance.getCurrentDiagramView() != null
				&& ApplicationContext.instance.getCurrentDiagramView().getDiagram() == targetDiagram) {
			ApplicationContext.instance.getCurrentDiagramView().select(createdPresentations.toArray());
		}
	}

	private boolean isShownIn(Element element, RectPresentation container) {
		for (Presentation shown : targetDiagram.getPresentations()) {
			if (shown.getModel() == element && shown.getContainer() == container) {
				return true;
			}
		}
		return false;
	}

		/** The model element that an object given to the command stands for, or null. */
	protected Element resolveElement(EObject object) {
		return object instanceof Element ? (Element) object : null;
	}

	/**
	 * Whether a classifier given with a classifier shape as parent is placed in it as a part (a new
	 * property of the parent's classifier typed by it); none is by default.
	 */
	protected boolean isPlaceableType(Element element) {
		return false;
	}

	/** The new property of the parent shape's classifier, typed by the classifier placed in it; none by default. */
	protected Property createOwnedProperty(ProjectModel model, Element type) {
		return null;
	}

	/** Whether the element can be shown on the target diagram: links need their ends, so not relationships. */
	protected boolean isCreatable(Element element) {
		return !(element instanceof Relationship);
	}

	/**
	 * The behaviored classifier that stands on a use case diagram for a classifier that is not one;
	 * none by default.
	 */
	protected BehavioredClassifier createBehavioredClassifier(ProjectModel model, Classifier classifier,
			UMLUseCaseDiagram diagram) {
		return null;
	}

	/** The namespace that owns the classifier. */
	protected Namespace findOwnerNamespace(Classifier classifier) {
		return classifier.getNamespace();
	}

	/**
	 * A new presentation of the element by its kind: an instance, a port, a part (a property inside
	 * a parent), a classifier, else a plain shape with the element's text.
	 */
	public JomtPresentation createPresentation(UMLDiagram diagram, Element element, boolean allowParent) {
		if (element instanceof InstanceSpecification) {
			return createInstancePresentation(diagram, element);
		}
		if (element instanceof Port) {
			return JmodelFactory.eINSTANCE.createPortPresentation();
		}
		if (element instanceof Property && allowParent) {
			return JmodelFactory.eINSTANCE.createPartPresentation();
		}
		if (element instanceof Classifier) {
			return JmodelFactory.eINSTANCE.createClassifierPresentation();
		}
		return JmodelFactory.eINSTANCE.createLabelPresentation();
	}

	/** A new presentation of an instance specification. */
	protected InstanceSpecificationPresentation createInstancePresentation(UMLDiagram diagram, Element element) {
		return JmodelFactory.eINSTANCE.createInstanceSpecificationPresentation();
	}

	/** Whether the user chooses the owner of an element made for the presentation. */
	protected boolean isOwnerSelectable(ProjectModel model, Namespace selected, Element fromModelTreeOrDialog) {
		return useDialog && selected == null;
	}

	/** Sets up the i-th part shape made by the command; it starts sized to its text. */
	protected void initPartPresentation(PartPresentation presentation, int index) {
		presentation.updateSize();
	}

	/**
	 * Which parts of a classifier to show: 0 those not yet on the diagram, 1 all of them, -1 none.
	 * The user chooses when the command may ask; else 0.
	 */
	protected int selectCreationOption(ClassifierPresentation classifier) {
		if (!useDialog || ApplicationContext.instance.getMainFrame() == null) {
			return 0;
		}
		Object[] options = { "Parts not on the diagram", "All parts" };
		return JOptionPane.showOptionDialog(ApplicationContext.instance.getMainFrame(), "Show which parts?", null,
				JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
	}

	/**
	 * The part to show for the owner among the properties: the first one not yet shown on the
	 * target diagram (any of them unless only unplaced ones are wanted), or null.
	 */
	protected Element createPart(ProjectModel model, Element owner, List<Property> properties, boolean unplacedOnly) {
		if (properties == null) {
			return null;
		}
		for (Property property : properties) {
			if (!unplacedOnly || targetDiagram.getPresentations().stream().noneMatch(p -> p.getModel() == property)) {
				return property;
			}
		}
		return null;
	}

	/** Runs after the presentations are made; nothing to do by default. */
	protected void adjustCreatedPresentations() throws ModelException {
	}

	/**
	 * Adds the presentation to the target diagram through the diagram's item provider (its add
	 * command, which a diagram kind may chain more work to), inside the open transaction.
	 */
	private void addToDiagram(ProjectModel model, Presentation presentation) {
		EditingDomain domain = model.getDomain();
		org.eclipse.emf.common.command.Command add = AddCommand.create(domain, targetDiagram,
				JmodelPackage.Literals.DIAGRAM__PRESENTATIONS, presentation);
		if (add.canExecute()) {
			domain.getCommandStack().execute(add);
		} else {
			targetDiagram.getPresentations().add(presentation);
		}
	}

	/** The smallest depth of the diagram's presentations (the one drawn in front), or 0. */
	private static int topDepth(UMLDiagram diagram) {
		return diagram.getPresentations().stream().mapToInt(Presentation::getDepth).min().orElse(0);
	}
}
