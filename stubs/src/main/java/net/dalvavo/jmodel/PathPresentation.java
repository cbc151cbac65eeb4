/*
 * Stand-in for the host application's presentation of a path.
 */
package net.dalvavo.jmodel;

public interface PathPresentation extends ConnectorPresentation {
}
