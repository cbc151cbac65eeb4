/*
 * Replaces the inherited step that builds the rename command, refusing renames of unit and
 * quantity kind instances.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.sysml.support.SysmlProfileAccess;
import common.NoRenameCommand;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.golf.model.ModelCommand;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jomt.jcontrol.ModifyNameCommand;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.InstanceSpecification;

/**
 * Renames as ModifyNameCommand does, except for the instances of the SysML Unit and QuantityKind
 * classes.
 */
public class ModifySysMLNameCommand extends ModifyNameCommand {

    @Override
    protected ModelCommand createModifyCommand(
            EObject target, DiagramElement diagramElement, String newName, ProjectModel session) {
        if (target instanceof InstanceSpecification) {
            InstanceSpecification instanceSpecification = (InstanceSpecification)target;
            if (SysmlProfileAccess.isUnitInstance(instanceSpecification) || SysmlProfileAccess.isQuantityKindInstance(instanceSpecification)) {
                // Such instances get a NoRenameCommand in place of the inherited modify command.
                return new NoRenameCommand();
            }
        }
        // Every other target, including other instance specifications, is renamed exactly as the
        // superclass does.
        return super.createModifyCommand(target, diagramElement, newName, session);
    }
}
