/*
 * Stand-in for the host application's interaction diagram implementation.
 */
package net.dalvavo.jmodel.impl;

import net.dalvavo.jmodel.JmodelPackage;
import net.dalvavo.jmodel.UMLInteractionDiagram;

import org.eclipse.emf.ecore.EClass;

/**
 * Diagram base whose static EClass is INTERACTION_DIAGRAM.
 */
public abstract class InteractionDiagramBaseImpl extends DiagramBaseImpl implements UMLInteractionDiagram {

	protected InteractionDiagramBaseImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return JmodelPackage.Literals.INTERACTION_DIAGRAM;
	}
}
