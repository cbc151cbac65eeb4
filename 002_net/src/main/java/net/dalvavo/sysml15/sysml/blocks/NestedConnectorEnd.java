/*
 * Declares a nested connector end as a property path plus a base ConnectorEnd.
 */
package net.dalvavo.sysml15.sysml.blocks;

import org.eclipse.uml2.uml.ConnectorEnd;

public interface NestedConnectorEnd extends ElementPropertyPath {

	ConnectorEnd getBase_ConnectorEnd();


	void setBase_ConnectorEnd(ConnectorEnd value);
}
