/*
 * Keeps one reference to a UML Feature and one FeatureDirection, reachable both through typed
 * accessors and through the reflective eGet, eSet, eUnset and eIsSet methods keyed by feature ID.
 * Each reflective branch calls the typed accessor, so proxy handling and change notifications are
 * the same on both paths. The reference is resolved lazily when read with resolution on, and the
 * direction is kept non-null by mapping null to the default.
 */
package net.dalvavo.sysml15.sysml.portsandflows.impl;

import net.dalvavo.sysml15.sysml.portsandflows.DirectedFeature;
import net.dalvavo.sysml15.sysml.portsandflows.FeatureDirection;
import net.dalvavo.sysml15.sysml.portsandflows.PortsAndFlowsPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * Stereotype application on a UML Feature (feature ID 0) with its feature direction (feature ID 1, provided by default).
 */
public class DirectedFeatureImpl extends MinimalEObjectImpl.Container implements DirectedFeature
{
    /**
     * May hold an unresolved proxy; getFeature swaps it for the resolved object the first time it
     * is read.
     */
    protected org.eclipse.uml2.uml.Feature feature;

    /**
     * Serves as the initial value, as the value that null input and eUnset fall back to, and as
     * the reference point for eIsSet.
     */
    protected static final FeatureDirection DIRECTION_EDEFAULT = FeatureDirection.PROVIDED;

    protected FeatureDirection direction = DIRECTION_EDEFAULT;

    protected DirectedFeatureImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return PortsAndFlowsPackage.Literals.DIRECTED_FEATURE;
    }

    @Override
    public org.eclipse.uml2.uml.Feature getFeature()
    {
        // Only a proxy triggers resolution; when eResolveProxy returns a different object the
        // field is overwritten so later reads skip the lookup, and listeners get a RESOLVE event
        // for feature 0.
        if (feature != null && feature.eIsProxy())
        {
            InternalEObject oldFeature = (InternalEObject)feature;
            feature = (org.eclipse.uml2.uml.Feature)eResolveProxy(oldFeature);
            if (feature != oldFeature)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldFeature, feature));
            }
        }
        return feature;
    }

    /**
     * Returns the field as stored, possibly still a proxy; eGet uses this when it is asked not to
     * resolve.
     */
    public org.eclipse.uml2.uml.Feature basicGetFeature()
    {
        return feature;
    }

    @Override
    public void setFeature(org.eclipse.uml2.uml.Feature newFeature)
    {
        org.eclipse.uml2.uml.Feature oldFeature = feature;
        feature = newFeature;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldFeature, feature));
    }

    @Override
    public FeatureDirection getDirection()
    {
        return direction;
    }

    @Override
    public void setDirection(FeatureDirection newDirection)
    {
        FeatureDirection oldDirection = direction;
        // A null argument is stored as PROVIDED, so the field is never null and the SET
        // notification reports PROVIDED rather than null.
        direction = newDirection == null ? DIRECTION_EDEFAULT : newDirection;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDirection, direction));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        // Only IDs 0 and 1 belong to this class; any other ID is passed to the superclass
        // unchanged.
        switch (featureID)
        {
            case 0:
                if (resolve) return getFeature();
                return basicGetFeature();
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
                setFeature((org.eclipse.uml2.uml.Feature)newValue);
                return;
            case 1:
                setDirection((FeatureDirection)newValue);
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
                setFeature((org.eclipse.uml2.uml.Feature)null);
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
                return feature != null;
            case 1:
                // The default counts as unset, so a direction explicitly set to PROVIDED also
                // returns false here.
                return direction != DIRECTION_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

}
