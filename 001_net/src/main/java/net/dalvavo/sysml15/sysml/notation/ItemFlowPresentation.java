package net.dalvavo.sysml15.sysml.notation;

import net.dalvavo.jmodel.ConnectorPresentation;
import net.dalvavo.jmodel.LabelPresentation;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Item Flow Presentation</b></em>'.
 */
public interface ItemFlowPresentation extends ConnectorPresentation {

    EList<LabelPresentation> getLabels();

    /**
     * One offset per label, chosen by integer index rather than by label object.
     */
    double getDefaultDirectionRatio(int index);

} // ItemFlowPresentation
