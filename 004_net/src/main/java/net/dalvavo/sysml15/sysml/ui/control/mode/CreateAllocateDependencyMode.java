/*
 * Dependency-creation mode whose command builds an abstraction and hands it
 * AllocateStereotypes::applyAllocate to apply; selection and validation rules are all inherited.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import app.sysml.support.AllocateStereotypes;

import net.dalvavo.jomt.jcontrol.CreateRelationCommand;
import net.dalvavo.sysml15.sysml.ui.control.CreateAbstractionCommand;

public class CreateAllocateDependencyMode extends CreateSysMLDependencyMode {
    protected CreateRelationCommand createRelationCommand() {
        // The abstraction gets the Allocate stereotype.
        return new CreateAbstractionCommand(AllocateStereotypes::applyAllocate);
    }
}
