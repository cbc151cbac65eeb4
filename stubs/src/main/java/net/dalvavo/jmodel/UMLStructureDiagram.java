/*
 * Stand-in for the host application's structure diagram: a diagram of classifiers and their parts.
 */
package net.dalvavo.jmodel;

public interface UMLStructureDiagram extends UMLDiagramWithAssociations {

	/** Whether the element may be nested inside the owner part. */
	boolean canNest(PartPresentation owner, JomtPresentation element);
}
