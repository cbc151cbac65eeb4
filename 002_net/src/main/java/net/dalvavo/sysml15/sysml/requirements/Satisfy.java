/*
 * Trace variant whose getSatisfiedElements maps a supplier element to requirements.
 */
package net.dalvavo.sysml15.sysml.requirements;

import org.eclipse.emf.common.util.EList;
import org.eclipse.uml2.uml.NamedElement;

public interface Satisfy extends Trace
{
    EList<AbstractRequirement> getSatisfiedElements(NamedElement supplier);

}
