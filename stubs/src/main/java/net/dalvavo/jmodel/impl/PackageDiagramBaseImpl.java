/*
 * Stand-in for the host application's package diagram implementation.
 */
package net.dalvavo.jmodel.impl;

import net.dalvavo.jmodel.JmodelPackage;
import net.dalvavo.jmodel.UMLPackageDiagram;

import org.eclipse.emf.ecore.EClass;

public abstract class PackageDiagramBaseImpl extends UmlStructureDiagramImpl implements UMLPackageDiagram {

	protected PackageDiagramBaseImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return JmodelPackage.Literals.PACKAGE_DIAGRAM;
	}
}
