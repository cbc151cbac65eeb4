/*
 * Stand-in for the host application's shape: a diagram element drawn as a node.
 */
package net.dalvavo.dd.di;

public interface Shape extends DiagramElement {
}
