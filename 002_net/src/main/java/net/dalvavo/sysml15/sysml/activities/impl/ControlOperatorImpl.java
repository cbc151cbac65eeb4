/*
 * Model object holding two optional cross-references, a UML Behavior and a UML Operation, with EMF
 * change notification and lazy proxy resolution. The typed getters resolve a proxy on first access
 * and keep the result, while the basicGet variants return the stored reference untouched. The
 * reflective eGet, eSet, eUnset and eIsSet map feature ID 0 to the behavior and ID 1 to the
 * operation. eInvoke maps operation IDs 0 and 1 to the two validation rules, which both delegate
 * to ControlOperatorConstraints.
 */
package net.dalvavo.sysml15.sysml.activities.impl;

import app.sysml.support.ControlOperatorConstraints;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import net.dalvavo.sysml15.sysml.activities.ActivitiesPackage;
import net.dalvavo.sysml15.sysml.activities.ControlOperator;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.uml2.uml.Behavior;
import org.eclipse.uml2.uml.Operation;

/**
 * An implementation of the model object '<em><b>Control Operator</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link net.dalvavo.sysml15.sysml.activities.impl.ControlOperatorImpl#getBehavior <em>Behavior</em>}</li>
 *   <li>{@link net.dalvavo.sysml15.sysml.activities.impl.ControlOperatorImpl#getOperation <em>Operation</em>}</li>
 * </ul>
 */
public class ControlOperatorImpl extends MinimalEObjectImpl.Container implements ControlOperator {
  /**
   * The cached value of the '{@link #getBehavior() <em>Behavior</em>}' reference.
   * @see #getBehavior()
   */
  protected Behavior behavior;

  /**
   * The cached value of the '{@link #getOperation() <em>Operation</em>}' reference.
   * @see #getOperation()
   */
  protected Operation operation;

  protected ControlOperatorImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    // Feature and operation IDs used in the switches below are counted within this EClass.
    return ActivitiesPackage.Literals.CONTROL_OPERATOR;
  }

  @Override
  public Behavior getBehavior() {
    // If the stored behavior is a proxy, it is resolved and the result replaces the proxy in the
    // field, so later calls skip resolution.
    if (this.behavior != null && this.behavior.eIsProxy()) {
      InternalEObject oldBehavior = (InternalEObject)this.behavior;
      this.behavior = (Behavior)this.eResolveProxy(oldBehavior);
      // A RESOLVE notification for feature 0 is sent only when resolution produced a different
      // object. A proxy that cannot be resolved stays in the field, and no event fires.
      if (this.behavior != oldBehavior) {
        if (this.eNotificationRequired())
          this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldBehavior, this.behavior));
      }
    }
    return this.behavior;
  }

  /**
   * Returns the field as stored, so the result may still be an unresolved proxy. eGet uses this
   * when resolve is false.
   */
  public Behavior basicGetBehavior() {
    return this.behavior;
  }

  @Override
  public void setBehavior(Behavior newBehavior) {
    // The old value is captured before assignment so the SET notification can carry both values.
    // The event is sent even when the new value is the same as the old one.
    Behavior oldBehavior = this.behavior;
    this.behavior = newBehavior;
    if (this.eNotificationRequired())
      this.eNotify(new ENotificationImpl(this, Notification.SET, 0, oldBehavior, this.behavior));
  }

  @Override
  public Operation getOperation() {
    // Same lazy resolution as getBehavior, but any RESOLVE event reports feature ID 1.
    if (this.operation != null && this.operation.eIsProxy()) {
      InternalEObject oldOperation = (InternalEObject)this.operation;
      this.operation = (Operation)this.eResolveProxy(oldOperation);
      if (this.operation != oldOperation) {
        if (this.eNotificationRequired())
          this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldOperation, this.operation));
      }
    }
    return this.operation;
  }

  public Operation basicGetOperation() {
    return this.operation;
  }

  @Override
  public void setOperation(Operation newOperation) {
    Operation oldOperation = this.operation;
    this.operation = newOperation;
    if (this.eNotificationRequired())
      this.eNotify(new ENotificationImpl(this, Notification.SET, 1, oldOperation, this.operation));
  }

  @Override
  public boolean validateBehaviorRule(DiagnosticChain diagnostics, Map<Object, Object> context) {
    // Passes this object, the diagnostic chain and the context map unchanged to
    // ControlOperatorConstraints.validateControlOperator, and returns its verdict.
    return ControlOperatorConstraints.validateControlOperator(this, diagnostics, context);
  }

  @Override
  public boolean validateOperationRule(DiagnosticChain diagnostics, Map<Object, Object> context) {
    // Delegates to the operation-rule check in ControlOperatorConstraints, with the same
    // arguments.
    return ControlOperatorConstraints.validateOperationRule(this, diagnostics, context);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 0:
        // When resolve is false, the raw reference is returned, so a reflective reader can see a
        // proxy without triggering its resolution.
        if (resolve) return this.getBehavior();
        return this.basicGetBehavior();
      case 1:
        if (resolve) return this.getOperation();
        return this.basicGetOperation();
    }
    // Feature IDs other than 0 and 1 go to the superclass.
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 0:
        this.setBehavior((Behavior)newValue);
        return;
      case 1:
        this.setOperation((Operation)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 0:
        // Unsetting is the same as setting null, and null is exactly what eIsSet treats as unset.
        this.setBehavior((Behavior)null);
        return;
      case 1:
        this.setOperation((Operation)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 0:
        // A feature counts as set whenever its reference is non-null, even if that reference is
        // still a proxy.
        return this.behavior != null;
      case 1:
        return this.operation != null;
    }
    return super.eIsSet(featureID);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
    // Expects the argument list to hold the DiagnosticChain first and the context Map second.
    // Fewer than two elements throws IndexOutOfBoundsException, and wrong types throw
    // ClassCastException. The boolean result is returned boxed.
    switch (operationID) {
      case 0:
        return this.validateBehaviorRule((DiagnosticChain)arguments.get(0), (Map)arguments.get(1));
      case 1:
        return this.validateOperationRule((DiagnosticChain)arguments.get(0), (Map)arguments.get(1));
    }
    return super.eInvoke(operationID, arguments);
  }

} // ControlOperatorImpl
