package app.sysml.support;

import net.dalvavo.sysml15.sysml.blocks.Block;
import net.dalvavo.sysml15.sysml.blocks.ElementPropertyPath;
import net.dalvavo.sysml15.sysml.portsandflows.AcceptChangeStructuralFeatureEventAction;
import net.dalvavo.sysml15.sysml.portsandflows.ChangeStructuralFeatureEvent;
import net.dalvavo.sysml15.sysml.portsandflows.DirectedFeature;
import net.dalvavo.sysml15.sysml.portsandflows.FlowProperty;
import net.dalvavo.sysml15.sysml.portsandflows.FullPort;
import net.dalvavo.sysml15.sysml.portsandflows.InterfaceBlock;
import net.dalvavo.sysml15.sysml.portsandflows.InvocationOnNestedPortAction;
import net.dalvavo.sysml15.sysml.portsandflows.ItemFlow;
import net.dalvavo.sysml15.sysml.portsandflows.PortsAndFlowsPackage;
import net.dalvavo.sysml15.sysml.portsandflows.ProxyPort;
import net.dalvavo.sysml15.sysml.portsandflows.TriggerOnNestedPort;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * @see net.dalvavo.sysml15.sysml.portsandflows.PortsAndFlowsPackage
 */
public class PortsAndFlowsSwitch<T> extends Switch<T>
{
  /**
   * The cached model package
   */
  protected static PortsAndFlowsPackage modelPackage;

  /**
   * Creates an instance of the switch.
   */
  public PortsAndFlowsSwitch()
  {
    // The package is cached in a static field shared by every instance, so only the first
    // construction reads eINSTANCE. Later instances, including subclasses, reuse that same object.
    if (modelPackage == null)
    {
      modelPackage = PortsAndFlowsPackage.eINSTANCE;
    }
  }

  /**
   * Checks whether this is a switch for the given package.
   * @param ePackage the package in question.
   * @return whether this is a switch for the given package.
   */
  @Override
  protected boolean isSwitchFor(EPackage ePackage)
  {
    // This is an identity comparison. Only objects whose class belongs to this exact package
    // object reach the classifier-ID switch below. For any other object, EMF's Switch moves up to
    // the first supertype and tries again, ending in defaultCase.
    return ePackage == modelPackage;
  }

  /**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
   * @return the first non-null result returned by a <code>caseXXX</code> call.
   */
  @Override
  protected T doSwitch(int classifierID, EObject theEObject)
  {
    // Classifier IDs of the ports and flows package
    switch (classifierID)
    {
      // Each case casts without checking, so the case numbers must stay equal to the classifier
      // IDs in PortsAndFlowsPackage. A mismatch ends in a ClassCastException instead of reaching
      // the wrong case.
      case 0:
      {
        ItemFlow itemFlow = (ItemFlow)theEObject;
        T result = caseItemFlow(itemFlow);
        // ItemFlow has no supertype case in this switch, so a null from caseItemFlow goes straight
        // to defaultCase.
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 1:
      {
        ProxyPort proxyPort = (ProxyPort)theEObject;
        T result = caseProxyPort(proxyPort);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 2:
      {
        FullPort fullPort = (FullPort)theEObject;
        T result = caseFullPort(fullPort);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 3:
      {
        InvocationOnNestedPortAction invocationOnNestedPortAction = (InvocationOnNestedPortAction)theEObject;
        T result = caseInvocationOnNestedPortAction(invocationOnNestedPortAction);
        // The most specific case runs first. An override of caseElementPropertyPath also receives
        // these actions, but only when caseInvocationOnNestedPortAction returns null.
        if (result == null) result = caseElementPropertyPath(invocationOnNestedPortAction);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 4:
      {
        InterfaceBlock interfaceBlock = (InterfaceBlock)theEObject;
        T result = caseInterfaceBlock(interfaceBlock);
        // An InterfaceBlock is also handled as a Block. Overriding caseBlock therefore catches
        // interface blocks too, unless caseInterfaceBlock returns a non-null result first.
        if (result == null) result = caseBlock(interfaceBlock);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 5:
      {
        FlowProperty flowProperty = (FlowProperty)theEObject;
        T result = caseFlowProperty(flowProperty);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 6:
      {
        ChangeStructuralFeatureEvent changeStructuralFeatureEvent = (ChangeStructuralFeatureEvent)theEObject;
        T result = caseChangeStructuralFeatureEvent(changeStructuralFeatureEvent);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 7:
      {
        TriggerOnNestedPort triggerOnNestedPort = (TriggerOnNestedPort)theEObject;
        T result = caseTriggerOnNestedPort(triggerOnNestedPort);
        // This is the same fallback as case 3: a nested-port trigger is offered to
        // caseElementPropertyPath before defaultCase.
        if (result == null) result = caseElementPropertyPath(triggerOnNestedPort);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 8:
      {
        AcceptChangeStructuralFeatureEventAction acceptChangeStructuralFeatureEventAction = (AcceptChangeStructuralFeatureEventAction)theEObject;
        T result = caseAcceptChangeStructuralFeatureEventAction(acceptChangeStructuralFeatureEventAction);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 9:
      {
        DirectedFeature directedFeature = (DirectedFeature)theEObject;
        T result = caseDirectedFeature(directedFeature);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // Classifier IDs not listed here, including any above 9, skip every caseXXX method and go
      // directly to defaultCase.
      default: return defaultCase(theEObject);
    }
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Item Flow</em>'.
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Item Flow</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseItemFlow(ItemFlow object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Proxy Port</em>'.
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Proxy Port</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseProxyPort(ProxyPort object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Full Port</em>'.
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Full Port</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseFullPort(FullPort object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Invocation On Nested Port Action</em>'.
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Invocation On Nested Port Action</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseInvocationOnNestedPortAction(InvocationOnNestedPortAction object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Interface Block</em>'.
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Interface Block</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseInterfaceBlock(InterfaceBlock object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Flow Property</em>'.
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Flow Property</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseFlowProperty(FlowProperty object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Change Structural Feature Event</em>'.
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Change Structural Feature Event</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseChangeStructuralFeatureEvent(ChangeStructuralFeatureEvent object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Trigger On Nested Port</em>'.
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Trigger On Nested Port</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseTriggerOnNestedPort(TriggerOnNestedPort object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Accept Change Structural Feature Event Action</em>'.
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Accept Change Structural Feature Event Action</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseAcceptChangeStructuralFeatureEventAction(AcceptChangeStructuralFeatureEventAction object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Directed Feature</em>'.
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Directed Feature</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseDirectedFeature(DirectedFeature object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Property Path</em>'.
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Property Path</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseElementPropertyPath(ElementPropertyPath object)
  {
    // In this switch it is called only as the fallback for cases 3 and 7.
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Block</em>'.
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Block</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseBlock(Block object)
  {
    // In this switch it is called only as the fallback for an InterfaceBlock in case 4.
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
   * This implementation returns null;
   * returning a non-null result will terminate the switch, but this is the last case anyway.
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject)
   */
  @Override
  public T defaultCase(EObject object)
  {
    // Because this returns null, doSwitch yields null for any object that no overridden case
    // claims. Callers of doSwitch must accept a null result.
    return null;
  }

} //PortsAndFlowsSwitch
