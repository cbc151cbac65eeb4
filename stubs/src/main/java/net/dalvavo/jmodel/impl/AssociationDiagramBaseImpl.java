/*
 * Stand-in for the host application's diagram-with-associations implementation.
 */
package net.dalvavo.jmodel.impl;

import net.dalvavo.jmodel.JmodelPackage;
import net.dalvavo.jmodel.UMLDiagramWithAssociations;

import org.eclipse.emf.ecore.EClass;

/**
 * Diagram base whose static EClass is DIAGRAM_WITH_ASSOCIATIONS.
 */
public abstract class AssociationDiagramBaseImpl extends DiagramBaseImpl implements UMLDiagramWithAssociations {

	protected AssociationDiagramBaseImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return JmodelPackage.Literals.DIAGRAM_WITH_ASSOCIATIONS;
	}
}
