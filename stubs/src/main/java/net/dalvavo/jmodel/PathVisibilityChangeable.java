/*
 * Stand-in for the host application's marker of presentations whose qualified paths can be shown or
 * hidden.
 */
package net.dalvavo.jmodel;

public interface PathVisibilityChangeable {
}
