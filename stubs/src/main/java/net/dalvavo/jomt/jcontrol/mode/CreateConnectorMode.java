/*
 * Stand-in for the host application's connector tool: between two connectable shapes (parts,
 * ports) of a composite structure, a connector owned by the structure; not twice between the same
 * ends.
 */
package net.dalvavo.jomt.jcontrol.mode;


import org.eclipse.uml2.uml.ConnectableElement;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.jmodel.ConnectorPresentation;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jomt.jcontrol.CreateConnectorCommand;
import net.dalvavo.jomt.jcontrol.CreateRelationCommand;

public class CreateConnectorMode extends CreateLinkMode {
	/** Connectors are drawn on diagrams of a structure (asked when both ends are chosen). */
	protected boolean canCreateIn(Diagram diagram) {
		return diagram != null;
	}

	/** Parts and ports (shapes of connectable elements) can be connected. */
	protected boolean isConnectableEnd(RectPresentation p) {
		return p.getModel() instanceof ConnectableElement;
	}

	@Override
	public boolean isSourceAllowed(JomtPresentation p) {
		return p instanceof RectPresentation && isConnectableEnd((RectPresentation) p);
	}

	@Override
	public boolean isTargetAllowed(JomtPresentation p) {
		return p instanceof RectPresentation && isConnectableEnd((RectPresentation) p);
	}

	@Override
	protected boolean isValid() {
		return super.isValid() && canCreateIn(getDiagram()) && canCreateConnector();
	}

	/** Two different ends on the diagram, not already joined by a line. */
	protected boolean canCreateConnector() {
		return selectedPresentations[0] != selectedPresentations[1] && !isDuplicate() && isOnSameDiagram(getDiagram());
	}

	/** Whether both ends are shown on the diagram. */
	protected boolean isOnSameDiagram(Diagram diagram) {
		return selectedPresentations[0].getDiagram() == diagram && selectedPresentations[1].getDiagram() == diagram;
	}

	/** Gives a new connector line its label visibilities. */
	@Override
	protected void initConnectorPresentation(ConnectorPresentation line) {
		applyDirectionVisibility(line);
		applyNameVisibility(line.getNameLabel());
		applyLabelVisibilities(line);
	}

	/** Shows or hides the direction of the line's name; kept as it is by default. */
	protected void applyDirectionVisibility(ConnectorPresentation line) {
	}

	/** Shows or hides the name label of the line; kept as it is by default. */
	protected void applyNameVisibility(LabelPresentation nameLabel) {
	}

	/** Shows or hides the stereotype, constraint, multiplicity and role-name labels; kept as they are by default. */
	protected void applyLabelVisibilities(ConnectorPresentation line) {
	}

	/** Whether a line already joins the two chosen ends. */
	protected boolean isDuplicate() {
		for (Presentation presentation : getDiagram().getPresentations()) {
			if (presentation instanceof ConnectorPresentation) {
				ConnectorPresentation line = (ConnectorPresentation) presentation;
				if (line.getSourcePresentation() == selectedPresentations[0] && line.getTargetPresentation() == selectedPresentations[1]
						|| line.getSourcePresentation() == selectedPresentations[1] && line.getTargetPresentation() == selectedPresentations[0]) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	protected CreateRelationCommand createRelationCommand() {
		return new CreateConnectorCommand();
	}

	@Override
	protected String modeName() {
		return "CreateConnector";
	}
}
