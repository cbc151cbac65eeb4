package app.sysml.support;

import net.dalvavo.sysml15.sysml.deprecatedelements.DeprecatedElementsPackage;
import net.dalvavo.sysml15.sysml.deprecatedelements.FlowPort;
import net.dalvavo.sysml15.sysml.deprecatedelements.FlowSpecification;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

public class DeprecatedElementsSwitch<T> extends Switch<T> {
	/*
	 * The package of the model.
	*/
	protected static DeprecatedElementsPackage deprecatedElementsPackage;

	/*
	 * Instantiates a switch.
	*/
	public DeprecatedElementsSwitch()
	{
		// The package is held in a static field shared by all switch instances, including those
		// built by DeprecatedElementsAdapterFactory.
		if (deprecatedElementsPackage == null)
		{
			deprecatedElementsPackage = DeprecatedElementsPackage.eINSTANCE;
		}
	}
	/*
	 * Checks whether this switch supports the package of the model.
	*/
	@Override
	protected boolean isSwitchFor(EPackage ePackage)
	{
		// Identity comparison against the cached package instance.
		return ePackage == deprecatedElementsPackage;
	}
	/*
	 * Cases each classifier. This method is called by doSwitch.
	*/
	@Override
	protected T doSwitch(int classifierID, EObject theEObject)
	{
		// IDs 0 and 1 are FlowPort and FlowSpecification. Neither has a supertype case here, so a
		// null result goes straight to defaultCase.
		switch (classifierID)
		{
			case 0:
			{
				FlowPort flowPort = (FlowPort)theEObject;
				T result = caseFlowPort(flowPort);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1:
			{
				FlowSpecification flowSpecification = (FlowSpecification)theEObject;
				T result = caseFlowSpecification(flowSpecification);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/*
	 * Returns the result of interpreting the object as a(n) flowPort.
	*/
	public T caseFlowPort(FlowPort object)
	{
		return null;
	}

	/*
	 * Returns the result of interpreting the object as a(n) flowSpecification.
	*/
	public T caseFlowSpecification(FlowSpecification object)
	{
		return null;
	}

	/*
	 * Returns the result when no other case applies.
	*/
	public T defaultCase(EObject object)
	{
		return null;
	}
}
