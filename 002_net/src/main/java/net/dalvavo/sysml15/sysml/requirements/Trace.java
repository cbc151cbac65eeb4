/*
 * Trace relationship combining the property-path relationship with UML's standard Trace;
 * getTracedElements maps a client element to requirements.
 */
package net.dalvavo.sysml15.sysml.requirements;

import net.dalvavo.sysml15.sysml.blocks.DirectedRelationshipPropertyPath;

import org.eclipse.emf.common.util.EList;
import org.eclipse.uml2.uml.NamedElement;

public interface Trace extends DirectedRelationshipPropertyPath, org.eclipse.uml2.uml.profile.standard.Trace
{
    EList<AbstractRequirement> getTracedElements(NamedElement client);

}
