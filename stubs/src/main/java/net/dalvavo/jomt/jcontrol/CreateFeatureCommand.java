/*
 * Stand-in for the host application's feature creation command: makes a feature in a classifier
 * (the one it was set up for, else the one selected on the current diagram), optionally next to a
 * given feature, optionally shows it on the current diagram inside the classifier's presentation,
 * and selects it.
 */
package net.dalvavo.jomt.jcontrol;

import app.support.ApplicationContext;

import java.util.ArrayList;
import java.util.List;

import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.JmodelFactory;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.PresentationContainer;
import net.dalvavo.jmodel.PresentationUtil;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jview.DiagramView;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Feature;
import org.eclipse.uml2.uml.Operation;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.StructuredClassifier;

public abstract class CreateFeatureCommand extends ModelCreationCommand {
	/** Whether the new feature is shown on the current diagram. */
	protected boolean addToDiagram;
	/** The feature the new one goes next to, or null for the end. */
	protected Property referenceFeature;
	/** Whether the new feature goes before the reference feature (else after it). */
	protected boolean insertBefore;
	/** The name of the new feature; a default name when null. */
	protected String featureName;
	/** The classifier the feature goes into. */
	protected Classifier ownerClassifier;
	/** The presentation made for the new feature on the diagram, or null. */
	protected JomtPresentation createdPresentation;

	/** Sets the command up to make a feature next to the given one, in its classifier. */
	public void setFeature(Property feature, boolean insertBefore) {
		this.referenceFeature = feature;
		this.insertBefore = insertBefore;
		if (feature.getOwner() instanceof Classifier) {
			this.ownerClassifier = (Classifier) feature.getOwner();
		}
	}

	public void setOwner(StructuredClassifier owner) {
		this.ownerClassifier = owner;
	}

	@Override
	protected EObject create(ProjectModel model) {
		Classifier owner = getOwningClassifier();
		if (owner == null) {
			return null;
		}
		ownerClassifier = owner;
		Feature feature = createFeature(model, owner);
		if (feature == null) {
			return null;
		}
		if (feature.getName() == null && featureName != null) {
			feature.setName(featureName);
		}
		nameIfUnnamed(feature);
		afterFeatureCreated();
		return feature;
	}

	@Override
	protected void show(EObject element) {
		if (addToDiagram) {
			applyElementStereotype();
			addToDiagram(element);
			applyPresentationKind();
		}
	}

	@Override
	protected void afterExecute(EObject created) {
		selectObject(created);
	}

	/** Makes the feature in the classifier; null when it can't. */
	protected abstract Feature createFeature(ProjectModel model, Classifier classifier);

	/** The classifier the feature goes into. */
	protected Classifier getOwningClassifier() {
		return getTargetClassifier();
	}

	/** The classifier it was set up for, else the one selected on the current diagram. */
	protected Classifier getTargetClassifier() {
		return ownerClassifier != null ? ownerClassifier : getDiagramClassifier();
	}

	/** The classifier it was set up for, else the one selected in the project view. */
	protected Classifier getProjectClassifier() {
		EObject selected = ownerClassifier != null ? ownerClassifier : SelectionManager.getInstance().getSelectedElement();
		return selected instanceof Classifier ? (Classifier) selected : null;
	}

	/** The classifier it was set up for, else the first classifier selected on the current diagram, else the diagram's context. */
	protected Classifier getDiagramClassifier() {
		if (ownerClassifier != null) {
			return ownerClassifier;
		}
		DiagramView view = ApplicationContext.instance.getCurrentDiagramView();
		if (view == null) {
			return null;
		}
		for (Object selected : view.getSelectedModels()) {
			if (selected instanceof Classifier) {
				return (Classifier) selected;
			}
		}
		return view.getDiagram().getContextElement() instanceof Classifier
				? (Classifier) view.getDiagram().getContextElement() : null;
	}

	/** After the feature is made, in the transaction; nothing here. */
	protected void afterFeatureCreated() {
	}

	/** Before the feature is shown on the diagram; nothing here. */
	protected void applyElementStereotype() {
	}

	/** After the feature is shown on the diagram; nothing here. */
	protected void applyPresentationKind() {
	}

	/**
	 * Shows the feature on the current diagram: a feature presentation inside the first presentation
	 * of its classifier there.
	 */
	protected void addToDiagram(EObject element) {
		UMLDiagram target = targetDiagram();
		if (target == null) {
			return;
		}
		for (Presentation owner : PresentationUtil.getPresentations(ownerClassifier)) {
			if (owner.getDiagram() == target && owner instanceof PresentationContainer) {
				createdPresentation = element instanceof Operation
						? JmodelFactory.eINSTANCE.createOperationPresentation()
						: JmodelFactory.eINSTANCE.createAttributePresentation();
				createdPresentation.setModel(element);
				target.getPresentations().add(createdPresentation);
				createdPresentation.setContainer((PresentationContainer) owner);
				createdPresentation.setLocation(((PresentationContainer) owner).getLocation());
				return;
			}
		}
	}

	/** Selects the new element on the current diagram. */
	protected void selectObject(EObject element) {
		DiagramView view = ApplicationContext.instance.getCurrentDiagramView();
		if (view == null) {
			return;
		}
		List<Presentation> shown = new ArrayList<>();
		for (Presentation each : PresentationUtil.getPresentations(element)) {
			if (each.getDiagram() == view.getDiagram()) {
				shown.add(each);
			}
		}
		view.select(shown.toArray());
	}
}
