/*
 * Stand-in for the host application's marker of presentations whose operation stereotypes can be shown or
 * hidden.
 */
package net.dalvavo.jmodel;

public interface OperationStereotypeChangeable {
}
