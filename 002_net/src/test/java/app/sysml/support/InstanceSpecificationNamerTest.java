/*
 * Tests that InstanceSpecificationNamer trims the given name and applies it only to instance
 * specifications, leaving any other element's name alone.
 */
package app.sysml.support;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.eclipse.uml2.uml.Class;
import org.eclipse.uml2.uml.InstanceSpecification;
import org.eclipse.uml2.uml.UMLFactory;
import org.junit.jupiter.api.Test;

class InstanceSpecificationNamerTest {

	@Test
	void namesInstanceSpecificationsOnly() {
		InstanceSpecification instance = UMLFactory.eINSTANCE.createInstanceSpecification();
		Class other = UMLFactory.eINSTANCE.createClass();
		other.setName("Kept");

		new InstanceSpecificationNamer().bindName(instance, "  speed ");
		new InstanceSpecificationNamer().bindName(other, "Changed");

		// "  speed " loses its surrounding spaces and becomes "speed".
		assertEquals("speed", instance.getName());
		assertEquals("Kept", other.getName());
	}
}
