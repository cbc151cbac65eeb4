/*
 * Extends the generic part presentation with the ordered chain of UML properties that leads to the
 * shown part, and a check that this path can be reached.
 */
package net.dalvavo.sysml15.sysml.notation;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.uml2.uml.Property;

/**
 * A representation of the model object '<em><b>Part Presentation</b></em>'.
 */
public interface PartPresentation extends net.dalvavo.jmodel.PartPresentation {

    EList<Property> getPropertyPath();

    boolean validatePropertyPathIsReachable(DiagnosticChain diagnostics, Map<Object, Object> context);

} // PartPresentation
