/*
 * Declares a block as a base UML Class plus a boolean encapsulated flag.
 */
package net.dalvavo.sysml15.sysml.blocks;

import org.eclipse.emf.ecore.EObject;

public interface Block extends EObject {

	org.eclipse.uml2.uml.Class getBase_Class();

	void setBase_Class(org.eclipse.uml2.uml.Class value);


	boolean isEncapsulated();

	void setEncapsulated(boolean value);
}
