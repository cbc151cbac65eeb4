/*
 * Adds a base UML Class getter and setter to AbstractRequirement.
 */
package net.dalvavo.sysml15.sysml.requirements;

public interface Requirement extends AbstractRequirement
{
    org.eclipse.uml2.uml.Class getBaseClass();

    void setBase_Class(org.eclipse.uml2.uml.Class value);

}
