/*
 * Model object holding a single optional reference to a UML ObjectNode, with change notification
 * and lazy proxy resolution, plus one validation rule. getObjectNode resolves a proxy on first
 * access and stores the result, while basicGetObjectNode leaves the field untouched. The
 * reflective methods map feature ID 0 to the object node, and eInvoke maps operation ID 0 to the
 * rule, which delegates to OverwriteConstraints.
 */
package net.dalvavo.sysml15.sysml.activities.impl;

import app.sysml.support.OverwriteConstraints;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import net.dalvavo.sysml15.sysml.activities.ActivitiesPackage;
import net.dalvavo.sysml15.sysml.activities.Overwrite;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.uml2.uml.ObjectNode;

/**
 * An implementation of the model object '<em><b>Overwrite</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link net.dalvavo.sysml15.sysml.activities.impl.OverwriteImpl#getObjectNode <em>Object Node</em>}</li>
 * </ul>
 */
public class OverwriteImpl extends MinimalEObjectImpl.Container implements Overwrite {
  /**
   * The cached value of the '{@link #getObjectNode() <em>Object Node</em>}' reference.
   * @see #getObjectNode()
   */
  protected ObjectNode objectNode;

  protected OverwriteImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ActivitiesPackage.Literals.OVERWRITE;
  }

  @Override
  public ObjectNode getObjectNode() {
    // A proxy is resolved on demand and the resolved node is written back to the field, so later
    // reads return it directly.
    if (this.objectNode != null && this.objectNode.eIsProxy()) {
      InternalEObject oldObjectNode = (InternalEObject)this.objectNode;
      this.objectNode = (ObjectNode)this.eResolveProxy(oldObjectNode);
      // A RESOLVE event for feature 0 is sent only when the proxy resolved to another object. If
      // resolution fails, the proxy remains and nothing is announced.
      if (this.objectNode != oldObjectNode) {
        if (this.eNotificationRequired())
          this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldObjectNode, this.objectNode));
      }
    }
    return this.objectNode;
  }

  /**
   * Returns whatever is stored, possibly a proxy. This is the path eGet takes when resolve is
   * false.
   */
  public ObjectNode basicGetObjectNode() {
    return this.objectNode;
  }

  @Override
  public void setObjectNode(ObjectNode newObjectNode) {
    // The old node is saved first so the SET event can report the old and new values. The event is
    // sent even when the value is unchanged.
    ObjectNode oldObjectNode = this.objectNode;
    this.objectNode = newObjectNode;
    if (this.eNotificationRequired())
      this.eNotify(new ENotificationImpl(this, Notification.SET, 0, oldObjectNode, this.objectNode));
  }

  @Override
  public boolean validateOverwriteRule(DiagnosticChain diagnostics, Map<Object, Object> context) {
    // Forwards this object, the diagnostic chain and the context to
    // OverwriteConstraints.validateOverwrite, and returns its result.
    return OverwriteConstraints.validateOverwrite(this, diagnostics, context);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 0:
        // Callers that pass resolve as false get the stored reference without any resolution
        // attempt.
        if (resolve) return this.getObjectNode();
        return this.basicGetObjectNode();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 0:
        this.setObjectNode((ObjectNode)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 0:
        // Unset is set(null), after which eIsSet returns false for feature 0.
        this.setObjectNode((ObjectNode)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 0:
        // A non-null proxy still counts as set.
        return this.objectNode != null;
    }
    return super.eIsSet(featureID);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
    // Operation 0 casts index 0 to DiagnosticChain and index 1 to Map. Too few arguments or wrong
    // types throw before validation.
    switch (operationID) {
      case 0:
        return this.validateOverwriteRule((DiagnosticChain)arguments.get(0), (Map)arguments.get(1));
    }
    return super.eInvoke(operationID, arguments);
  }

} // OverwriteImpl
