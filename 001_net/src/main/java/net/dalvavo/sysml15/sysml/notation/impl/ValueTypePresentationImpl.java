/*
 * Implements the value type presentation as an EMF object. It adds one boolean feature, the value
 * type visibility, to the block presentation and wires it into the reflective eGet, eSet, eUnset
 * and eIsSet by feature id; every other feature id goes to BlockPresentationImpl. Minimum size and
 * the bounds of features and instance specifications come from ValueTypeLayout, except that
 * compartment mode 2 with a filter applied keeps the inherited sizing. The flag controls the
 * visibility of the unit and quantity kind of the model's ValueType stereotype.
 */
package net.dalvavo.sysml15.sysml.notation.impl;

import adapter.StereotypeUtil;

import net.dalvavo.golf.geom2D.Rect2D;
import net.dalvavo.jomt.sysml.model.ValueTypeLayout;
import net.dalvavo.sysml15.sysml.blocks.ValueType;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;
import net.dalvavo.sysml15.sysml.notation.ValueTypePresentation;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.InstanceSpecification;
import org.eclipse.uml2.uml.StructuralFeature;
import org.eclipse.uml2.uml.util.UMLUtil;

/**
 * An implementation of the model object '<em><b>Value Type Presentation</b></em>'.
 */
public class ValueTypePresentationImpl extends BlockPresentationImpl implements ValueTypePresentation {

    /**
     * The default is true, so a new presentation shows the unit and quantity kind. Both eUnset and
     * eIsSet compare against this constant.
     */
    protected static final boolean DEFAULT_VALUE_TYPE_VISIBLE = true;
    protected boolean valueTypeVisible = DEFAULT_VALUE_TYPE_VISIBLE;

    protected ValueTypePresentationImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return SysMLNotationPackage.Literals.VALUE_TYPE_PRESENTATION;
    }

    @Override
    public boolean isValueTypeVisible() {
        return valueTypeVisible;
    }

    @Override
    public void setValueTypeVisible(boolean newValueTypeVisible) {
        // The old value is kept so the SET notification can carry both values. The notification is
        // sent whenever listeners require it, even if the value did not change.
        boolean oldValueType = valueTypeVisible;
        valueTypeVisible = newValueTypeVisible;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, SysMLNotationPackage.VALUE_TYPE_PRESENTATION__VALUE_TYPE_VISIBILITY, oldValueType, valueTypeVisible));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case SysMLNotationPackage.VALUE_TYPE_PRESENTATION__VALUE_TYPE_VISIBILITY:
                return isValueTypeVisible();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case SysMLNotationPackage.VALUE_TYPE_PRESENTATION__VALUE_TYPE_VISIBILITY:
                // The value is cast to Boolean and then unboxed, so a null value throws a
                // NullPointerException.
                setValueTypeVisible((Boolean) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case SysMLNotationPackage.VALUE_TYPE_PRESENTATION__VALUE_TYPE_VISIBILITY:
                // Unsetting goes through the setter, so listeners are told about the return to
                // true.
                setValueTypeVisible(DEFAULT_VALUE_TYPE_VISIBLE);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case SysMLNotationPackage.VALUE_TYPE_PRESENTATION__VALUE_TYPE_VISIBILITY:
                // The feature counts as set only while it differs from the default, which means
                // only when it is false.
                return valueTypeVisible != DEFAULT_VALUE_TYPE_VISIBLE;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy prints only the inherited text. Otherwise the result ends like "
        // (valueTypeVisibility: false)".
        if (eIsProxy()) {
            return super.toString();
        }

        StringBuilder result = new StringBuilder(super.toString());
        result.append(" (valueTypeVisibility: ");
        result.append(valueTypeVisible);
        result.append(')');
        return result.toString();
    }

    @Override
    public double getMinimumWidth() {
        // compartment mode 2 with the flag set keeps the inherited layout
        if ((getCompartmentMode() == 2) && isFilterApplied()) {
            return super.getMinimumWidth();        
        } else {
            // In every other case the minimum width comes from ValueTypeLayout, which is passed
            // this presentation.
            return ValueTypeLayout.getMinimumWidth(this);
        }
    }

    @Override
    public double getMinimumHeight() {
        if ((getCompartmentMode() == 2) && isFilterApplied()) {
            return super.getMinimumHeight();        
        } else {
            return ValueTypeLayout.getMinimumHeight(this);
        }
    }

    @Override
    public Rect2D getElementLocation(Element element) {
        // ValueTypeLayout places features and instance specifications. Any other element,
        // including null, goes to the block layout.
        if ((element instanceof StructuralFeature) || (element instanceof InstanceSpecification)) {
            return ValueTypeLayout.getElementBounds(this, element);
        } else {
            return super.getElementLocation(element);
        }
    }
    
    @Override
    protected boolean isBlockObject(EObject object) {
        // Overrides the block test, so an object counts when StereotypeUtil finds the ValueType
        // stereotype on it.
        return StereotypeUtil.hasStereotype(object, ValueType.class);
    }
    
    @Override
    public boolean isVisibleFor(Element element) {
        // The model is cast to Element, so a model that is not a UML element throws
        // ClassCastException. A model without the ValueType stereotype gets a null application and
        // falls through to the superclass.
        ValueType valueTypeStereotype = UMLUtil.getStereotypeApplication((Element) getModel(),
            ValueType.class);
        if (valueTypeStereotype != null) {
            // Matching is by identity against the stereotype's unit and quantity kind. For
            // example, if the element is the unit and the flag is false, this returns false
            // whatever the superclass would say.
            if ((valueTypeStereotype.getUnit() == element) || (valueTypeStereotype.getQuantityKind() == element)) {
                return isValueTypeVisible();
            }
        } // else fall through to superclass
        return super.isVisibleFor(element);        
    }

    @Override
    public boolean isHiddenFor(Element element) {
        ValueType valueTypeStereotype = UMLUtil.getStereotypeApplication((Element) getModel(),
            ValueType.class);
        if (valueTypeStereotype != null) {
            // The unit and quantity kind are never reported as hidden, even while the value type
            // flag is false.
            if ((valueTypeStereotype.getUnit() == element) || (valueTypeStereotype.getQuantityKind() == element)) {
                return false;
            }
        } // else fall through to superclass
        return super.isHiddenFor(element);        
    }

}
