/*
 * Stand-in for the host application's association creation command: makes an association between
 * the source classifier (the selected one when set) and the target classifier (a new one when the
 * command makes it), with the given navigability and aggregation of each end.
 */
package net.dalvavo.jomt.jcontrol;

import java.util.ArrayList;
import java.util.List;

import net.dalvavo.golf.model.ProjectModel;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.AggregationKind;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Relationship;

public class CreateAssociationCommand extends CreateRelationCommand {
	/** Whether the command runs from a diagram. */
	protected boolean fromDiagram;
	/** The source classifier of the run. */
	protected Classifier sourceModel;
	private Classifier selectedClassifier;
	private boolean sourceNavigable;
	private boolean targetNavigable = true;
	private AggregationKind sourceAggregation = AggregationKind.NONE_LITERAL;
	private AggregationKind targetAggregation = AggregationKind.NONE_LITERAL;
	private Classifier targetModel;

	public void setSourceNavigable(boolean sourceNavigable) {
		this.sourceNavigable = sourceNavigable;
	}

	public void setTargetNavigable(boolean targetNavigable) {
		this.targetNavigable = targetNavigable;
	}

	public void setSourceAggregation(AggregationKind sourceAggregation) {
		this.sourceAggregation = sourceAggregation;
	}

	public void setTargetAggregation(AggregationKind targetAggregation) {
		this.targetAggregation = targetAggregation;
	}

	/** The classifier the association starts from, in place of the source. */
	public void setSelectedClassifier(Classifier selectedClassifier) {
		this.selectedClassifier = selectedClassifier;
	}

	/** The classifiers at the ends: the source, then the target when there is one. */
	public List<Classifier> getEndClassifiers() {
		List<Classifier> ends = new ArrayList<>();
		for (Element each : new Element[] { selectedClassifier != null ? selectedClassifier : getSource(), getTarget() }) {
			if (each instanceof Classifier) {
				ends.add((Classifier) each);
			}
		}
		return ends;
	}

	/** Whether the association may be made between the ends. */
	protected boolean isCreatable() {
		return !getEndClassifiers().isEmpty();
	}

	@Override
	protected EObject create(ProjectModel model) {
		Element source = selectedClassifier != null ? selectedClassifier : getSource();
		if (!(source instanceof Classifier) || !isCreatable()) {
			return null;
		}
		sourceModel = (Classifier) source;
		if (getTarget() instanceof Classifier) {
			targetModel = (Classifier) getTarget();
		} else {
			targetModel = createClassifier();
			if (targetModel == null) {
				return null;
			}
			nameIfUnnamed(targetModel);
		}
		Element created = createElement(model);
		if (created != null) {
			applyPresentation();
		}
		return created;
	}

	@Override
	protected Element createRelation(ProjectModel model) {
		return createRelationship(model);
	}

	/** Makes the association; the target end (typed by the target) is owned by the source when navigable. */
	public Relationship createRelationship(ProjectModel model) {
		return sourceModel.createAssociation(targetNavigable, targetAggregation, null, 1, 1, targetModel,
				sourceNavigable, sourceAggregation, null, 1, 1);
	}

	/** Makes the target classifier when none is given: a class beside the source. */
	protected Classifier createClassifier() {
		return (Classifier) sourceModel.getNearestPackage().createOwnedClass(null, false);
	}

	/** Sets up how the new association's ends are presented; nothing here. */
	protected void applyPresentation() {
	}
}
