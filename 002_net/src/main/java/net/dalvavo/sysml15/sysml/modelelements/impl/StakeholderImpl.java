/*
 * Stereotype application for Stakeholder that stores a base UML Classifier (feature 0) and a list
 * of concern Comments (feature 2), and derives feature 1 on every read from the bodies of those
 * comments. The comment list is created on first access, and the body extraction in bodiesOf is
 * shared with ViewpointImpl. The reflective methods can read feature 1 but have no case to set or
 * unset it.
 */
package net.dalvavo.sysml15.sysml.modelelements.impl;

import java.util.Collection;
import java.util.List;

import net.dalvavo.sysml15.sysml.modelelements.ModelElementsPackage;
import net.dalvavo.sysml15.sysml.modelelements.Stakeholder;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Comment;

/**
 * An implementation of the model object '<b><em>Stakeholder</em></b>'.
 * <p>
 * Features: 0 base_Classifier, 1 concern (derived: the bodies of concernList), 2 concernList.
 * </p>
 */
public class StakeholderImpl extends MinimalEObjectImpl.Container implements Stakeholder {
    /**
     * Base classifier, feature 0; may hold a proxy until getClassifier resolves it.
     */
    protected Classifier base;

    /**
     * The cached value of the '{@link #getComments() <em>Concern List</em>}' reference list.
     */
    protected EList<Comment> concernList;

    protected StakeholderImpl(){
        super();
    }

    @Override
    protected EClass eStaticClass(){
        return ModelElementsPackage.Literals.STAKEHOLDER;
    }

    @Override
    public Classifier getClassifier(){
        if(base!=null&&base.eIsProxy()){
            InternalEObject oldBase=(InternalEObject)base;
            base=(Classifier)eResolveProxy(oldBase);
            if(base!=oldBase){
                if(eNotificationRequired())
                    eNotify(new ENotificationImpl(this,Notification.RESOLVE,0,oldBase,base));
            }
        }
        return base;
    }

    @Override
    public void setClassifier(Classifier newBase){
        Classifier oldBase=base;
        base=newBase;
        if(eNotificationRequired())
            eNotify(new ENotificationImpl(this,Notification.SET,0,oldBase,base));
    }

    @Override
    public EList<String> getNames(){
        // Recomputed on each call from the current comment list; nothing is cached, so the result
        // follows later list changes only through a new call.
        return bodiesOf(getComments());
    }

    @Override
    public EList<Comment> getComments(){
        if(concernList==null){
            // Built on first use with feature ID 2 so list changes are reported under that ID; the
            // list resolves proxies on access. Because creation is lazy, eIsSet tests the field
            // for null before reading it.
            concernList=new EObjectResolvingEList<Comment>(Comment.class,this,2);
        }
        return concernList;
    }

    /**
     * The bodies of the given comments, read-only: the derived concern of Stakeholder and Viewpoint.
     */
    static EList<String> bodiesOf(List<Comment> comments){
        // Example: comments with bodies "a", null and "a" give ["a", "a"]; null bodies are skipped
        // and duplicates kept, and an empty input gives an empty list.
        EList<String> result=new BasicEList<String>();
        for(Comment comment:comments){
            if(comment.getBody()!=null){
                result.add(comment.getBody());
            }
        }
        // Wrapped read-only, so adding to the derived list cannot change the comments it came
        // from.
        return ECollections.unmodifiableEList(result);
    }

    @Override
    public Object eGet(int featureID,boolean resolve,boolean coreType){
        switch(featureID){
            case 0:
                return resolve?getClassifier():base;
            case 1:
                // Feature 1 has no case in eSet or eUnset, so writes to it fall through to the
                // superclass.
                return getNames();
            case 2:
                return getComments();
        }
        return super.eGet(featureID,resolve,coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID,Object newValue){
        switch(featureID){
            case 0:
                setClassifier((Classifier)newValue);
                return;
            case 2:
                // The whole list is replaced: cleared first, then filled from newValue, which must
                // be a Collection of Comment.
                getComments().clear();
                getComments().addAll((Collection<? extends Comment>)newValue);
                return;
        }
        super.eSet(featureID,newValue);
    }

    @Override
    public void eUnset(int featureID){
        switch(featureID){
            case 0:
                setClassifier((Classifier)null);
                return;
            case 2:
                getComments().clear();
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
                // The derived feature counts as set only when at least one comment has a non-null
                // body.
                return !getNames().isEmpty();
            case 2:
                // The field is checked directly so that asking eIsSet does not create the list.
                return concernList!=null&&!concernList.isEmpty();
        }
        return super.eIsSet(featureID);
    }

}
