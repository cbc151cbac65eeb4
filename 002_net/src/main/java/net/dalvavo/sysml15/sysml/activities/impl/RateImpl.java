/*
 * Holds a model object with four single-valued references: an activity edge, an object node, a
 * parameter and an instance specification. Each one has a getter that swaps a proxy for its
 * resolved object, a basicGet that returns the raw field, and a setter that replaces the field.
 * The getter and setter send change notifications when listeners are attached. The reflective
 * eGet, eSet, eUnset and eIsSet methods route feature IDs 0 to 3 to these accessors, and the
 * notifications use the same IDs. eInvoke routes operation IDs 0 and 1 to two validation methods,
 * which hand the object to RateConstraints.
 */
package net.dalvavo.sysml15.sysml.activities.impl;

import app.sysml.support.RateConstraints;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import net.dalvavo.sysml15.sysml.activities.ActivitiesPackage;
import net.dalvavo.sysml15.sysml.activities.Rate;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.uml2.uml.ActivityEdge;
import org.eclipse.uml2.uml.InstanceSpecification;
import org.eclipse.uml2.uml.ObjectNode;
import org.eclipse.uml2.uml.Parameter;

/**
 * An implementation of the model object '<em><b>Rate</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link net.dalvavo.sysml15.sysml.activities.impl.RateImpl#getActivityEdge <em>Activity Edge</em>}</li>
 *   <li>{@link net.dalvavo.sysml15.sysml.activities.impl.RateImpl#getObjectNode <em>Object Node</em>}</li>
 *   <li>{@link net.dalvavo.sysml15.sysml.activities.impl.RateImpl#getParameter <em>Parameter</em>}</li>
 *   <li>{@link net.dalvavo.sysml15.sysml.activities.impl.RateImpl#getInstanceSpecification <em>Instance Specification</em>}</li>
 * </ul>
 */
public class RateImpl extends MinimalEObjectImpl.Container implements Rate {
  /**
   * The cached value of the '{@link #getActivityEdge() <em>Activity Edge</em>}' reference.
   * @see #getActivityEdge()
   */
  protected ActivityEdge activityEdge;

  /**
   * The cached value of the '{@link #getObjectNode() <em>Object Node</em>}' reference.
   * @see #getObjectNode()
   */
  protected ObjectNode objectNode;

  /**
   * The cached value of the '{@link #getParameter() <em>Parameter</em>}' reference.
   * @see #getParameter()
   */
  protected Parameter parameter;

  /**
   * The cached value of the '{@link #getInstanceSpecification() <em>Instance Specification</em>}' reference.
   * @see #getInstanceSpecification()
   */
  protected InstanceSpecification instanceSpecification;

  /**
   * The constructor is protected, so outside its package only subclasses can call it.
   */
  protected RateImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    // Reflective access and feature-ID lookups are checked against the metaclass returned here.
    return ActivitiesPackage.Literals.RATE;
  }

  @Override
  public ActivityEdge getActivityEdge() {
    // A null field is returned as it is, and only a field holding a proxy is resolved. When
    // resolution gives back the same object, the field is left unchanged and no notification is
    // sent.
    if (this.activityEdge != null && this.activityEdge.eIsProxy()) {
      InternalEObject oldActivityEdge = (InternalEObject)this.activityEdge;
      this.activityEdge = (ActivityEdge)this.eResolveProxy(oldActivityEdge);
      if (this.activityEdge != oldActivityEdge) {
        // The RESOLVE notification uses feature ID 0, matching eGet, and carries the proxy as the
        // old value and the resolved object as the new one. It is only built when a listener is
        // attached.
        if (this.eNotificationRequired())
          this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldActivityEdge, this.activityEdge));
      }
    }
    return this.activityEdge;
  }

  /**
   * Returns the field without resolving it, so a caller may get an unresolved proxy. eGet calls
   * this when resolve is false.
   */
  public ActivityEdge basicGetActivityEdge() {
    return this.activityEdge;
  }

  @Override
  public void setActivityEdge(ActivityEdge newActivityEdge) {
    // The old value is saved before it is overwritten so the notification can carry both values. A
    // SET notification is sent even when the new value equals the old one.
    ActivityEdge oldActivityEdge = this.activityEdge;
    this.activityEdge = newActivityEdge;
    if (this.eNotificationRequired())
      this.eNotify(new ENotificationImpl(this, Notification.SET, 0, oldActivityEdge, this.activityEdge));
  }

  @Override
  public ObjectNode getObjectNode() {
    // Works like getActivityEdge, but uses feature ID 1 in its notification.
    if (this.objectNode != null && this.objectNode.eIsProxy()) {
      InternalEObject oldObjectNode = (InternalEObject)this.objectNode;
      this.objectNode = (ObjectNode)this.eResolveProxy(oldObjectNode);
      if (this.objectNode != oldObjectNode) {
        if (this.eNotificationRequired())
          this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldObjectNode, this.objectNode));
      }
    }
    return this.objectNode;
  }

  public ObjectNode basicGetObjectNode() {
    return this.objectNode;
  }

  @Override
  public void setObjectNode(ObjectNode newObjectNode) {
    ObjectNode oldObjectNode = this.objectNode;
    this.objectNode = newObjectNode;
    if (this.eNotificationRequired())
      this.eNotify(new ENotificationImpl(this, Notification.SET, 1, oldObjectNode, this.objectNode));
  }

  @Override
  public Parameter getParameter() {
    // Works like getActivityEdge, but uses feature ID 2 in its notification.
    if (this.parameter != null && this.parameter.eIsProxy()) {
      InternalEObject oldParameter = (InternalEObject)this.parameter;
      this.parameter = (Parameter)this.eResolveProxy(oldParameter);
      if (this.parameter != oldParameter) {
        if (this.eNotificationRequired())
          this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldParameter, this.parameter));
      }
    }
    return this.parameter;
  }

  public Parameter basicGetParameter() {
    return this.parameter;
  }

  @Override
  public void setParameter(Parameter newParameter) {
    Parameter oldParameter = this.parameter;
    this.parameter = newParameter;
    if (this.eNotificationRequired())
      this.eNotify(new ENotificationImpl(this, Notification.SET, 2, oldParameter, this.parameter));
  }

  @Override
  public InstanceSpecification getInstanceSpecification() {
    // Works like getActivityEdge, but uses feature ID 3 in its notification.
    if (this.instanceSpecification != null && this.instanceSpecification.eIsProxy()) {
      InternalEObject oldInstanceSpecification = (InternalEObject)this.instanceSpecification;
      this.instanceSpecification = (InstanceSpecification)this.eResolveProxy(oldInstanceSpecification);
      if (this.instanceSpecification != oldInstanceSpecification) {
        if (this.eNotificationRequired())
          this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldInstanceSpecification, this.instanceSpecification));
      }
    }
    return this.instanceSpecification;
  }

  public InstanceSpecification basicGetInstanceSpecification() {
    return this.instanceSpecification;
  }

  @Override
  public void setInstanceSpecification(InstanceSpecification newInstanceSpecification) {
    InstanceSpecification oldInstanceSpecification = this.instanceSpecification;
    this.instanceSpecification = newInstanceSpecification;
    if (this.eNotificationRequired())
      this.eNotify(new ENotificationImpl(this, Notification.SET, 3, oldInstanceSpecification, this.instanceSpecification));
  }

  @Override
  public boolean validateRateRule(DiagnosticChain diagnostics, Map<Object, Object> context) {
    // The result and any diagnostics come entirely from RateConstraints. This object only passes
    // itself along with the caller's chain and context.
    return RateConstraints.validateRate(this, diagnostics, context);
  }

  @Override
  public boolean validateRateInvariant(DiagnosticChain diagnostics, Map<Object, Object> context) {
    return RateConstraints.validateRateInvariant(this, diagnostics, context);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    // For example, eGet(2, false, x) returns the parameter field even if it still holds a proxy,
    // while eGet(2, true, x) resolves it first. Any ID outside 0 to 3 is passed to the superclass.
    switch (featureID) {
      case 0:
        if (resolve) return this.getActivityEdge();
        return this.basicGetActivityEdge();
      case 1:
        if (resolve) return this.getObjectNode();
        return this.basicGetObjectNode();
      case 2:
        if (resolve) return this.getParameter();
        return this.basicGetParameter();
      case 3:
        if (resolve) return this.getInstanceSpecification();
        return this.basicGetInstanceSpecification();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    // A value of the wrong type throws ClassCastException here, before the setter runs, so the
    // field stays as it was.
    switch (featureID) {
      case 0:
        this.setActivityEdge((ActivityEdge)newValue);
        return;
      case 1:
        this.setObjectNode((ObjectNode)newValue);
        return;
      case 2:
        this.setParameter((Parameter)newValue);
        return;
      case 3:
        this.setInstanceSpecification((InstanceSpecification)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    // Unsetting a reference is the same as setting it to null, so listeners receive a SET
    // notification whose new value is null.
    switch (featureID) {
      case 0:
        this.setActivityEdge((ActivityEdge)null);
        return;
      case 1:
        this.setObjectNode((ObjectNode)null);
        return;
      case 2:
        this.setParameter((Parameter)null);
        return;
      case 3:
        this.setInstanceSpecification((InstanceSpecification)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    // Checks the raw field without resolving it. A reference that still holds a proxy counts as
    // set.
    switch (featureID) {
      case 0:
        return this.activityEdge != null;
      case 1:
        return this.objectNode != null;
      case 2:
        return this.parameter != null;
      case 3:
        return this.instanceSpecification != null;
    }
    return super.eIsSet(featureID);
  }

  /**
   * The raw Map cast on the argument list is what makes these warning suppressions necessary.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
    // The argument list must hold the DiagnosticChain at index 0 and the context map at index 1.
    // The boolean that comes back is boxed into a Boolean.
    switch (operationID) {
      case 0:
        return this.validateRateRule((DiagnosticChain)arguments.get(0), (Map)arguments.get(1));
      case 1:
        return this.validateRateInvariant((DiagnosticChain)arguments.get(0), (Map)arguments.get(1));
    }
    return super.eInvoke(operationID, arguments);
  }

} // RateImpl
