/*
 * Stand-in for the host application's state machine diagram implementation.
 */
package net.dalvavo.jmodel.impl;

import net.dalvavo.jmodel.JmodelPackage;
import net.dalvavo.jmodel.UMLStateChartDiagram;

import org.eclipse.emf.ecore.EClass;

public abstract class UmlStateMachineDiagramImpl extends DiagramBaseImpl implements UMLStateChartDiagram {

	protected UmlStateMachineDiagramImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return JmodelPackage.Literals.STATE_MACHINE_DIAGRAM;
	}
}
