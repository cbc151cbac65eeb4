/*
 * Links a UML InformationFlow with an item Property, each read and written through its own get and
 * set pair.
 */
package net.dalvavo.sysml15.sysml.portsandflows;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.InformationFlow;
import org.eclipse.uml2.uml.Property;

public interface ItemFlow extends EObject {

	InformationFlow getInformationFlow();

	void setInformationFlow(InformationFlow value);

	Property getItemProperty();

	void setItemProperty(Property value);
}
