package app.sysml.support;

import net.dalvavo.sysml15.sysml.blocks.Block;
import net.dalvavo.sysml15.sysml.blocks.ElementPropertyPath;
import net.dalvavo.sysml15.sysml.portsandflows.AcceptChangeStructuralFeatureEventAction;
import net.dalvavo.sysml15.sysml.portsandflows.ChangeStructuralFeatureEvent;
import net.dalvavo.sysml15.sysml.portsandflows.DirectedFeature;
import net.dalvavo.sysml15.sysml.portsandflows.FlowProperty;
import net.dalvavo.sysml15.sysml.portsandflows.FullPort;
import net.dalvavo.sysml15.sysml.portsandflows.InterfaceBlock;
import net.dalvavo.sysml15.sysml.portsandflows.InvocationOnNestedPortAction;
import net.dalvavo.sysml15.sysml.portsandflows.ItemFlow;
import net.dalvavo.sysml15.sysml.portsandflows.PortsAndFlowsPackage;
import net.dalvavo.sysml15.sysml.portsandflows.ProxyPort;
import net.dalvavo.sysml15.sysml.portsandflows.TriggerOnNestedPort;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * @see net.dalvavo.sysml15.sysml.portsandflows.PortsAndFlowsPackage
 */
public class PortsAndFlowsAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 */
	protected static PortsAndFlowsPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 */
	public PortsAndFlowsAdapterFactory() {
		// The package is cached in a static field shared by all factories. Only the first one
		// constructed reads the singleton.
		if (modelPackage == null) {
			modelPackage = PortsAndFlowsPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * @return whether this factory is applicable for the type of the object.
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		// The package object itself is accepted by identity.
		if (object == modelPackage) {
			return true;
		}
		// An object qualifies only if its class is declared directly in this package. Classes from
		// other packages that extend these do not.
		if (object instanceof EObject) {
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 */
	protected PortsAndFlowsSwitch<Adapter> modelSwitch =
		new PortsAndFlowsSwitch<Adapter>() {
			// Each case ignores its argument and delegates to the matching create method. A null
			// result lets the switch try the next more general case, ending at defaultCase.
			@Override
			public Adapter caseItemFlow(ItemFlow object) {
				return createItemFlowAdapter();
			}
			@Override
			public Adapter caseProxyPort(ProxyPort object) {
				return createProxyPortAdapter();
			}
			@Override
			public Adapter caseFullPort(FullPort object) {
				return createFullPortAdapter();
			}
			@Override
			public Adapter caseInvocationOnNestedPortAction(InvocationOnNestedPortAction object) {
				return createInvocationOnNestedPortActionAdapter();
			}
			@Override
			public Adapter caseInterfaceBlock(InterfaceBlock object) {
				return createInterfaceBlockAdapter();
			}
			@Override
			public Adapter caseFlowProperty(FlowProperty object) {
				return createFlowPropertyAdapter();
			}
			@Override
			public Adapter caseChangeStructuralFeatureEvent(ChangeStructuralFeatureEvent object) {
				return createChangeStructuralFeatureEventAdapter();
			}
			@Override
			public Adapter caseTriggerOnNestedPort(TriggerOnNestedPort object) {
				return createTriggerOnNestedPortAdapter();
			}
			@Override
			public Adapter caseAcceptChangeStructuralFeatureEventAction(AcceptChangeStructuralFeatureEventAction object) {
				return createAcceptChangeStructuralFeatureEventActionAdapter();
			}
			@Override
			public Adapter caseDirectedFeature(DirectedFeature object) {
				return createDirectedFeatureAdapter();
			}
			// The property-path case delegates to the Element Property Path adapter method.
			@Override
			public Adapter caseElementPropertyPath(ElementPropertyPath object) {
				return createElementPropertyPathAdapter();
			}
			// This is reached only for types whose switch chain includes the Block case and whose
			// own create method returned null.
			@Override
			public Adapter caseBlock(Block object) {
				return createBlockAdapter();
			}
			// This is reached when every more specific create method returned null.
			@Override
			public Adapter defaultCase(EObject object) {
				return createDefaultAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * @parameter target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		// Precondition: target is an EObject, and any other Notifier throws ClassCastException
		// here. The result is null unless a subclass overrides a create method along the object's
		// chain.
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.sysml15.sysml.portsandflows.ItemFlow <em>Item Flow</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see net.dalvavo.sysml15.sysml.portsandflows.ItemFlow
	 */
	public Adapter createItemFlowAdapter() {
		// Returning null passes an item flow on to the more general cases.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.sysml15.sysml.portsandflows.ProxyPort <em>Proxy Port</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see net.dalvavo.sysml15.sysml.portsandflows.ProxyPort
	 */
	public Adapter createProxyPortAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.sysml15.sysml.portsandflows.FullPort <em>Full Port</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see net.dalvavo.sysml15.sysml.portsandflows.FullPort
	 */
	public Adapter createFullPortAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.sysml15.sysml.portsandflows.InvocationOnNestedPortAction <em>Invocation On Nested Port Action</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see net.dalvavo.sysml15.sysml.portsandflows.InvocationOnNestedPortAction
	 */
	public Adapter createInvocationOnNestedPortActionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.sysml15.sysml.portsandflows.InterfaceBlock <em>Interface Block</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see net.dalvavo.sysml15.sysml.portsandflows.InterfaceBlock
	 */
	public Adapter createInterfaceBlockAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.sysml15.sysml.portsandflows.FlowProperty <em>Flow Property</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see net.dalvavo.sysml15.sysml.portsandflows.FlowProperty
	 */
	public Adapter createFlowPropertyAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.sysml15.sysml.portsandflows.ChangeStructuralFeatureEvent <em>Change Structural Feature Event</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see net.dalvavo.sysml15.sysml.portsandflows.ChangeStructuralFeatureEvent
	 */
	public Adapter createChangeStructuralFeatureEventAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.sysml15.sysml.portsandflows.TriggerOnNestedPort <em>Trigger On Nested Port</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see net.dalvavo.sysml15.sysml.portsandflows.TriggerOnNestedPort
	 */
	public Adapter createTriggerOnNestedPortAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.sysml15.sysml.portsandflows.AcceptChangeStructuralFeatureEventAction <em>Accept Change Structural Feature Event Action</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see net.dalvavo.sysml15.sysml.portsandflows.AcceptChangeStructuralFeatureEventAction
	 */
	public Adapter createAcceptChangeStructuralFeatureEventActionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.sysml15.sysml.portsandflows.DirectedFeature <em>Directed Feature</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see net.dalvavo.sysml15.sysml.portsandflows.DirectedFeature
	 */
	public Adapter createDirectedFeatureAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.sysml15.sysml.blocks.ElementPropertyPath <em>Property Path</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see net.dalvavo.sysml15.sysml.blocks.ElementPropertyPath
	 */
	public Adapter createElementPropertyPathAdapter() {
		// Returning null lets a property-path object fall on to later cases or the default.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.sysml15.sysml.blocks.Block <em>Block</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see net.dalvavo.sysml15.sysml.blocks.Block
	 */
	public Adapter createBlockAdapter() {
		// Returning null lets a block fall on to the default adapter.
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * This default implementation returns null.
	 * @return the new adapter.
	 */
	public Adapter createDefaultAdapter() {
		// With every create method returning null, createAdapter yields null. Subclasses override
		// only the methods they need.
		return null;
	}

} //PortsAndFlowsAdapterFactory
