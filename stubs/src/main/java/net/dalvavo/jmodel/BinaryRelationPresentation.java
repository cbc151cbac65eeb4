/*
 * Stand-in for the host application's binary relation presentation: a link read through its two
 * ends.
 */
package net.dalvavo.jmodel;

public interface BinaryRelationPresentation extends ConnectorPresentation {
}
