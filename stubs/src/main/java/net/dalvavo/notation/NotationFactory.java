/*
 * Stand-in for the host application's notation EMF factory: makes the plain style, node and
 * occurrence objects that the plug-in's item providers offer as new children.
 */
package net.dalvavo.notation;

import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;

public interface NotationFactory extends EFactory {

	NotationFactory eINSTANCE = net.dalvavo.notation.impl.NotationFactoryImpl.init();

	EObject createStyle();

	EObject createNode();

	EObject createOccurrence();
}
