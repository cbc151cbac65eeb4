/*
 * Creates allocation model objects from their metaclasses and converts the Dummy data type between
 * strings and values, dispatching on classifier IDs: 0 for Allocate, 1 for
 * AllocateActivityPartition and 2 for Dummy. The static init prefers a factory already registered
 * in the EPackage registry under the Allocations namespace URI, and falls back to a new instance
 * when none is found.
 */
package net.dalvavo.sysml15.sysml.allocations.impl;

import net.dalvavo.sysml15.sysml.allocations.Allocate;
import net.dalvavo.sysml15.sysml.allocations.AllocateActivityPartition;
import net.dalvavo.sysml15.sysml.allocations.AllocationsFactory;
import net.dalvavo.sysml15.sysml.allocations.AllocationsPackage;
import net.dalvavo.sysml15.sysml.allocations.Dummy;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class AllocationsFactoryImpl extends EFactoryImpl implements
		AllocationsFactory {

	public static AllocationsFactory init() {
		// A registry failure is logged and falls through to a fresh instance; this includes the
		// ClassCastException thrown when the registered factory has another type.
		try {
			AllocationsFactory theAllocationsFactory = (AllocationsFactory) EPackage.Registry.INSTANCE
					.getEFactory("http://www.omg.org/spec/SysML/20161101/SysML/Allocations");
			if (theAllocationsFactory != null) {
				return theAllocationsFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new AllocationsFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {

		switch (eClass.getClassifierID()) {
		case 0:
			return createAllocate();
		case 1:
			return createAllocateActivityPartition();
		// Any other classifier ID is rejected with an IllegalArgumentException that names the
		// class.
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName()
					+ "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {

		switch (eDataType.getClassifierID()) {
		case 2:
			return createDummyFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '"
					+ eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {

		switch (eDataType.getClassifierID()) {
		case 2:
			return convertDummyToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '"
					+ eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Allocate createAllocate() {
		AllocateImpl allocate = new AllocateImpl();
		return allocate;
	}

	@Override
	public AllocateActivityPartition createAllocateActivityPartition() {
		AllocateActivityPartitionImpl allocateActivityPartition = new AllocateActivityPartitionImpl();
		return allocateActivityPartition;
	}

	public Dummy createDummyFromString(EDataType eDataType, String initialValue) {
		// Matches initialValue against the enumerator literals, and a string that matches none
		// throws instead of returning null.
		Dummy result = Dummy.getByLiteral(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		}
		return result;
	}

	public String convertDummyToString(EDataType eDataType, Object instanceValue) {
		// Null maps to null, and any other value becomes its toString text.
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public AllocationsPackage getAllocationsPackage() {
		return (AllocationsPackage) getEPackage();
	}

	/**
	 * Returns the AllocationsPackage.eINSTANCE singleton, whereas getAllocationsPackage casts the
	 * package this factory was given.
	 */
	@Deprecated
	public static AllocationsPackage getDefaultPackage() {
		return AllocationsPackage.eINSTANCE;
	}
}
