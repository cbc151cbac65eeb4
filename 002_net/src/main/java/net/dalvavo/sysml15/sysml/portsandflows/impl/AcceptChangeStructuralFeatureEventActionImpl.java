/*
 * Stereotype application that stores one reference to a UML AcceptEventAction as feature 0.
 * getAcceptEventAction resolves a proxy on read, stores the result and fires a RESOLVE
 * notification; basicGetAcceptEventAction returns the field without resolving, and
 * setAcceptEventAction fires SET. eGet picks between the two getters by its resolve flag, and the
 * other reflective methods route feature 0 to the setter or field and pass other IDs to the
 * superclass.
 */
package net.dalvavo.sysml15.sysml.portsandflows.impl;

import net.dalvavo.sysml15.sysml.portsandflows.AcceptChangeStructuralFeatureEventAction;
import net.dalvavo.sysml15.sysml.portsandflows.PortsAndFlowsPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * Stereotype application that holds a single UML AcceptEventAction reference, stored as feature ID 0.
 */
public class AcceptChangeStructuralFeatureEventActionImpl extends MinimalEObjectImpl.Container implements AcceptChangeStructuralFeatureEventAction
{
    /**
     * May hold an unresolved proxy until the resolving getter runs.
     */
    protected org.eclipse.uml2.uml.AcceptEventAction acceptEventAction;

    /**
     * Protected, so instances come from this package's factory or subclasses.
     */
    protected AcceptChangeStructuralFeatureEventActionImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return PortsAndFlowsPackage.Literals.ACCEPT_CHANGE_STRUCTURAL_FEATURE_EVENT_ACTION;
    }

    @Override
    public org.eclipse.uml2.uml.AcceptEventAction getAcceptEventAction()
    {
        // Only a non-null proxy is resolved; after success the field holds the real object, so
        // later reads skip this block.
        if (acceptEventAction != null && acceptEventAction.eIsProxy())
        {
            InternalEObject oldAcceptEventAction = (InternalEObject)acceptEventAction;
            acceptEventAction = (org.eclipse.uml2.uml.AcceptEventAction)eResolveProxy(oldAcceptEventAction);
            // A failed resolution returns the same proxy, so nothing is stored anew and no
            // notification is sent.
            if (acceptEventAction != oldAcceptEventAction)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldAcceptEventAction, acceptEventAction));
            }
        }
        return acceptEventAction;
    }

    /**
     * Reads the field as stored, which may be a proxy, and never notifies.
     */
    public org.eclipse.uml2.uml.AcceptEventAction basicGetAcceptEventAction()
    {
        return acceptEventAction;
    }

    @Override
    public void setAcceptEventAction(org.eclipse.uml2.uml.AcceptEventAction newAcceptEventAction)
    {
        org.eclipse.uml2.uml.AcceptEventAction oldAcceptEventAction = acceptEventAction;
        acceptEventAction = newAcceptEventAction;
        // The SET notification carries old and new values and is built only when a listener is
        // attached.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldAcceptEventAction, acceptEventAction));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
            case 0:
                // resolve true goes through proxy resolution; false returns the stored value
                // unchanged.
                if (resolve) return getAcceptEventAction();
                return basicGetAcceptEventAction();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
            case 0:
                setAcceptEventAction((org.eclipse.uml2.uml.AcceptEventAction)newValue);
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
                // Unsetting stores null through the setter, so listeners see a SET from the old
                // value to null.
                setAcceptEventAction((org.eclipse.uml2.uml.AcceptEventAction)null);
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
                // A stored proxy counts as set even before it is resolved.
                return acceptEventAction != null;
        }
        return super.eIsSet(featureID);
    }

}
