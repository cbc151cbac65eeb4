/*
 * Dispatches an allocations-package model object to a typed case method and returns its result, so
 * subclasses get behaviour by overriding case methods. The inherited doSwitch(EObject) calls
 * doSwitch(int, EObject) with the object's classifier ID once isSwitchFor accepts the package.
 * Every case method here returns null, so an unoverridden case falls through to defaultCase, which
 * also returns null.
 */
package app.sysml.support;

import net.dalvavo.sysml15.sysml.allocations.Allocate;
import net.dalvavo.sysml15.sysml.allocations.AllocateActivityPartition;
import net.dalvavo.sysml15.sysml.allocations.AllocationsPackage;
import net.dalvavo.sysml15.sysml.blocks.DirectedRelationshipPropertyPath;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

public class AllocationsSwitch<T> extends Switch<T> {

	/**
	 * Shared by all instances; the first constructor call sets it from the package singleton, and
	 * isSwitchFor compares against it by identity.
	 */
	protected static AllocationsPackage allocationsPackage;

	public AllocationsSwitch() {
		if (allocationsPackage == null) {
			allocationsPackage = AllocationsPackage.eINSTANCE;
		}
	}

	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == allocationsPackage;
	}

	protected T doSwitch(int classifierID, EObject theEObject) {
		// The first non-null result wins. For ID 0 an Allocate is tried as Allocate, then as
		// DirectedRelationshipPropertyPath, then defaultCase, so a subclass that overrides only
		// the second method still handles Allocate objects.
		switch (classifierID) {
			case 0: {
				Allocate allocate = (Allocate)theEObject;
				T result = caseAllocate(allocate);
				if (result == null) result = caseDirectedRelationshipPropertyPath(allocate);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				AllocateActivityPartition allocateActivityPartition = (AllocateActivityPartition)theEObject;
				T result = caseAllocateActivityPartition(allocateActivityPartition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public T caseAllocate(Allocate object) {
		return null;
	}

	public T caseAllocateActivityPartition(
			AllocateActivityPartition object) {
		return null;
	}

	public T caseDirectedRelationshipPropertyPath(
			DirectedRelationshipPropertyPath object) {
		return null;
	}

	public T defaultCase(EObject object) {
		return null;
	}
}
