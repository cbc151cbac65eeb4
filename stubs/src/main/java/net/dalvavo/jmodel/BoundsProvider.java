/*
 * Stand-in for the host application's bounds provider: what lays out the operation lines of a box.
 */
package net.dalvavo.jmodel;

public interface BoundsProvider {
}
