/*
 * Stand-in for the host application's adapter type of the view items of diagrams and their shapes
 * (the type an adapter factory is asked to adapt to).
 */
package app.support;

public interface DiagramType {
}
