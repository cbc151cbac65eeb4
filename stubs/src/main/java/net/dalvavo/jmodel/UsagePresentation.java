/*
 * Stand-in for the host application's usage presentation: a line from the client's shape to the
 * supplier's.
 */
package net.dalvavo.jmodel;

public interface UsagePresentation extends DependencyPresentation {
}
