/*
 * Stand-in for the host application's model marker interface GolfElement.
 */
package net.dalvavo.golf.model;

public interface GolfElement {
}
