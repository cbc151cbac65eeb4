/*
 * Creates dependencies as UML Abstractions instead of plain dependencies. Each new abstraction is
 * handed, together with the supplier's nearest package, to a consumer given at construction. That
 * lets the caller finish the relation, for example by applying a stereotype to it.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.sysml.support.RelationshipFactory;

import java.util.Objects;
import java.util.function.BiConsumer;

import net.dalvavo.jomt.jcontrol.CreateDependencyCommand;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Abstraction;
import org.eclipse.uml2.uml.Dependency;
import org.eclipse.uml2.uml.DirectedRelationship;
import org.eclipse.uml2.uml.NamedElement;

public class CreateAbstractionCommand extends CreateDependencyCommand {

    /**
     * Called once for every abstraction the command creates, right after creation and before it is
     * returned.
     */
    private final BiConsumer<DirectedRelationship, EObject> relationConsumer;

    public CreateAbstractionCommand(BiConsumer<DirectedRelationship, EObject> relationConsumer) {
        // A missing consumer fails here at construction rather than later, when the first
        // dependency is created.
        Objects.requireNonNull(relationConsumer);
        this.relationConsumer = relationConsumer;
    }

    protected Dependency createDependency(final NamedElement client,
            final NamedElement supplier) {
        Abstraction abstraction = RelationshipFactory.createAbstraction(client,
                supplier);
        // The package passed on is taken from the supplier, not the client.
        org.eclipse.uml2.uml.Package nearestPackage = supplier.getNearestPackage();
        relationConsumer.accept(abstraction, nearestPackage);
        return abstraction;

    }
}
