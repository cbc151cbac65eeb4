package net.dalvavo.sysml15.sysml.provider;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Dependency;

/**
 * An item provider of a dependency stereotype that labels the relation a dependency gives an
 * element (as the element's property view shows it).
 */
public interface IItemRelationshipLabelProvider {

	String getRelationshipLabel(Dependency dependency, EObject element);
}
