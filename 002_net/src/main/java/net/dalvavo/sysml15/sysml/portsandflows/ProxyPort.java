/*
 * Holds one UML Port, read and written through a single get and set pair.
 */
package net.dalvavo.sysml15.sysml.portsandflows;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Port;

public interface ProxyPort extends EObject {

	Port getPort();

	void setPort(Port value);
}
