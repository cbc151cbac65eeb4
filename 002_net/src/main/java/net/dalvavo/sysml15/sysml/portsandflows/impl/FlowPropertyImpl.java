/*
 * Pairs one UML Property reference with a FlowDirection value and exposes both through typed
 * accessors and the EMF reflective methods, which pick the field by feature ID and delegate to
 * those accessors. Reading the reference with resolution on replaces a proxy in place and notifies
 * listeners. Writes to either field send a SET notification when listeners are attached. The
 * direction never holds null, because null input is turned into INOUT.
 */
package net.dalvavo.sysml15.sysml.portsandflows.impl;

import net.dalvavo.sysml15.sysml.portsandflows.FlowDirection;
import net.dalvavo.sysml15.sysml.portsandflows.FlowProperty;
import net.dalvavo.sysml15.sysml.portsandflows.PortsAndFlowsPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * Stereotype application on a UML Property (feature ID 0) with its flow direction (feature ID 1, inout by default).
 */
public class FlowPropertyImpl extends MinimalEObjectImpl.Container implements FlowProperty
{
    /**
     * Starts null and may later hold a proxy that getProperty resolves in place.
     */
    protected org.eclipse.uml2.uml.Property property;

    /**
     * INOUT is the start value, the fallback for null and eUnset, and the value that eIsSet
     * reports as not set.
     */
    protected static final FlowDirection DIRECTION_EDEFAULT = FlowDirection.INOUT;

    protected FlowDirection direction = DIRECTION_EDEFAULT;

    protected FlowPropertyImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return PortsAndFlowsPackage.Literals.FLOW_PROPERTY;
    }

    @Override
    public org.eclipse.uml2.uml.Property getProperty()
    {
        // Non-proxy values are returned untouched; a resolved proxy replaces the field, and a
        // RESOLVE notification for feature 0 goes out only if a different object came back.
        if (property != null && property.eIsProxy())
        {
            InternalEObject oldProperty = (InternalEObject)property;
            property = (org.eclipse.uml2.uml.Property)eResolveProxy(oldProperty);
            if (property != oldProperty)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldProperty, property));
            }
        }
        return property;
    }

    public org.eclipse.uml2.uml.Property basicGetProperty()
    {
        return property;
    }

    @Override
    public void setProperty(org.eclipse.uml2.uml.Property newProperty)
    {
        org.eclipse.uml2.uml.Property oldProperty = property;
        property = newProperty;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldProperty, property));
    }

    @Override
    public FlowDirection getDirection()
    {
        return direction;
    }

    @Override
    public void setDirection(FlowDirection newDirection)
    {
        FlowDirection oldDirection = direction;
        // Example: setDirection(null) stores INOUT and notifies with INOUT as the new value,
        // exactly as eUnset(1) does.
        direction = newDirection == null ? DIRECTION_EDEFAULT : newDirection;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDirection, direction));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
            case 0:
                // With resolve false, proxy resolution is skipped and the raw field is returned.
                if (resolve) return getProperty();
                return basicGetProperty();
            case 1:
                return getDirection();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
            case 0:
                setProperty((org.eclipse.uml2.uml.Property)newValue);
                return;
            case 1:
                // The cast fails for a value that is not a FlowDirection; null is accepted and
                // becomes INOUT.
                setDirection((FlowDirection)newValue);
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
                setProperty((org.eclipse.uml2.uml.Property)null);
                return;
            case 1:
                setDirection(DIRECTION_EDEFAULT);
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
                return property != null;
            case 1:
                // An explicit INOUT cannot be told apart from the default, so it reads as not set.
                return direction != DIRECTION_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

}
