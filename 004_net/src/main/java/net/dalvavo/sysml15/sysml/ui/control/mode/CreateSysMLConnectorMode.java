/*
 * SysML connector tool with three changes to CreateConnectorMode. It feeds connector visibility
 * settings from application preferences into the parent's hooks, it tightens where a connector may
 * be created on internal block diagrams, and it draws connectors with an item-flow presentation.
 * Each preference is read every time its hook runs rather than being cached.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import app.support.PreferenceHolder;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.jmodel.ConnectorPresentation;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jomt.jcontrol.mode.CreateConnectorMode;
import net.dalvavo.sysml15.sysml.notation.SysMLInternalBlockDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationFactory;

public class CreateSysMLConnectorMode extends CreateConnectorMode {

    @Override
    protected void applyDirectionVisibility(ConnectorPresentation connPres) {
        connPres.setDirectionVisible(PreferenceHolder.instance.getBoolean("sysml.connector.direction.visibility"));
    }

    @Override
    protected void applyNameVisibility(LabelPresentation labelPres) {
        // The label may be absent, in which case no name visibility is set at all.
        if (labelPres != null) {
            labelPres.setNameVisible(PreferenceHolder.instance.getBoolean("sysml.connector.name.visibility"));
        }
    }

    @Override
    protected void applyLabelVisibilities(ConnectorPresentation connPres) {
        connPres.setStereotypeVisible(PreferenceHolder.instance.getBoolean("sysml.connector.stereotype.visibility"));
        connPres.setConstraintVisible(PreferenceHolder.instance.getBoolean("sysml.connector.constraint.visibility"));
        connPres.setMultiplicityVisible(PreferenceHolder.instance.getBoolean("sysml.connector.multiplicity.visibility"));
        connPres.setRoleNameVisible(PreferenceHolder.instance.getBoolean("sysml.connector.role_name.visibility"));
    }

    @Override
    protected boolean canCreateIn(Diagram lParentDiagram) {
        // On an internal block diagram both selected ends must lie on that same diagram; for
        // example, an end whose presentation belongs to a different diagram makes this false.
        // Other diagram kinds keep the parent's rule.
        if (lParentDiagram instanceof SysMLInternalBlockDiagram) {
            return lParentDiagram.equals(selectedPresentations[0].getDiagram())
                    && lParentDiagram.equals(selectedPresentations[1].getDiagram());
        } else {
            return super.canCreateIn(lParentDiagram);
        }
    }

    @Override
    protected ConnectorPresentation createConnectorPresentation() {
        return SysMLNotationFactory.eINSTANCE.createItemFlowPresentation();
    }

}
