/*
 * Stand-in for the host application's edge: a diagram element drawn as a line between two others.
 */
package net.dalvavo.dd.di;

public interface Edge extends DiagramElement {
}
