package net.dalvavo.sysml15.sysml.ui.control;

import app.support.ClassFinder;
import common.NoRenameCommand;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.golf.model.ModelCommand;
import net.dalvavo.jmodel.JomtSession;
import net.dalvavo.jomt.jcontrol.ModifyNameCommand;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.InstanceSpecification;

/**
 * Renames as ModifyNameCommand does, except for instance specifications that ClassFinder matches
 * by class or by name.
 */
public class ModifySysMLNameCommand extends ModifyNameCommand {

    @Override
    protected ModelCommand createModifyCommand(
            EObject target, DiagramElement diagramElement, String newName, JomtSession session) {
        if (target instanceof InstanceSpecification) {
            InstanceSpecification instanceSpecification = (InstanceSpecification)target;
            // Such instance specifications get NoRenameCommand in place of the rename command.
            if (ClassFinder.isFoundByClass(instanceSpecification) || ClassFinder.isFoundByName(instanceSpecification)) {
                return new NoRenameCommand();
            }
        }
        return super.createModifyCommand(target, diagramElement, newName, session);
    }
}
