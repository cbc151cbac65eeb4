/*
 * Tests ClassifierLookup's find-or-create of value types by qualified name and
 * SysmlProfileAccess's lookups of SysML library types, units and quantity kinds, on a fixture
 * model with the profile applied.
 */
package app.sysml.support;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.DataType;
import org.eclipse.uml2.uml.Model;
import org.junit.jupiter.api.Test;

class ClassifierLookupTest {


	@Test
	void findsOrCreatesValueTypesByQualifiedName() {
		Model m = SysmlProfileFixture.newModel(SysmlProfileFixture.newDomain(), "model.uml", true);
		ResourceSet rs = m.eResource().getResourceSet();

		// The three-argument call creates what is missing; the path is taken relative to the
		// model, so "Units::Speed" lands at "model::Units::Speed" as a value type.
		Classifier speed = ClassifierLookup.findClassifier("Units::Speed", rs, m);
		assertEquals("model::Units::Speed", speed.getQualifiedName());
		assertTrue(BlockStereotypes.isValueType((DataType) speed));
		// "." is accepted as a separator too, and with creation turned off the existing type comes
		// back as the same instance.
		assertSame(speed, ClassifierLookup.findClassifier("Units.Speed", rs, m, false));
		// With creation off, a missing name gives null rather than a new type.
		assertNull(ClassifierLookup.findClassifier("Units::Mass", rs, m, false));
		// A member of another kind in the way is neither returned nor replaced.
		m.createOwnedClass("Thing", false);
		assertNull(ClassifierLookup.findClassifier("Thing", rs, m, true));
		// A path that passes through that class is refused as well, even with creation on.
		assertNull(ClassifierLookup.findClassifier("Thing::Speed", rs, m, true));
	}

	@Test
	void findsTheLibraryTypesUnitsAndQuantityKinds() {
		Model m = SysmlProfileFixture.newModel(SysmlProfileFixture.newDomain(), "model.uml", true);
		ResourceSet rs = m.eResource().getResourceSet();

		DataType real = SysmlProfileAccess.getSysmlDataType(rs, "Real");
		assertEquals("Real", real.getName());
		assertSame(SysmlProfileAccess.getSysmlLibrary(rs, "PrimitiveValueTypes"), real.getOwner());
		assertTrue(SysmlProfileAccess.isProfileDataType(real));
		assertFalse(SysmlProfileAccess.isProfileDataType((DataType) ClassifierLookup.createDataType(m, "Own")));
		// The unit class sits two levels below the libraries package.
		assertSame(SysmlProfileAccess.getSysmlLibraries(rs), SysmlProfileAccess.getUnitClass(rs).getOwner().getOwner());
		assertEquals("QuantityKind", SysmlProfileAccess.getQuantityKindClass(rs).getName());
	}
}
