/*
 * Creates adapters for model-elements objects such as views, viewpoints, stakeholders and
 * rationales through a ModelElementsSwitch whose cases each call one create method. Every create
 * method returns null, so no adapter results until a subclass overrides one. The package reference
 * is a static field set by the first constructor and shared by all instances.
 */
package app.sysml.support;

import net.dalvavo.sysml15.sysml.modelelements.Conform;
import net.dalvavo.sysml15.sysml.modelelements.ElementGroup;
import net.dalvavo.sysml15.sysml.modelelements.Expose;
import net.dalvavo.sysml15.sysml.modelelements.ModelElementsPackage;
import net.dalvavo.sysml15.sysml.modelelements.Problem;
import net.dalvavo.sysml15.sysml.modelelements.Rationale;
import net.dalvavo.sysml15.sysml.modelelements.Stakeholder;
import net.dalvavo.sysml15.sysml.modelelements.View;
import net.dalvavo.sysml15.sysml.modelelements.Viewpoint;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class ModelElementsAdapterFactory extends AdapterFactoryImpl {

	protected static ModelElementsPackage modelElementsPackage;


	public ModelElementsAdapterFactory() {
		if (modelElementsPackage == null) {
			modelElementsPackage =ModelElementsPackage.eINSTANCE;
		}
	}


	@Override
	public boolean isFactoryForType(Object object) {
		// Accepts the package itself as a type key, and any EObject whose class belongs to exactly
		// this package.
		if (object == modelElementsPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject)object).eClass().getEPackage() == modelElementsPackage;
		}
		return false;
	}


	/**
	 * Each case ignores its argument and forwards to the matching create method. The order in
	 * which cases are tried for a given object, and any fallback to supertype cases, is decided by
	 * ModelElementsSwitch.
	 */
	protected ModelElementsSwitch<Adapter> adapterSwitch =
		new ModelElementsSwitch<Adapter>() {
			@Override
			public Adapter caseConform(Conform object) {
				return createConformAdapter();
			}

			@Override
			public Adapter caseProblem(Problem object) {
				return createProblemAdapter();
			}

			@Override
			public Adapter caseViewpoint(Viewpoint object) {
				return createViewpointAdapter();
			}

			@Override
			public Adapter caseStakeholder(Stakeholder object) {
				return createStakeholderAdapter();
			}

			@Override
			public Adapter caseRationale(Rationale object) {
				return createRationaleAdapter();
			}

			@Override
			public Adapter caseExpose(Expose object) {
				return createExposeAdapter();
			}

			@Override
			public Adapter caseView(View object) {
				return createViewAdapter();
			}

			@Override
			public Adapter caseElementGroup(ElementGroup object) {
				return createElementGroupAdapter();
			}

			@Override
			public Adapter defaultCase(EObject object) {
				return createDefaultAdapter();
			}
		};


	@Override
	public Adapter createAdapter(Notifier target) {
		// The target must be an EObject; a null result from the switch means no adapter is
		// attached.
		return (Adapter)adapterSwitch.doSwitch((EObject)target);
	}


	public Adapter createConformAdapter() {
		return null;
	}


	public Adapter createProblemAdapter() {
		return null;
	}


	public Adapter createViewpointAdapter() {
		return null;
	}


	public Adapter createStakeholderAdapter() {
		return null;
	}


	public Adapter createRationaleAdapter() {
		return null;
	}


	public Adapter createExposeAdapter() {
		return null;
	}


	public Adapter createViewAdapter() {
		return null;
	}


	public Adapter createElementGroupAdapter() {
		return null;
	}


	/**
	 * Reached through defaultCase when the more specific case gave null; returning null leaves
	 * such objects without an adapter.
	 */
	public Adapter createDefaultAdapter() {
		return null;
	}

}
