/*
 * Creates Abstraction and Realization dependencies from a client to a supplier, as unnamed
 * packaged elements of the client's nearest package.
 */
package app.sysml.support;

import java.util.Objects;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.uml2.uml.Abstraction;
import org.eclipse.uml2.uml.Dependency;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Realization;
import org.eclipse.uml2.uml.UMLPackage;

/**
 * 関係作成ユーティリティ。
 */
public class RelationshipFactory {
    /** Abstraction を作成する。 */
    public static Abstraction createAbstraction(NamedElement client, NamedElement supplier) {
        return (Abstraction) createDependency(client, supplier, UMLPackage.Literals.ABSTRACTION);
    }

    /** Realization を作成する。 */
    public static Realization createRealization(NamedElement client, NamedElement supplier) {
        return (Realization) createDependency(client, supplier, UMLPackage.Literals.REALIZATION);
    }

    /** Dependency を作成する共通処理。 */
    static Dependency createDependency(NamedElement client, NamedElement supplier, EClass eClass) {
        // A null client or supplier throws NullPointerException naming the argument.
        Objects.requireNonNull(client, "client");
        Objects.requireNonNull(supplier, "supplier");
        org.eclipse.uml2.uml.Package parent = client.getNearestPackage();
        // A client outside any package fails here, before anything is created.
        if (parent == null)
            throw new IllegalStateException();

        // The eClass chooses the Dependency subclass, which is why the callers' casts hold.
        Dependency dependency = (Dependency) parent.createPackagedElement(null, eClass);
        dependency.getClients().add(client);
        dependency.getSuppliers().add(supplier);
        return dependency;
    }
}
