/*
 * Applies SysML port-and-flow stereotypes to UML elements and tests whether they are already
 * applied. Each stereotype gets a lookup method that passes its SysML name and a context object to
 * SysmlProfile.getSysmlStereotypeFor. It also gets an apply method that hands that stereotype to
 * the element's applyStereotype and casts the returned application to the matching SysML type. A
 * third, is-style method asks UMLUtil for an existing application of that type. The class holds no
 * state, so the methods can be called in any order. flowDirectionOf separately derives one flow
 * direction for a classifier from its attributes.
 */
package app.sysml.support;

import java.util.List;
import java.util.stream.Collectors;

import net.dalvavo.sysml15.sysml.portsandflows.AcceptChangeStructuralFeatureEventAction;
import net.dalvavo.sysml15.sysml.portsandflows.ChangeStructuralFeatureEvent;
import net.dalvavo.sysml15.sysml.portsandflows.DirectedFeature;
import net.dalvavo.sysml15.sysml.portsandflows.FlowDirection;
import net.dalvavo.sysml15.sysml.portsandflows.FlowProperty;
import net.dalvavo.sysml15.sysml.portsandflows.FullPort;
import net.dalvavo.sysml15.sysml.portsandflows.InterfaceBlock;
import net.dalvavo.sysml15.sysml.portsandflows.InvocationOnNestedPortAction;
import net.dalvavo.sysml15.sysml.portsandflows.ItemFlow;
import net.dalvavo.sysml15.sysml.portsandflows.ProxyPort;
import net.dalvavo.sysml15.sysml.portsandflows.TriggerOnNestedPort;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.AcceptEventAction;
import org.eclipse.uml2.uml.ChangeEvent;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Feature;
import org.eclipse.uml2.uml.InformationFlow;
import org.eclipse.uml2.uml.InvocationAction;
import org.eclipse.uml2.uml.Port;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.Trigger;
import org.eclipse.uml2.uml.util.UMLUtil;

/**
 * Helpers to get the right Stereotypes for application and assist how to retrieve the
 * correct stereotypes.
 */
public class StereotypeHelper {
  
  /**
   * The context object is passed through unchanged to SysmlProfile, which does the actual
   * resolution; the same pattern repeats for every lookup method below.
   */
  public static Stereotype itemFlowStereotype(EObject context) {
    return SysmlProfile.getSysmlStereotypeFor ( "ItemFlow", context );
  }
  
  /**
   * The cast assumes the application object created for the ItemFlow stereotype is an ItemFlow
   * instance; a different stereotype from the lookup would make the cast throw ClassCastException.
   */
  public static ItemFlow applyItemFlow(InformationFlow informationFlow, EObject context) {
    return (ItemFlow) informationFlow.applyStereotype(itemFlowStereotype(context));
  }
  
  /**
   * This only reads existing applications and never applies one; a null flow short-circuits to
   * false before UMLUtil is called.
   */
  public static boolean isItemFlow(InformationFlow informationFlow) {
    return informationFlow != null && UMLUtil.getStereotypeApplication(informationFlow, ItemFlow.class) != null;
  }
  
  public static Stereotype proxyPortStereotype(EObject context) {
    return SysmlProfile.getSysmlStereotypeFor ( "ProxyPort", context );
  }
  
  public static ProxyPort applyProxyPort(Port port, EObject context) {
    return (ProxyPort) port.applyStereotype(proxyPortStereotype(context));
  }
  
  /**
   * ProxyPort and FullPort are checked independently here, so nothing in this class stops both
   * being reported true for the same port.
   */
  public static boolean isProxyPort(Port port) {
    return port != null && UMLUtil.getStereotypeApplication(port, ProxyPort.class) != null;
  }
  
  public static Stereotype fullPortStereotype(EObject context) {
    return SysmlProfile.getSysmlStereotypeFor ( "FullPort", context );
  }
  
  public static FullPort applyFullPort(Port port, EObject context) {
    return (FullPort) port.applyStereotype(fullPortStereotype(context));
  }
  
  public static boolean isFullPort(Port port) {
    return port != null && UMLUtil.getStereotypeApplication(port, FullPort.class) != null;
  }
  
  public static Stereotype invocationOnNestedPortActionStereotype(EObject context) {
    return SysmlProfile.getSysmlStereotypeFor ( "InvocationOnNestedPortAction", context );
  }
  
  /**
   * This overload accepts any Element, while the next one narrows the target to InvocationAction;
   * both apply the same stereotype and differ only in the declared parameter type.
   */
  public static InvocationOnNestedPortAction applyInvocationOnNestedPortAction(Element element, EObject context) {
    return (InvocationOnNestedPortAction) element.applyStereotype(invocationOnNestedPortActionStereotype(context));
  }
  
  public static InvocationOnNestedPortAction applyInvocationOnNestedPortActionToAction(
      InvocationAction invocationAction, EObject context) {
    return (InvocationOnNestedPortAction) invocationAction
        .applyStereotype(invocationOnNestedPortActionStereotype(context));
  }
  
  /**
   * Same test as the InvocationAction variant below, but it accepts any Element.
   */
  public static boolean isInvocationOnNestedPortAction(Element element) {
    return element != null && UMLUtil.getStereotypeApplication(element, InvocationOnNestedPortAction.class) != null;
  }
  
  public static boolean isInvocationOnNestedPortActionAction(InvocationAction invocationAction) {
    return invocationAction != null
        && UMLUtil.getStereotypeApplication(invocationAction, InvocationOnNestedPortAction.class) != null;
  }
  
  public static Stereotype interfaceBlockStereotype(EObject context) {
    return SysmlProfile.getSysmlStereotypeFor ( "InterfaceBlock", context );
  }
  
  /**
   * The parameter is written as org.eclipse.uml2.uml.Class in full because the simple name Class
   * would refer to java.lang.Class.
   */
  public static InterfaceBlock applyInterfaceBlock(org.eclipse.uml2.uml.Class umlClass, EObject context) {
    return (InterfaceBlock) umlClass.applyStereotype(interfaceBlockStereotype(context));
  }
  
  public static boolean isInterfaceBlock(org.eclipse.uml2.uml.Class umlClass) {
    return umlClass != null && UMLUtil.getStereotypeApplication(umlClass, InterfaceBlock.class) != null;
  }
  
  public static Stereotype flowPropertyStereotype(EObject context) {
    return SysmlProfile.getSysmlStereotypeFor ( "FlowProperty", context );
  }
  
  /**
   * The Property parameter is named attribute, but any Property is accepted, including one owned
   * by an association.
   */
  public static FlowProperty applyFlowProperty(Property attribute, EObject context) {
    return (FlowProperty) attribute.applyStereotype(flowPropertyStereotype(context));
  }
  
  public static boolean isFlowProperty(Property attribute) {
    return attribute != null && UMLUtil.getStereotypeApplication(attribute, FlowProperty.class) != null;
  }
  
  public static Stereotype changeStructuralFeatureEventStereotype(EObject context) {
    return SysmlProfile.getSysmlStereotypeFor ( "ChangeStructuralFeatureEvent", context );
  }
  
  public static ChangeStructuralFeatureEvent applyChangeStructuralFeatureEvent(ChangeEvent changeEvent,
      EObject context) {
    return (ChangeStructuralFeatureEvent) changeEvent.applyStereotype(changeStructuralFeatureEventStereotype(context));
  }
  
  public static boolean isChangeStructuralFeatureEvent(ChangeEvent changeEvent) {
    return changeEvent != null && UMLUtil.getStereotypeApplication(changeEvent, ChangeStructuralFeatureEvent.class) != null;
  }
  
  public static Stereotype triggerOnNestedPortStereotype(EObject context) {
    return SysmlProfile.getSysmlStereotypeFor ( "TriggerOnNestedPort", context );
  }
  
  /**
   * As with the invocation action pair, one apply method takes a general Element and the other
   * takes a Trigger; both use the same TriggerOnNestedPort stereotype.
   */
  public static TriggerOnNestedPort applyTriggerOnNestedPort(Element element, EObject context) {
    return (TriggerOnNestedPort) element.applyStereotype(triggerOnNestedPortStereotype(context));
  }
  
  public static TriggerOnNestedPort applyTriggerOnNestedPortToTrigger(Trigger trigger, EObject context) {
    return (TriggerOnNestedPort) trigger.applyStereotype(triggerOnNestedPortStereotype(context));
  }
  
  public static boolean isTriggerOnNestedPort(Element element) {
    return element != null && UMLUtil.getStereotypeApplication(element, TriggerOnNestedPort.class) != null;
  }
  
  public static boolean isTriggerOnNestedPortTrigger(Trigger trigger) {
    return trigger != null && UMLUtil.getStereotypeApplication(trigger, TriggerOnNestedPort.class) != null;
  }
  
  public static Stereotype acceptChangeStructuralFeatureEventActionStereotype(EObject context) {
    return SysmlProfile.getSysmlStereotypeFor ( "AcceptChangeStructuralFeatureEventAction", context );
  }
  
  /**
   * The target must be an AcceptEventAction, and the returned object is the stereotype
   * application, not the action itself.
   */
  public static AcceptChangeStructuralFeatureEventAction applyAcceptChangeStructuralFeatureEventAction(
      AcceptEventAction acceptEventAction, EObject context) {
    return (AcceptChangeStructuralFeatureEventAction) acceptEventAction
        .applyStereotype(acceptChangeStructuralFeatureEventActionStereotype(context));
  }
  
  public static boolean isAcceptChangeStructuralFeatureEventAction(AcceptEventAction acceptEventAction) {
    return acceptEventAction != null
        && UMLUtil.getStereotypeApplication(acceptEventAction, AcceptChangeStructuralFeatureEventAction.class) != null;
  }
  
  public static Stereotype directedFeatureStereotype(EObject context) {
    return SysmlProfile.getSysmlStereotypeFor ( "DirectedFeature", context );
  }
  
  /**
   * Any Feature can receive DirectedFeature, so one method covers both properties and operations.
   */
  public static DirectedFeature applyDirectedFeature(Feature feature, EObject context) {
    return (DirectedFeature) feature.applyStereotype(directedFeatureStereotype(context));
  }
  
  public static boolean isDirectedFeature(Feature feature) {
    return feature != null && UMLUtil.getStereotypeApplication(feature, DirectedFeature.class) != null;
  }
  
  /**
   * Keeps only the attributes, inherited ones included, that pass
   * SysmlPredicates.isUnassociatedSysmlProperty, maps each to its direction and removes
   * duplicates. For example, attributes with directions IN, IN, OUT leave the list [IN, OUT].
   * Unlike the is-checks, there is no null guard here, so a null classifier throws
   * NullPointerException.
   */
  public static FlowDirection flowDirectionOf(Classifier classifier) {
    List<FlowDirection> distinctFlowDirections = classifier.getAllAttributes().stream()
        .filter(SysmlPredicates::isUnassociatedSysmlProperty).map(SysmlPredicates::getFlowDirection).distinct()
        .collect(Collectors.toList());
    // Exactly one distinct direction means every qualifying attribute agrees, so that direction is
    // returned as is; IN, IN gives IN.
    if (distinctFlowDirections.size() == 1) {
      return distinctFlowDirections.get(0);
    } else if (distinctFlowDirections.size() > 1) {
      // Any two or more distinct directions collapse to INOUT, whether the mix is IN and OUT or
      // includes INOUT itself.
      return FlowDirection.INOUT;
    } else {
      // Returns null when no attribute passes the filter, for example for a classifier with no
      // attributes, so callers must handle an absent direction.
      return null;
    }
  }
}
