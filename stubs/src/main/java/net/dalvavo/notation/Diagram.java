/*
 * Stand-in for the host application's notation diagram: a diagram that is not drawn as nodes and
 * lines (a table).
 */
package net.dalvavo.notation;

public interface Diagram extends net.dalvavo.dd.di.Diagram {
}
