/*
 * Extends ElementPropertyPath with a link to a UML Trigger and a list of Ports. It also declares
 * two getPort lookups by name and type, the longer of which takes a flag for ignoring case.
 */
package net.dalvavo.sysml15.sysml.portsandflows;

import net.dalvavo.sysml15.sysml.blocks.ElementPropertyPath;

import org.eclipse.emf.common.util.EList;
import org.eclipse.uml2.uml.Port;
import org.eclipse.uml2.uml.Trigger;
import org.eclipse.uml2.uml.Type;

public interface TriggerOnNestedPort extends ElementPropertyPath {

	Trigger getTrigger();

	void setTrigger(Trigger value);

	EList<Port> getPorts();

	Port getPort(String name, Type type);

	Port getPort(String name, Type type, boolean ignoreCase);
}
