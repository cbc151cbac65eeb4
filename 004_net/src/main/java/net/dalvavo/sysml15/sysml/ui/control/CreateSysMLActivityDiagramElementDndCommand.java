/*
 * Extends drag-and-drop onto activity diagrams so that SysML value types are accepted, along with
 * anything the base command accepts.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.sysml.support.BlockStereotypes;

import net.dalvavo.jomt.jcontrol.mode.CreateActivityDiagramElementDndCommand;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.DataType;

public class CreateSysMLActivityDiagramElementDndCommand extends CreateActivityDiagramElementDndCommand {

    @Override
    protected boolean isDroppable(EObject cc) {
        // Value types are accepted outright; any other object falls back to the base rule.
        if (cc instanceof DataType
            && BlockStereotypes.isValueType((DataType) cc)) {
            return true;
        }
        return super.isDroppable(cc);
    }
}
