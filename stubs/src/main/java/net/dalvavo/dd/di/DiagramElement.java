/*
 * Stand-in for the host application's diagram element: anything shown on a diagram.
 */
package net.dalvavo.dd.di;

import org.eclipse.emf.ecore.EObject;

public interface DiagramElement extends EObject {
}
