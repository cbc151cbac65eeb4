/*
 * Stand-in for the host application's creation commands: what they share. A creation command
 * makes a model element in the project's model inside one transaction (or in the transaction of
 * the command that runs it) and puts the presentation that the tool mode hands it on the diagram,
 * with the new element as its model and, for a shape, its default size when that is on.
 */
package net.dalvavo.jomt.jcontrol;

import app.support.ApplicationContext;

import net.dalvavo.golf.control.AbstractCommand;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.PresentationContainer;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jutil.JomtDefaultSizeUtilities;
import net.dalvavo.jomt.jutil.SizeUtilitiesFactory;
import net.dalvavo.jomt.jview.DiagramView;
import net.dalvavo.project.DefaultNameUtil;
import net.dalvavo.sysml15.sysml.SysMLUtil;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.AggregationKind;
import org.eclipse.uml2.uml.Association;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.Type;
import org.eclipse.uml2.uml.TypedElement;
import org.eclipse.uml2.uml.UMLPackage;

public abstract class ModelCreationCommand extends AbstractCommand {
	protected UMLDiagram diagram;
	protected RectPresentation parentPresentation;
	protected JomtPresentation presentation;
	protected boolean shiftDown;
	private EObject createdElement;

	public void setDiagram(UMLDiagram diagram) {
		this.diagram = diagram;
	}

	public void setParentPresentation(RectPresentation parentPresentation) {
		this.parentPresentation = parentPresentation;
	}

	public void setPresentation(JomtPresentation presentation) {
		this.presentation = presentation;
	}

	public void setShiftDown(boolean shiftDown) {
		this.shiftDown = shiftDown;
	}

	/** The element the last run made, or null. */
	public EObject getCreatedElement() {
		return createdElement;
	}

	@Override
	public void execute() {
		ProjectModel model = ApplicationContext.instance.getSession().model;
		if (useTransaction) {
			model.beginTransaction();
		}
		try {
			createdElement = create(model);
			if (createdElement == null) {
				if (useTransaction) {
					model.abortTransaction();
				}
				return;
			}
			show(createdElement);
			if (useTransaction) {
				model.commitTransaction();
			}
		} catch (RuntimeException e) {
			if (useTransaction) {
				model.abortTransaction();
			}
			throw e;
		}
		afterExecute(createdElement);
	}

	/** Makes the element in the model; null when it can't be made. */
	protected abstract EObject create(ProjectModel model);

	/** After the transaction: nothing by default. */
	protected void afterExecute(EObject created) {
	}

	/** Puts the presentation handed in on the diagram, showing the element, inside its parent presentation. */
	protected void show(EObject element) {
		if (presentation == null || diagram == null) {
			return;
		}
		// The container first: a presentation checks, once it is on the diagram, that it can show its element there.
		if (parentPresentation instanceof PresentationContainer) {
			presentation.setContainer((PresentationContainer) parentPresentation);
		}
		presentation.setModel(element);
		if (!diagram.getPresentations().contains(presentation)) {
			diagram.getPresentations().add(presentation);
		}
		// A new shape takes the default size that the size rules (the plug-in's, when registered) give
		// it when its default-size preference is on; else it keeps the size that fits its text.
		if (presentation instanceof RectPresentation) {
			JomtDefaultSizeUtilities sizes = SizeUtilitiesFactory.create(presentation);
			if (sizes.hasDefaultSize()) {
				((RectPresentation) presentation).setWidth(sizes.getDefaultWidth());
				((RectPresentation) presentation).setHeight(sizes.getDefaultHeight());
			}
		}
	}

	/** The diagram new elements go on: the one handed in, else the current diagram view's. */
	protected UMLDiagram targetDiagram() {
		if (diagram != null) {
			return diagram;
		}
		DiagramView view = ApplicationContext.instance.getCurrentDiagramView();
		return view == null ? null : view.getDiagram();
	}

	/**
	 * The package new classifiers go into: the parent presentation's element when it is a package,
	 * else the nearest package of the diagram's context element, else the project's SysML model.
	 */
	protected org.eclipse.uml2.uml.Package targetPackage(ProjectModel model) {
		if (parentPresentation != null && parentPresentation.getModel() instanceof org.eclipse.uml2.uml.Package) {
			return (org.eclipse.uml2.uml.Package) parentPresentation.getModel();
		}
		EObject context = targetDiagram() == null ? null : targetDiagram().getContextElement();
		if (context instanceof Element && ((Element) context).getNearestPackage() != null) {
			return ((Element) context).getNearestPackage();
		}
		return SysMLUtil.getModel(model.getDomain());
	}

	/**
	 * The classifier new features go into: the parent presentation's element (a classifier, or the
	 * type of a typed element such as a part), else the diagram's context element when it is one.
	 */
	protected Classifier targetClassifier() {
		EObject owner = parentPresentation == null ? null : parentPresentation.getModel();
		if (owner instanceof TypedElement) {
			owner = ((TypedElement) owner).getType();
		}
		if (owner == null && targetDiagram() != null) {
			owner = targetDiagram().getContextElement();
		}
		return owner instanceof Classifier ? (Classifier) owner : null;
	}

	/** Gives an unnamed element a name unique among its siblings: its first stereotype's or its kind's name and a number. */
	protected static void nameIfUnnamed(NamedElement element) {
		if (element.getName() != null) {
			return;
		}
		String label = element.eClass().getName();
		for (Stereotype stereotype : element.getAppliedStereotypes()) {
			label = stereotype.getName();
			break;
		}
		element.setName(DefaultNameUtil.createDefaultName(element, null, null, label, UMLPackage.Literals.NAMED_ELEMENT__NAME));
	}

	/**
	 * A new association from the owner to the type; returns its end typed by the type, owned by the
	 * owner, with the aggregation (the other end belongs to the association and is navigable, so the
	 * two ends are each other's opposites).
	 */
	protected static Property createOwnedEnd(Classifier owner, Type type, AggregationKind aggregation) {
		Association association = owner.createAssociation(true, aggregation, null, 1, 1, type, false,
				AggregationKind.NONE_LITERAL, null, 1, 1);
		Property end = association.getMemberEnds().get(0).getOwner() == owner ? association.getMemberEnds().get(0)
				: association.getMemberEnds().get(1);
		association.getNavigableOwnedEnds().add(end.getOtherEnd());
		return end;
	}
}
