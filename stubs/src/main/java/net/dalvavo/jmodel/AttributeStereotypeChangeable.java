/*
 * Stand-in for the host application's marker of presentations whose attribute stereotypes can be shown or
 * hidden.
 */
package net.dalvavo.jmodel;

public interface AttributeStereotypeChangeable {
}
