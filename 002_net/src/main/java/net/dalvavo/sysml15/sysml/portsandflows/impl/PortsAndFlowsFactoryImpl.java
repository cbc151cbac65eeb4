/*
 * Creates model objects and converts enumeration values for the ports-and-flows part of the SysML
 * model, acting as the EMF factory behind PortsAndFlowsFactory. Callers get the shared instance
 * from init, which prefers a factory already registered for the package's namespace URI and
 * otherwise builds a new one. The generic create, createFromString and convertToString methods
 * dispatch on a classifier ID to the typed methods below. Enumeration values travel as literal
 * strings: parsing uses each enum's getByLiteral, and writing uses toString.
 */
package net.dalvavo.sysml15.sysml.portsandflows.impl;

import net.dalvavo.sysml15.sysml.portsandflows.AcceptChangeStructuralFeatureEventAction;
import net.dalvavo.sysml15.sysml.portsandflows.ChangeStructuralFeatureEvent;
import net.dalvavo.sysml15.sysml.portsandflows.DirectedFeature;
import net.dalvavo.sysml15.sysml.portsandflows.Dummy;
import net.dalvavo.sysml15.sysml.portsandflows.FeatureDirection;
import net.dalvavo.sysml15.sysml.portsandflows.FlowDirection;
import net.dalvavo.sysml15.sysml.portsandflows.FlowProperty;
import net.dalvavo.sysml15.sysml.portsandflows.FullPort;
import net.dalvavo.sysml15.sysml.portsandflows.InterfaceBlock;
import net.dalvavo.sysml15.sysml.portsandflows.InvocationOnNestedPortAction;
import net.dalvavo.sysml15.sysml.portsandflows.ItemFlow;
import net.dalvavo.sysml15.sysml.portsandflows.PortsAndFlowsFactory;
import net.dalvavo.sysml15.sysml.portsandflows.PortsAndFlowsPackage;
import net.dalvavo.sysml15.sysml.portsandflows.ProxyPort;
import net.dalvavo.sysml15.sysml.portsandflows.TriggerOnNestedPort;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class PortsAndFlowsFactoryImpl extends EFactoryImpl implements PortsAndFlowsFactory
{
    /**
     * Returns the factory found in the global EMF package registry under this package's namespace
     * URI when there is one. Otherwise it returns a newly constructed instance, so on the fallback
     * path each call yields a different object.
     */
    public static PortsAndFlowsFactory init()
    {
        try
        {
            // The registry hands back an EFactory; if the registered factory does not implement
            // PortsAndFlowsFactory, the cast throws ClassCastException, which the catch below
            // handles.
            PortsAndFlowsFactory thePortsAndFlowsFactory = (PortsAndFlowsFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.omg.org/spec/SysML/20161101/SysML/PortsAndFlows");
            if (thePortsAndFlowsFactory != null)
            {
                return thePortsAndFlowsFactory;
            }
        }
        catch (Exception exception)
        {
            // Any exception from the lookup is logged rather than rethrown, so init still returns
            // a usable factory.
            EcorePlugin.INSTANCE.log(exception);
        }
        // Reached when nothing is registered for the URI or the lookup threw; the new instance is
        // not put into the registry here.
        return new PortsAndFlowsFactoryImpl();
    }

    public PortsAndFlowsFactoryImpl()
    {
        super();
    }

    /**
     * Maps the EClass's classifier ID to a typed creator. For example, an eClass reporting ID 5
     * yields a new FlowPropertyImpl through createFlowProperty.
     */
    @Override
    public EObject create(EClass eClass)
    {
        switch (eClass.getClassifierID())
        {
            case 0: return createItemFlow();
            case 1: return createProxyPort();
            case 2: return createFullPort();
            case 3: return createInvocationOnNestedPortAction();
            case 4: return createInterfaceBlock();
            case 5: return createFlowProperty();
            case 6: return createChangeStructuralFeatureEvent();
            case 7: return createTriggerOnNestedPort();
            case 8: return createAcceptChangeStructuralFeatureEventAction();
            case 9: return createDirectedFeature();
            default:
                // Any ID outside 0 to 9 ends here, including 10 to 12, which createFromString
                // handles; the message names the class.
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    /**
     * Parses a serialized value for one of the three enumeration data types, chosen by ID 10, 11
     * or 12. For ID 10 the result is FlowDirection.getByLiteral(initialValue), and an unmatched
     * literal raises IllegalArgumentException.
     */
    public Object createFromString(EDataType eDataType, String initialValue)
    {
        switch (eDataType.getClassifierID())
        {
            case 10:
                return createFlowDirectionFromString(eDataType, initialValue);
            case 11:
                return createFeatureDirectionFromString(eDataType, initialValue);
            case 12:
                return createDummyFromString(eDataType, initialValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    /**
     * Inverse of createFromString for the same three IDs; each converter returns null for a null
     * value and the value's toString otherwise.
     */
    public String convertToString(EDataType eDataType, Object instanceValue)
    {
        switch (eDataType.getClassifierID())
        {
            case 10:
                return convertFlowDirectionToString(eDataType, instanceValue);
            case 11:
                return convertFeatureDirectionToString(eDataType, instanceValue);
            case 12:
                return convertDummyToString(eDataType, instanceValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    /**
     * Each typed creator below calls the Impl constructor and returns the object without setting
     * any feature or attaching it to a container or resource.
     */
    @Override
    public ItemFlow createItemFlow()
    {
        ItemFlowImpl itemFlow = new ItemFlowImpl();
        return itemFlow;
    }

    @Override
    public ProxyPort createProxyPort()
    {
        ProxyPortImpl proxyPort = new ProxyPortImpl();
        return proxyPort;
    }

    @Override
    public FullPort createFullPort()
    {
        FullPortImpl fullPort = new FullPortImpl();
        return fullPort;
    }

    @Override
    public InvocationOnNestedPortAction createInvocationOnNestedPortAction()
    {
        InvocationOnNestedPortActionImpl invocationOnNestedPortAction = new InvocationOnNestedPortActionImpl();
        return invocationOnNestedPortAction;
    }

    @Override
    public InterfaceBlock createInterfaceBlock()
    {
        InterfaceBlockImpl interfaceBlock = new InterfaceBlockImpl();
        return interfaceBlock;
    }

    @Override
    public FlowProperty createFlowProperty()
    {
        FlowPropertyImpl flowProperty = new FlowPropertyImpl();
        return flowProperty;
    }

    @Override
    public ChangeStructuralFeatureEvent createChangeStructuralFeatureEvent()
    {
        ChangeStructuralFeatureEventImpl changeStructuralFeatureEvent = new ChangeStructuralFeatureEventImpl();
        return changeStructuralFeatureEvent;
    }

    @Override
    public TriggerOnNestedPort createTriggerOnNestedPort()
    {
        TriggerOnNestedPortImpl triggerOnNestedPort = new TriggerOnNestedPortImpl();
        return triggerOnNestedPort;
    }

    @Override
    public AcceptChangeStructuralFeatureEventAction createAcceptChangeStructuralFeatureEventAction()
    {
        AcceptChangeStructuralFeatureEventActionImpl acceptChangeStructuralFeatureEventAction = new AcceptChangeStructuralFeatureEventActionImpl();
        return acceptChangeStructuralFeatureEventAction;
    }

    @Override
    public DirectedFeature createDirectedFeature()
    {
        DirectedFeatureImpl directedFeature = new DirectedFeatureImpl();
        return directedFeature;
    }

    /**
     * Looks the string up by literal. A null result, as for an unknown or misspelled literal,
     * becomes an IllegalArgumentException that names both the value and the data type.
     */
    public FlowDirection createFlowDirectionFromString(EDataType eDataType, String initialValue)
    {
        FlowDirection result = FlowDirection.getByLiteral(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertFlowDirectionToString(EDataType eDataType, Object instanceValue)
    {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public FeatureDirection createFeatureDirectionFromString(EDataType eDataType, String initialValue)
    {
        FeatureDirection result = FeatureDirection.getByLiteral(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertFeatureDirectionToString(EDataType eDataType, Object instanceValue)
    {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Same literal lookup for this package's Dummy data type; any string that getByLiteral cannot
     * match is rejected the same way.
     */
    public Dummy createDummyFromString(EDataType eDataType, String initialValue)
    {
        Dummy result = Dummy.getByLiteral(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertDummyToString(EDataType eDataType, Object instanceValue)
    {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Returns the package this factory is bound to, cast to the typed interface; getEPackage is
     * inherited from EFactoryImpl.
     */
    @Override
    public PortsAndFlowsPackage getPortsAndFlowsPackage()
    {
        return (PortsAndFlowsPackage)getEPackage();
    }

    /**
     * Static access to the package singleton that needs no factory instance;
     * getPortsAndFlowsPackage is the instance-based alternative.
     */
    @Deprecated
    public static PortsAndFlowsPackage getPackage()
    {
        return PortsAndFlowsPackage.eINSTANCE;
    }

}
