package app.sysml.support;

import net.dalvavo.sysml15.sysml.deprecatedelements.DeprecatedElementsPackage;
import net.dalvavo.sysml15.sysml.deprecatedelements.FlowPort;
import net.dalvavo.sysml15.sysml.deprecatedelements.FlowSpecification;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * All create methods return null. Subclasses override them to supply real adapters.
 */
public class DeprecatedElementsAdapterFactory extends AdapterFactoryImpl {
	/*
	 * Instantiates a factory.
	*/
	public DeprecatedElementsAdapterFactory()
	{
		if (deprecatedElementsPackage == null)
		{
			deprecatedElementsPackage = DeprecatedElementsPackage.eINSTANCE;
		}
	}
	/*
	 * Checks whether this factory supports the type of the given object.
	*/
	@Override
	public boolean isFactoryForType(Object object)
	{
		if (object == deprecatedElementsPackage)
		{
			return true;
		}
		// Any EObject whose EClass belongs to this package is supported. Objects that are neither
		// the package nor an EObject are refused.
		if (object instanceof EObject)
		{
			return ((EObject)object).eClass().getEPackage() == deprecatedElementsPackage;
		}
		return false;
	}
	/*
	 * The package of the model.
	*/
	protected static DeprecatedElementsPackage deprecatedElementsPackage;
	/*
	 * The switch that creates an adapter for each model type.
	*/
	protected DeprecatedElementsSwitch<Adapter> adapterSwitch =
		new DeprecatedElementsSwitch<Adapter>()
		{
			@Override
			public Adapter caseFlowPort(FlowPort object)
			{
				// If this returns null, the switch falls through to defaultCase and so to
				// createDefaultAdapter.
				return createFlowPortAdapter();
			}
			@Override
			public Adapter caseFlowSpecification(FlowSpecification object)
			{
				return createFlowSpecificationAdapter();
			}
			@Override
			public Adapter defaultCase(EObject object)
			{
				return createDefaultAdapter();
			}
		};

	/*
	 * Calls adapterSwitch#doSwitch(EObject).
	*/
	@Override
	public Adapter createAdapter(Notifier target)
	{
		// The target must be an EObject, or the cast throws ClassCastException.
		return (Adapter)adapterSwitch.doSwitch((EObject)target);
	}

	/*
	 * Creates a new flowPort adapter.
	 * 
	 * This default implementation returns null.
	*/
	public Adapter createFlowPortAdapter()
	{
		return null;
	}

	/*
	 * Creates a new flowSpecification adapter.
	 * 
	 * This default implementation returns null.
	*/
	public Adapter createFlowSpecificationAdapter()
	{
		return null;
	}

	/*
	 * Creates a new default adapter.
	 * 
	 * This default implementation returns null.
	*/
	public Adapter createDefaultAdapter()
	{
		return null;
	}
}
