/*
 * Holds one reference, base_Dependency as feature 0, to a UML Dependency. It is read and written
 * through typed get and set methods and through the reflective eGet, eSet, eUnset and eIsSet
 * switches, which all route ID 0 to those methods or to the field.
 */
package net.dalvavo.sysml15.sysml.modelelements.impl;

import net.dalvavo.sysml15.sysml.modelelements.ModelElementsPackage;
import net.dalvavo.sysml15.sysml.modelelements.Expose;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.uml2.uml.Dependency;

/**
 * An implementation of the model object '<b><em>Expose</em></b>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link net.dalvavo.sysml15.sysml.modelelements.impl.ExposeImpl#getDependency <em>base_Dependency</em>}</li>
 * </ul>
 * </p>
 */
public class ExposeImpl extends MinimalEObjectImpl.Container implements Expose {
    /**
     * The cached value of the '{@link #getDependency() <em>base_Dependency</em>}' reference.
     */
    protected Dependency base;

    protected ExposeImpl(){
        super();
    }

    @Override
    protected EClass eStaticClass(){
        return ModelElementsPackage.Literals.EXPOSE;
    }

    @Override
    public Dependency getDependency(){
        // A proxy is swapped for the resolved Dependency on first read. RESOLVE is sent only if
        // the resolved object differs and a listener exists.
        if(base!=null&&base.eIsProxy()){
            InternalEObject oldBase=(InternalEObject)base;
            base=(Dependency)eResolveProxy(oldBase);
            if(base!=oldBase){
                if(eNotificationRequired())
                    eNotify(new ENotificationImpl(this,Notification.RESOLVE,0,oldBase,base));
            }
        }
        return base;
    }

    @Override
    public void setDependency(Dependency newBase){
        Dependency oldBase=base;
        base=newBase;
        // The notification carries feature ID 0 and the old and new values, matching the IDs used
        // in the switches.
        if(eNotificationRequired())
            eNotify(new ENotificationImpl(this,Notification.SET,0,oldBase,base));
    }

    @Override
    public Object eGet(int featureID,boolean resolve,boolean coreType){
        switch(featureID){
            // Feature 0 is base_Dependency.
            case 0:
                // With resolve false, the field is returned unchanged and may still be a proxy.
                // With resolve true, the field itself may be replaced.
                return resolve?getDependency():base;
        }
        return super.eGet(featureID,resolve,coreType);
    }

    @Override
    public void eSet(int featureID,Object newValue){
        switch(featureID){
            case 0:
                setDependency((Dependency)newValue);
                return;
        }
        super.eSet(featureID,newValue);
    }

    @Override
    public void eUnset(int featureID){
        switch(featureID){
            case 0:
                // Unsetting stores null, which eIsSet then reports as unset.
                setDependency((Dependency)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID){
        switch(featureID){
            case 0:
                // Any non-null value counts as set, even an unresolved proxy, because no
                // resolution happens here.
                return base!=null;
        }
        return super.eIsSet(featureID);
    }

}
