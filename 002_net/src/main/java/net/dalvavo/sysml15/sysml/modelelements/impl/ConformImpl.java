/*
 * Holds the single Generalization reference of a Conform model object and exposes it two ways:
 * through the typed getter and setter, and through EMF's reflective eGet, eSet, eUnset and eIsSet,
 * which map feature ID 0 onto the same base field. The getter resolves a proxy lazily and stores
 * the result back, while getBaseRaw and eIsSet read the field untouched; both setting and
 * resolving emit notifications when listeners require them.
 */
package net.dalvavo.sysml15.sysml.modelelements.impl;

import net.dalvavo.sysml15.sysml.modelelements.Conform;
import net.dalvavo.sysml15.sysml.modelelements.ModelElementsPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.uml2.uml.Generalization;

/**
 * An implementation of the model object '<b><em>Conform</em></b>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link net.dalvavo.sysml15.sysml.modelelements.impl.ConformImpl#getGeneralization <em>Generalization</em>}</li>
 * </ul>
 * </p>
 */
public class ConformImpl extends MinimalEObjectImpl.Container implements
        Conform{
    /**
     * The cached value of the '{@link #getGeneralization() <em>Generalization</em>}' reference.
     * @see #getGeneralization()
     */
    protected Generalization base;

    protected ConformImpl(){
        super();
    }

    @Override
    protected EClass eStaticClass(){
        return ModelElementsPackage.Literals.CONFORM;
    }

    @Override
    public Generalization getGeneralization(){
        // On first read a proxy is replaced by the resolved object; if resolution gives back the
        // same proxy, the field is kept and no RESOLVE event is sent.
        if(base!=null&&base.eIsProxy()){
            InternalEObject oldBase=(InternalEObject)base;
            base=(Generalization)eResolveProxy(oldBase);
            if(base!=oldBase){
                if(eNotificationRequired())
                    eNotify(new ENotificationImpl(this,Notification.RESOLVE,
                            0,
                            oldBase,base));
            }
        }
        return base;
    }

    /**
     * Returns the reference without resolving a proxy.
     */
    public Generalization getBaseRaw(){
        return base;
    }

    @Override
    public void setGeneralization(Generalization newBase){
        // Sends SET with the old and new values even when both are the same object; 0 is the
        // feature ID.
        Generalization oldBase=base;
        base=newBase;
        if(eNotificationRequired())
            eNotify(new ENotificationImpl(this,Notification.SET,
                    0,oldBase,base));
    }

    @Override
    public Object eGet(int featureID,boolean resolve,boolean coreType){
        switch(featureID){
            // Feature 0 is the reference created first on the Conform class in
            // ModelElementsPackageImpl; with resolve false the proxy is returned as stored.
            case 0:
                if(resolve)
                    return getGeneralization();
                return getBaseRaw();
        }
        return super.eGet(featureID,resolve,coreType);
    }

    @Override
    public void eSet(int featureID,Object newValue){
        switch(featureID){
            case 0:
                setGeneralization((Generalization)newValue);
                return;
        }
        super.eSet(featureID,newValue);
    }

    @Override
    public void eUnset(int featureID){
        switch(featureID){
            case 0:
                // Unsetting is a plain null assignment, so it notifies SET, and eIsSet then
                // reports false.
                setGeneralization((Generalization)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID){
        switch(featureID){
            case 0:
                return base!=null;
        }
        return super.eIsSet(featureID);
    }

}
