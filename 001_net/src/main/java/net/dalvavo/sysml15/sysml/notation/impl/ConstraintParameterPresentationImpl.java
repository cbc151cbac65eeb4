/*
 * Presents a SysML constraint parameter as a small 14 by 14 diagram node with a name label placed
 * below it. Model changes, resizing and relocation all end in updateLabelLayout, which creates the
 * contained label if needed, fills it from getLabel() and centers it under the node's bottom edge.
 * The three visibility flags decide which pieces of the parameter text are included. The label's
 * containment is kept consistent through the EMF inverse add and remove protocol. Reflective eGet,
 * eSet, eUnset, eIsSet and eInvoke map feature and operation IDs onto these accessors and onto the
 * layout and validation methods.
 */
package net.dalvavo.sysml15.sysml.notation.impl;

import sysml.adapter.ConstraintParameterValidator;
import adapter.StereotypeUtil;
import adapter.MultiplicityFormatter;
import app.sysml.support.QualifiedNames;
import sysml.adapter.Streams;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.dalvavo.jmodel.BinaryRelationPresentation;
import net.dalvavo.jmodel.ConnectorPresentation;
import net.dalvavo.jmodel.JmodelFactory;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jmodel.impl.NodePresentationImpl;
import net.dalvavo.sysml15.sysml.blocks.ValueType;
import net.dalvavo.sysml15.sysml.notation.ConstraintParameterPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.uml2.uml.Image;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Type;

public class ConstraintParameterPresentationImpl extends NodePresentationImpl implements ConstraintParameterPresentation {
    /**
     * The cached value of the '{@link #getNameLabel() <em>Name Label</em>}' containment reference.
     *
     * @see #getNameLabel()
     */
    protected LabelPresentation labelPresentation;

    /**
     * The default value of the '{@link #isTypeVisible() <em>Type Visible</em>}' attribute.
     *
     * @see #isTypeVisible()
     */
    protected static final boolean typeVisibilityDefault = false;

    /**
     * The cached value of the '{@link #isTypeVisible() <em>Type Visible</em>}' attribute.
     *
     * @see #isTypeVisible()
     */
    protected boolean typeVisibility = typeVisibilityDefault;

    /**
     * The default value of the '{@link #isNameVisible() <em>Name Visible</em>}' attribute.
     *
     * @see #isNameVisible()
     */
    protected static final boolean nameVisibilityDefault = false;

    /**
     * The cached value of the '{@link #isNameVisible() <em>Name Visible</em>}' attribute.
     *
     * @see #isNameVisible()
     */
    protected boolean nameVisibility = nameVisibilityDefault;

    /**
     * The default value of the '{@link #isMultiplicityVisible() <em>Multiplicity Visible</em>}' attribute.
     *
     * @see #isMultiplicityVisible()
     */
    protected static final boolean multiplicityVisibilityDefault = false;

    /**
     * The cached value of the '{@link #isMultiplicityVisible() <em>Multiplicity Visible</em>}' attribute.
     *
     * @see #isMultiplicityVisible()
     */
    protected boolean multiplicityVisibility = multiplicityVisibilityDefault;

    protected ConstraintParameterPresentationImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return SysMLNotationPackage.Literals.CONSTRAINT_PARAMETER_PRESENTATION;
    }

    @Override
    public void modelChanged(Notifier source, Object label) {
        // Passes null rather than the given label object to the superclass, then re-lays out the
        // name label so its text and position follow the model change.
        super.modelChanged(source, null);
        updateLabelLayout();
    }

    @Override
    public void resize(net.dalvavo.golf.geom2D.Dimension2D dimension) {
        // The label is anchored at the node's bottom center, so any size change moves that point
        // and the label must be placed again.
        super.resize(dimension);
        updateLabelLayout();
    }

    @Override
    public LabelPresentation getNameLabel() {
        return labelPresentation;
    }

    /**
     * Swaps the field without touching the inverse side; setNameLabel and eInverseRemove handle
     * that side themselves. The SET notification is appended to msgs, or becomes the chain when
     * msgs is null, so the caller can dispatch all notices at once.
     */
    public NotificationChain basicSetLabelPresentation(LabelPresentation newLabelPresentation, NotificationChain msgs) {
        LabelPresentation oldLabelPresentation = labelPresentation;
        labelPresentation = newLabelPresentation;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SysMLNotationPackage.CONSTRAINT_PARAMETER_PRESENTATION__NAME_PRESENTATION, oldLabelPresentation, newLabelPresentation);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setNameLabel(LabelPresentation newNameLabel) {
        // Setting the same label again does no inverse updates, but listeners still get a SET
        // notice whose old and new values are equal.
        if (newNameLabel != labelPresentation) {
            NotificationChain msgs = null;
            // The old label is detached before the new one is attached, and every resulting
            // notification is collected in one chain that is dispatched once at the end.
            if (labelPresentation != null) msgs = ((InternalEObject)labelPresentation).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SysMLNotationPackage.CONSTRAINT_PARAMETER_PRESENTATION__NAME_PRESENTATION, null, msgs);
            if (newNameLabel != null) msgs = ((InternalEObject)newNameLabel).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SysMLNotationPackage.CONSTRAINT_PARAMETER_PRESENTATION__NAME_PRESENTATION, null, msgs);
            msgs = basicSetLabelPresentation(newNameLabel, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, SysMLNotationPackage.CONSTRAINT_PARAMETER_PRESENTATION__NAME_PRESENTATION, newNameLabel, newNameLabel));
    }

    public void updateLabelLayout() {
        // Creates the label on first use, so the rest of this method can assume getNameLabel() is
        // non-null.
        if (getNameLabel() == null) {
            setNameLabel(JmodelFactory.eINSTANCE.createLabelPresentation());
        }
        // With no model the label is blanked rather than left with stale text.
        if (getModel() == null) {
            getNameLabel().setLabel("");
        } else {
            getNameLabel().setLabel(getLabel());
        }
        // The size must be updated before positioning, because the horizontal offset below uses
        // the new width.
        getNameLabel().updateSize();
        net.dalvavo.golf.geom2D.Point2D p = getLocation();
        if (p != null) {
            // getLocation returns a fresh point, so it can be moved in place; subtracting half the
            // label width centers the label. Example: center x 100 and label width 40 put the
            // label's x at 80.
            p.setLocation(p.x - getNameLabel().getWidth() / 2.0, p.y);
            getNameLabel().setLocation(p);
        }
        if (getContainer() != null) {
            getNameLabel().setDepth(getContainer().getDepth() - 2);
        }
        if (getNameLabel().getName() != null && !getNameLabel().getName().equals("")) {
            return;
        }
    }

    /**
     * Anchor for the name label: the node's horizontal center and its bottom edge, built as a new
     * point on every call.
     */
    public net.dalvavo.golf.geom2D.Point2D getLocation() {
        return new net.dalvavo.golf.geom2D.Point2D(getCenterX(), getBottomY());
    }

    /**
     * @return the label text of this presentation.
     */
    protected String buildLabelText() {
        // The name is added only when isNameVisible() is true, and " : Type" only when
        // isTypeVisible() is true and the property has a type. For example, name and type shown
        // with multiplicity "0..1" gives "p : Real[0..1]".
        StringBuilder sb = new StringBuilder();
        if (isNameVisible()) {
            sb.append(QualifiedNames.nameOf(getModel()));
        }

        // The model is cast to Property; when it is null, the type and multiplicity parts are
        // skipped.
        Property constraintParameter = (Property) getModel();
        if (constraintParameter != null) {
            Type type = constraintParameter.getType();
            if (type != null && isTypeVisible()) {
                sb.append(" : "+QualifiedNames.nameOf(type)+getTypeModifier());
            }
        }

        // Multiplicity is appended only when its formatted text is non-empty; the text is
        // formatted a second time for the append.
        if (isMultiplicityVisible() && constraintParameter != null && !getMultiplicityText().equals("")) {
            sb.append("[" + getMultiplicityText() + "]");
        }

        return sb.toString();
    }

    /**
     * Formats the lower and upper value specifications of the model property; buildLabelText calls
     * it only after checking that the model is non-null.
     */
    private String getMultiplicityText() {
        Property property = ((Property) getModel());

        return MultiplicityFormatter.format(property.getLowerValue(), property.getUpperValue());
    }

    /**
     * 14 matches the parameter size used by adjustLocation().
     */
    public double getMinimumHeight() {
        return 14.0;
    }

    /**
     * Same 14-unit minimum as the height, so the smallest node is square.
     */
    public double getMinimumWidth() {
        return 14.0;
    }

    @Override
    public boolean isTypeVisible() {
        return typeVisibility;
    }

    @Override
    public void setTypeVisible(boolean newTypeVisible) {
        // Notifies with the old and new value even when they are equal; the other two visibility
        // setters follow the same pattern.
        boolean oldTypeVisible = typeVisibility;
        typeVisibility = newTypeVisible;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, SysMLNotationPackage.CONSTRAINT_PARAMETER_PRESENTATION__TYPE_VISIBILITY, oldTypeVisible, typeVisibility));
    }

    @Override
    public boolean isNameVisible() {
        return nameVisibility;
    }

    @Override
    public void setNameVisible(boolean newNameVisible) {
        boolean oldNameVisible = nameVisibility;
        nameVisibility = newNameVisible;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, SysMLNotationPackage.CONSTRAINT_PARAMETER_PRESENTATION__NAME_VISIBILITY, oldNameVisible, nameVisibility));
    }

    @Override
    public boolean isMultiplicityVisible() {
        return multiplicityVisibility;
    }

    @Override
    public void setMultiplicityVisible(boolean newMultiplicityVisible) {
        boolean oldMultiplicityVisible = multiplicityVisibility;
        multiplicityVisibility = newMultiplicityVisible;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, SysMLNotationPackage.CONSTRAINT_PARAMETER_PRESENTATION__MULTIPLICITY_VISIBILITY, oldMultiplicityVisible, multiplicityVisibility));
    }

    @Override
    public void adjustLocation(net.dalvavo.golf.geom2D.Rect2D oldContainerRect, net.dalvavo.golf.geom2D.Rect2D newContainerRect) {
        // Places the 14 x 14 parameter inside newContainerRect with a 1-unit inset. For example, x
        // from 0 to 200 allows x from 1 to 185. If the current position lies within 10 of a side
        // of oldContainerRect, the parameter snaps to that side.
        double constraintParameterSize = 14.0;
        double constraintParameterMargin = 10.0;

        // The upper bounds subtract the 14-unit size plus the 1-unit inset, so the whole parameter
        // stays inside. If the rectangle is narrower than 16, maxX falls below minX and the clamp
        // below yields maxX.
        double minX = newContainerRect.getMinX() + 1.0;
        double maxX = newContainerRect.getMaxX() - constraintParameterSize - 1.0;
        double minY = newContainerRect.getMinY() + 1.0;
        double maxY = newContainerRect.getMaxY() - constraintParameterSize - 1.0;

        // Clamps the current position into the allowed range; for example, with allowed x from 1
        // to 185, a position of 300 becomes 185.
        double x = Math.min(maxX, Math.max(minX, getPositionX()));
        double y = Math.min(maxY, Math.max(minY, getPositionY()));
        // The sides are tested against the old rectangle in a fixed order (left, right, top,
        // bottom), and at most one snap is applied, so a parameter near both the left and top
        // edges snaps only its x. Example: old x from 0 to 200 and position 8 give 7 <= 10, so x
        // becomes minX.
        if (getPositionX() - 1.0 <= oldContainerRect.getMinX() + constraintParameterMargin){
            x = minX;
        } else if (getPositionX() + constraintParameterSize + 1.0 >= oldContainerRect.getMaxX() - constraintParameterMargin) {
            x = maxX;
        } else if (getPositionY() - 1.0 <= oldContainerRect.getMinY() + constraintParameterMargin) {
            y = minY;
        } else if (getPositionY() + constraintParameterSize + 1.0 >= oldContainerRect.getMaxY() - constraintParameterMargin) {
            y = maxY;
        }
        setLocation(new net.dalvavo.golf.geom2D.Point2D(x, y));
        // Moving the node moves the label anchor, so the label is placed again.
        updateLabelLayout();
    }

    @Override
    public boolean validateMustHaveContainer(DiagnosticChain diagnostics, Map<Object, Object> context) {
        // All three validators delegate to ConstraintParameterValidator, passing this
        // presentation.
        return ConstraintParameterValidator.validateMustHaveContainer(this, diagnostics, context);
    }

    @Override
    public boolean validateContainerIsSuitable(DiagnosticChain diagnostics, Map<Object, Object> context) {
        return ConstraintParameterValidator.validateContainerIsSuitable(this, diagnostics, context);
    }

    @Override
    public boolean validateAttachedToFrame(DiagnosticChain diagnostics, Map<Object, Object> context) {
        return ConstraintParameterValidator.validateAttachedToFrame(this, diagnostics, context);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Called when the label is detached from the other side; only the field is cleared here,
        // because the inverse side is already being handled.
        switch (featureID) {
            case SysMLNotationPackage.CONSTRAINT_PARAMETER_PRESENTATION__NAME_PRESENTATION:
                return basicSetLabelPresentation(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // The boolean flags are returned boxed; any other feature goes to NodePresentationImpl.
        switch (featureID) {
            case SysMLNotationPackage.CONSTRAINT_PARAMETER_PRESENTATION__NAME_PRESENTATION:
                return getNameLabel();
            case SysMLNotationPackage.CONSTRAINT_PARAMETER_PRESENTATION__TYPE_VISIBILITY:
                return isTypeVisible();
            case SysMLNotationPackage.CONSTRAINT_PARAMETER_PRESENTATION__NAME_VISIBILITY:
                return isNameVisible();
            case SysMLNotationPackage.CONSTRAINT_PARAMETER_PRESENTATION__MULTIPLICITY_VISIBILITY:
                return isMultiplicityVisible();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        // Flag values are unboxed with a cast, so a non-Boolean value throws ClassCastException
        // and a null value throws NullPointerException.
        switch (featureID) {
            case SysMLNotationPackage.CONSTRAINT_PARAMETER_PRESENTATION__NAME_PRESENTATION:
                setNameLabel((LabelPresentation)newValue);
                return;
            case SysMLNotationPackage.CONSTRAINT_PARAMETER_PRESENTATION__TYPE_VISIBILITY:
                setTypeVisible((Boolean)newValue);
                return;
            case SysMLNotationPackage.CONSTRAINT_PARAMETER_PRESENTATION__NAME_VISIBILITY:
                setNameVisible((Boolean)newValue);
                return;
            case SysMLNotationPackage.CONSTRAINT_PARAMETER_PRESENTATION__MULTIPLICITY_VISIBILITY:
                setMultiplicityVisible((Boolean)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        // Unsetting puts each flag back to its default of false and removes the label through the
        // containment setter.
        switch (featureID) {
            case SysMLNotationPackage.CONSTRAINT_PARAMETER_PRESENTATION__NAME_PRESENTATION:
                setNameLabel((LabelPresentation)null);
                return;
            case SysMLNotationPackage.CONSTRAINT_PARAMETER_PRESENTATION__TYPE_VISIBILITY:
                setTypeVisible(typeVisibilityDefault);
                return;
            case SysMLNotationPackage.CONSTRAINT_PARAMETER_PRESENTATION__NAME_VISIBILITY:
                setNameVisible(nameVisibilityDefault);
                return;
            case SysMLNotationPackage.CONSTRAINT_PARAMETER_PRESENTATION__MULTIPLICITY_VISIBILITY:
                setMultiplicityVisible(multiplicityVisibilityDefault);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        // A flag counts as set only when it differs from its default, so a flag that was
        // explicitly set to false still reports unset.
        switch (featureID) {
            case SysMLNotationPackage.CONSTRAINT_PARAMETER_PRESENTATION__NAME_PRESENTATION:
                return labelPresentation != null;
            case SysMLNotationPackage.CONSTRAINT_PARAMETER_PRESENTATION__TYPE_VISIBILITY:
                return typeVisibility != typeVisibilityDefault;
            case SysMLNotationPackage.CONSTRAINT_PARAMETER_PRESENTATION__NAME_VISIBILITY:
                return nameVisibility != nameVisibilityDefault;
            case SysMLNotationPackage.CONSTRAINT_PARAMETER_PRESENTATION__MULTIPLICITY_VISIBILITY:
                return multiplicityVisibility != multiplicityVisibilityDefault;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
        switch (operationID) {
            // Operation IDs 70 to 73 go to adjustLocation and the three validators. Any other ID
            // goes to the superclass.
            case SysMLNotationPackage.CONSTRAINT_PARAMETER_PRESENTATION___ADJUST_LOCATION__RECT2D_RECT2D:
                // adjustLocation returns nothing, so the reflective call yields null.
                adjustLocation((net.dalvavo.golf.geom2D.Rect2D)arguments.get(0), (net.dalvavo.golf.geom2D.Rect2D)arguments.get(1));
                return null;
            case SysMLNotationPackage.CONSTRAINT_PARAMETER_PRESENTATION___VALIDATE_MUST_HAVE_CONTAINER__DIAGNOSTICCHAIN_MAP:
                return validateMustHaveContainer((DiagnosticChain)arguments.get(0), (Map<Object, Object>)arguments.get(1));
            case SysMLNotationPackage.CONSTRAINT_PARAMETER_PRESENTATION___VALIDATE_CONTAINER_IS_SUITABLE__DIAGNOSTICCHAIN_MAP:
                return validateContainerIsSuitable((DiagnosticChain)arguments.get(0), (Map<Object, Object>)arguments.get(1));
            case SysMLNotationPackage.CONSTRAINT_PARAMETER_PRESENTATION___VALIDATE_ATTACHED_TO_FRAME__DIAGNOSTICCHAIN_MAP:
                return validateAttachedToFrame((DiagnosticChain)arguments.get(0), (Map<Object, Object>)arguments.get(1));
        }
        return super.eInvoke(operationID, arguments);
    }

    @Override
    public String toString() {
        // Proxies print only the superclass form, without the flag values.
        if (eIsProxy()) return super.toString();

        StringBuilder result = new StringBuilder(super.toString());
        result.append(" (typeVisibility: ");
        result.append(typeVisibility);
        result.append(", nameVisibility: ");
        result.append(nameVisibility);
        result.append(", multiplicityVisibility: ");
        result.append(multiplicityVisibility);
        result.append(')');
        return result.toString();
    }

    /**
     * Capable of changing colors of Constraint Parameter
     */
    public boolean isColorProperty(String prop) {
        // Only these two property keys are reported as color properties; any other key returns
        // false.
        if (prop.equals("fill.color") || prop.equals("font.color")) {
            return true;
        }
        return false;
    }

    @Override
    public void setVisible(boolean tf) {
        super.setVisible(tf);
        // After this node is shown or hidden, each attached connector is shown only if
        // isPresentationVisible accepts it.
        Streams.ofType(getAttachedPresentations(), ConnectorPresentation.class)
                .forEach(p -> p.setVisible(isPresentationVisible(p)));
    }

    /**
     * A label reports its own visibility, and a binary relation needs both its source and its
     * target to pass this test recursively. Anything else counts as not visible.
     */
    private boolean isPresentationVisible(JomtPresentation model) {
        if(model instanceof LabelPresentation)
            return ((LabelPresentation)model).isVisible();
        else if(model instanceof BinaryRelationPresentation) {
            BinaryRelationPresentation aPres = (BinaryRelationPresentation)model;
            return isPresentationVisible(aPres.getSourcePresentation()) && isPresentationVisible(aPres.getTargetPresentation());
        }
        return false;
    }

    /**
     * Checks whether the given element is accepted as a property typed by a Value Type.
     * @see net.dalvavo.jmodel.impl.NodePresentationImpl#isAcceptable(org.eclipse.emf.ecore.EObject)
     */
    @Override
    public boolean canSetModel(EObject a) {
        // The superclass check runs first, and anything other than a Property is rejected before
        // its type is examined.
        if(!super.canSetModel(a) || !(a instanceof Property))
            return false;

        return isValueTypeProperty((Property)a);
    }

    /**
     * Check whether the property's type is a Value Type.
     */
    protected boolean isValueTypeProperty(Property property) {
        // Untyped properties are rejected; otherwise StereotypeUtil.isKindOf with ValueType
        // decides.
        Type type = property.getType();
        if(type == null) {
            return false;
        }
        return StereotypeUtil.isKindOf(type, ValueType.class);
    }

    public List<Image> getImages() {
        // A new list is created on each call, so callers can change it without affecting this
        // node.
        return new ArrayList<>(); // always an empty list
    }

}
