/*
 * Links an InvocationAction to an ordered list of Ports and maps the inherited base element and
 * property path onto those two fields, so code written against the inherited accessors reads and
 * writes this class's own state. The action reference is resolved lazily and notifies as feature
 * 2. The port list is created on first request and reports changes as feature 3. getPort searches
 * that list by name and type without changing it.
 */
package net.dalvavo.sysml15.sysml.portsandflows.impl;

import java.util.Collection;

import net.dalvavo.sysml15.sysml.portsandflows.InvocationOnNestedPortAction;
import net.dalvavo.sysml15.sysml.portsandflows.PortsAndFlowsPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.uml2.uml.InvocationAction;
import org.eclipse.uml2.uml.Port;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Type;

/**
 * Stereotype that binds an InvocationAction to an ordered list of Ports. Inherited features 0 and 1
 * (base element and property path) are served by the action (feature 2) and the port list (feature 3).
 */
public class InvocationOnNestedPortActionImpl extends net.dalvavo.sysml15.sysml.blocks.impl.ElementPropertyPathImpl implements InvocationOnNestedPortAction
{
    /**
     * May be a proxy until getInvocationAction resolves it; getBase_Element returns this same
     * field.
     */
    protected InvocationAction invocationAction;

    /**
     * Created lazily by getPorts, so null means the list was never requested, not necessarily that
     * it is empty.
     */
    protected EList<Port> ports;

    protected InvocationOnNestedPortActionImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return PortsAndFlowsPackage.Literals.INVOCATION_ON_NESTED_PORT_ACTION;
    }

    @Override
    public InvocationAction getInvocationAction()
    {
        // A resolved proxy replaces the field, and the RESOLVE event carries feature ID 2 rather
        // than 0.
        if (invocationAction != null && invocationAction.eIsProxy())
        {
            InternalEObject oldInvocationAction = (InternalEObject)invocationAction;
            invocationAction = (InvocationAction)eResolveProxy(oldInvocationAction);
            if (invocationAction != oldInvocationAction)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldInvocationAction, invocationAction));
            }
        }
        return invocationAction;
    }

    public InvocationAction basicGetInvocationAction()
    {
        return invocationAction;
    }

    @Override
    public void setInvocationAction(InvocationAction newInvocationAction)
    {
        InvocationAction oldInvocationAction = invocationAction;
        invocationAction = newInvocationAction;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldInvocationAction, invocationAction));
    }

    public boolean isSetInvocationAction()
    {
        return invocationAction != null;
    }

    @Override
    public EList<Port> getPorts()
    {
        if (ports == null)
        {
            // The list is bound to this object and to feature 3, so additions and removals notify
            // as that feature, and proxies among the ports are resolved when they are read.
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
     * Only searches the existing ports and returns the first match, or null. No port is created or
     * added. A null name or a null type matches any port.
     */
    @Override
    public Port getPort(String portName, Type portType, boolean ignorecase)
    {
        for (Port port : getPorts())
        {
            // A port is skipped when a non-null name differs (ignoring case if ignorecase) or when
            // a non-null type differs; a port with a null name never matches a non-null name.
            // Example: name "a", type null, ignorecase true matches the first port named "A",
            // whatever its type.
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

    public boolean isSetPorts()
    {
        // A list that was never created and a list that was emptied both count as not set.
        return ports != null && !ports.isEmpty();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
            case 2:
                if (resolve) return getInvocationAction();
                return basicGetInvocationAction();
            case 3:
                // The live list is returned; the resolve flag is not consulted here.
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
                setInvocationAction((InvocationAction)newValue);
                return;
            case 3:
                // Replaces the contents in place rather than swapping the list, so any list
                // obtained earlier from getPorts or getPropertyPath stays current; newValue must
                // be a Collection of Ports or the cast fails.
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
                setInvocationAction((InvocationAction)null);
                return;
            case 3:
                // Clears the list but keeps the list object, which isSetPorts then reports as not
                // set.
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
            case 0:
                return isSetBase_Element();
            case 1:
                return isSetBase_Property();
            case 2:
                return isSetInvocationAction();
            case 3:
                return isSetPorts();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public org.eclipse.uml2.uml.Element getBase_Element()
    {
        return getInvocationAction();
    }

    @Override
    public org.eclipse.uml2.uml.Element basicGetBase_Element()
    {
        return basicGetInvocationAction();
    }

    @Override
    public void setBase_Element(org.eclipse.uml2.uml.Element newBase_Element)
    {
        // Null is allowed and clears the action; any other element that is not an InvocationAction
        // is rejected before the field changes.
        if (newBase_Element != null && !(newBase_Element instanceof org.eclipse.uml2.uml.InvocationAction)) throw new IllegalArgumentException("newBase_Element must be an instance of InvocationAction");
        setInvocationAction((org.eclipse.uml2.uml.InvocationAction)newBase_Element);
    }

    public boolean isSetBase_Element()
    {
        return false;
    }

    @Override
    public EList<Property> getPropertyPath()
    {
        // Hands out the same port list viewed as Properties (every UML Port is a Property), so
        // edits made through the property path change the ports.
        return (EList)getPorts();
    }

    public boolean isSetBase_Property()
    {
        return false;
    }

}
