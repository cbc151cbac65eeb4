package app.sysml.support;

import net.dalvavo.sysml15.sysml.activities.ActivitiesPackage;
import net.dalvavo.sysml15.sysml.activities.Continuous;
import net.dalvavo.sysml15.sysml.activities.ControlOperator;
import net.dalvavo.sysml15.sysml.activities.Discrete;
import net.dalvavo.sysml15.sysml.activities.NoBuffer;
import net.dalvavo.sysml15.sysml.activities.Optional;
import net.dalvavo.sysml15.sysml.activities.Overwrite;
import net.dalvavo.sysml15.sysml.activities.Probability;
import net.dalvavo.sysml15.sysml.activities.Rate;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * Adapter Factory for the activity package.
 */
public class ActivityAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package
	 */
	protected static ActivitiesPackage activitiesPackage;

	/**
	 * Creates an instance of the adapter factory
	 */
	public ActivityAdapterFactory() {
		// The package is a singleton, so whichever instance is constructed first sets the same
		// value that every later instance would set.
		if (activitiesPackage == null) {
			activitiesPackage = ActivitiesPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		// The package object itself counts as a type this factory serves, as well as instances of
		// its classes.
		if (object == activitiesPackage) {
			return true;
		}

		// Only objects whose EClass belongs to the activities package qualify. Plain UML elements,
		// such as the base element a stereotype is applied to, give false.
		if (object instanceof EObject) {
			return ((EObject)object).eClass().getEPackage() == activitiesPackage;
		}

		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 */
	protected ActivitySwitch<Adapter> modelSwitch = new ActivitySwitch<Adapter>() {
		// Each case returns its createXXX result. Because these return null by default,
		// ActivitySwitch falls through to further cases: Continuous and Discrete try caseRate and
		// then defaultCase.
		@Override
		public Adapter caseOptional(Optional object) {
			return createOptionalAdapter();
		}
		@Override
		public Adapter caseContinuous(Continuous object) {
			return createContinuousAdapter();
		}
		@Override
		public Adapter caseRate(Rate object) {
			return createRateAdapter();
		}
		@Override
		public Adapter caseControlOperator(ControlOperator object) {
			return createControlOperatorAdapter();
		}
		@Override
		public Adapter caseDiscrete(Discrete object) {
			return createDiscreteAdapter();
		}
		@Override
		public Adapter caseOverwrite(Overwrite object) {
			return createOverwriteAdapter();
		}
		@Override
		public Adapter caseNoBuffer(NoBuffer object) {
			return createNoBufferAdapter();
		}
		@Override
		public Adapter caseProbability(Probability object) {
			return createProbabilityAdapter();
		}
		@Override
		public Adapter defaultCase(EObject object) {
			return createDefaultAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>.
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		// The cast assumes the target is an EObject; any other Notifier throws a
		// ClassCastException. isFactoryForType only returns true for EObjects of this package or
		// the package itself.
		return modelSwitch.doSwitch((EObject)target);
	}

	/**
	 * Creates an adapter for an object of class 'Optional'.
	 * This implementation returns null.
	 */
	public Adapter createOptionalAdapter() {
		// A null result means no adapter is created. Subclasses override only the kinds they need.
		return null;
	}
	/**
	 * Creates an adapter for an object of class 'Continuous'.
	 * This implementation returns null.
	 */
	public Adapter createContinuousAdapter() {
		return null;
	}
	/**
	 * Creates an adapter for an object of class 'Rate'.
	 * This implementation returns null.
	 */
	public Adapter createRateAdapter() {
		return null;
	}
	/**
	 * Creates an adapter for an object of class 'Control Operator'.
	 * This implementation returns null.
	 */
	public Adapter createControlOperatorAdapter() {
		return null;
	}
	/**
	 * Creates an adapter for an object of class 'Discrete'.
	 * This implementation returns null.
	 */
	public Adapter createDiscreteAdapter() {
		return null;
	}
	/**
	 * Creates an adapter for an object of class 'Overwrite'.
	 * This implementation returns null.
	 */
	public Adapter createOverwriteAdapter() {
		return null;
	}
	/**
	 * Creates an adapter for an object of class 'No Buffer'.
	 * This implementation returns null.
	 */
	public Adapter createNoBufferAdapter() {
		return null;
	}
	/**
	 * Creates an adapter for an object of class 'Probability'.
	 * This implementation returns null.
	 */
	public Adapter createProbabilityAdapter() {
		return null;
	}
	/**
	 * Creates the default adapter, used for any other object.
	 * This implementation returns null.
	 */
	public Adapter createDefaultAdapter() {
		return null;
	}
}
