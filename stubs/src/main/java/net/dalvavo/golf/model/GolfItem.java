/*
 * Stand-in for the host application's model marker interface GolfItem.
 */
package net.dalvavo.golf.model;

public interface GolfItem {
}
