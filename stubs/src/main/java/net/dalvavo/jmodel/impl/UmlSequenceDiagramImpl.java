/*
 * Stand-in for the host application's sequence diagram implementation: the host's own UML sequence
 * diagram, and the base of the plug-in's.
 */
package net.dalvavo.jmodel.impl;

import net.dalvavo.jmodel.JmodelPackage;
import net.dalvavo.jmodel.UMLSequenceDiagram;

import org.eclipse.emf.ecore.EClass;

public class UmlSequenceDiagramImpl extends InteractionDiagramBaseImpl implements UMLSequenceDiagram {

	protected UmlSequenceDiagramImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return JmodelPackage.Literals.SEQUENCE_DIAGRAM;
	}
}
