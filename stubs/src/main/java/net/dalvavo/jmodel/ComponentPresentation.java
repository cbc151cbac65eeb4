/*
 * Stand-in for the host application's presentation of a component.
 */
package net.dalvavo.jmodel;

public interface ComponentPresentation extends LabelPresentation {
}
