/*
 * Stereotype application for Viewpoint that stores a base UML Class, concern comments, language
 * and presentation strings, a purpose string and stakeholders, and derives concern texts and
 * methods on each read. Concern texts reuse StakeholderImpl.bodiesOf over the comment list.
 * Methods are read from the base class's owned operation named by VIEW_OPERATION, and
 * createBehavior adds to that same operation, creating it when absent, so a new behavior shows up
 * in getBehaviors. Lists are created on first access, and reflective eSet and eUnset reach them
 * through eGet so they exist before being cleared or filled.
 */
package net.dalvavo.sysml15.sysml.modelelements.impl;

import java.util.Collection;

import net.dalvavo.sysml15.sysml.modelelements.ModelElementsPackage;
import net.dalvavo.sysml15.sysml.modelelements.Stakeholder;
import net.dalvavo.sysml15.sysml.modelelements.Viewpoint;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.uml2.uml.Behavior;
import org.eclipse.uml2.uml.Comment;
import org.eclipse.uml2.uml.Operation;

/**
 * An implementation of the model object '<b><em>Viewpoint</em></b>'.
 * <p>
 * Features: 0 base_Class, 1 concern (derived: the bodies of concernList), 2 concernList,
 * 3 language, 4 method (derived: the methods of the base class's operation "View"),
 * 5 presentation, 6 purpose, 7 stakeholder.
 * </p>
 */
public class ViewpointImpl extends MinimalEObjectImpl.Container implements Viewpoint {
    /**
     * The name of the operation whose methods are the viewpoint's methods.
     */
    protected static final String VIEW_OPERATION="View";

    /**
     * Base UML class, feature 0; may hold a proxy until getUmlClass resolves it.
     */
    protected org.eclipse.uml2.uml.Class base;

    /**
     * Concern comments, feature 2, created lazily by getComments.
     */
    protected EList<Comment> concernList;

    /**
     * Language strings, feature 3; created lazily as a unique list.
     */
    protected EList<String> language;

    /**
     * Presentation strings, feature 5; created lazily as a unique list.
     */
    protected EList<String> presentation;

    protected static final String PURPOSE_EDEFAULT=null;

    /**
     * Purpose, feature 6; starts at the null default, so an untouched viewpoint reports it unset.
     */
    protected String purpose=PURPOSE_EDEFAULT;

    /**
     * Stakeholders, feature 7; created lazily by getStakeholders.
     */
    protected EList<Stakeholder> stakeholder;

    protected ViewpointImpl(){
        super();
    }

    @Override
    protected EClass eStaticClass(){
        return ModelElementsPackage.Literals.VIEWPOINT;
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
    public EList<String> getNames(){
        // Same derivation as Stakeholder: the non-null comment bodies, read-only and recomputed
        // per call.
        return StakeholderImpl.bodiesOf(getComments());
    }

    @Override
    public EList<Comment> getComments(){
        if(concernList==null){
            concernList=new EObjectResolvingEList<Comment>(Comment.class,this,2);
        }
        return concernList;
    }

    @Override
    public EList<String> getLabels(){
        if(language==null){
            // Unique list with feature ID 3: adding a string already present leaves the list
            // unchanged.
            language=new EDataTypeUniqueEList<String>(String.class,this,3);
        }
        return language;
    }

    @Override
    public EList<Behavior> getBehaviors(){
        EList<Behavior> result=new BasicEList<Behavior>();
        // Without a base class no lookup happens and the result is empty; otherwise the operation
        // is looked up by name in the base class's own operations.
        Operation view=getUmlClass()==null?null:getUmlClass().getOwnedOperation(VIEW_OPERATION,null,null);
        if(view!=null){
            // The methods are copied into a new list, so the read-only result does not follow
            // later changes to the operation.
            result.addAll(view.getMethods());
        }
        return ECollections.unmodifiableEList(result);
    }

    @Override
    public Behavior getBehavior(String name){
        for(Behavior behavior:getBehaviors()){
            // A null name matches a behavior whose name is null; the first match in method order
            // wins.
            if(name==null?behavior.getName()==null:name.equals(behavior.getName())){
                return behavior;
            }
        }
        return null;
    }

    /**
     * Creates a behavior owned by the base class and makes it a method of its "View" operation,
     * which is created when missing.
     */
    @Override
    public Behavior createBehavior(String name,boolean isAbstract,EClass eClass){
        // The base class must already be set; it owns both the operation and the new behavior.
        org.eclipse.uml2.uml.Class owner=getUmlClass();
        Operation view=owner.getOwnedOperation(VIEW_OPERATION,null,null);
        if(view==null){
            view=owner.createOwnedOperation(VIEW_OPERATION,null,null);
        }
        // The behavior is first owned by the class and then registered as a method of the
        // operation; without the second step getBehaviors would not list it.
        Behavior behavior=owner.createOwnedBehavior(name,eClass);
        behavior.setIsAbstract(isAbstract);
        view.getMethods().add(behavior);
        return behavior;
    }

    @Override
    public EList<String> getKeywords(){
        if(presentation==null){
            // Unique list with feature ID 5, created on first access like the language list.
            presentation=new EDataTypeUniqueEList<String>(String.class,this,5);
        }
        return presentation;
    }

    @Override
    public String getText(){
        return purpose;
    }

    @Override
    public void setText(String newPurpose){
        String oldPurpose=purpose;
        purpose=newPurpose;
        // Notifications for purpose use feature ID 6, matching its case in eGet.
        if(eNotificationRequired())
            eNotify(new ENotificationImpl(this,Notification.SET,6,oldPurpose,purpose));
    }

    @Override
    public EList<Stakeholder> getStakeholders(){
        if(stakeholder==null){
            stakeholder=new EObjectResolvingEList<Stakeholder>(Stakeholder.class,this,7);
        }
        return stakeholder;
    }

    @Override
    public Object eGet(int featureID,boolean resolve,boolean coreType){
        switch(featureID){
            case 0:
                return resolve?getUmlClass():base;
            case 1:
                return getNames();
            case 2:
                return getComments();
            case 3:
                return getLabels();
            case 4:
                return getBehaviors();
            case 5:
                return getKeywords();
            case 6:
                return getText();
            case 7:
                return getStakeholders();
        }
        return super.eGet(featureID,resolve,coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID,Object newValue){
        switch(featureID){
            case 0:
                setUmlClass((org.eclipse.uml2.uml.Class)newValue);
                return;
            case 2:
            case 3:
            case 5:
            case 7:
                // For list features eGet returns the lazily created list, which is then replaced
                // wholesale; example: eSet(3, ["a", "b"]) on a language list holding ["x"] leaves
                // ["a", "b"].
                EList<Object> list=(EList<Object>)eGet(featureID,true,true);
                list.clear();
                list.addAll((Collection<?>)newValue);
                return;
            case 6:
                setText((String)newValue);
                return;
        }
        super.eSet(featureID,newValue);
    }

    @Override
    public void eUnset(int featureID){
        switch(featureID){
            case 0:
                setUmlClass((org.eclipse.uml2.uml.Class)null);
                return;
            case 2:
            case 3:
            case 5:
            case 7:
                ((EList<?>)eGet(featureID,true,true)).clear();
                // Clearing leaves an empty list, which eIsSet reports as unset.
                return;
            case 6:
                // Resetting to the null default makes eIsSet report feature 6 as unset.
                setText(PURPOSE_EDEFAULT);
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
                // Derived features are recomputed for eIsSet, not read from a field.
                return !getNames().isEmpty();
            case 2:
                // The list fields are tested for null first so that eIsSet never creates a list.
                return concernList!=null&&!concernList.isEmpty();
            case 3:
                return language!=null&&!language.isEmpty();
            case 4:
                return !getBehaviors().isEmpty();
            case 5:
                return presentation!=null&&!presentation.isEmpty();
            case 6:
                // With a null default, any non-null purpose counts as set, including an empty
                // string.
                return PURPOSE_EDEFAULT==null?purpose!=null:!PURPOSE_EDEFAULT.equals(purpose);
            case 7:
                return stakeholder!=null&&!stakeholder.isEmpty();
        }
        return super.eIsSet(featureID);
    }

}
