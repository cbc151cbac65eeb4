/*
 * Stand-in for the host application's containment link: the line with a circled cross that shows
 * an element nested in its owner.
 */
package net.dalvavo.jmodel;

public interface ContainmentPresentation extends ConnectorPresentation {
}
