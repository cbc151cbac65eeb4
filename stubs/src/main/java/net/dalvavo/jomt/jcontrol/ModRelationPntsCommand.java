/*
 * Stand-in for the host application's link reconnection: moves an end of a link to another
 * shape, in one undoable step, when the link may be reconnected there. For a dependency the
 * moved end's element also becomes its client (source end) or supplier (target end), for a
 * connector the role of that end.
 */
package net.dalvavo.jomt.jcontrol;

import app.support.ApplicationContext;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.ConnectableElement;
import org.eclipse.uml2.uml.Connector;
import org.eclipse.uml2.uml.Dependency;
import org.eclipse.uml2.uml.NamedElement;

import net.dalvavo.golf.control.AbstractCommand;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.ConnectorPresentation;
import net.dalvavo.jmodel.ContainmentPresentation;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.RectPresentation;

public class ModRelationPntsCommand extends AbstractCommand {
	/** The link whose end moves. */
	protected ConnectorPresentation relationPresentation;
	/** The shape the source end moves to, or null when it stays. */
	protected JomtPresentation newSource;
	/** The shape the target end moves to, or null when it stays. */
	protected JomtPresentation newTarget;

	public void setRelationPresentation(ConnectorPresentation relationPresentation) {
		this.relationPresentation = relationPresentation;
	}

	public void setNewSource(JomtPresentation newSource) {
		this.newSource = newSource;
	}

	public void setNewTarget(JomtPresentation newTarget) {
		this.newTarget = newTarget;
	}

	@Override
	public void execute() {
		if (relationPresentation == null || !canChangeEnds() || !canReconnectRelation()) {
			return;
		}
		ProjectModel model = ApplicationContext.instance.getSession().model;
		runInTransaction(model, () -> {
			EObject relation = relationPresentation.getModel();
			if (newSource != null) {
				if (relation instanceof Dependency && newSource.getModel() instanceof NamedElement) {
					((Dependency) relation).getClients().clear();
					((Dependency) relation).getClients().add((NamedElement) newSource.getModel());
				}
				moveConnectorEnd(relation, 0, newSource);
				relationPresentation.setSourcePresentation(newSource);
			}
			if (newTarget != null) {
				if (relation instanceof Dependency && newTarget.getModel() instanceof NamedElement) {
					((Dependency) relation).getSuppliers().clear();
					((Dependency) relation).getSuppliers().add((NamedElement) newTarget.getModel());
				}
				moveConnectorEnd(relation, 1, newTarget);
				relationPresentation.setTargetPresentation(newTarget);
			}
			relationPresentation.refresh();
		});
	}

	/** A connector's end (0 source, 1 target) takes the part or port of the shape it moves to. */
	private static void moveConnectorEnd(EObject relation, int end, JomtPresentation to) {
		if (relation instanceof Connector && ((Connector) relation).getEnds().size() > end
				&& to.getModel() instanceof ConnectableElement) {
			((Connector) relation).getEnds().get(end).setRole((ConnectableElement) to.getModel());
		}
	}

	/** Whether an end moves, and each moving end goes to a shape other than the link's ends. */
	protected boolean canChangeEnds() {
		if (newSource == null && newTarget == null) {
			return false;
		}
		return (newSource == null || newSource instanceof RectPresentation && newSource != relationPresentation.getTargetPresentation())
				&& (newTarget == null || newTarget instanceof RectPresentation && newTarget != relationPresentation.getSourcePresentation());
	}

	/** Whether the link's element allows the new ends. */
	protected boolean canReconnectRelation() {
		if (relationPresentation instanceof ContainmentPresentation
				&& !isReconnectable((ContainmentPresentation) relationPresentation)) {
			return false;
		}
		EObject relation = relationPresentation.getModel();
		if (relation instanceof Dependency) {
			return canReconnectDependency((Dependency) relation);
		}
		EObject source = (newSource != null ? newSource : relationPresentation.getSourcePresentation()).getModel();
		EObject target = (newTarget != null ? newTarget : relationPresentation.getTargetPresentation()).getModel();
		if (source instanceof Classifier && target instanceof Classifier) {
			return canConnectClassifiers((Classifier) source, (Classifier) target);
		}
		return true;
	}

	/** Whether a containment link may go between its new ends: an owner and an element it can own. */
	protected boolean isReconnectable(ContainmentPresentation containmentPresentation) {
		JomtPresentation owner = newSource != null ? newSource : containmentPresentation.getSourcePresentation();
		return owner.getModel() instanceof org.eclipse.uml2.uml.Namespace;
	}

	/** Whether a relation may join the two classifiers: any two but a classifier with itself. */
	protected boolean canConnectClassifiers(Classifier sourceClassifier, Classifier targetClassifier) {
		return sourceClassifier != targetClassifier;
	}

	/** Whether the dependency may take its new ends: named elements at both. */
	protected boolean canReconnectDependency(Dependency dependency) {
		return (newSource == null || newSource.getModel() instanceof NamedElement)
				&& (newTarget == null || newTarget.getModel() instanceof NamedElement);
	}
}
