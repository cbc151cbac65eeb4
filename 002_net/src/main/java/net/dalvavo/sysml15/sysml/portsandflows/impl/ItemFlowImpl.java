/*
 * Holds two independent references, to a UML InformationFlow and to a conveyed Property, each with
 * its own lazy proxy resolution and change notification. The reflective eGet, eSet, eUnset and
 * eIsSet methods handle feature IDs 0 and 1 by calling the typed accessors, so both access paths
 * behave alike, and other IDs go to the superclass. Neither field has a default, so being set
 * simply means being non-null.
 */
package net.dalvavo.sysml15.sysml.portsandflows.impl;

import net.dalvavo.sysml15.sysml.portsandflows.ItemFlow;
import net.dalvavo.sysml15.sysml.portsandflows.PortsAndFlowsPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * Stereotype application on a UML InformationFlow (feature ID 0) with the property it conveys (feature ID 1).
 */
public class ItemFlowImpl extends MinimalEObjectImpl.Container implements ItemFlow
{
    /**
     * Null until set; may be a proxy until getInformationFlow resolves it.
     */
    protected org.eclipse.uml2.uml.InformationFlow informationFlow;

    /**
     * The metamodel gives this reference a lower bound of 0, unlike the information flow, so null
     * is a valid state meaning no item property.
     */
    protected org.eclipse.uml2.uml.Property itemProperty;

    protected ItemFlowImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return PortsAndFlowsPackage.Literals.ITEM_FLOW;
    }

    @Override
    public org.eclipse.uml2.uml.InformationFlow getInformationFlow()
    {
        // Resolution runs only for proxies; the field is overwritten with the result, and
        // listeners hear a RESOLVE event for feature 0 when the result differs.
        if (informationFlow != null && informationFlow.eIsProxy())
        {
            InternalEObject oldInformationFlow = (InternalEObject)informationFlow;
            informationFlow = (org.eclipse.uml2.uml.InformationFlow)eResolveProxy(oldInformationFlow);
            if (informationFlow != oldInformationFlow)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldInformationFlow, informationFlow));
            }
        }
        return informationFlow;
    }

    public org.eclipse.uml2.uml.InformationFlow basicGetInformationFlow()
    {
        return informationFlow;
    }

    @Override
    public void setInformationFlow(org.eclipse.uml2.uml.InformationFlow newInformationFlow)
    {
        org.eclipse.uml2.uml.InformationFlow oldInformationFlow = informationFlow;
        informationFlow = newInformationFlow;
        // There is no equality check: setting the same flow again still sends a SET event for
        // feature 0.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldInformationFlow, informationFlow));
    }

    @Override
    public org.eclipse.uml2.uml.Property getItemProperty()
    {
        // Uses the same lazy scheme as the information flow, but its RESOLVE event carries feature
        // ID 1 so listeners can tell the two references apart.
        if (itemProperty != null && itemProperty.eIsProxy())
        {
            InternalEObject oldItemProperty = (InternalEObject)itemProperty;
            itemProperty = (org.eclipse.uml2.uml.Property)eResolveProxy(oldItemProperty);
            if (itemProperty != oldItemProperty)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldItemProperty, itemProperty));
            }
        }
        return itemProperty;
    }

    public org.eclipse.uml2.uml.Property basicGetItemProperty()
    {
        return itemProperty;
    }

    @Override
    public void setItemProperty(org.eclipse.uml2.uml.Property newItemProperty)
    {
        org.eclipse.uml2.uml.Property oldItemProperty = itemProperty;
        itemProperty = newItemProperty;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldItemProperty, itemProperty));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
            case 0:
                // The resolve flag decides between the resolving getter and the raw field,
                // separately for each reference.
                if (resolve) return getInformationFlow();
                return basicGetInformationFlow();
            case 1:
                if (resolve) return getItemProperty();
                return basicGetItemProperty();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
            case 0:
                setInformationFlow((org.eclipse.uml2.uml.InformationFlow)newValue);
                return;
            case 1:
                setItemProperty((org.eclipse.uml2.uml.Property)newValue);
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
                // Unsetting writes null through the setter, so a SET notification is still sent.
                setInformationFlow((org.eclipse.uml2.uml.InformationFlow)null);
                return;
            case 1:
                setItemProperty((org.eclipse.uml2.uml.Property)null);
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
                // A proxy that has not been resolved still counts as set, since only null is
                // checked.
                return informationFlow != null;
            case 1:
                return itemProperty != null;
        }
        return super.eIsSet(featureID);
    }

}
