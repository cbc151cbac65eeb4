/*
 * Holds one UML Port reference for a stereotype application and serves it through typed accessors
 * and reflective methods that handle only feature ID 0, passing every other ID to the superclass.
 * The typed getter resolves a proxy in place and announces the resolution. The setter sends a SET
 * notification whenever listeners are attached.
 */
package net.dalvavo.sysml15.sysml.portsandflows.impl;

import net.dalvavo.sysml15.sysml.portsandflows.FullPort;
import net.dalvavo.sysml15.sysml.portsandflows.PortsAndFlowsPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * Stereotype application that holds a single UML Port reference, stored as feature ID 0.
 */
public class FullPortImpl extends MinimalEObjectImpl.Container implements FullPort
{
    /**
     * Null until set; may hold a proxy until getPort resolves it.
     */
    protected org.eclipse.uml2.uml.Port port;

    protected FullPortImpl()
    {
        super();
    }

    protected EClass eStaticClass()
    {
        return PortsAndFlowsPackage.Literals.FULL_PORT;
    }

    @Override
    public org.eclipse.uml2.uml.Port getPort()
    {
        // Resolution runs only for a proxy; the field is replaced, and a RESOLVE event for feature
        // 0 is sent only when a different object comes back.
        if (port != null && port.eIsProxy())
        {
            InternalEObject oldPort = (InternalEObject)port;
            port = (org.eclipse.uml2.uml.Port)eResolveProxy(oldPort);
            if (port != oldPort)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldPort, port));
            }
        }
        return port;
    }

    /**
     * Returns the raw field, which may be an unresolved proxy, and never triggers resolution or
     * notification.
     */
    public org.eclipse.uml2.uml.Port basicGetPort()
    {
        return port;
    }

    @Override
    public void setPort(org.eclipse.uml2.uml.Port newPort)
    {
        org.eclipse.uml2.uml.Port oldPort = port;
        port = newPort;
        // The notification is built only when listeners exist and carries both the previous and
        // the new port.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldPort, port));
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
            case 0:
                // With resolve true the proxy is resolved first; otherwise the stored value, proxy
                // or not, is returned.
                if (resolve) return getPort();
                return basicGetPort();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
            case 0:
                setPort((org.eclipse.uml2.uml.Port)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID)
    {
        switch (featureID)
        {
            case 0:
                // Unsetting stores null, which is exactly what eIsSet treats as not set.
                setPort((org.eclipse.uml2.uml.Port)null);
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
                return port != null;
        }
        return super.eIsSet(featureID);
    }

}
