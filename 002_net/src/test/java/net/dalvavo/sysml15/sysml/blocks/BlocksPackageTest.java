package net.dalvavo.sysml15.sysml.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.dalvavo.sysml15.sysml.SysMLPackage;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlock;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlocksFactory;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.uml2.uml.InstanceSpecification;
import org.eclipse.uml2.uml.UMLFactory;
import org.junit.jupiter.api.Test;

class BlocksPackageTest {

	/**
	 * The Blocks package registers under its NS URI inside the SysML root, and its stereotype
	 * applications carry the profile's property names, by which UML2 binds them.
	 */
	@Test
	void blockAndValueTypeUseProfilePropertyNames() {
		assertSame(BlocksPackage.eINSTANCE, EPackage.Registry.INSTANCE.getEPackage(BlocksPackage.eNS_URI));
		assertSame(SysMLPackage.eINSTANCE, BlocksPackage.eINSTANCE.getESuperPackage());

		ConstraintBlock block = ConstraintBlocksFactory.INSTANCE.createConstraintBlock();
		org.eclipse.uml2.uml.Class base = UMLFactory.eINSTANCE.createClass();
		block.eSet(block.eClass().getEStructuralFeature("base_Class"), base);
		block.eSet(block.eClass().getEStructuralFeature("isEncapsulated"), true);
		assertSame(base, block.getBase_Class());
		assertTrue(block.isEncapsulated());

		ValueType valueType = BlocksFactory.INSTANCE.createValueType();
		InstanceSpecification unit = UMLFactory.eINSTANCE.createInstanceSpecification();
		InstanceSpecification kind = UMLFactory.eINSTANCE.createInstanceSpecification();
		valueType.setUnit(unit);
		valueType.setQuantityKind(kind);
		assertEquals("unit", BlocksPackage.Literals.VALUE_TYPE__UNIT.getName());
		assertSame(unit, valueType.eGet(valueType.eClass().getEStructuralFeature("unit")));
		assertSame(kind, valueType.eGet(valueType.eClass().getEStructuralFeature("quantityKind")));
		assertSame(BlocksPackage.Literals.VALUE_TYPE, valueType.eClass());
	}
}
