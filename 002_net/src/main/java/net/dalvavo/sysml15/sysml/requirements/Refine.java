/*
 * Refinement relationship that combines the property-path relationship with UML's standard Refine;
 * getRefinedElements takes a client NamedElement and returns requirements.
 */
package net.dalvavo.sysml15.sysml.requirements;

import net.dalvavo.sysml15.sysml.blocks.DirectedRelationshipPropertyPath;

import org.eclipse.emf.common.util.EList;
import org.eclipse.uml2.uml.NamedElement;

public interface Refine extends DirectedRelationshipPropertyPath, org.eclipse.uml2.uml.profile.standard.Refine
{
    EList<AbstractRequirement> getRefinedElements(NamedElement client);

}
