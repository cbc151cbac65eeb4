/*
 * Stand-in for the host application's structure diagram implementation.
 */
package net.dalvavo.jmodel.impl;

import net.dalvavo.jmodel.JmodelPackage;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.PartPresentation;
import net.dalvavo.jmodel.UMLStructureDiagram;

import org.eclipse.emf.ecore.EClass;

public abstract class UmlStructureDiagramImpl extends AssociationDiagramBaseImpl implements UMLStructureDiagram {

	protected UmlStructureDiagramImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return JmodelPackage.Literals.STRUCTURE_DIAGRAM;
	}

	/** A part may be nested in another part once. */
	@Override
	public boolean canNest(PartPresentation owner, JomtPresentation element) {
		return element instanceof PartPresentation && !owner.getNestedPresentations().contains(element);
	}
}
