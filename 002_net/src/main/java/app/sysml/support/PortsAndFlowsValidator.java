/*
 * Validates the ports-and-flows types for EMF: EObjectValidator hands each object to validate by
 * classifier ID, which casts it and routes it to a per-type method. The ten types at IDs 0 to 9
 * run EObjectValidator's default structural checks, the two direction enums always pass, and Dummy
 * is judged by an OCL constraint through the delegate URI. Messages come from SysMLPlugin, and
 * each diagnostic built in createDiagnostic has its severity decided by StereotypeFeatureFilter.
 * INSTANCE is one shared validator that keeps no state of its own.
 */
package app.sysml.support;

import java.util.Map;

import net.dalvavo.sysml15.sysml.SysMLPlugin;
import net.dalvavo.sysml15.sysml.portsandflows.AcceptChangeStructuralFeatureEventAction;
import net.dalvavo.sysml15.sysml.portsandflows.ChangeStructuralFeatureEvent;
import net.dalvavo.sysml15.sysml.portsandflows.DirectedFeature;
import net.dalvavo.sysml15.sysml.portsandflows.Dummy;
import net.dalvavo.sysml15.sysml.portsandflows.FeatureDirection;
import net.dalvavo.sysml15.sysml.portsandflows.FlowDirection;
import net.dalvavo.sysml15.sysml.portsandflows.FlowProperty;
import net.dalvavo.sysml15.sysml.portsandflows.FullPort;
import net.dalvavo.sysml15.sysml.portsandflows.InterfaceBlock;
import net.dalvavo.sysml15.sysml.portsandflows.InvocationOnNestedPortAction;
import net.dalvavo.sysml15.sysml.portsandflows.ItemFlow;
import net.dalvavo.sysml15.sysml.portsandflows.PortsAndFlowsPackage;
import net.dalvavo.sysml15.sysml.portsandflows.ProxyPort;
import net.dalvavo.sysml15.sysml.portsandflows.TriggerOnNestedPort;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;

/**
 * The validator for the ports and flows package.
 */
public class PortsAndFlowsValidator extends EObjectValidator
{
  /**
   * The shared instance.
   */
  public static final PortsAndFlowsValidator INSTANCE = new PortsAndFlowsValidator();

  /**
   * A constant for the {@link org.eclipse.emf.common.util.Diagnostic#getSource() source} of diagnostic {@link org.eclipse.emf.common.util.Diagnostic#getCode() codes}.
   */
  public static final String PACKAGE_NAME = "net.dalvavo.sysml15.sysml.portsandflows";

  protected static final int GENERIC_CODE = 0;

  /**
   * Passed by validateDummyConstraint in the expression-text position.
   */
  protected static final String NULL_LITERAL = "null";

  /**
   * Code given to the diagnostics of the Dummy constraint.
   */
  private static final int DEFAULT_CODE = 0;


  /**
   * EObjectValidator calls the int-keyed validate below only for classes whose package is this
   * one, so the IDs in that switch are classifier IDs of this package.
   */
  protected EPackage getEPackage()
  {
    return PortsAndFlowsPackage.eINSTANCE;
  }

  /**
   * Each ID is paired with a cast to its type, so a value whose type does not match its ID fails
   * with a ClassCastException; IDs outside 0 to 12 are accepted without any check.
   */
  @Override
	protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map<Object, Object> context)
  {
    // Classifier IDs of the ports and flows package
    switch (classifierID)
    {
      // IDs 0 to 9 map to the same types as in PortsAndFlowsSwitch.doSwitch; the two switches must
      // agree.
      case 0:
        return validateItemFlow((ItemFlow)value, diagnostics, context);
      case 1:
        return validateProxyPort((ProxyPort)value, diagnostics, context);
      case 2:
        return validateFullPort((FullPort)value, diagnostics, context);
      case 3:
        return validateInvocationOnNestedPortAction((InvocationOnNestedPortAction)value, diagnostics, context);
      case 4:
        return validateInterfaceBlock((InterfaceBlock)value, diagnostics, context);
      case 5:
        return validateFlowProperty((FlowProperty)value, diagnostics, context);
      case 6:
        return validateChangeStructuralFeatureEvent((ChangeStructuralFeatureEvent)value, diagnostics, context);
      case 7:
        return validateTriggerOnNestedPort((TriggerOnNestedPort)value, diagnostics, context);
      case 8:
        return validateAcceptChangeStructuralFeatureEventAction((AcceptChangeStructuralFeatureEventAction)value, diagnostics, context);
      case 9:
        return validateDirectedFeature((DirectedFeature)value, diagnostics, context);
      // Cases 10 and 11 receive enum values, which carry no constraints here.
      case 10:
        return validateFlowDirection((FlowDirection)value, diagnostics, context);
      case 11:
        return validateFeatureDirection((FeatureDirection)value, diagnostics, context);
      case 12:
        return validateDummy((Dummy)value, diagnostics, context);
      default:
        return true;
    }
  }

  /**
   * validate_EveryDefaultConstraint runs EObjectValidator's standard structural checks and returns
   * false if any fails; with a null diagnostics chain it stops at the first failure instead of
   * reporting all.
   */
  public boolean validateItemFlow(ItemFlow itemFlow, DiagnosticChain diagnostics, Map<Object, Object> context)
  {
    return validate_EveryDefaultConstraint(itemFlow, diagnostics, context);
  }

  /**
   * Same default checks as validateItemFlow; none of the types at IDs 0 to 9 adds a type-specific
   * constraint.
   */
  public boolean validateProxyPort(ProxyPort proxyPort, DiagnosticChain diagnostics, Map<Object, Object> context)
  {
    return validate_EveryDefaultConstraint(proxyPort, diagnostics, context);
  }

  public boolean validateFullPort(FullPort fullPort, DiagnosticChain diagnostics, Map<Object, Object> context)
  {
    return validate_EveryDefaultConstraint(fullPort, diagnostics, context);
  }

  public boolean validateInvocationOnNestedPortAction(InvocationOnNestedPortAction invocationOnNestedPortAction, DiagnosticChain diagnostics, Map<Object, Object> context)
  {
    return validate_EveryDefaultConstraint(invocationOnNestedPortAction, diagnostics, context);
  }

  public boolean validateInterfaceBlock(InterfaceBlock interfaceBlock, DiagnosticChain diagnostics, Map<Object, Object> context)
  {
    return validate_EveryDefaultConstraint(interfaceBlock, diagnostics, context);
  }

  public boolean validateFlowProperty(FlowProperty flowProperty, DiagnosticChain diagnostics, Map<Object, Object> context)
  {
    return validate_EveryDefaultConstraint(flowProperty, diagnostics, context);
  }

  public boolean validateChangeStructuralFeatureEvent(ChangeStructuralFeatureEvent changeStructuralFeatureEvent, DiagnosticChain diagnostics, Map<Object, Object> context)
  {
    return validate_EveryDefaultConstraint(changeStructuralFeatureEvent, diagnostics, context);
  }

  public boolean validateTriggerOnNestedPort(TriggerOnNestedPort triggerOnNestedPort, DiagnosticChain diagnostics, Map<Object, Object> context)
  {
    return validate_EveryDefaultConstraint(triggerOnNestedPort, diagnostics, context);
  }

  public boolean validateAcceptChangeStructuralFeatureEventAction(AcceptChangeStructuralFeatureEventAction acceptChangeStructuralFeatureEventAction, DiagnosticChain diagnostics, Map<Object, Object> context)
  {
    return validate_EveryDefaultConstraint(acceptChangeStructuralFeatureEventAction, diagnostics, context);
  }

  public boolean validateDirectedFeature(DirectedFeature directedFeature, DiagnosticChain diagnostics, Map<Object, Object> context)
  {
    return validate_EveryDefaultConstraint(directedFeature, diagnostics, context);
  }

  /**
   * Enum values always pass and add nothing to the diagnostics chain.
   */
  public boolean validateFlowDirection(FlowDirection flowDirection, DiagnosticChain diagnostics, Map<Object, Object> context)
  {
    return true;
  }

  public boolean validateFeatureDirection(FeatureDirection featureDirection, DiagnosticChain diagnostics, Map<Object, Object> context)
  {
    return true;
  }

  /**
   * Unlike IDs 0 to 9, Dummy skips the default structural checks and is judged only by its OCL
   * constraint.
   */
  public boolean validateDummy(Dummy dummy, DiagnosticChain diagnostics, Map<Object, Object> context)
  {
    return validateDummyConstraint(dummy, diagnostics, context);
  }

  /**
   * Validates the OCL constraint "dummy" of '<em>Dummy</em>'.
   */
  public boolean validateDummyConstraint(Dummy dummy, DiagnosticChain diagnostics, Map<Object, Object> context)
  {
    // The arguments are, in order: the OCL delegate URI, the constraint name, the expression text,
    // the severity, the diagnostic source and the code.
    return
      validate
        (PortsAndFlowsPackage.Literals.DUMMY,
         dummy,
         diagnostics,
         context,
         "http://www.eclipse.org/emf/2002/Ecore/OCL",
         "dummy",
         NULL_LITERAL,
         Diagnostic.ERROR,
         PACKAGE_NAME,
         DEFAULT_CODE);
  }

  /**
   * Returns the resource locator that will be used to fetch messages for this validator's diagnostics.
   */
  @Override
	public ResourceLocator getResourceLocator()
  {
    // Message keys used when building diagnostics are looked up in SysMLPlugin's resources.
    return SysMLPlugin.INSTANCE;
  }

	/**
   * Creates the diagnostic with the severity resolved by {@link StereotypeFeatureFilter}.
   */
  @Override
  protected BasicDiagnostic createDiagnostic(int severity, String source, int code, String messageKey, Object[] messageSubstitutions, Object[] data, Map<Object, Object> context)
  {
    // Only the severity is replaced: resolveFeatureStatus receives the original severity together
    // with source, code, data and context, and its answer is used while the message key,
    // substitutions and data pass through as given.
    return super.createDiagnostic(
        StereotypeFeatureFilter.resolveFeatureStatus(severity, source, code, data, context),
        source, code, messageKey, messageSubstitutions, data, context);
  }

} //PortsAndFlowsValidator
