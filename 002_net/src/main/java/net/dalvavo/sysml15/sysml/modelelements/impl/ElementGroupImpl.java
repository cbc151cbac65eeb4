/*
 * Holds an element group built on a base Comment: the Comment reference, a stored name and a
 * lazily created list of ordered members are kept here, while the criterion, member list and size
 * are recomputed by ElementGroupUtil on every call. The typed accessors are also reached by
 * integer feature ID through eGet, eSet, eUnset and eIsSet, and by operation ID through eInvoke.
 * Change notifications pass the same literal feature IDs (0, 3, 4), so an ID must stay the same
 * across the switches, the notify calls and the list constructor.
 */
package net.dalvavo.sysml15.sysml.modelelements.impl;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;

import app.sysml.support.ElementGroupUtil;

import net.dalvavo.sysml15.sysml.modelelements.ElementGroup;
import net.dalvavo.sysml15.sysml.modelelements.ModelElementsPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.uml2.uml.Comment;
import org.eclipse.uml2.uml.Element;

/**
 * An implementation of the model object '<b><em>Element Group</em></b>'.
 * <p>
 * Features: 0 base_Comment, 1 criterion and 2 member (derived from the base Comment's body and
 * annotated elements), 3 name, 4 orderedMember, 5 size (derived). Operations: 0 allGroups,
 * 1 criterion, 2 member, 3 size; {@link ElementGroupUtil} computes them.
 * </p>
 */
public class ElementGroupImpl extends MinimalEObjectImpl.Container implements ElementGroup {
    /**
     * Feature 0. It may hold an unresolved proxy until getComment reads it.
     */
    protected Comment base;

    protected static final String NAME_EDEFAULT=null;

    /**
     * The only stored attribute. Because the default is null, eIsSet(3) treats any non-null name
     * as set.
     */
    protected String name=NAME_EDEFAULT;

    /**
     * Stays null until getOwnedElements first runs, so eIsSet(4) can answer without creating the
     * list.
     */
    protected EList<Element> orderedMember;

    protected ElementGroupImpl(){
        super();
    }

    @Override
    protected EClass eStaticClass(){
        return ModelElementsPackage.Literals.ELEMENT_GROUP;
    }

    @Override
    public Comment getComment(){
        // A proxy is replaced by the resolved Comment on first read. RESOLVE is sent only when
        // resolution gave a different object and a listener exists.
        if(base!=null&&base.eIsProxy()){
            InternalEObject oldBase=(InternalEObject)base;
            base=(Comment)eResolveProxy(oldBase);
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
        if(eNotificationRequired())
            eNotify(new ENotificationImpl(this,Notification.SET,0,oldBase,base));
    }

    @Override
    public String getDescription(){
        // Gives the same result as getTitle, because both ask ElementGroupUtil.getGroupName.
        return ElementGroupUtil.getGroupName(this);
    }

    /**
     * The criterion is the body of the base Comment.
     */
    @Override
    public void setDescription(String newCriterion){
        // The criterion is not stored in this object; the text goes into the base Comment's body.
        // This requires a base Comment, since with none set getComment returns null and the call
        // fails.
        getComment().setBody(newCriterion);
    }

    @Override
    public EList<Element> getElements(){
        // The list is computed anew on each call, and getMembers returns the same computation.
        return ElementGroupUtil.getElements(this);
    }

    @Override
    public String getName(){
        return name;
    }

    @Override
    public void setName(String newName){
        String oldName=name;
        name=newName;
        if(eNotificationRequired())
            eNotify(new ENotificationImpl(this,Notification.SET,3,oldName,name));
    }

    @Override
    public EList<Element> getOwnedElements(){
        if(orderedMember==null){
            // A non-containing list that resolves proxies when read. Its own notifications carry
            // feature ID 4.
            orderedMember=new EObjectResolvingEList<Element>(Element.class,this,4);
        }
        return orderedMember;
    }

    @Override
    public int getSize(){
        // size() and eIsSet(5) use this same count.
        return ElementGroupUtil.getElementCount(this);
    }

    @Override
    public EList<ElementGroup> findGroupsContaining(Element element){
        return ElementGroupUtil.getOwningGroups(this,element);
    }

    @Override
    public String getTitle(){
        return ElementGroupUtil.getGroupName(this);
    }

    @Override
    public EList<Element> getMembers(){
        return ElementGroupUtil.getElements(this);
    }

    @Override
    public int size(){
        return ElementGroupUtil.getElementCount(this);
    }

    @Override
    public Object eGet(int featureID,boolean resolve,boolean coreType){
        switch(featureID){
            case 0:
                // With resolve false, the stored reference is returned as it is and may still be a
                // proxy.
                return resolve?getComment():base;
            case 1:
                return getDescription();
            case 2:
                return getElements();
            case 3:
                return getName();
            case 4:
                return getOwnedElements();
            case 5:
                return getSize();
        }
        return super.eGet(featureID,resolve,coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID,Object newValue){
        switch(featureID){
            case 0:
                setComment((Comment)newValue);
                return;
            case 1:
                setDescription((String)newValue);
                return;
            case 2:
                // Replacing members goes through whatever list getElements returns: it is cleared,
                // then filled from newValue, which must be a Collection of Element.
                getElements().clear();
                getElements().addAll((Collection<? extends Element>)newValue);
                return;
            case 3:
                setName((String)newValue);
                return;
            case 4:
                getOwnedElements().clear();
                getOwnedElements().addAll((Collection<? extends Element>)newValue);
                return;
        }
        super.eSet(featureID,newValue);
    }

    @Override
    public void eUnset(int featureID){
        switch(featureID){
            case 0:
                setComment((Comment)null);
                return;
            case 1:
                setDescription(null);
                return;
            case 2:
                getElements().clear();
                return;
            case 3:
                setName(NAME_EDEFAULT);
                return;
            case 4:
                getOwnedElements().clear();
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
                // Derived features count as set when their computed value is non-empty. For
                // example, a group with 0 members reports features 2 and 5 as unset.
                return getDescription()!=null;
            case 2:
                return !getElements().isEmpty();
            case 3:
                return NAME_EDEFAULT==null?name!=null:!NAME_EDEFAULT.equals(name);
            case 4:
                // Reads the field directly so that checking does not create the list.
                return orderedMember!=null&&!orderedMember.isEmpty();
            case 5:
                return getSize()!=0;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public Object eInvoke(int operationID,EList<?> arguments) throws InvocationTargetException{
        // Operation IDs are separate from feature IDs. Operation 0 takes one Element from
        // arguments.get(0); the others ignore arguments.
        switch(operationID){
            case 0:
                return findGroupsContaining((Element)arguments.get(0));
            case 1:
                return getTitle();
            case 2:
                return getMembers();
            case 3:
                return size();
        }
        return super.eInvoke(operationID,arguments);
    }

}
