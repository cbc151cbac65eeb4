/*
 * Model object holding a single optional reference to a UML Parameter, with change notification
 * and lazy proxy resolution, plus one validation rule. getParameter resolves a proxy on first
 * access and caches the result in the field, while basicGetParameter skips resolution. Reflective
 * access maps feature ID 0 to the parameter, and eInvoke maps operation ID 0 to the rule, which
 * delegates to OptionalConstraints.
 */
package net.dalvavo.sysml15.sysml.activities.impl;

import app.sysml.support.OptionalConstraints;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import net.dalvavo.sysml15.sysml.activities.ActivitiesPackage;
import net.dalvavo.sysml15.sysml.activities.Optional;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.uml2.uml.Parameter;

/**
 * An implementation of the model object '<em><b>Optional</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link net.dalvavo.sysml15.sysml.activities.impl.OptionalImpl#getParameter <em>Parameter</em>}</li>
 * </ul>
 */
public class OptionalImpl extends MinimalEObjectImpl.Container implements Optional {
  /**
   * The cached value of the '{@link #getParameter() <em>Parameter</em>}' reference.
   * @see #getParameter()
   */
  protected Parameter parameter;

  protected OptionalImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ActivitiesPackage.Literals.OPTIONAL;
  }

  @Override
  public Parameter getParameter() {
    // If the stored parameter is a proxy, it is resolved and the resolved object overwrites the
    // proxy in the field.
    if (this.parameter != null && this.parameter.eIsProxy()) {
      InternalEObject oldParameter = (InternalEObject)this.parameter;
      this.parameter = (Parameter)this.eResolveProxy(oldParameter);
      // A RESOLVE event for feature 0 is sent only when the resolved object differs from the
      // proxy. An unresolvable proxy is returned unchanged, with no event.
      if (this.parameter != oldParameter) {
        if (this.eNotificationRequired())
          this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldParameter, this.parameter));
      }
    }
    return this.parameter;
  }

  /**
   * Gives the raw field, possibly a proxy. eGet relies on this when resolve is false.
   */
  public Parameter basicGetParameter() {
    return this.parameter;
  }

  @Override
  public void setParameter(Parameter newParameter) {
    // The old parameter is read before it is replaced so the SET event can carry both values. The
    // event fires without any equality check.
    Parameter oldParameter = this.parameter;
    this.parameter = newParameter;
    if (this.eNotificationRequired())
      this.eNotify(new ENotificationImpl(this, Notification.SET, 0, oldParameter, this.parameter));
  }

  @Override
  public boolean validateOptionalRule(DiagnosticChain diagnostics, Map<Object, Object> context) {
    // Passes this object with the unchanged diagnostic chain and context to
    // OptionalConstraints.validateOptional, and returns its verdict.
    return OptionalConstraints.validateOptional(this, diagnostics, context);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 0:
        // The resolve flag decides whether reading through reflection may trigger proxy
        // resolution.
        if (resolve) return this.getParameter();
        return this.basicGetParameter();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 0:
        this.setParameter((Parameter)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 0:
        // Unset equals set(null), which eIsSet then reports as unset.
        this.setParameter((Parameter)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 0:
        // Set means non-null, whether or not the reference has been resolved yet.
        return this.parameter != null;
    }
    return super.eIsSet(featureID);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
    // Operation 0 reads the DiagnosticChain from index 0 and the context Map from index 1. A
    // missing element or a wrong type throws an unchecked exception.
    switch (operationID) {
      case 0:
        return this.validateOptionalRule((DiagnosticChain)arguments.get(0), (Map)arguments.get(1));
    }
    return super.eInvoke(operationID, arguments);
  }

} // OptionalImpl
