/*
 * Model object holding three optional cross-references: a UML ActivityEdge, a ParameterSet and a
 * ValueSpecification. Each reference has change notification and lazy proxy resolution, and the
 * object has four validation rules. Each typed getter resolves a proxy on first access and keeps
 * the result, while the basicGet variants return the stored value as is. Reflective access maps
 * feature IDs 0, 1 and 2 to the edge, parameter set and value specification in that order. eInvoke
 * maps operation IDs 0 to 3 onto the four rules, each delegating to ProbabilityConstraints.
 */
package net.dalvavo.sysml15.sysml.activities.impl;

import app.sysml.support.ProbabilityConstraints;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import net.dalvavo.sysml15.sysml.activities.ActivitiesPackage;
import net.dalvavo.sysml15.sysml.activities.Probability;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.uml2.uml.ActivityEdge;
import org.eclipse.uml2.uml.ParameterSet;
import org.eclipse.uml2.uml.ValueSpecification;

/**
 * An implementation of the model object '<em><b>Probability</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link net.dalvavo.sysml15.sysml.activities.impl.ProbabilityImpl#getActivityEdge <em>Activity Edge</em>}</li>
 *   <li>{@link net.dalvavo.sysml15.sysml.activities.impl.ProbabilityImpl#getParameterSet <em>Parameter Set</em>}</li>
 *   <li>{@link net.dalvavo.sysml15.sysml.activities.impl.ProbabilityImpl#getValueSpecification <em>Value Specification</em>}</li>
 * </ul>
 */
public class ProbabilityImpl extends MinimalEObjectImpl.Container implements Probability {
  /**
   * The cached value of the '{@link #getActivityEdge() <em>Activity Edge</em>}' reference.
   * @see #getActivityEdge()
   */
  protected ActivityEdge activityEdge;

  /**
   * The cached value of the '{@link #getParameterSet() <em>Parameter Set</em>}' reference.
   * @see #getParameterSet()
   */
  protected ParameterSet parameterSet;

  /**
   * The cached value of the '{@link #getValueSpecification() <em>Value Specification</em>}' reference.
   * @see #getValueSpecification()
   */
  protected ValueSpecification valueSpecification;

  protected ProbabilityImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    // Feature IDs 0 to 2 and operation IDs 0 to 3 used below are counted within this EClass.
    return ActivitiesPackage.Literals.PROBABILITY;
  }

  @Override
  public ActivityEdge getActivityEdge() {
    // A proxy edge is resolved and stored back, so resolution is paid once when it succeeds.
    if (this.activityEdge != null && this.activityEdge.eIsProxy()) {
      InternalEObject oldActivityEdge = (InternalEObject)this.activityEdge;
      this.activityEdge = (ActivityEdge)this.eResolveProxy(oldActivityEdge);
      // A RESOLVE event for feature 0 fires only when resolution yielded a different object. An
      // unresolvable proxy stays in the field without an event.
      if (this.activityEdge != oldActivityEdge) {
        if (this.eNotificationRequired())
          this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldActivityEdge, this.activityEdge));
      }
    }
    return this.activityEdge;
  }

  /**
   * Raw field access, possibly a proxy. eGet uses it for feature 0 when resolve is false.
   */
  public ActivityEdge basicGetActivityEdge() {
    return this.activityEdge;
  }

  @Override
  public void setActivityEdge(ActivityEdge newActivityEdge) {
    // The old edge is captured before assignment for the SET event. The event fires even if the
    // edge is unchanged.
    ActivityEdge oldActivityEdge = this.activityEdge;
    this.activityEdge = newActivityEdge;
    if (this.eNotificationRequired())
      this.eNotify(new ENotificationImpl(this, Notification.SET, 0, oldActivityEdge, this.activityEdge));
  }

  @Override
  public ParameterSet getParameterSet() {
    // Same lazy resolution as the edge, but any RESOLVE event reports feature ID 1.
    if (this.parameterSet != null && this.parameterSet.eIsProxy()) {
      InternalEObject oldParameterSet = (InternalEObject)this.parameterSet;
      this.parameterSet = (ParameterSet)this.eResolveProxy(oldParameterSet);
      if (this.parameterSet != oldParameterSet) {
        if (this.eNotificationRequired())
          this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldParameterSet, this.parameterSet));
      }
    }
    return this.parameterSet;
  }

  /**
   * Returns the stored parameter set unresolved.
   */
  public ParameterSet basicGetParameterSet() {
    return this.parameterSet;
  }

  @Override
  public void setParameterSet(ParameterSet newParameterSet) {
    // SET events for this reference use feature ID 1 and carry the old and new parameter sets.
    ParameterSet oldParameterSet = this.parameterSet;
    this.parameterSet = newParameterSet;
    if (this.eNotificationRequired())
      this.eNotify(new ENotificationImpl(this, Notification.SET, 1, oldParameterSet, this.parameterSet));
  }

  @Override
  public ValueSpecification getValueSpecification() {
    // Same lazy resolution pattern, reporting feature ID 2 on a successful RESOLVE.
    if (this.valueSpecification != null && this.valueSpecification.eIsProxy()) {
      InternalEObject oldValueSpecification = (InternalEObject)this.valueSpecification;
      this.valueSpecification = (ValueSpecification)this.eResolveProxy(oldValueSpecification);
      if (this.valueSpecification != oldValueSpecification) {
        if (this.eNotificationRequired())
          this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldValueSpecification, this.valueSpecification));
      }
    }
    return this.valueSpecification;
  }

  /**
   * Returns the stored value specification unresolved.
   */
  public ValueSpecification basicGetValueSpecification() {
    return this.valueSpecification;
  }

  @Override
  public void setValueSpecification(ValueSpecification newValueSpecification) {
    // SET events for this reference use feature ID 2. As with the other setters, no equality check
    // suppresses the event.
    ValueSpecification oldValueSpecification = this.valueSpecification;
    this.valueSpecification = newValueSpecification;
    if (this.eNotificationRequired())
      this.eNotify(new ENotificationImpl(this, Notification.SET, 2, oldValueSpecification, this.valueSpecification));
  }

  @Override
  public boolean validateProbabilityRange(DiagnosticChain diagnostics, Map<Object, Object> context) {
    // The range rule is answered by ProbabilityConstraints.validateProbability, with this object,
    // the diagnostic chain and the context passed unchanged.
    return ProbabilityConstraints.validateProbability(this, diagnostics, context);
  }

  @Override
  public boolean validateParameterSetRule(DiagnosticChain diagnostics, Map<Object, Object> context) {
    // Delegates the parameter-set rule to the matching static check in ProbabilityConstraints,
    // with the same arguments.
    return ProbabilityConstraints.validateParameterSetRule(this, diagnostics, context);
  }

  @Override
  public boolean validateProbabilityRule(DiagnosticChain diagnostics, Map<Object, Object> context) {
    // Delegates the probability rule to ProbabilityConstraints.validateProbabilityRule.
    return ProbabilityConstraints.validateProbabilityRule(this, diagnostics, context);
  }

  @Override
  public boolean validateValueRule(DiagnosticChain diagnostics, Map<Object, Object> context) {
    // Delegates the value rule to ProbabilityConstraints.validateValueRule.
    return ProbabilityConstraints.validateValueRule(this, diagnostics, context);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    // For each of the three features, the resolve flag chooses between the resolving getter and
    // the raw basicGet accessor. For example, eGet(1, false, ...) returns the parameter set even
    // if it is still a proxy.
    switch (featureID) {
      case 0:
        if (resolve) return this.getActivityEdge();
        return this.basicGetActivityEdge();
      case 1:
        if (resolve) return this.getParameterSet();
        return this.basicGetParameterSet();
      case 2:
        if (resolve) return this.getValueSpecification();
        return this.basicGetValueSpecification();
    }
    // Any feature ID outside 0 to 2 is handled by the superclass.
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    // Casts the value to the type of the chosen reference. A value of the wrong type throws
    // ClassCastException before the field changes.
    switch (featureID) {
      case 0:
        this.setActivityEdge((ActivityEdge)newValue);
        return;
      case 1:
        this.setParameterSet((ParameterSet)newValue);
        return;
      case 2:
        this.setValueSpecification((ValueSpecification)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 0:
        // Each unset is set(null), so it sends a SET notification and eIsSet then returns false
        // for that feature.
        this.setActivityEdge((ActivityEdge)null);
        return;
      case 1:
        this.setParameterSet((ParameterSet)null);
        return;
      case 2:
        this.setValueSpecification((ValueSpecification)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    // A feature is set whenever its reference is non-null, including while it is an unresolved
    // proxy.
    switch (featureID) {
      case 0:
        return this.activityEdge != null;
      case 1:
        return this.parameterSet != null;
      case 2:
        return this.valueSpecification != null;
    }
    return super.eIsSet(featureID);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
    // Every operation reads the DiagnosticChain from index 0 and the context Map from index 1, and
    // returns the rule's boolean boxed. IDs 0 to 3 select range, parameter set, probability and
    // value rule in that order. Other IDs go to the superclass.
    switch (operationID) {
      case 0:
        return this.validateProbabilityRange((DiagnosticChain)arguments.get(0), (Map)arguments.get(1));
      case 1:
        return this.validateParameterSetRule((DiagnosticChain)arguments.get(0), (Map)arguments.get(1));
      case 2:
        return this.validateProbabilityRule((DiagnosticChain)arguments.get(0), (Map)arguments.get(1));
      case 3:
        return this.validateValueRule((DiagnosticChain)arguments.get(0), (Map)arguments.get(1));
    }
    return super.eInvoke(operationID, arguments);
  }

} // ProbabilityImpl
