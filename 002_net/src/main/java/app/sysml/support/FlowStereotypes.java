/*
 * Looks up, applies and detects the FlowPort and FlowSpecification stereotypes. Each lookup goes
 * through SysmlProfile by name; apply methods cast the application to the generated type; checks
 * are null-safe.
 */
package app.sysml.support;

import net.dalvavo.sysml15.sysml.deprecatedelements.FlowPort;
import net.dalvavo.sysml15.sysml.deprecatedelements.FlowSpecification;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Interface;
import org.eclipse.uml2.uml.Port;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.util.UMLUtil;

public class FlowStereotypes
{

	public static Stereotype flowPortStereotype(EObject context)
	{
		return SysmlProfile.getSysmlStereotypeFor("FlowPort", context);
	}

	public static FlowPort applyFlowPort(Port port, EObject context)
	{
		// Applies FlowPort to a UML Port; a null port throws NullPointerException.
		return (FlowPort) port.applyStereotype(flowPortStereotype(context));
	}

	public static boolean isFlowPort(Port port)
	{
		// True when the port carries any FlowPort application, and false on null.
		return port != null && UMLUtil.getStereotypeApplication(port, FlowPort.class) != null;
	}

	public static Stereotype flowSpecificationStereotype(EObject context)
	{
		return SysmlProfile.getSysmlStereotypeFor("FlowSpecification", context);
	}

	public static FlowSpecification applyFlowSpecification(Interface interface_, EObject context)
	{
		// FlowSpecification targets a UML Interface, and the application is cast to
		// FlowSpecification.
		return (FlowSpecification) interface_.applyStereotype(flowSpecificationStereotype(context));
	}

	public static boolean isFlowSpecification(Interface interface_)
	{
		return interface_ != null && UMLUtil.getStereotypeApplication(interface_, FlowSpecification.class) != null;
	}
}
