package net.dalvavo.sysml15.sysml.ui.control.mode;

import app.support.RelationFactories;

import net.dalvavo.jomt.jcontrol.CreateRelationCommand;
import net.dalvavo.sysml15.sysml.ui.control.CreateAbstractionCommand;

public class CreateAllocateDependencyMode extends CreateSysMLDependencyMode {
    protected CreateRelationCommand createRelationCommand() {
        // The abstraction is built through the RelationFactories allocate factory.
        return new CreateAbstractionCommand(RelationFactories::createAllocate);
    }
}
