/*
 * Stand-in for the host application's command that makes a diagram from the project view. It
 * takes the selected element (for a selected diagram, the diagram's owner; with no selection, the
 * default namespace), checks that the diagram may be made there, makes it under the element as
 * one step of the project model (named, given a frame, initialised by the hooks) and opens it.
 * When the element is refused, messageKey tells why.
 */
package net.dalvavo.jomt.jcontrol;

import app.support.ApplicationContext;

import java.util.List;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.golf.control.AbstractCommand;
import net.dalvavo.golf.control.ControlCommand;
import net.dalvavo.golf.model.ModelException;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.JmodelFactory;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jutil.DiagramUtil;
import net.dalvavo.jomt.jview.MessageDialogs;
import net.dalvavo.project.Facet;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.uml2.uml.Behavior;
import org.eclipse.uml2.uml.BehavioredClassifier;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.Operation;
import org.eclipse.uml2.uml.Package;

public abstract class CreateUMLDiagramFromPrjCommand extends AbstractCommand {
	/** Key of the message that tells why no diagram was made, or null. */
	protected String messageKey;
	private EObject selectedElement;
	private Diagram createdDiagram;
	private String diagramName;
	/** The element the diagram is made for when it is handed over; else the selection decides. */
	EObject target;

	@Override
	public void execute() {
		ProjectModel model = ApplicationContext.instance.getSession().model;
		EObject target = findTargetObject();
		if (target instanceof Diagram) {
			target = isValidDiagram(target) ? DiagramUtil.ownerOf((Diagram) target) : null;
		}
		target = target == null ? null : resolveObject(model, target);
		Facet facet = getFacet(model.getDomain());
		if (target == null || !canCreateFrom(target) || target instanceof Namespace && !canCreateIn((Namespace) target)
				|| facet != null && !facet.getRootElements().contains(EcoreUtil.getRootContainer(target))) {
			showMessage("app", messageKey != null ? messageKey : "invalid_parent_of_diagram.message");
			return;
		}
		selectedElement = target;
		if (useTransaction) {
			model.beginTransaction();
		}
		try {
			createdDiagram = createDiagram(model, target);
			initDiagram(model, createdDiagram);
			initialize();
			copyPorts(model);
			afterCreate();
		} catch (RuntimeException e) {
			if (useTransaction) {
				model.abortTransaction();
			}
			createdDiagram = null;
			if (!(e instanceof ModelException)) {
				throw e;
			}
			showMessage(null, e.getMessage());
			return;
		}
		if (useTransaction) {
			model.commitTransaction();
		}
		refreshDiagram(createdDiagram);
		if (createdDiagram instanceof UMLDiagram) {
			app.sysml.edit.DiagramUtil.openDiagram(createdDiagram);
		} else {
			openTableEditor(createdDiagram).execute();
		}
	}

	/** The element the diagram is made for: the preferred classifier, the selection, or the default namespace. */
	protected EObject findTargetObject() {
		if (this.target != null) {
			return this.target;
		}
		EObject target = getSelectedClassifier();
		if (target == null) {
			target = SelectionManager.getInstance().getSelectedElement();
		}
		return target != null ? target : getDefaultNamespace();
	}

	/** A classifier that the command prefers to the plain selection; none by default. */
	protected EObject getSelectedClassifier() {
		return null;
	}

	/** The selected objects of the current view. */
	protected List<Object> getSelectedObjects() {
		return SelectionManager.getInstance().getSelectedObjects();
	}

	/** The element a selected object stands for. */
	protected EObject resolveObject(ProjectModel model, EObject object) {
		return object;
	}

	/** Whether a selected diagram stands for its owner. */
	protected boolean isValidDiagram(EObject object) {
		return object instanceof Diagram;
	}

	/** Whether the diagram may be made for the element. */
	protected boolean canCreateFrom(Object object) {
		return object instanceof NamedElement;
	}

	/** Whether the diagram may be made in the namespace. */
	protected boolean canCreateIn(Namespace namespace) {
		return true;
	}

	/** The facet whose models the owner must lie in; null for any. */
	protected Facet getFacet(EditingDomain domain) {
		return null;
	}

	/** The namespace used when nothing is selected. */
	protected Namespace getDefaultNamespace() {
		return getNamespaceFor(ApplicationContext.instance.getSession().model);
	}

	/** The project's root namespace: the first namespace at the root of its first resource. */
	protected Namespace getNamespaceFor(ProjectModel model) {
		for (Resource resource : model.getDomain().getResourceSet().getResources()) {
			for (EObject root : resource.getContents()) {
				if (root instanceof Namespace) {
					return (Namespace) root;
				}
			}
		}
		return null;
	}

	/** Makes the diagram for the owner. */
	protected abstract Diagram createDiagram(ProjectModel model, EObject owner);

	/** Makes a diagram of the class, adds it to the owner and sets it up. */
	public UMLDiagram createDiagram(ProjectModel model, NamedElement owner, EClass diagramClass) {
		UMLDiagram diagram = (UMLDiagram) EcoreUtil.create(diagramClass);
		model.getDomain().getCommandStack().execute(AddCommand.create(model.getDomain(), owner, null, diagram));
		setupDiagram(diagram);
		return diagram;
	}

	/** Sets a new diagram up once it is under its owner: its configuration. */
	public void setupDiagram(UMLDiagram diagram) {
		configure(diagram);
	}

	/** Sets the new diagram's style options. */
	public void configure(UMLDiagram diagram) {
	}

	/** Names the new diagram: the name set for it, else a default name when it has none. */
	protected void initDiagram(ProjectModel model, Diagram diagram) {
		if (diagramName != null) {
			diagram.setName(diagramName);
		} else if (diagram.getName() == null || diagram.getName().isEmpty()) {
			diagram.setName(defaultName(diagram));
		}
	}

	/** The name the new diagram gets. */
	public void setDiagramName(String name) {
		diagramName = name;
	}

	/** The element to make the diagram for, in place of the selection. */
	public void setNamespace(Namespace namespace) {
		target = namespace;
	}

	/** Puts a frame around the new diagram. */
	protected void initialize() throws ModelException {
		if (createdDiagram instanceof UMLDiagram) {
			((UMLDiagram) createdDiagram).getPresentations().add(JmodelFactory.eINSTANCE.createFramePresentation());
		}
	}

	/** Copies the ports of the selected presentation onto the new diagram; none by default. */
	protected void copyPorts(ProjectModel model) {
	}

	/** Runs after the new diagram is initialised. */
	protected void afterCreate() throws ModelException {
	}

	/** Refreshes the views of the diagram; the stand-in's views follow the model by themselves. */
	protected void refreshDiagram(Diagram diagram) {
	}

	/** The command that opens a diagram that is not drawn (a table). */
	protected ControlCommand openTableEditor(Diagram diagram) {
		OpenTableEditorCommand command = new OpenTableEditorCommand();
		command.setModel(diagram);
		return command;
	}

	public Diagram getCreatedDiagram() {
		return createdDiagram;
	}

	/** The element the diagram was made for. */
	protected EObject getSelectedElement() {
		return selectedElement;
	}

	/** Shows the error (a key of the host bundle, or a text without one) when the main window is up. */
	private static void showMessage(String bundle, String key) {
		if (ApplicationContext.instance.getMainFrame() != null) {
			MessageDialogs.showError(bundle, key);
		}
	}

	/**
	 * Puts the new behavior into the owner: a classifier's owned behaviors (for an operation, its
	 * classifier's, with the operation as the behavior's specification), else the packaged elements
	 * of the owner or of its nearest package. It is named after its kind, numbered.
	 */
	protected static void addBehavior(NamedElement owner, Behavior behavior) {
		if (owner instanceof Operation) {
			behavior.setSpecification((Operation) owner);
			owner = (NamedElement) owner.getOwner();
		}
		if (owner instanceof BehavioredClassifier) {
			((BehavioredClassifier) owner).getOwnedBehaviors().add(behavior);
		} else {
			(owner instanceof Package ? (Package) owner : owner.getNearestPackage()).getPackagedElements().add(behavior);
		}
		long count = behavior.getNamespace().getOwnedMembers().stream().filter(m -> m.eClass() == behavior.eClass()).count();
		behavior.setName(behavior.eClass().getName() + count);
	}

	/** The diagram's kind (its class name without the SysML prefix) numbered after the owner's diagrams of that kind. */
	private static String defaultName(Diagram diagram) {
		long count = DiagramUtil.getDiagrams(DiagramUtil.ownerOf(diagram)).stream()
				.filter(d -> d.eClass() == diagram.eClass()).count();
		return diagram.eClass().getName().replaceFirst("^SysML", "") + count;
	}
}
