/*
 * Stand-in for the host application's marker of presentations whose operation parameters can be shown or
 * hidden.
 */
package net.dalvavo.jmodel;

public interface ParameterVisibilityChangeable {
}
