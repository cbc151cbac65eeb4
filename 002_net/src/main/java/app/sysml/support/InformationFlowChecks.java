/*
 * Reports whether a connector is the realizing connector of some InformationFlow that
 * StereotypeHelper.isItemFlow accepts.
 */
package app.sysml.support;

import net.dalvavo.emf.common.ecore.CrossReferences;

import org.eclipse.uml2.uml.Connector;
import org.eclipse.uml2.uml.InformationFlow;
import org.eclipse.uml2.uml.UMLPackage;

/**
 * InformationFlowとConnectorの関係の特殊判定。
 */
public class InformationFlowChecks {
    public static boolean isRealizedByFlow(Connector c) {
        // Scans inverse references only; gives false when no flow names the connector.
        return CrossReferences.INVERSE.findReferencers(c, UMLPackage.Literals.INFORMATION_FLOW__REALIZING_CONNECTOR, InformationFlow.class)
                .anyMatch(StereotypeHelper::isItemFlow);
    }
}
