/*
 * Stereotype application for Rationale holding a single reference to a UML Comment, feature 0.
 * getComment replaces a proxy with the object it resolves to and tells listeners with a RESOLVE
 * notification; setComment stores the new value and sends SET. eGet, eSet, eUnset and eIsSet send
 * feature 0 to these two methods and leave all other IDs to the superclass.
 */
package net.dalvavo.sysml15.sysml.modelelements.impl;

import net.dalvavo.sysml15.sysml.modelelements.ModelElementsPackage;
import net.dalvavo.sysml15.sysml.modelelements.Rationale;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.uml2.uml.Comment;

/**
 * An implementation of the model object '<b><em>Rationale</em></b>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link net.dalvavo.sysml15.sysml.modelelements.impl.RationaleImpl#getComment <em>base_Comment</em>}</li>
 * </ul>
 * </p>
 */
public class RationaleImpl extends MinimalEObjectImpl.Container implements Rationale {
    /**
     * The cached value of the '{@link #getComment() <em>base_Comment</em>}' reference.
     */
    protected Comment base;

    /**
     * Protected; ModelElementsFactoryImpl.createRationale is the way to obtain one.
     */
    protected RationaleImpl(){
        super();
    }

    @Override
    protected EClass eStaticClass(){
        return ModelElementsPackage.Literals.RATIONALE;
    }

    @Override
    public Comment getComment(){
        // Resolution runs only for a non-null proxy, and after a successful resolution the field
        // no longer holds the proxy, so later calls skip this block.
        if(base!=null&&base.eIsProxy()){
            InternalEObject oldBase=(InternalEObject)base;
            base=(Comment)eResolveProxy(oldBase);
            // When the proxy cannot be resolved the same object comes back, and the comparison
            // suppresses the notification.
            if(base!=oldBase){
                if(eNotificationRequired())
                    eNotify(new ENotificationImpl(this,Notification.RESOLVE,0,oldBase,base));
            }
        }
        return base;
    }

    @Override
    public void setComment(Comment newBase){
        Comment oldBase=base;
        base=newBase;
        // eNotificationRequired avoids building the notification when no adapter listens.
        if(eNotificationRequired())
            eNotify(new ENotificationImpl(this,Notification.SET,0,oldBase,base));
    }

    @Override
    public Object eGet(int featureID,boolean resolve,boolean coreType){
        switch(featureID){
            // Feature 0 is base_Comment.
            case 0:
                // resolve false skips proxy resolution and reads the field as stored.
                return resolve?getComment():base;
        }
        return super.eGet(featureID,resolve,coreType);
    }

    @Override
    public void eSet(int featureID,Object newValue){
        switch(featureID){
            case 0:
                setComment((Comment)newValue);
                return;
        }
        super.eSet(featureID,newValue);
    }

    @Override
    public void eUnset(int featureID){
        switch(featureID){
            case 0:
                // Equivalent to setComment(null), which also fires a SET notification with the
                // previous value.
                setComment((Comment)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID){
        switch(featureID){
            case 0:
                // Set means non-null; a proxy counts as set even before it is resolved.
                return base!=null;
        }
        return super.eIsSet(featureID);
    }

}
