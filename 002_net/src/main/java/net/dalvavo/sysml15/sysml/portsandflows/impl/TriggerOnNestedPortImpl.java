/*
 * Extends the property-path element with a UML Trigger and an ordered list of Ports, stored as
 * features 2 and 3 after the two features the superclass handles. The inherited base element reads
 * and writes the trigger field, and the inherited property path returns the ports list, so both
 * views share one storage. Neither reference contains its targets: getTrigger resolves a trigger
 * proxy lazily, and the ports list resolves proxies as elements are read.
 */
package net.dalvavo.sysml15.sysml.portsandflows.impl;

import java.util.Collection;

import net.dalvavo.sysml15.sysml.portsandflows.PortsAndFlowsPackage;
import net.dalvavo.sysml15.sysml.portsandflows.TriggerOnNestedPort;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.uml2.uml.Port;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Trigger;
import org.eclipse.uml2.uml.Type;

public class TriggerOnNestedPortImpl extends net.dalvavo.sysml15.sysml.blocks.impl.ElementPropertyPathImpl implements TriggerOnNestedPort
{
    protected Trigger trigger;

    /**
     * Created lazily by getPorts; a null field means the list was never requested and counts as
     * unset.
     */
    protected EList<Port> ports;

    protected TriggerOnNestedPortImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return PortsAndFlowsPackage.Literals.TRIGGER_ON_NESTED_PORT;
    }

    @Override
    public Trigger getTrigger()
    {
        if (trigger != null && trigger.eIsProxy())
        {
            InternalEObject oldTrigger = (InternalEObject)trigger;
            trigger = (Trigger)eResolveProxy(oldTrigger);
            if (trigger != oldTrigger)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldTrigger, trigger));
            }
        }
        return trigger;
    }

    public Trigger basicGetTrigger()
    {
        return trigger;
    }

    @Override
    public void setTrigger(Trigger newTrigger)
    {
        Trigger oldTrigger = trigger;
        trigger = newTrigger;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldTrigger, trigger));
    }

    public boolean isSetTrigger()
    {
        return trigger != null;
    }

    @Override
    public EList<Port> getPorts()
    {
        if (ports == null)
        {
            // Passing this object and feature ID 3 ties the list's change notifications to the
            // ports feature.
            ports = new EObjectResolvingEList<Port>(Port.class, this, 3);
        }
        return ports;
    }

    @Override
    public Port getPort(String portName, Type portType)
    {
        return getPort(portName, portType, false);
    }

    /**
     * Returns the first port that passes both filters, or null. A null portName or portType turns
     * that filter off, so getPort(null, null, false) returns the first port. With portName "a" and
     * ignorecase true, a port named "A" matches.
     */
    @Override
    public Port getPort(String portName, Type portType, boolean ignorecase)
    {
        for (Port port : getPorts())
        {
            // A port whose name is null never matches a non-null portName, because equals and
            // equalsIgnoreCase return false for null.
            if (((portName != null) && ((ignorecase ? !portName.equalsIgnoreCase(port.getName()) : !portName.equals(port.getName()))) || ((portType != null) && !portType.equals(port.getType()))))
            {
                continue;
            }
            else
            {
                return port;
            }
        }
        return null;
    }

    /**
     * An empty list reports unset, the same as a list that was never created.
     */
    public boolean isSetPorts()
    {
        return ports != null && !ports.isEmpty();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
            // Only features 2 and 3 are handled here; other IDs, including the superclass's 0 and
            // 1, fall through to super.eGet.
            case 2:
                if (resolve) return getTrigger();
                return basicGetTrigger();
            case 3:
                return getPorts();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
            case 2:
                setTrigger((Trigger)newValue);
                return;
            case 3:
                // Replaces the whole list: newValue must be a Collection of Port, and the old
                // contents are cleared before the new ones are added.
                getPorts().clear();
                getPorts().addAll((Collection<? extends Port>)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID)
    {
        switch (featureID)
        {
            case 2:
                setTrigger((Trigger)null);
                return;
            case 3:
                getPorts().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
            // Features 0 and 1 return false from isSetBase_Element and isSetBase_Property whatever
            // the trigger or ports hold; the set state of that data appears through features 2 and
            // 3.
            case 0:
                return isSetBase_Element();
            case 1:
                return isSetBase_Property();
            case 2:
                return isSetTrigger();
            case 3:
                return isSetPorts();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public org.eclipse.uml2.uml.Element getBase_Element()
    {
        return getTrigger();
    }

    @Override
    public org.eclipse.uml2.uml.Element basicGetBase_Element()
    {
        return basicGetTrigger();
    }

    @Override
    public void setBase_Element(org.eclipse.uml2.uml.Element newBase_Element)
    {
        // Accepts only a Trigger or null. Null clears the trigger, while any other Element type
        // throws before the field changes.
        if (newBase_Element != null && !(newBase_Element instanceof org.eclipse.uml2.uml.Trigger)) throw new IllegalArgumentException("newBase_Element must be an instance of Trigger");
        setTrigger((org.eclipse.uml2.uml.Trigger)newBase_Element);
    }

    public boolean isSetBase_Element()
    {
        return false;
    }

    @Override
    public EList<Property> getPropertyPath()
    {
        // Returns the live ports list, not a copy, through a raw EList cast; a UML Port is a
        // Property, so readers see Property objects backed by ports.
        return (EList)getPorts();
    }

    public boolean isSetBase_Property()
    {
        return false;
    }

}
