/*
 * Stand-in for the host application's class diagram implementation.
 */
package net.dalvavo.jmodel.impl;

import net.dalvavo.jmodel.JmodelPackage;
import net.dalvavo.jmodel.UMLClassDiagram;

import org.eclipse.emf.ecore.EClass;

/**
 * Structure diagram whose static EClass is CLASS_DIAGRAM.
 */
public abstract class ClassDiagramBaseImpl extends UmlStructureDiagramImpl implements UMLClassDiagram {

	protected ClassDiagramBaseImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return JmodelPackage.Literals.CLASS_DIAGRAM;
	}
}
