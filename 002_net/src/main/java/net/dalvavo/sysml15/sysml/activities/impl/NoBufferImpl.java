/*
 * Model object holding a single optional reference to a UML ObjectNode, with change notification
 * and lazy proxy resolution, plus one validation rule. getObjectNode resolves a proxy on first
 * access and keeps the result, while basicGetObjectNode returns the stored value as is. The
 * reflective methods map feature ID 0 to the object node, and eInvoke maps operation ID 0 to the
 * rule, which delegates to NoBufferConstraints.
 */
package net.dalvavo.sysml15.sysml.activities.impl;

import app.sysml.support.NoBufferConstraints;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import net.dalvavo.sysml15.sysml.activities.ActivitiesPackage;
import net.dalvavo.sysml15.sysml.activities.NoBuffer;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.uml2.uml.ObjectNode;

/**
 * An implementation of the model object '<em><b>No Buffer</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link net.dalvavo.sysml15.sysml.activities.impl.NoBufferImpl#getObjectNode <em>Object Node</em>}</li>
 * </ul>
 */
public class NoBufferImpl extends MinimalEObjectImpl.Container implements NoBuffer {
  /**
   * The cached value of the '{@link #getObjectNode() <em>Object Node</em>}' reference.
   * @see #getObjectNode()
   */
  protected ObjectNode objectNode;

  protected NoBufferImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ActivitiesPackage.Literals.NO_BUFFER;
  }

  @Override
  public ObjectNode getObjectNode() {
    // A proxy reference is resolved and stored back into the field, so it is resolved at most once
    // successfully.
    if (this.objectNode != null && this.objectNode.eIsProxy()) {
      InternalEObject oldObjectNode = (InternalEObject)this.objectNode;
      this.objectNode = (ObjectNode)this.eResolveProxy(oldObjectNode);
      // The RESOLVE event for feature 0 fires only when resolution returned a different object. An
      // unresolvable proxy stays in place silently.
      if (this.objectNode != oldObjectNode) {
        if (this.eNotificationRequired())
          this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldObjectNode, this.objectNode));
      }
    }
    return this.objectNode;
  }

  /**
   * Returns the stored value without resolving, which eGet uses when resolve is false.
   */
  public ObjectNode basicGetObjectNode() {
    return this.objectNode;
  }

  @Override
  public void setObjectNode(ObjectNode newObjectNode) {
    // The prior value is kept so the SET notification can report both the old and the new node. It
    // fires even if the node did not change.
    ObjectNode oldObjectNode = this.objectNode;
    this.objectNode = newObjectNode;
    if (this.eNotificationRequired())
      this.eNotify(new ENotificationImpl(this, Notification.SET, 0, oldObjectNode, this.objectNode));
  }

  @Override
  public boolean validateNoBufferRule(DiagnosticChain diagnostics, Map<Object, Object> context) {
    // Hands this object, the diagnostic chain and the context map to
    // NoBufferConstraints.validateNoBuffer and returns its result.
    return NoBufferConstraints.validateNoBuffer(this, diagnostics, context);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 0:
        // Resolution is only attempted when the caller asks for it through resolve.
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
        // Unset is implemented as set(null), so eIsSet reports false afterwards.
        this.setObjectNode((ObjectNode)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 0:
        // A non-null reference counts as set even while it is still a proxy.
        return this.objectNode != null;
    }
    return super.eIsSet(featureID);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
    // Operation 0 needs at least two arguments, the DiagnosticChain then the context Map. A
    // shorter list or wrong types throw before the rule runs.
    switch (operationID) {
      case 0:
        return this.validateNoBufferRule((DiagnosticChain)arguments.get(0), (Map)arguments.get(1));
    }
    return super.eInvoke(operationID, arguments);
  }

} // NoBufferImpl
