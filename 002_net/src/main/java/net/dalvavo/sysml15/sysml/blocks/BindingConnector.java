/*
 * Declares a binding connector that wraps a single base UML Connector.
 */
package net.dalvavo.sysml15.sysml.blocks;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Connector;

public interface BindingConnector extends EObject {

	Connector getBase_Connector();


	void setBase_Connector(Connector value);
}
