/*
 * Tests that RelationshipFactory creates abstractions and realizations from a client to a
 * supplier, owned by the client's package, and refuses a client that has no package.
 */
package app.sysml.support;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import org.eclipse.uml2.uml.Abstraction;
import org.eclipse.uml2.uml.Class;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.Realization;
import org.eclipse.uml2.uml.UMLFactory;
import org.junit.jupiter.api.Test;

class RelationshipFactoryTest {

	@Test
	void createsAbstractionAndRealizationInTheClientsPackage() {
		Model model = UMLFactory.eINSTANCE.createModel();
		Class client = model.createOwnedClass("Client", false);
		Class supplier = model.createOwnedClass("Supplier", false);

		Abstraction abstraction = RelationshipFactory.createAbstraction(client, supplier);
		Realization realization = RelationshipFactory.createRealization(client, supplier);

		// Both kinds are checked alike: one client, one supplier, and the model that holds the
		// client as owner.
		for (var dependency : List.of(abstraction, realization)) {
			assertEquals(List.of(client), dependency.getClients());
			assertEquals(List.of(supplier), dependency.getSuppliers());
			assertEquals(model, dependency.getOwner());
		}
	}

	@Test
	void clientOutsideAnyPackageIsRefused() {
		// A class created without any owning package, so the factory has nowhere to put the
		// relationship.
		Class orphan = UMLFactory.eINSTANCE.createClass();
		Class supplier = UMLFactory.eINSTANCE.createModel().createOwnedClass("Supplier", false);
		assertThrows(IllegalStateException.class, () -> RelationshipFactory.createAbstraction(orphan, supplier));
	}
}
