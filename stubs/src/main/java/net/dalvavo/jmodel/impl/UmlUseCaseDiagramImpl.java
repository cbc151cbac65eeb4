/*
 * Stand-in for the host application's use case diagram implementation.
 */
package net.dalvavo.jmodel.impl;

import net.dalvavo.jmodel.JmodelPackage;
import net.dalvavo.jmodel.UMLUseCaseDiagram;

import org.eclipse.emf.ecore.EClass;

public abstract class UmlUseCaseDiagramImpl extends DiagramBaseImpl implements UMLUseCaseDiagram {

	protected UmlUseCaseDiagramImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return JmodelPackage.Literals.USE_CASE_DIAGRAM;
	}
}
