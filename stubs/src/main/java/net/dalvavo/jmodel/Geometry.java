/*
 * Stand-in for the host application's label geometry: what lays out the feature lines of a box.
 */
package net.dalvavo.jmodel;

public interface Geometry {
}
