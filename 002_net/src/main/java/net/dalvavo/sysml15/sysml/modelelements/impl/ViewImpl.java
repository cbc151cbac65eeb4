/*
 * Stereotype application for View whose only stored state is the base UML Class (feature 0); its
 * viewpoint and stakeholders are derived on every read. getViewpoint walks the base class's
 * generalizations and returns the Viewpoint applied to the general classifier of the first one
 * that carries a Conform application. getStakeholders delegates to that Viewpoint. Features 1 and
 * 2 have no case in eSet or eUnset.
 */
package net.dalvavo.sysml15.sysml.modelelements.impl;

import net.dalvavo.sysml15.sysml.modelelements.Conform;
import net.dalvavo.sysml15.sysml.modelelements.ModelElementsPackage;
import net.dalvavo.sysml15.sysml.modelelements.Stakeholder;
import net.dalvavo.sysml15.sysml.modelelements.View;
import net.dalvavo.sysml15.sysml.modelelements.Viewpoint;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.uml2.uml.Generalization;
import org.eclipse.uml2.uml.util.UMLUtil;

/**
 * An implementation of the model object '<b><em>View</em></b>'.
 * <p>
 * Features: 0 base_Class, 1 stakeholder (derived: the viewpoint's stakeholders), 2 viewPoint
 * (derived: the Viewpoint that the base class conforms to through a «conform» generalization).
 * </p>
 */
public class ViewImpl extends MinimalEObjectImpl.Container implements View {
    /**
     * Base UML class, feature 0; may hold a proxy until getUmlClass resolves it.
     */
    protected org.eclipse.uml2.uml.Class base;

    protected ViewImpl(){
        super();
    }

    @Override
    protected EClass eStaticClass(){
        return ModelElementsPackage.Literals.VIEW;
    }

    @Override
    public org.eclipse.uml2.uml.Class getUmlClass(){
        if(base!=null&&base.eIsProxy()){
            InternalEObject oldBase=(InternalEObject)base;
            base=(org.eclipse.uml2.uml.Class)eResolveProxy(oldBase);
            if(base!=oldBase){
                if(eNotificationRequired())
                    eNotify(new ENotificationImpl(this,Notification.RESOLVE,0,oldBase,base));
            }
        }
        return base;
    }

    @Override
    public void setUmlClass(org.eclipse.uml2.uml.Class newBase){
        org.eclipse.uml2.uml.Class oldBase=base;
        base=newBase;
        if(eNotificationRequired())
            eNotify(new ENotificationImpl(this,Notification.SET,0,oldBase,base));
    }

    @Override
    public EList<Stakeholder> getStakeholders(){
        Viewpoint viewpoint=getViewpoint();
        // No viewpoint gives an empty list; otherwise the viewpoint's own list is returned, so
        // changes made through it change the Viewpoint.
        return viewpoint==null?ECollections.<Stakeholder>emptyEList():viewpoint.getStakeholders();
    }

    @Override
    public Viewpoint getViewpoint(){
        // getUmlClass is called again in the loop header, and each call resolves a pending proxy
        // first.
        if(getUmlClass()!=null){
            for(Generalization generalization:getUmlClass().getGeneralizations()){
                // Example: with generalizations g1 without Conform and g2 with Conform whose
                // general carries Viewpoint vp, g1 is skipped and vp returned; a Conform
                // generalization whose general lacks a Viewpoint application is passed over and
                // the loop continues.
                if(UMLUtil.getStereotypeApplication(generalization,Conform.class)!=null&&generalization.getGeneral()!=null){
                    Viewpoint viewpoint=UMLUtil.getStereotypeApplication(generalization.getGeneral(),Viewpoint.class);
                    if(viewpoint!=null){
                        return viewpoint;
                    }
                }
            }
        }
        // Null when there is no base class or no generalization matches.
        return null;
    }

    @Override
    public Object eGet(int featureID,boolean resolve,boolean coreType){
        switch(featureID){
            case 0:
                return resolve?getUmlClass():base;
            case 1:
                return getStakeholders();
            case 2:
                return getViewpoint();
        }
        return super.eGet(featureID,resolve,coreType);
    }

    @Override
    public void eSet(int featureID,Object newValue){
        switch(featureID){
            case 0:
                setUmlClass((org.eclipse.uml2.uml.Class)newValue);
                return;
        }
        // Derived features 1 and 2 fall through to the superclass here.
        super.eSet(featureID,newValue);
    }

    @Override
    public void eUnset(int featureID){
        switch(featureID){
            case 0:
                setUmlClass((org.eclipse.uml2.uml.Class)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID){
        switch(featureID){
            case 0:
                return base!=null;
            case 1:
                // Both derived checks rerun the generalization walk on every call.
                return !getStakeholders().isEmpty();
            case 2:
                return getViewpoint()!=null;
        }
        return super.eIsSet(featureID);
    }

}
