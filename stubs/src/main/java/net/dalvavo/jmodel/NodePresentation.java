/*
 * Stand-in for the host application's presentation of a node (of a deployment).
 */
package net.dalvavo.jmodel;

public interface NodePresentation extends LabelPresentation {
}
