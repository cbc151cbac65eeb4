/*
 * Stand-in for the host application's model marker interface GolfObject.
 */
package net.dalvavo.golf.model;

public interface GolfObject {
}
