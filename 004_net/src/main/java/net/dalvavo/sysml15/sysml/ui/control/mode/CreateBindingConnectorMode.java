/*
 * Mode for drawing binding connectors, with extra rules on parametric diagrams. There, constraint
 * property presentations can be neither end, both ends must model connectable elements on the
 * editor's diagram, and no duplicate may be made. A constraint parameter counts as a connectable
 * end only inside a constraint property. On other diagrams the inherited connector rules apply.
 * The created presentation takes its direction and name visibility from binding-connector
 * preferences and its other label visibilities from general connector preferences.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import app.support.PreferenceHolder;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.jmodel.ConnectorPresentation;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jomt.jcontrol.CreateConnectorCommand;
import net.dalvavo.jomt.jcontrol.mode.CreateConnectorMode;
import net.dalvavo.sysml15.sysml.notation.ConstraintParameterPresentation;
import net.dalvavo.sysml15.sysml.notation.ConstraintPropertyPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLParametricDiagram;
import net.dalvavo.sysml15.sysml.ui.control.CreateBindingConnectorCommand;

import org.eclipse.uml2.uml.ConnectableElement;

public class CreateBindingConnectorMode extends CreateConnectorMode {
	@Override
	protected boolean canCreateConnector() {
		// Indexes 0 and 1 of selectedPresentations are read here, so two presentations must
		// already be selected when this runs.
		if (getDiagram() instanceof SysMLParametricDiagram
				&& (selectedPresentations[0].getModel() instanceof ConnectableElement)
				&& (selectedPresentations[1].getModel() instanceof ConnectableElement)) {
			if (selectedPresentations[1] instanceof ConstraintPropertyPresentation
				|| isDuplicate()
				|| !isOnSameDiagram(editor.getDiagram())) {
				return false;
			}
			return true;
		}

		// Non-parametric diagrams, and ends whose models are not connectable elements, use the
		// inherited check.
		return super.canCreateConnector();
	}

	@Override
	protected boolean isOnSameDiagram(Diagram diagram) {
		// Compared by identity, so both ends must sit on the exact diagram object given.
		return diagram == selectedPresentations[0].getDiagram()
				&& diagram == selectedPresentations[1].getDiagram();
	}

	@Override
	public boolean isSourceAllowed(JomtPresentation p) {
		if (getDiagram() instanceof SysMLParametricDiagram
				&& (p != null)
				&& (p instanceof ConstraintPropertyPresentation)) {
			return false;
		}
		return super.isSourceAllowed(p);
	}

	@Override
	public boolean isTargetAllowed(JomtPresentation p) {
		if (getDiagram() instanceof SysMLParametricDiagram
				&& (p != null)
				&& (p instanceof ConstraintPropertyPresentation)) {
			return false;
		}
		return super.isTargetAllowed(p);
	}

	protected CreateConnectorCommand createRelationCommand() {
		return new CreateBindingConnectorCommand();
	}

	@Override
	protected boolean isConnectableEnd(RectPresentation p) {
		boolean isLegal = true;
		if (p instanceof ConstraintParameterPresentation) {
			RectPresentation parent = p.getContainer();
			// A parameter whose container is anything else, such as a constraint block shape, is
			// rejected.
			isLegal = parent instanceof ConstraintPropertyPresentation;
		} else {
			isLegal = super.isConnectableEnd(p);
		}

		return isLegal;
	}

	protected void applyDirectionVisibility(ConnectorPresentation cp) {
		cp.setDirectionVisible(PreferenceHolder.instance
				.getBoolean("sysml.binding_connector.direction.visibility"));
	}

	protected void applyNameVisibility(LabelPresentation cp) {
		// A null label is skipped, so connectors without a name label pass through unchanged.
		if (cp != null) {
			cp.setNameVisible(PreferenceHolder.instance
					.getBoolean("sysml.binding_connector.name.visibility"));
		}
	}

	protected void applyLabelVisibilities(ConnectorPresentation cp) {
		cp.setStereotypeVisible(PreferenceHolder.instance
				.getBoolean("sysml.connector.stereotype.visibility"));
		cp.setConstraintVisible(PreferenceHolder.instance
				.getBoolean("sysml.connector.constraint.visibility"));
		cp.setMultiplicityVisible(PreferenceHolder.instance
				.getBoolean("sysml.connector.multiplicity.visibility"));
		cp.setRoleNameVisible(PreferenceHolder.instance
				.getBoolean("sysml.connector.role_name.visibility"));
	}
}
