/*
 * Stand-in for the host application's activity diagram implementation.
 */
package net.dalvavo.jmodel.impl;

import net.dalvavo.jmodel.JmodelPackage;
import net.dalvavo.jmodel.UMLActivityDiagram;

import org.eclipse.emf.ecore.EClass;

/**
 * Diagram base whose static EClass is ACTIVITY_DIAGRAM.
 */
public abstract class ActivityDiagramImpl extends DiagramBaseImpl implements UMLActivityDiagram {

	protected ActivityDiagramImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return JmodelPackage.Literals.ACTIVITY_DIAGRAM;
	}
}
