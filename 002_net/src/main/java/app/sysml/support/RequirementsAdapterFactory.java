/*
 * Creates EMF adapters for objects of the requirements package by passing each target through a
 * RequirementsSwitch whose cases each call a matching create method. Every create method returns
 * null, so a subclass supplies adapters by overriding the ones it needs. isFactoryForType accepts
 * the package itself or any EObject whose class belongs to it. The package reference is static,
 * and the first constructor sets it.
 */
package app.sysml.support;

import net.dalvavo.sysml15.sysml.blocks.DirectedRelationshipPropertyPath;
import net.dalvavo.sysml15.sysml.requirements.AbstractRequirement;
import net.dalvavo.sysml15.sysml.requirements.Copy;
import net.dalvavo.sysml15.sysml.requirements.DeriveReqt;
import net.dalvavo.sysml15.sysml.requirements.Refine;
import net.dalvavo.sysml15.sysml.requirements.Requirement;
import net.dalvavo.sysml15.sysml.requirements.RequirementsPackage;
import net.dalvavo.sysml15.sysml.requirements.Satisfy;
import net.dalvavo.sysml15.sysml.requirements.TestCase;
import net.dalvavo.sysml15.sysml.requirements.Trace;
import net.dalvavo.sysml15.sysml.requirements.Verify;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class RequirementsAdapterFactory extends AdapterFactoryImpl {
	
	/**
	 * Shared by all instances and compared by identity in isFactoryForType.
	 */
	protected static RequirementsPackage requirementsPackage;
	
	public RequirementsAdapterFactory() {
		// Only the first construction assigns it.
		if (requirementsPackage == null) {
			requirementsPackage = RequirementsPackage.eINSTANCE;
		}
	}
	
	@Override
	public boolean isFactoryForType(Object object) {
		// The package object itself counts as a supported type.
		if (object == requirementsPackage) {
			return true;
		}
		// Any other EObject qualifies only when its EClass lives in this very package instance;
		// anything that is not an EObject returns false.
		if (object instanceof EObject) {
			return ((EObject)object).eClass().getEPackage() == requirementsPackage;
		}
		return false;
	}
	
	// dispatches each model type to its adapter creation method
	protected RequirementsSwitch<Adapter> typeSwitch = new RequirementsSwitch<Adapter>() {
		// Every case ignores its argument; the adapter depends only on which case the switch
		// picks.
		@Override 
		public Adapter caseCopy(Copy object) {
			return createCopyAdapter();
		}
		
		@Override
		public Adapter caseTrace(Trace object) {
			return createTraceAdapter();
		}
		
		@Override
		public Adapter caseAbstractRequirement(AbstractRequirement object) {
			return createAbstractRequirementAdapter();
		}
		
		@Override
		public Adapter caseDeriveReqt(DeriveReqt object) {
			return createDeriveReqtAdapter();
		}
		
		@Override
		public Adapter caseVerify(Verify object) {
			return createVerifyAdapter();
		}
		
		@Override
		public Adapter caseRefine(Refine object) {
			return createRefineAdapter();
		}
		
		@Override
		public Adapter caseSatisfy(Satisfy object) {
			return createSatisfyAdapter();
		}
		
		@Override
		public Adapter caseTestCase(TestCase object) {
			return createTestCaseAdapter();
		}
		
		@Override
		public Adapter caseRequirement(Requirement object) {
			return createRequirementAdapter();
		}
		
		@Override
		public Adapter caseDirectedRelationshipPropertyPath(DirectedRelationshipPropertyPath object) {
			return createDirectedRelationshipPropertyPathAdapter();
		}
		
		// These two cases take types from the UML standard profile, not from the requirements
		// package, and each maps to its own create method, separate from the SysML Trace and
		// Refine.
		@Override
		public Adapter caseUmlTrace(org.eclipse.uml2.uml.profile.standard.Trace object) {
			return createStandardTraceAdapter();
		}
		
		@Override
		public Adapter caseUmlRefine(org.eclipse.uml2.uml.profile.standard.Refine object) {
			return createStandardRefineAdapter();
		}
		
		@Override
		public Adapter defaultCase(EObject object) {
			return createDefaultAdapter();
		}
	};
	
	@Override
	public Adapter createAdapter(Notifier target) {
		// The cast requires an EObject target, and any other Notifier throws ClassCastException.
		// The switch's result, null included, is returned unchanged.
		return typeSwitch.doSwitch((EObject)target);
	}
	
	/**
	 * Each create method is an override point: return an adapter for that type, otherwise the
	 * factory creates none.
	 */
	public Adapter createCopyAdapter() {
		return null;
	}
	
	public Adapter createTraceAdapter() {
		return null;
	}
	
	public Adapter createAbstractRequirementAdapter() {
		return null;
	}
	
	public Adapter createDeriveReqtAdapter() {
		return null;
	}
	
	public Adapter createVerifyAdapter() {
		return null;
	}
	
	public Adapter createRefineAdapter() {
		return null;
	}
	
	public Adapter createSatisfyAdapter() {
		return null;
	}
	
	public Adapter createTestCaseAdapter() {
		return null;
	}
	
	public Adapter createRequirementAdapter() {
		return null;
	}
	
	public Adapter createDirectedRelationshipPropertyPathAdapter() {
		return null;
	}
	
	public Adapter createStandardTraceAdapter() {
		return null;
	}
	
	public Adapter createStandardRefineAdapter() {
		return null;
	}
	
	/**
	 * Used for objects that no specific case claims, so overriding it alone gives all of those
	 * objects the same adapter.
	 */
	public Adapter createDefaultAdapter() { 
		return null;
	}	
}
