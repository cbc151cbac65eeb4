/*
 * Stand-in for the host application's presentation of a node instance.
 */
package net.dalvavo.jmodel;

public interface NodeInstancePresentation extends LabelPresentation {
}
