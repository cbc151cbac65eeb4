/*
 * Stereotype application that links a UML ChangeEvent (feature 0) to a UML StructuralFeature
 * (feature 1), each kept as an independent reference. For each, the plain getter resolves a proxy,
 * stores the resolved object and fires a RESOLVE notification under that feature's ID, the
 * basicGet variant returns the field as stored, and the setter fires SET. The reflective methods
 * dispatch on feature ID 0 or 1 and leave any other ID to the superclass.
 */
package net.dalvavo.sysml15.sysml.portsandflows.impl;

import net.dalvavo.sysml15.sysml.portsandflows.ChangeStructuralFeatureEvent;
import net.dalvavo.sysml15.sysml.portsandflows.PortsAndFlowsPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * Stereotype application on a UML ChangeEvent (feature ID 0) with the structural feature it watches (feature ID 1).
 */
public class ChangeStructuralFeatureEventImpl extends MinimalEObjectImpl.Container implements ChangeStructuralFeatureEvent
{
    /**
     * Feature 0; may hold an unresolved proxy until getChangeEvent runs.
     */
    protected org.eclipse.uml2.uml.ChangeEvent changeEvent;

    /**
     * Feature 1; may hold an unresolved proxy until getStructuralFeature runs.
     */
    protected org.eclipse.uml2.uml.StructuralFeature structuralFeature;

    /**
     * Protected, so instances come from this package's factory or subclasses.
     */
    protected ChangeStructuralFeatureEventImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return PortsAndFlowsPackage.Literals.CHANGE_STRUCTURAL_FEATURE_EVENT;
    }

    @Override
    public org.eclipse.uml2.uml.ChangeEvent getChangeEvent()
    {
        // Resolution runs only for a non-null proxy; null or resolved values are returned
        // directly.
        if (changeEvent != null && changeEvent.eIsProxy())
        {
            InternalEObject oldChangeEvent = (InternalEObject)changeEvent;
            changeEvent = (org.eclipse.uml2.uml.ChangeEvent)eResolveProxy(oldChangeEvent);
            // A failed resolution yields the same proxy, so the identity check suppresses the
            // notification.
            if (changeEvent != oldChangeEvent)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldChangeEvent, changeEvent));
            }
        }
        return changeEvent;
    }

    /**
     * Returns the field without resolving a proxy and without notifying.
     */
    public org.eclipse.uml2.uml.ChangeEvent basicGetChangeEvent()
    {
        return changeEvent;
    }

    @Override
    public void setChangeEvent(org.eclipse.uml2.uml.ChangeEvent newChangeEvent)
    {
        org.eclipse.uml2.uml.ChangeEvent oldChangeEvent = changeEvent;
        changeEvent = newChangeEvent;
        // Reported under feature ID 0, so listeners can tell it apart from changes to the
        // structural feature.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldChangeEvent, changeEvent));
    }

    @Override
    public org.eclipse.uml2.uml.StructuralFeature getStructuralFeature()
    {
        // Same lazy proxy resolution as getChangeEvent, applied to the second reference.
        if (structuralFeature != null && structuralFeature.eIsProxy())
        {
            InternalEObject oldStructuralFeature = (InternalEObject)structuralFeature;
            structuralFeature = (org.eclipse.uml2.uml.StructuralFeature)eResolveProxy(oldStructuralFeature);
            if (structuralFeature != oldStructuralFeature)
            {
                // The RESOLVE notification uses feature ID 1, the same ID eGet and eSet use for
                // this reference.
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldStructuralFeature, structuralFeature));
            }
        }
        return structuralFeature;
    }

    /**
     * Raw field read for feature 1; may return a proxy.
     */
    public org.eclipse.uml2.uml.StructuralFeature basicGetStructuralFeature()
    {
        return structuralFeature;
    }

    @Override
    public void setStructuralFeature(org.eclipse.uml2.uml.StructuralFeature newStructuralFeature)
    {
        org.eclipse.uml2.uml.StructuralFeature oldStructuralFeature = structuralFeature;
        structuralFeature = newStructuralFeature;
        // Setting one reference never touches the other, so a change event without a structural
        // feature is a valid state.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldStructuralFeature, structuralFeature));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
            case 0:
                // resolve true resolves the proxy and may fire RESOLVE; false returns the stored
                // value.
                if (resolve) return getChangeEvent();
                return basicGetChangeEvent();
            case 1:
                // Same choice as feature 0, applied to the structural feature.
                if (resolve) return getStructuralFeature();
                return basicGetStructuralFeature();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
            case 0:
                setChangeEvent((org.eclipse.uml2.uml.ChangeEvent)newValue);
                return;
            case 1:
                setStructuralFeature((org.eclipse.uml2.uml.StructuralFeature)newValue);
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
                // Unsetting stores null through the setter, which still fires SET with the
                // previous value.
                setChangeEvent((org.eclipse.uml2.uml.ChangeEvent)null);
                return;
            case 1:
                setStructuralFeature((org.eclipse.uml2.uml.StructuralFeature)null);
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
                // Each feature counts as set whenever its field is non-null, a stored proxy
                // included, independently of the other.
                return changeEvent != null;
            case 1:
                return structuralFeature != null;
        }
        return super.eIsSet(featureID);
    }

}
